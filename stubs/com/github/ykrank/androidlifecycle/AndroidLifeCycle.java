// Stand-in for AndroidLifeCycle (com.github.ykrank.androidlifecycle): entry point.
package com.github.ykrank.androidlifecycle;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.github.ykrank.androidlifecycle.manager.ActivityLifeCycleManager;

public class AndroidLifeCycle {

    /** The manager of the activity behind the context, or null when there is none. */
    public static ActivityLifeCycleManager with(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? new ActivityLifeCycleManager((Activity) context) : null;
    }
}
