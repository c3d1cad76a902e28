/*
 * Holds typed references to the fragment_ph_rank layout's loading and icon images, tab layout,
 * title view and pager. It also holds a bindable PHRankViewModel whose setter a concrete subclass
 * must supply. The static inflate and bind overloads all resolve to inflateInternal or the base
 * bind with that layout, and the forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.phrank.viewmodel.PHRankViewModel;

/**
 * 排行榜
 */
public abstract class FragmentPhRankBinding extends ViewDataBinding {

    @NonNull
    public final ImageView loadingImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ViewPager pager;

    /**
     * Null until setViewModel is called on a subclass; getViewModel returns it as is.
     */
    @Bindable
    public PHRankViewModel mViewModel;

    /**
     * The base class receives _localFieldCount unchanged; the views are positional, so a
     * subclass's casts must follow this order exactly.
     */
    public FragmentPhRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView loadingImage, ImageView iconImage
       ,TabLayout tabLayout, TextView titleView, ViewPager pager) {

        super(_bindingComponent, _root, _localFieldCount);
        this.loadingImage = loadingImage;
        this.iconImage = iconImage;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.pager = pager;
    }

    public abstract void setViewModel(@Nullable PHRankViewModel viewModel);

    @Nullable
    public PHRankViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPhRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToroot) {
        return inflate(inflater, root, attachToroot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent and no attach, so the returned root view is not attached to any parent.
     */
    @NonNull
    public static FragmentPhRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPhRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPhRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToroot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPhRankBinding>inflateInternal(inflater, R.layout.fragment_ph_rank, root, attachToroot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentPhRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPhRankBinding>inflateInternal(inflater, R.layout.fragment_ph_rank, null, false, component);
    }

    @Deprecated
    public static FragmentPhRankBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is asked for fragment_ph_rank, so the cast expects the view to have been
        // inflated from that layout.
        return (FragmentPhRankBinding)bind(component, view, R.layout.fragment_ph_rank);
    }
}
