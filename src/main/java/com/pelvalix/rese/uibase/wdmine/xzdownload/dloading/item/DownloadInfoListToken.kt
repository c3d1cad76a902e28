/*
 * Supplies Gson with the reified runtime type List<DownloadInfoEntry> for parsing JSON arrays.
 */
package com.pelvalix.rese.uibase.wdmine.xzdownload.dloading.item

import com.dormelor.sdk.library.JsonTypeToken
import com.pelvalix.rese.database.entry.mine.xzdownload.DownloadInfoEntry

class DownloadInfoListToken : JsonTypeToken<List<DownloadInfoEntry>>()
