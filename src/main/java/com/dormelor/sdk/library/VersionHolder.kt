package com.dormelor.sdk.library

import kotlin.KotlinVersion

object VersionHolder {
    @JvmStatic
    fun get(): KotlinVersion {
        // Always builds a new KotlinVersion from the fixed numbers 1, 7 and 20.
        return KotlinVersion(1, 7, 20)
    }
}
