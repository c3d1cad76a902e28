// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): the text header; SmartRefreshLayout
// shows it at the top for a moment when a refresh finishes (the pull itself shows the spinner).
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {
    /** Text shown when a refresh has finished. */
    public static String W = "刷新完成";

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setVisibility(GONE);
    }

    /** Size in dp. */
    public void setTextSizeTitle(float size) {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    public void setAccentColor(int color) {
        setTextColor(color);
    }
}
