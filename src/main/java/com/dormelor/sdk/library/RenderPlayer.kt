package com.dormelor.sdk.library

import com.android.cast.dlna.dmr.RenderState

/**
 * seek takes milliseconds; play's speed defaults to 1.0 and may be null.
 */
interface RenderPlayer {
    //当前的媒体状态
    fun getState(): RenderState

    // 播放时长
    fun getDuration(): Long

    // 当前播放的位置
    fun getCurrentPosition(): Long

    // 开始播放
    // speed: 播放速度
    fun play(speed: Double? = 1.0)

    // 暂停播放
    fun pause()

    // 停止播放
    fun stop()

    // 定位到指定时间播放
    fun seek(millis: Long)
}
