/*
 * Declares typed handles for the fragment_sy_home_content_list layout: a loading image, a
 * SmartRefreshLayout, a FeedRootRecyclerView and an empty-state text. It also declares two
 * bindable variables, a list adapter and a view model. The static inflate and bind overloads all
 * resolve through the library with R.layout.fragment_sy_home_content_list, using the default
 * component when none is given. Both setters are abstract so a subclass can schedule a rebind
 * along with storing the value.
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

import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.main.homebase.adapter.SYHomeContentListAdapter;
import com.pelvalix.rese.uibase.main.homebase.viewmodel.SYHomeContentListViewModel;
import com.pelvalix.rese.widget.recycleview.FeedRootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSyHomeContentListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgLoading;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final FeedRootRecyclerView recyclerView;

    @NonNull
    public final TextView tvEmpty;

    /**
     * Read directly by the subclass when it binds the recycler view; null until setMAdapter is
     * called.
     */
    @Bindable
    public SYHomeContentListAdapter mAdapter;

    @Bindable
    public SYHomeContentListViewModel mViewModel;

    /**
     * _localFieldCount is 3 in FragmentSyHomeContentListBindingImpl, one slot per observed
     * view-model field.
     */
    public FragmentSyHomeContentListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imgLoading, SmartRefreshLayout refreshLayout,
        FeedRootRecyclerView recyclerView, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLoading = imgLoading;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
    }

    public abstract void setMAdapter(@Nullable SYHomeContentListAdapter mAdapter);

    @Nullable
    public SYHomeContentListAdapter getMAdapter() {
        return mAdapter;
    }

    public abstract void setViewModel(@Nullable SYHomeContentListViewModel viewModel);

    @Nullable
    public SYHomeContentListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSyHomeContentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSyHomeContentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSyHomeContentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the view comes back detached and without its
        // root's XML layout parameters.
        return ViewDataBinding.<FragmentSyHomeContentListBinding>inflateInternal(inflater, R.layout.fragment_sy_home_content_list, null, false, component);
    }

    public static FragmentSyHomeContentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSyHomeContentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here; a non-null root with attachToRoot true also adds the
        // view to that root.
        return ViewDataBinding.<FragmentSyHomeContentListBinding>inflateInternal(inflater, R.layout.fragment_sy_home_content_list, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentSyHomeContentListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view already inflated from this layout; the layout id lets the library build the
        // matching binding.
        return (FragmentSyHomeContentListBinding)bind(component, view, R.layout.fragment_sy_home_content_list);
    }
}
