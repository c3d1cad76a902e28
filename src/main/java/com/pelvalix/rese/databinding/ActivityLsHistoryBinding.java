/*
 * Declares the views and the two bindable variables, adapter and view model, of the LS history
 * layout, plus static factories that inflate it or bind an existing view. Subclasses implement
 * both setters and keep mAdapter and mViewModel current; the getters only return those fields. The
 * inflate and bind overloads without a component use the default binding component, then delegate
 * to the deprecated ones, which name activity_ls_history.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.wdmine.lshistory.LSHistoryViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityLsHistoryBinding extends ViewDataBinding {

        @NonNull
        public final ActionbarBackTopBinding actionbar;
        @NonNull
        public final RecyclerView recyclerView;
        /**
         * Set by subclasses through setAdapter and null until then; getAdapter returns it
         * unchanged.
         */
        @Bindable
        public BindingRecyclerViewAdapter mAdapter;
        @Bindable
        public LSHistoryViewModel mViewModel;



    /**
     * Stores views the subclass has already located; _localFieldCount is the number of observables
     * the subclass may register.
     */
    public ActivityLsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
         , ActionbarBackTopBinding actionbar
         , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.actionbar = actionbar;
            this.recyclerView = recyclerView;
    }


    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);
    public abstract void setViewModel(@Nullable LSHistoryViewModel viewModel);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }
    @Nullable
    public LSHistoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, then goes through the deprecated overload that
        // names the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ActivityLsHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ls_history, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityLsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLsHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ls_history, root, attachToRoot, bindingComponent);
    }
    /**
     * Expects a view tree inflated from activity_ls_history, since the layout id passed on is
     * fixed.
     */
    public static ActivityLsHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLsHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLsHistoryBinding)bind(bindingComponent, view, R.layout.activity_ls_history);
    }
}
