/*
 * Declares typed handles for the views of the fragment_sy_home layout and a bindable
 * SYHomeViewModel slot, plus static factories that create the binding. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.fragment_sy_home, and every bind overload ends
 * in ViewDataBinding.bind with the same id. The shorter forms fill in
 * DataBindingUtil.getDefaultComponent(). A subclass looks the views up and passes them to the
 * constructor, which stores each one once, and setViewModel is abstract so that subclass can both
 * store the value and schedule a rebind.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.main.homebase.viewmodel.SYHomeViewModel;
import com.pelvalix.rese.utils.ScrollTextViewUtil;
import com.pelvalix.rese.widget.viewpager.SuperViewPager;

public abstract class FragmentSyHomeBinding extends ViewDataBinding {
    @NonNull
    public final Button btnDownload;

    @NonNull
    public final ImageView imgLoading;

    @NonNull
    public final ImageView imgDownload;

    @NonNull
    public final ImageView imgSearch;

    @NonNull
    public final ImageView imgLook;

    @NonNull
    public final LinearLayout llErrorPage;

    @NonNull
    public final LinearLayout llHome;

    @NonNull
    public final ScrollTextViewUtil marqueeText;

    @NonNull
    public final RelativeLayout relSearch;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvChannel;

    @NonNull
    public final SuperViewPager viewPager;

    /**
     * Written by the subclass's setViewModel and read by its binding pass; it stays null until a
     * view model is set, and getViewModel returns it as is.
     */
    @Bindable
    public SYHomeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register listeners for
     * (4 in FragmentSyHomeBindingImpl); every view arrives already looked up and cast.
     */
    public FragmentSyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnDownload, ImageView imgLoading, ImageView imgDownload, ImageView imgSearch,
        ImageView imgLook, LinearLayout llErrorPage, LinearLayout llHome,
        ScrollTextViewUtil marqueeText, RelativeLayout relSearch, TabLayout tabLayout,
        TextView tvEmpty, TextView tvChannel, SuperViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDownload = btnDownload;
        this.imgLoading = imgLoading;
        this.imgDownload = imgDownload;
        this.imgSearch = imgSearch;
        this.imgLook = imgLook;
        this.llErrorPage = llErrorPage;
        this.llHome = llHome;
        this.marqueeText = marqueeText;
        this.relSearch = relSearch;
        this.tabLayout = tabLayout;
        this.tvEmpty = tvEmpty;
        this.tvChannel = tvChannel;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable SYHomeViewModel viewModel);

    @Nullable
    public SYHomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSyHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSyHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSyHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated view comes back detached, and its
        // root's XML layout parameters are not applied, since LayoutInflater needs a parent to
        // build them.
        return ViewDataBinding.<FragmentSyHomeBinding>inflateInternal(inflater, R.layout.fragment_sy_home, null, false, component);
    }

    public static FragmentSyHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSyHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here; a non-null root with attachToRoot true also adds the
        // inflated view to that root.
        return ViewDataBinding.<FragmentSyHomeBinding>inflateInternal(inflater, R.layout.fragment_sy_home, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentSyHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Meant for a view already inflated from fragment_sy_home; passing the layout id lets the
        // library build the matching binding for that view.
        return (FragmentSyHomeBinding)bind(component, view, R.layout.fragment_sy_home);
    }
}
