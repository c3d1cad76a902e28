/*
 * Holds typed references to the fragment_fx_share layout's views and the bindable
 * FXShareViewModel, leaving setViewModel to a concrete subclass. Every static inflate and bind
 * overload ends in inflateInternal or the base bind with that one layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
import com.pelvalix.rese.uibase.fxshare.viewmodel.FXShareViewModel;

/**
 * 分享界面
 */
public abstract class FragmentFxShareBinding extends ViewDataBinding {

    @NonNull
    public final ImageView loadingImage;

    @NonNull
    public final ImageView shareIconImage;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout addLayout;

    @NonNull
    public final TextView invitedCountView;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final TextView invitedByView;

    @NonNull
    public final TextView shareButtonView;

    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel; it stays null
     * until a view model is set.
     */
    @Bindable
    public FXShareViewModel mViewModel;

    /**
     * _localFieldCount goes straight to the base class; the view arguments are positional, so a
     * subclass must pass its casts in exactly this order.
     */
    public FragmentFxShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView loadingImage, ImageView shareIconImage
        , LinearLayout firstLayout, LinearLayout addLayout, TextView invitedCountView, TextView emptyView
        , TextView invitedByView, TextView shareButtonView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingImage = loadingImage;
        this.shareIconImage = shareIconImage;
        this.firstLayout = firstLayout;
        this.addLayout = addLayout;
        this.invitedCountView = invitedCountView;
        this.emptyView = emptyView;
        this.invitedByView = invitedByView;
        this.shareButtonView = shareButtonView;
    }

    public abstract void setViewModel(@Nullable FXShareViewModel viewModel);

    @Nullable
    public FXShareViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToroot true the inflated layout is added to root; the one-argument form below
     * passes a null root and false, so its returned view has no parent.
     */
    @NonNull
    public static FragmentFxShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToroot) {
        return inflate(inflater, root, attachToroot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFxShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFxShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFxShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToroot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFxShareBinding>inflateInternal(inflater, R.layout.fragment_fx_share, root, attachToroot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentFxShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFxShareBinding>inflateInternal(inflater, R.layout.fragment_fx_share, null, false, component);
    }

    @Deprecated
    public static FragmentFxShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is asked for fragment_fx_share and returns a general binding, so the cast
        // expects the view to come from that layout.
        return (FragmentFxShareBinding)bind(component, view, R.layout.fragment_fx_share);
    }
}
