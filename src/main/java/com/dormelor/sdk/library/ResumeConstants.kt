/*
 * A single zero-length array of nullable Unit continuations, shared wherever referenced.
 */
package com.dormelor.sdk.library

internal val EMPTY_RESUMES = arrayOfNulls<kotlin.coroutines.Continuation<kotlin.Unit>>(0)
