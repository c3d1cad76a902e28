// Stand-in for the Haorui ad SDK's entry point (cn.haorui.sdk.core.AdSdk): only the context it
// hands to its pieces, which is the running application.
package cn.haorui.sdk.core;

import android.content.Context;

public class AdSdk {
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
