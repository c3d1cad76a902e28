package com.dormelor.sdk.library

import kotlin.KotlinVersion as Version

object VersionHolder {
    @JvmStatic
    fun get(): Version {
        // Always builds a new Version from the fixed numbers 1, 7 and 20.
        return Version(1, 7, 20)
    }
}
