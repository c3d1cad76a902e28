package com.dormelor.sdk.library;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.pelvalix.rese.init.MyAppApplication;

public class ToastUtils {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** A short toast in the middle of the screen; callable from any thread. */
    public static void showCenter(String msg) {
        show(msg, Gravity.CENTER);
    }

    /** A short toast at the default place; callable from any thread. */
    public static void showShort(String msg) {
        show(msg, -1);
    }

    private static void show(String msg, int gravity) {
        if (StringUtils.isEmpty(msg)) {
            return;
        }
        Runnable show = () -> {
            Toast toast = Toast.makeText(MyAppApplication.getInstance(), msg, Toast.LENGTH_SHORT);
            if (gravity != -1) {
                toast.setGravity(gravity, 0, 0);
            }
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            mainHandler.post(show);
        }
    }
}
