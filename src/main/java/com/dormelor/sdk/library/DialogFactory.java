package com.dormelor.sdk.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.haigoumall.app.R;

/**
 * Builds the app's plain dialogs around a view inflated by the caller.
 */
public class DialogFactory {

    /** A centred dialog of the given view; cancelable also lets a tap outside close it. */
    public static Dialog createNormalDialog(Context context, View view, boolean cancelable) {
        return create(context, view, cancelable, (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f));
    }

    /** Same as createNormalDialog, but the view keeps its own width. */
    public static Dialog createNormalDialog1(Context context, View view, boolean cancelable) {
        return create(context, view, cancelable, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static Dialog create(Context context, View view, boolean cancelable, int width) {
        Dialog dialog = new Dialog(context, R.style.dialog_center);
        // a reused view may still hang on the window of an earlier dialog
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = width;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        return dialog;
    }
}
