/*
 * Exposes a value plus a flag telling whether it is initialized.
 */
package com.dormelor.sdk.library

interface LazyValue<T> {

    val value: T

    val isInitialized: Boolean
}
