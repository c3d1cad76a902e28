// Stands in for the MVVM framework me.mvvm.library: the base Application that keeps the running instance.
package me.mvvm.library.baseInit;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class BaseInitApplication extends Application {

    private static BaseInitApplication sInstance;

    /** True while the app is in the background (no activity started). */
    public static boolean isOpenAppSuspend = false;

    private int startedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
                isOpenAppSuspend = false;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
                isOpenAppSuspend = startedActivities <= 0;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static BaseInitApplication getInstance() {
        return sInstance;
    }
}
