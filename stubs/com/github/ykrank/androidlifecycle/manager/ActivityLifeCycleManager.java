// Stand-in for AndroidLifeCycle (com.github.ykrank.androidlifecycle): the listeners of one activity,
// called from the application's activity callbacks until that activity is destroyed.
package com.github.ykrank.androidlifecycle.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.github.ykrank.androidlifecycle.event.ActivityEvent;
import com.github.ykrank.androidlifecycle.lifecycle.LifeCycleListener;

import java.util.ArrayList;
import java.util.List;

public class ActivityLifeCycleManager implements Application.ActivityLifecycleCallbacks {
    private final Activity activity;
    private final List<LifeCycleListener> resume = new ArrayList<>();
    private final List<LifeCycleListener> stop = new ArrayList<>();

    public ActivityLifeCycleManager(Activity activity) {
        this.activity = activity;
        activity.getApplication().registerActivityLifecycleCallbacks(this);
    }

    public void listen(ActivityEvent event, LifeCycleListener listener) {
        (event == ActivityEvent.RESUME ? resume : stop).add(listener);
    }

    @Override
    public void onActivityResumed(Activity a) {
        if (a == activity) {
            for (LifeCycleListener l : new ArrayList<>(resume)) {
                l.accept();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity a) {
        if (a == activity) {
            for (LifeCycleListener l : new ArrayList<>(stop)) {
                l.accept();
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (a == activity) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            resume.clear();
            stop.clear();
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }
}
