/*
 * Data Binding adapters for EditText: textChanged passes each new text to a BindingCommand, and
 * requestFocus puts the caret after the existing text, focuses the field and asks for the soft
 * keyboard.
 */
package com.dormelor.sdk.library;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;

public class EditTextBindings {

    /**
     * 输入框内容改变监听
     */
    @BindingAdapter(value = {"textChanged"}, requireAll = false)
    public static void addTextChangedListener(EditText editText, final BindingCommand<String> listener) {
        // A new watcher is added on each call, and only onTextChanged acts; the other two
        // callbacks do nothing.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The listener can be null because requireAll is false and the attribute may be
                // left unset in the layout.
                if (listener != null) {
                    listener.execute(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        LogUtils.e("addTextChangedListener >>>>>> ");
    }

    @BindingAdapter(value = {"requestFocus"}, requireAll = false)
    public static void requestFocusCommand(EditText mEditText, Boolean needRequestFocus) {

        // A null Boolean, such as a field not yet set, counts as false.
        if (Boolean.TRUE.equals(needRequestFocus)) {
            // The caret is moved to the end before focusing, so typing continues after the current
            // text.
            mEditText.setSelection(mEditText.getText().length());
            mEditText.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) mEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(mEditText, 1);
        }
        // This runs in both branches, so a false or null value also turns off focusable-in-touch
        // mode.
        mEditText.setFocusableInTouchMode(Boolean.TRUE.equals(needRequestFocus));
    }

}
