/*
 * Declares the typed view holder for the actionbar_back_top layout. It holds final references to
 * its seven views, filled once by the constructor, and a bindable slot for the toolbar view model.
 * Static factories either inflate the layout or attach to a view that is already inflated. Every
 * factory ends in ViewDataBinding.inflateInternal or the base bind method with
 * R.layout.actionbar_back_top, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Pushing the model into the views is left to the
 * subclass's setToolbarViewModel.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.toolbar.ToolbarCommonViewModel;

public abstract class ActionbarBackTopBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivActionbarBack;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final LinearLayout rlLeft;

    @NonNull
    public final LinearLayout rlRight;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvMiddle;

    /**
     * Public and non-final, so getToolbarViewModel returns whatever was last written here. A
     * direct write, unlike the setter, schedules no view update.
     */
    @Bindable
    public ToolbarCommonViewModel mToolbarViewModel;

    /**
     * _localFieldCount is the number of observable listener slots the base class reserves. The
     * views are stored in parameter order.
     */
    public ActionbarBackTopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivActionbarBack, RelativeLayout rlContent, LinearLayout rlLeft, LinearLayout rlRight,
        TextView tvRight, TextView tvLeft, TextView tvMiddle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActionbarBack = ivActionbarBack;
        this.rlContent = rlContent;
        this.rlLeft = rlLeft;
        this.rlRight = rlRight;
        this.tvRight = tvRight;
        this.tvLeft = tvLeft;
        this.tvMiddle = tvMiddle;
    }

    public abstract void setToolbarViewModel(@Nullable ToolbarCommonViewModel toolbarViewModel);

    @Nullable
    public ToolbarCommonViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    @NonNull
    public static ActionbarBackTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActionbarBackTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates the layout and returns it typed as this binding. attachToRoot decides whether
        // the new view is added to root or only uses root for its layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.actionbar_back_top, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActionbarBackTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActionbarBackTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Null parent and false: the returned root is detached, and the caller must add it to a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.actionbar_back_top, null, false, _bindingComponent);
    }

    public static ActionbarBackTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActionbarBackTopBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Wraps an existing view tree. The cast expects the view to come from actionbar_back_top.
        return (ActionbarBackTopBinding)bind(_bindingComponent, view, R.layout.actionbar_back_top);
    }
}
