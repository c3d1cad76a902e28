/*
 * Declares the views of the fragment_wd_mine layout and its bindable WDMineViewModel. It also
 * provides static factories that inflate the layout or attach to an existing view, and every
 * factory returns this type. The overloads without a component argument fill in the default
 * component from DataBindingUtil and delegate to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_wd_mine.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.wdmine.viewmodel.WDMineViewModel;

public abstract class FragmentWdMineBinding extends ViewDataBinding {

    @Bindable
    public com.pelvalix.rese.uibase.wdmine.viewmodel.WDMineViewModel mViewModel;
    @NonNull
    public final com.pelvalix.rese.widget.image.CircularImageView avatarImage;
    @NonNull
    public final com.pelvalix.rese.widget.image.CircularImageView coverImage;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.TextView titleText;

    public FragmentWdMineBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pelvalix.rese.widget.image.CircularImageView avatarImage, com.pelvalix.rese.widget.image.CircularImageView coverImage, android.widget.LinearLayout contentLayout, android.widget.TextView titleText) {
        // _localFieldCount is the number of observable slots the concrete binding registers, and
        // it is handed to the base class unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable WDMineViewModel ViewModel);

    @Nullable
    public com.pelvalix.rese.uibase.wdmine.viewmodel.WDMineViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentWdMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root or root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWdMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentWdMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wd_mine, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWdMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWdMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the result stands alone.
        return (FragmentWdMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wd_mine, null, false, component);
    }
    public static FragmentWdMineBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWdMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of a fragment_wd_mine layout.
        return (FragmentWdMineBinding) ViewDataBinding.bind(component, view, R.layout.fragment_wd_mine);
    }
}
