/*
 * A ValueAnimator base that keeps its own three listener sets instead of the framework's, so a
 * subclass raises events by calling the package-private notify methods as its animation runs. The
 * add and remove calls touch only these sets. Each notify method walks its set and passes this
 * animator to every listener. Duration, start delay and interpolator cannot be set or read: those
 * calls throw UnsupportedOperationException, which leaves timing to the subclass.
 */
package com.dormelor.sdk.library;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.os.Build;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class AbstractListenerAnimator extends ValueAnimator {
    /**
     * Copy-on-write sets let a listener add or remove listeners from inside a callback without a
     * ConcurrentModificationException, because each loop walks the snapshot taken when it began. A
     * set also ignores a second add of the same listener, so it is notified once.
     */
    public final Set<AnimatorUpdateListener> updateListeners = new CopyOnWriteArraySet<>();
    public final Set<AnimatorListener> listeners = new CopyOnWriteArraySet<>();
    public final Set<AnimatorPauseListener> pauseListeners = new CopyOnWriteArraySet<>();

    void notifyUpdate() {
        Iterator<AnimatorUpdateListener> iterator = this.updateListeners.iterator();

        while(iterator.hasNext()) {
            AnimatorUpdateListener listener = iterator.next();
            listener.onAnimationUpdate(this);
        }

    }

    void notifyStart(boolean isReverse) {
        Iterator<AnimatorListener> iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            AnimatorListener listener = iterator.next();
            // The two-argument onAnimationStart exists from API 26 (O); older devices get the
            // one-argument form, so isReverse does not reach listeners there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                listener.onAnimationStart(this, isReverse);
            } else {
                listener.onAnimationStart(this);
            }
        }

    }

    void notifyEnd(boolean isReverse) {
        Iterator<AnimatorListener> iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            AnimatorListener listener = iterator.next();
            // Same API 26 split as notifyStart, so the reverse flag is dropped on older devices.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                listener.onAnimationEnd(this, isReverse);
            } else {
                listener.onAnimationEnd(this);
            }
        }

    }

    /**
     * Cancel, repeat, pause and resume pass only the animator, with no direction flag.
     */
    void notifyCancel() {
        Iterator<AnimatorListener> iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            AnimatorListener listener = iterator.next();
            listener.onAnimationCancel(this);
        }

    }

    void notifyRepeat() {
        Iterator<AnimatorListener> iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            AnimatorListener listener = iterator.next();
            listener.onAnimationRepeat(this);
        }

    }

    void notifyPause() {
        Iterator<AnimatorPauseListener> iterator = this.pauseListeners.iterator();

        while(iterator.hasNext()) {
            AnimatorPauseListener listener = iterator.next();
            listener.onAnimationPause(this);
        }

    }

    void notifyResume() {
        Iterator<AnimatorPauseListener> iterator = this.pauseListeners.iterator();

        while(iterator.hasNext()) {
            AnimatorPauseListener listener = iterator.next();
            listener.onAnimationResume(this);
        }

    }

    @Override
    public void addPauseListener(AnimatorPauseListener listener) {
        this.pauseListeners.add(listener);
    }

    @Override
    public void removePauseListener(AnimatorPauseListener listener) {
        this.pauseListeners.remove(listener);
    }

    @Override
    public void addListener(AnimatorListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public void removeListener(AnimatorListener listener) {
        this.listeners.remove(listener);
    }

    @Override
    public void removeAllListeners() {
        // Clears only the start, end, cancel and repeat listeners; pause and update listeners stay
        // registered.
        this.listeners.clear();
    }

    @Override
    public void addUpdateListener(AnimatorUpdateListener listener) {
        this.updateListeners.add(listener);
    }

    @Override
    public void removeUpdateListener(AnimatorUpdateListener listener) {
        this.updateListeners.remove(listener);
    }

    @Override
    public void removeAllUpdateListeners() {
        this.updateListeners.clear();
    }

    @Override
    public ValueAnimator setDuration(long duration) {
        // Timing calls throw instead of being ignored, so code that configures any ValueAnimator
        // generically fails here.
        throw new UnsupportedOperationException("LottieAnimator does not support setDuration.");
    }

    @Override
    public void setStartDelay(long startDelay) {
        throw new UnsupportedOperationException("LottieAnimator does not support setStartDelay.");
    }

    @Override
    public long getStartDelay() {
        throw new UnsupportedOperationException("LottieAnimator does not support getStartDelay.");
    }

    @Override
    public void setInterpolator(TimeInterpolator interpolator) {
        throw new UnsupportedOperationException("LottieAnimator does not support setInterpolator.");
    }
}
