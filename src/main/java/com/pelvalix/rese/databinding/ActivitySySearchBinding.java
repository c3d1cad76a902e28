/*
 * Declares the typed binding for the search screen layout: final references to the search field,
 * history flow layout, frame and linear layouts, tab layout and view pager, plus the bindable view
 * model and adapter variables. A subclass must supply setViewModel and setAdapter, which fill
 * mViewModel and mAdapter. Static inflate and bind methods create or attach a binding for
 * R.layout.activity_sy_search, with the short overloads using the default binding component.
 */
package com.pelvalix.rese.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.ssearch.SYSearchViewModel;
import com.pelvalix.rese.widget.ClearableEditTexUtil;
import com.pelvalix.rese.widget.FlowLayout;

public abstract class ActivitySySearchBinding extends  ViewDataBinding {

    @NonNull
    public final ClearableEditTexUtil searchEditText;
    @NonNull
    public final FlowLayout flSearchHistory;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Backing field for getViewModel; written by the subclass's setViewModel.
     */
    @Bindable
    public SYSearchViewModel mViewModel;
    @Bindable
    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter mAdapter;

    /**
     * _localFieldCount is the number of observable fields the subclass will register; the view
     * references are stored once and never change.
     */
    public ActivitySySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClearableEditTexUtil searchEditText, FlowLayout flSearchHistory, FrameLayout frameLayout, LinearLayout linearLayout, com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = searchEditText;
        this.flSearchHistory = flSearchHistory;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    /**
     * Implementations are expected to store the value and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable SYSearchViewModel viewModel);

    @Nullable
    public SYSearchViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

    @Nullable
    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }
    @NonNull
    public static ActivitySySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySySearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds its binding; the cast holds because the
        // layout id is fixed to this screen's layout.
        return (ActivitySySearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater,  R.layout.activity_sy_search
                        , root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivitySySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach: the returned binding's root is a detached view the caller must
        // add somewhere.
        return (ActivitySySearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_sy_search, null, false, bindingComponent);
    }

    public static ActivitySySearchBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySySearchBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Attaches to a view already inflated from activity_sy_search instead of inflating a new
        // one.
        return (ActivitySySearchBinding)bind(bindingComponent, view,  R.layout.activity_sy_search);
    }
}
