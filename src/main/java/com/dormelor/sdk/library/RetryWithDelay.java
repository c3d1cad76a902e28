package com.dormelor.sdk.library;

import org.reactivestreams.Publisher;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/** For retryWhen: a failed request is sent again up to 3 times, 1 s apart, then the error passes on. */
public class RetryWithDelay implements Function<Flowable<Throwable>, Publisher<?>> {

    private static final int MAX_RETRIES = 3;
    private static final long DELAY_MILLIS = 1000;

    private int retryCount;

    @Override
    public Publisher<?> apply(Flowable<Throwable> errors) {
        return errors.flatMap(error -> {
            if (++retryCount <= MAX_RETRIES) {
                return Flowable.timer(DELAY_MILLIS, TimeUnit.MILLISECONDS);
            }
            return Flowable.error(error);
        });
    }
}
