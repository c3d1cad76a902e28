/*
 * Abstract function object so subclasses can be passed wherever a (Throwable?) -> Unit handler is
 * expected.
 */
package com.dormelor.sdk.library

import kotlin.Unit

abstract class ResultCallback : (Throwable?) -> Unit {
    abstract override fun invoke(cause: Throwable?)
}
