package com.dormelor.sdk.library

/**
 * Completes the select with the job's result once the job finishes, if the select is still pending.
 */
private class SelectAwaitHandler<T, R>(
    val select: p32<R>,
    val block: CoroutineBlock<T, eu<R>, Any?>
) : ThrowableHandler() {
    override fun invoke(e: Throwable) {
        // trySelect fails if another clause already won; this result is then dropped.
        if (select.trySelect())
            job.selectAwaitCompletion(select, block)
    }
}
