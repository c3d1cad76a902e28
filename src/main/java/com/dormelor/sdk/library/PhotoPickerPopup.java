/*
 * Builds the bottom sheet in code: three text rows with dividers, inside a full-screen,
 * half-transparent root that pins the sheet to the bottom. A row click first closes the popup and
 * then reports that row's index to the listener set through setItemClickListener. The cancel row
 * carries index 0, which is never reported. Rows read the listener field only when clicked, so it
 * may be set after construction.
 */
package com.dormelor.sdk.library;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Bottom sheet of the feedback page: pick an image from the gallery (item 1), take a photo (item
 * 2) or cancel.
 */
public class PhotoPickerPopup extends PopupWindow {

    /**
     * Receives 1 or 2, the index given to the row in the constructor.
     */
    public interface OnItemClickListener {
        void ItemClik(int index);
    }

    private OnItemClickListener itemClickListener;

    public PhotoPickerPopup(Activity activity) {
        super(activity);
        LinearLayout sheet = new LinearLayout(activity);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        sheet.addView(item(activity, "从相册选择", 1));
        // A 1 dp line between the two choices; the 8 dp band below sets the cancel row apart.
        sheet.addView(divider(activity, 1));
        sheet.addView(item(activity, "拍照", 2));
        sheet.addView(divider(activity, 8));
        sheet.addView(item(activity, "取消", 0));

        // the dimmed area above the sheet closes it as well
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.BOTTOM);
        // 0x66000000 is black with alpha 0x66 out of 0xFF, about 40% opacity.
        root.setBackgroundColor(0x66000000);
        root.setOnClickListener(v -> dismiss());
        root.addView(sheet, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private TextView item(Activity activity, String text, int index) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(Color.parseColor("#FF333333"));
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(activity, 50)));
        // The popup is dismissed before the listener runs, so a listener that opens the camera or
        // gallery does so with the sheet already gone.
        view.setOnClickListener(v -> {
            dismiss();
            if (index != 0 && itemClickListener != null) {
                itemClickListener.ItemClik(index);
            }
        });
        return view;
    }

    private View divider(Activity activity, int heightDp) {
        View view = new View(activity);
        view.setBackgroundColor(Color.parseColor("#FFF2F2F2"));
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(activity, heightDp)));
        return view;
    }

    /**
     * Converts dp values for row and divider heights through DisplayUtils.dip2px.
     */
    private static int dp(Activity activity, int value) {
        return DisplayUtils.dip2px(activity, value);
    }
}
