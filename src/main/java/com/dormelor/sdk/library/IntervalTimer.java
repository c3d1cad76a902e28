package com.dormelor.sdk.library;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/** A timer whose ticks arrive on the main thread; cancel() stops it. */
public class IntervalTimer {

    public interface IRxNext {
        void doNext(long number);
    }

    private Disposable disposable;

    /** Calls next every milliseconds ms (first after milliseconds) with the tick count 0, 1, 2... */
    public void interval(long milliseconds, IRxNext next) {
        cancel();
        disposable = Observable.interval(milliseconds, milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next::doNext);
    }

    /** Calls next once after milliseconds ms: the countdown of a video's playing time. */
    public void intervalVideo(long milliseconds, IRxNext next) {
        cancel();
        disposable = Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next::doNext);
    }

    public void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }
}
