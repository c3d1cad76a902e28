/*
 * Static methods, one for each DefaultLifecycleObserver callback, that take the observer and its
 * owner and do nothing with either. Callers can forward any lifecycle callback to them without
 * changing behavior.
 */
package com.dormelor.sdk.library;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Empty default implementations of the {@link DefaultLifecycleObserver} callbacks.
 */
public final class LifecycleHooks {
    /**
     * Both arguments are ignored; the same holds for every method below.
     */
    public static void onCreate(DefaultLifecycleObserver defaultLifecycleObserver, @NonNull LifecycleOwner owner) { }
    public static void onStart(DefaultLifecycleObserver defaultLifecycleObserver, @NonNull LifecycleOwner owner) { }
    public static void onResume(DefaultLifecycleObserver defaultLifecycleObserver, @NonNull LifecycleOwner owner) { }
    public static void onPause(DefaultLifecycleObserver defaultLifecycleObserver, @NonNull LifecycleOwner owner) { }
    public static void onStop(DefaultLifecycleObserver defaultLifecycleObserver, @NonNull LifecycleOwner owner) { }
    public static void onDestroy(DefaultLifecycleObserver defaultLifecycleObserver, @NonNull LifecycleOwner owner) { }
}
