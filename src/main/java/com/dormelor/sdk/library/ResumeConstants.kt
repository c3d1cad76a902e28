package com.dormelor.sdk.library

import kotlin.coroutines.Continuation as eu
import kotlin.Unit as wk2

/**
 * One shared zero-length array, so callers needing an empty one never allocate.
 */
internal val EMPTY_RESUMES = arrayOfNulls<eu<wk2>>(0)
