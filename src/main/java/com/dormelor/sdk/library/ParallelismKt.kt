package com.dormelor.sdk.library

/**
 * Checks the given parallelism level for a positive value.
 *
 * Throws an [IllegalArgumentException] on values less than one.
 */
fun checkParallelism(parallelism: Int) {
    // Zero and negative levels throw; 1 is the smallest accepted value.
    require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
}
