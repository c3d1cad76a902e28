/*
 * Defines the binding type for the fragment_xz_download_complete layout: it holds two TextViews,
 * plus a list adapter and an XZDownloadCompleteViewModel as bindable variables whose setters a
 * subclass implements. The static inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those end in
 * inflateInternal or ViewDataBinding.bind with this layout's id.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.wdmine.xzdownload.complete.XZDownloadCompleteViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Abstract, so instances come only from inflate or bind, which return the concrete subclass chosen
 * for this layout.
 */
public abstract class FragmentXzDownloadCompleteBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @Bindable
    public BindingRecyclerViewAdapter mAdapter;

    @Bindable
    public XZDownloadCompleteViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable registration slots the subclass uses; it is
     * passed straight to ViewDataBinding.
     */
    public FragmentXzDownloadCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView firstTextView, TextView secondTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    /**
     * A subclass stores the adapter in mAdapter and marks its own dirty bit.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    public abstract void setViewModel(@Nullable XZDownloadCompleteViewModel viewModel);

    /**
     * Returns the last value stored by the subclass setter, which is null until one is set.
     */
    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public XZDownloadCompleteViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true, the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentXzDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentXzDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentXzDownloadCompleteBinding>inflateInternal(inflater, R.layout.fragment_xz_download_complete, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentXzDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentXzDownloadCompleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with false means the inflated view is not attached and gets no parent
        // layout parameters.
        return ViewDataBinding.<FragmentXzDownloadCompleteBinding>inflateInternal(inflater, R.layout.fragment_xz_download_complete, null, false, component);
    }

    /**
     * The view must be the root of a fragment_xz_download_complete layout, since the layout id is
     * used to pick the binding.
     */
    public static FragmentXzDownloadCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentXzDownloadCompleteBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentXzDownloadCompleteBinding)bind(component, view, R.layout.fragment_xz_download_complete);
    }
}
