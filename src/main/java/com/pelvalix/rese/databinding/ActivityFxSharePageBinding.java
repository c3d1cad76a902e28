/*
 * Declares the view references and view-model slot for the FX share page layout, plus static
 * factories that inflate that layout or bind an existing view to it. Subclasses supply
 * setViewModel and keep mViewModel in step. The inflate and bind overloads that take no binding
 * component fill in the default one and delegate to the deprecated overloads, which resolve
 * activity_fx_share_page.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.fxshare.viewmodel.FXSharePageViewModel;

public abstract class ActivityFxSharePageBinding extends ViewDataBinding {

        @NonNull
        public final ActionbarBackTopBinding actionbar;
        @NonNull
        public final ImageView shareImage;
        @NonNull
        public final LinearLayout firstLayout;
        @NonNull
        public final LinearLayout addLayout;
        @NonNull
        public final TextView invitedCountText;
        @NonNull
        public final TextView invitedByText;
        @NonNull
        public final TextView shareButton;
        /**
         * Holds the view model passed to setViewModel; getViewModel returns it as it is, and it
         * may be null.
         */
        @Bindable
        public FXSharePageViewModel mViewModel;



    /**
     * Receives views the subclass has already located and only stores them; _localFieldCount is
     * the number of observables the subclass may register.
     */
    public ActivityFxSharePageBinding(Object _bindingComponent, View _root, int _localFieldCount
         , ActionbarBackTopBinding actionbar
         , ImageView shareImage
         , LinearLayout firstLayout
         , LinearLayout addLayout
         , TextView invitedCountText
         , TextView invitedByText
         , TextView shareButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.actionbar = actionbar;
            this.shareImage = shareImage;
            this.firstLayout = firstLayout;
            this.addLayout = addLayout;
            this.invitedCountText = invitedCountText;
            this.invitedByText = invitedByText;
            this.shareButton = shareButton;
    }


    public abstract void setViewModel(@Nullable FXSharePageViewModel viewModel);

    @Nullable
    public FXSharePageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFxSharePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFxSharePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFxSharePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ActivityFxSharePageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fx_share_page, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityFxSharePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityFxSharePageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fx_share_page, root, attachToRoot, bindingComponent);
    }
    /**
     * Expects a view tree inflated from activity_fx_share_page, because the layout id passed on is
     * fixed.
     */
    public static ActivityFxSharePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFxSharePageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityFxSharePageBinding)bind(bindingComponent, view, R.layout.activity_fx_share_page);
    }
}
