/*
 * Type token that describes a nullable list of nullable M3U8JsonEntry for JSON parsing.
 */
package com.pelvalix.rese.uibase.play

import com.dormelor.sdk.library.JsonTypeToken
import com.pelvalix.rese.database.entry.video.M3U8JsonEntry

class M3u8ListTypeRef : JsonTypeToken<List<M3U8JsonEntry?>?>()
