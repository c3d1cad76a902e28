/*
 * Lazily created singleton helper for the soft keyboard. openKeyBoard focuses a field and asks the
 * input method to show the keyboard on a later pass of the view's queue. closeKeybord hides it for
 * an activity, and the static hideKeyBoard hides it for one field without needing the instance.
 */
package com.dormelor.sdk.library;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Opens and closes the soft keyboard.
 */
public class KeyboardUtils {

    /**
     * volatile so that the double-checked lock in getInstance does not hand another thread a
     * half-built object.
     */
    private static volatile KeyboardUtils instance;

    private KeyboardUtils() {
    }

    public static KeyboardUtils getInstance() {
        if (instance == null) {
            synchronized (KeyboardUtils.class) {
                // Second check inside the lock: a thread that waited on the lock finds the
                // instance already made and keeps it.
                if (instance == null) {
                    instance = new KeyboardUtils();
                }
            }
        }
        return instance;
    }

    /** Focuses the field and shows the keyboard for it once the field is attached. */
    public void openKeyBoard(final EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Posting runs showSoftInput after the focus request has been handled and the field is
        // attached, where an immediate call may be ignored.
        editText.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) editText.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    /** Hides the keyboard of whatever view of the activity holds the focus. */
    public void closeKeybord(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With no focused view, the decor view's window token still lets the keyboard of that
            // window be hidden.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyBoard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
