/*
 * Binds a block made of a title TextView and a two-column grid RecyclerView to a
 * RecommendBlockViewModel. setViewModel and changes to the view model's observable list set bits
 * in mDirtyFlags and request a rebind. executeBindings later clears those bits and pushes only the
 * values they cover into the views. The observable list is watched through listener slot 0, which
 * executeBindings re-points to whatever list the current view model returns, so swapping view
 * models moves the listener off the old list.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.mvvm.library.binding.viewadapter.recyclerview.ViewAdapter;
import me.mvvm.library.binding.viewadapter.recyclerview.LayoutManagers;

public class ItemSyHomeRecommendHotBindingImpl extends ItemSyHomeRecommendHotBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ItemSyHomeRecommendHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from the inflated tree: index 0 is the root layout, 1
        // the title and 2 the list. The private constructor reads them by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSyHomeRecommendHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable listener slots; slot 0, for the view model's list, is
        // the only one used.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views;
        // invalidateAll then schedules the first full bind.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. Assigning instead of OR-ing is enough because
                // 0x8 alone satisfies every mask tested in executeBindings (0xd, 0xc and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 goes to the adapter setter and 5 to the view model setter; any other id
        // returns false so the caller knows this layout has no such variable.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.dormelor.sdk.library.RecommendBlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // The adapter is only stored; it sets no dirty bit and so does not by itself trigger a
        // rebind.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.dormelor.sdk.library.RecommendBlockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model as replaced, which makes executeBindings re-read both
            // the list and the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.dormelor.sdk.library.RecommendBlockItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.dormelor.sdk.library.RecommendBlockItemViewModel> ViewModelObservableList, int fieldId) {
        // Only field id 0, the general change notification, marks bit 0x1 and returns true so the
        // binding reschedules itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits and is handled in the next pass rather than
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.dormelor.sdk.library.RecommendBlockItemViewModel> viewModelObservableList = null;
        com.dormelor.sdk.library.RecommendBlockViewModel viewModel = mViewModel;
        ItemBinding viewModelItemBinding = null;
        com.pelvalix.rese.database.entry.home.SYMultipleEntry viewModelEntryModuleName = null;
        java.lang.String viewModelEntryModuleNameJavaLangObjectNullViewModelEntryModuleName = null;

        // Mask 0xd covers a list change (0x1), a new view model (0x4) or full invalidation (0x8).
        // For example, after setViewModel the flags are 0x4, so both this block and the inner 0xc
        // block run, refreshing the adapter data and the title. The grid layout manager is tied to
        // 0x8 only and is left as it was.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.getObservableList();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
                // Runs even when the view model is null, so a null list drops the registration on
                // the previous one.
                updateRegistration(0, viewModelObservableList);


                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.entry
                            viewModelEntryModuleName = viewModel.getEntry();
                        }


                        // With no entry the title text stays null.
                        if (viewModelEntryModuleName != null) {
                            // read viewModel.entry.moduleName
                            viewModelEntryModuleNameJavaLangObjectNullViewModelEntryModuleName = viewModelEntryModuleName.getModule_name();
                        }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on full invalidation, so the two-column grid is set once per invalidateAll
            // instead of on every data change.
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelEntryModuleNameJavaLangObjectNullViewModelEntryModuleName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
