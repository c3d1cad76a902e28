// Stands in for the MVVM framework me.mvvm.library: restarting the app after an error.
package me.mvvm.library.crash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

public final class CustomActivityOnCrash {

    private static final String EXTRA_CONFIG = "me.mvvm.library.crash.EXTRA_CONFIG";

    private CustomActivityOnCrash() {
    }

    /** What to restart; an intent without a saved config restarts the app's launcher activity. */
    public static class CaocConfig implements Serializable {
        public Class<? extends Activity> restartActivityClass;
    }

    public static CaocConfig getConfigFromIntent(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        Serializable config = extras == null ? null : extras.getSerializable(EXTRA_CONFIG);
        return config instanceof CaocConfig ? (CaocConfig) config : new CaocConfig();
    }

    /** Starts the restart activity in a fresh task and closes the given one. */
    public static void restartApplication(Activity activity, CaocConfig config) {
        Intent intent;
        if (config != null && config.restartActivityClass != null) {
            intent = new Intent(activity, config.restartActivityClass);
        } else {
            intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        }
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
        activity.finish();
    }
}
