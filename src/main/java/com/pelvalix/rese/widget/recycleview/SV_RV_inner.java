/*
 * Decides for each gesture whether it or its parent scrolls. On touch down it stops its parent
 * from intercepting. As soon as a move has gone further vertically than horizontally, it lets the
 * parent intercept again.
 */
package com.pelvalix.rese.widget.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** A list inside the scrolling home list: keeps the drag while it moves mostly sideways, hands it to the parent otherwise. */
public class SV_RV_inner extends RecyclerView {

    private float downX;
    private float downY;

    public SV_RV_inner(Context context) {
        super(context);
    }

    public SV_RV_inner(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SV_RV_inner(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Claiming the gesture at touch down keeps a parent that would intercept on the
                // first move from taking sideways drags too.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Distances are measured from the down point, e.g. a move of 10px across and 30px
                // down frees the parent; once freed, it is not claimed again in that gesture.
                if (Math.abs(ev.getY() - downY) > Math.abs(ev.getX() - downX)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
