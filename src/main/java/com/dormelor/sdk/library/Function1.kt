package com.dormelor.sdk.library

/** A one-argument function: the app's single-transformer objects implement it. */
typealias Function1<P1, R> = (P1) -> R
