/*
 * Mute and volume contract where every getter and setter reports its outcome through a
 * ValueCallback instead of a return value.
 */
package com.dormelor.sdk.library

import android.webkit.ValueCallback
import kotlin.Unit

interface VolumeControl {
    fun getMute(callback: ValueCallback<Boolean>)

    fun getVolume(callback: ValueCallback<Int>)

    fun setMute(mute: Boolean, callback: ValueCallback<Unit>)

    fun setVolume(vol: Int, callback: ValueCallback<Unit>)
}
