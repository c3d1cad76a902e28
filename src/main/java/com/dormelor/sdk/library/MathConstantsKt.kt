/*
 * Top-level aliases for the Kotlin standard library PI and E constants.
 */
package com.dormelor.sdk.library

@SinceKotlin("1.2")
public const val PI: Double = kotlin.math.PI

@SinceKotlin("1.2")
public const val E: Double = kotlin.math.E
