/*
 * Builds a one-item popup menu in code for a comment. When the comment's user_id equals
 * AdConfigManager's user id, the item reads 删除 and passes type 1. Otherwise it reads 举报 and passes
 * type 2. A tap reaches only the callback given through setOperateType; before that, taps do
 * nothing.
 */
package com.dormelor.sdk.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/** A comment's menu: "删除" (type 1) for the user's own comment, otherwise "举报" (type 2). */
public class CommentOperatePopup extends PopupWindow {

    public interface OperateCallback {
        void operate(BfCommentItemViewModel comment, int operateType);
    }

    private OperateCallback operateCallback;

    public CommentOperatePopup(Context context, final BfCommentItemViewModel comment) {
        super(context);
        // Compared with ==. The result decides both the label and the type passed on, so the two
        // always match.
        final boolean own = comment.getEntry().getUser_id() == AdConfigManager.getUserId();
        // 12 dp converted to pixels. For example, a density of 3.0 gives 36 px on every side of
        // the item.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        TextView item = new TextView(context);
        item.setText(own ? "删除" : "举报");
        item.setTextColor(Color.parseColor("#222222"));
        item.setPadding(padding, padding, padding, padding);
        item.setOnClickListener(v -> {
            if (operateCallback != null) {
                operateCallback.operate(comment, own ? 1 : 2);
            }
        });
        box.addView(item);
        setContentView(box);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup is focusable and touchable outside, with a background drawable set, so a touch
        // outside it can dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * A later call replaces the earlier callback; passing null makes taps do nothing again.
     */
    public void setOperateType(OperateCallback operateCallback) {
        this.operateCallback = operateCallback;
    }
}
