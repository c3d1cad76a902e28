/*
 * Writes one info log line per HttpClient call outcome, failure or success, without logging the
 * exception or the response contents.
 */
package com.pelvalix.rese.uibase.play

import com.dormelor.sdk.library.HttpClient
import com.dormelor.sdk.library.LogUtils
import okhttp3.Response
import java.io.IOException

class LoggingCallback : HttpClient.HttpCallback {
    override fun onFailure(e: IOException) {
        LogUtils.i("wangyi", "失败")
    }

    override fun onSuccess(response: Response) {
        LogUtils.i("wangyi", "成功")
    }
}
