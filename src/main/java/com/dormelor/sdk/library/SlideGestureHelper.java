/*
 * Turns a touch sequence on a view into item clicks. The press position is recorded on
 * ACTION_DOWN; on release or cancel, the movement decides whether the listener gets clickItem for
 * a near-stationary tap or slideItem for a long enough slide in the configured direction.
 * Threshold and direction are read once at construction from slideItem's extra JSON. The press
 * position is reset after each decision.
 */
package com.dormelor.sdk.library;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;

/**
 * 滑动手势
 */
public class SlideGestureHelper
{
    public Context context;
    //手势初始x
    public float downX = Float.MIN_VALUE;
    //手势初始y
    public float downY = Float.MIN_VALUE;

    //滑动触发点击相关设置
    public AdSlideItem slideItem;//触发手势点击视图

    public AdSlideItem clickItem;//点击手势触发点击视图

    public boolean clickEnabled;//是否允许点击

    public int slideThreshold = 0;

    public String slideDirection;

    public SlideGestureHelper(Context context, AdSlideItem slideItem, boolean clickEnabled)
    {
        this.context = context;
        this.slideItem = slideItem;
        this.clickEnabled = clickEnabled;
        readSlideConfig();
    }

    public SlideGestureHelper(Context context, AdSlideItem slideItem, AdSlideItem clickItem, boolean clickEnabled)
    {
        this.context = context;
        this.slideItem = slideItem;
        this.clickItem = clickItem;
        this.clickEnabled = clickEnabled;
        readSlideConfig();
    }

    private void readSlideConfig()
    {
        // With no slideItem, slideThreshold stays 0 and slideDirection stays null. optInt and
        // optString yield 0 and an empty string when keys are absent, and an empty direction falls
        // through to straight-line distance.
        if (slideItem == null)
        {
            return;
        }
        slideThreshold = slideItem.getExtraJson().optInt("slideThreshold");
        slideDirection = slideItem.getExtraJson().optString("slideDirection");
    }

    public void resetDownPosition()
    {
        // Float.MIN_VALUE is the no-press marker; a cancel that finds it is ignored and returns
        // false.
        downX = Float.MIN_VALUE;
        downY = Float.MIN_VALUE;
    }

    public boolean handleTouch(AdSlideItemClickListener adSlideItemClickListener, ClickParams clickPara, MotionEvent e)
    {
        float nX, nY;
        switch (e.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                nX = e.getX();
                nY = e.getY();
                if (e.getAction() == MotionEvent.ACTION_CANCEL && (downX == Float.MIN_VALUE || downY == Float.MIN_VALUE))
                {
                    return false;
                }

                // The tap test uses raw pixel offsets of at most 10 on both axes. With the
                // three-argument constructor, clickItem is null and is still passed to the
                // listener.
                if (clickEnabled && Math.abs(nX - downX) <= 10 && Math.abs(nY - downY) <= 10 && adSlideItemClickListener != null)
                {
                    resetDownPosition();
                    adSlideItemClickListener.onItemClick(clickItem, clickPara, clickPara);
                    return true;
                }
                // A threshold of 0 makes any release that is not a tap count as a slide.
                if (slideThreshold == 0 && adSlideItemClickListener != null)
                {
                    resetDownPosition();
                    adSlideItemClickListener.onItemClick(slideItem, clickPara, clickPara);
                    return true;
                }
                // Deltas are converted to dp before comparing with the threshold, and screen y
                // grows downward, so an upward slide has a negative deltaY. For example, moving
                // from y 800 to 500 px where px2dp halves values gives deltaY -150 and distance
                // 150 for "up".
                int deltaX = DisplayUtils.px2dp(context, nX - downX);
                int deltaY = DisplayUtils.px2dp(context, nY - downY);
                int realSlideDistance;
                if (TextUtils.equals(slideDirection, "up"))
                {
                    realSlideDistance = -deltaY;
                }
                else if (TextUtils.equals(slideDirection, "down"))
                {
                    realSlideDistance = deltaY;
                }
                else if (TextUtils.equals(slideDirection, "left"))
                {
                    realSlideDistance = -deltaX;
                }
                else if (TextUtils.equals(slideDirection, "right"))
                {
                    realSlideDistance = deltaX;
                }
                else
                {
                    // Any other direction value uses straight-line distance, so deltas of 30 and
                    // 40 dp give 50.
                    realSlideDistance = (int) Math.abs(Math.sqrt(Math.pow(deltaX, 2) + Math.pow(deltaY, 2)));
                }
                if (realSlideDistance < slideThreshold)
                {
                    resetDownPosition();
                    return false;
                }
                // Without a listener the gesture is only reset, and the method still returns true.
                if (adSlideItemClickListener != null)
                {
                    resetDownPosition();
                    adSlideItemClickListener.onItemClick(slideItem, clickPara, clickPara);
                    return true;
                }
                resetDownPosition();
                break;
            default:
        }
        return true;
    }
}
