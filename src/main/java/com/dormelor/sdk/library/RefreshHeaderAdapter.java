package com.dormelor.sdk.library;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 下拉刷新Header适配
 */
public interface RefreshHeaderAdapter extends RefreshComponent {
    /**
     * 初始化
     * @param kernel RefreshKernel
     * @param height HeaderHeight or FooterHeight
     * @param extendHeight HeaderExtendHeight or FooterExtendHeight
     */
    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight);

    /**
     * Header状态改变
     * @param refreshLayout RefreshLayout
     * @param oldState SmartRefreshLayout.RefreshState 改变之前状态
     * @param newState SmartRefreshLayout.RefreshState 正在改变之后状态
     */
    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);

    /**
     * 手指释放时触发
     * @param refreshLayout RefreshLayout
     * @param height HeaderHeight or FooterHeight
     * @param extendHeight HeaderExtendHeight or FooterExtendHeight
     */
    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight);

    /**
     * 动画开始
     * @param refreshLayout RefreshLayout
     * @param height HeaderHeight or FooterHeight
     * @param extendHeight HeaderExtendHeight or FooterExtendHeight
     */
    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendHeight);

    /**
     * 手指拖动下拉
     * @param isDragging 是否处于拖动状态，否则处于动画执行状态
     * @param percent 下拉的百分比
     * @param offset 下拉的像素偏移量
     * @param height HeaderHeight or FooterHeight
     * @param extendHeight HeaderExtendHeight or FooterExtendHeight
     */
    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight);

    /**
     * 开始结束刷新
     * @param refreshLayout OnRefreshListener or OnLoadMoreListener
     * @param success 数据是否成功刷新或加载
     * @return 完成动画需要消耗的时常
     */
    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);

    /**
     * Unlike the other callbacks, this has no RestrictTo, so any caller may query it.
     */
    @Override
    boolean isSupportHorizontalDrag();

    /**
     * Receives horizontal drag progress as a fraction and as a pixel offset, with offsetMax as the
     * offset limit.
     */
    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    /**
     * Must not be null; the layout uses it to decide how the header is placed and moved while
     * pulling.
     */
    @Override
    @NonNull
    SpinnerStyle getSpinnerStyle();

    /**
     * Must not be null; this is the view the layout adds and moves.
     */
    @Override
    @NonNull
    View getView();

    /**
     * Varargs, so callers may pass any number of colors, including none, and implementations must
     * handle each count.
     */
    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void setPrimaryColors(@ColorInt int ... colors);
}
