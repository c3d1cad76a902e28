/*
 * Keeps an end-side clear icon in step with focus and text: a text watcher and the focus callback
 * both call updateClearButton, which shows the icon only while the field is focused and non-empty.
 * Lifting a finger over the icon's area empties the field, and that text change hides the icon
 * again.
 */
package com.pelvalix.rese.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/** An EditText with a clear button at its end, shown while it has focus and text; a tap on it empties the field. */
public class ClearableEditTexUtil extends AppCompatEditText {

    private Drawable clearDrawable;

    public ClearableEditTexUtil(Context context) {
        super(context);
        init();
    }

    public ClearableEditTexUtil(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearableEditTexUtil(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        clearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel).mutate();
        // The icon is sized from the text, e.g. 40 px text gives a 48 px square.
        int size = (int) (getTextSize() * 1.2f);
        clearDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        updateClearButton();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearButton();
    }

    private void updateClearButton() {
        // Covers any call that arrives before init has assigned the drawable.
        if (clearDrawable == null) {
            return;
        }
        boolean show = hasFocus() && length() > 0;
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Only the end slot (index 2) changes; the start, top and bottom drawables are kept.
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Comparing the end slot to clearDrawable means taps act only while the icon is shown.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] == clearDrawable) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            int width = clearDrawable.getBounds().width() + getCompoundDrawablePadding();
            // The hit area is the icon width plus the drawable padding, measured in from the end
            // edge inside padding; in right-to-left layouts the end is the left side. E.g. width
            // 600, right padding 20, icon 48, padding 8: a lift with x above 524 clears.
            boolean onButton = rtl
                    ? event.getX() < getPaddingLeft() + width
                    : event.getX() > getWidth() - getPaddingRight() - width;
            if (onButton) {
                setText("");
                // Consuming the event keeps the superclass from handling this lift.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
