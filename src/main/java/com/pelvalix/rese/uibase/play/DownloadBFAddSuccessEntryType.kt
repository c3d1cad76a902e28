package com.pelvalix.rese.uibase.play

import com.dormelor.sdk.library.JsonTypeToken
import com.pelvalix.rese.database.entry.play.DownloadBFAddSuccessEntry

/**
 * @Describe  参数解析
 */
class DownloadBFAddSuccessEntryType : JsonTypeToken<DownloadBFAddSuccessEntry>() {

}
