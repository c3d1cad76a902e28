package com.dormelor.sdk.library

class ResumeContinuationHandler(private val continuation: Continuation<Unit>): ResultCallback() {
    /**
     * The throwable is ignored, so every call resumes with Unit, including calls that carry an
     * error.
     */
    override fun invoke(cause: Throwable?) {
        // a successful result is passed as the bare value
        continuation.resumeWith(Unit)
    }

}
