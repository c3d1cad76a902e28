/*
 * Maps a flow of subscriber counts to a flow of sharing commands; the companion provides eager and
 * lazy instances plus a subscription-driven factory.
 */
package com.dormelor.sdk.library

import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.StartedLazily
import kotlinx.coroutines.flow.StartedWhileSubscribed

public interface SharingStrategy {
    public fun command(subscriptionCount: gc2<Int>): ValueFlow<SharingCommand>

    public companion object {
        public val eagerly: SharingStrategy = ec2()
        public val lazily: SharingStrategy = StartedLazily()

        // With defaults, sharing stops as soon as subscribers reach zero and the replay cache
        // never expires.
        public fun WhileSubscribed(stopTimeoutMillis: Long = 0, replayExpirationMillis: Long = Long.MAX_VALUE): SharingStrategy =
            StartedWhileSubscribed(stopTimeoutMillis, replayExpirationMillis)
    }
}
