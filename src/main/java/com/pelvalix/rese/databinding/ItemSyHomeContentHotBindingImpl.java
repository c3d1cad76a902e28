/*
 * Binds one home-page block: a title text and a two-column grid of items, both read from an
 * SYHomeBlockItemViewModel. Setting the view model, a change event on its observable list, or
 * invalidateAll sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes those
 * bits and refreshes only the views whose masks match. Bit 0x1 marks a list change, 0x4 a new view
 * model and 0x8 a full invalidation. Bit 0x8 is the only one that installs the grid layout
 * manager.
 */
package com.pelvalix.rese.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvalix.rese.database.entry.home.SYMultipleEntry;

import me.mvvm.library.binding.viewadapter.recyclerview.LayoutManagers;
import me.mvvm.library.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ItemSyHomeContentHotBindingImpl extends ItemSyHomeContentHotBinding {

    /**
     * Both tables are null, so there are no included layouts and no views mapped by id alone;
     * mapBindings finds the views only through their binding tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // runtime flags
    public long mDirtyFlags = -1L;

    /**
     * mapBindings collects the 3 tagged views in tag order: index 0 is the root LinearLayout, 1
     * the title TextView and 2 the RecyclerView.
     */
    public ItemSyHomeContentHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSyHomeContentHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, slot 0, which executeBindings
        // registers for the view model's list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the views are mapped, so the layout's binding tags do not stay on
        // the live views.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // This schedules the first bind, so a new instance shows data without any setter being
        // called.
        invalidateAll();
    }

    /**
     * Assigning 0x8 drops any other pending bits. That is harmless, because 0x8 falls inside every
     * mask executeBindings tests (0xd, 0xc and 0x8), so a full pass follows.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, including between a setter call and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable ids 1 and 5 route to the adapter and view-model setters. Any other id returns false
     * so the caller knows the variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.dormelor.sdk.library.SYHomeBlockItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the field; it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
    }
    /**
     * Bit 0x4 selects both the list/adapter branch (mask 0xd) and the title branch (mask 0xc) on
     * the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.dormelor.sdk.library.SYHomeBlockItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered slot; a change from any other slot is reported as not handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.dormelor.sdk.library.ContentItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1. Other ids return false and leave the flags untouched.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.dormelor.sdk.library.ContentItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are read and cleared under the lock, so a change that arrives during binding sets
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntryModuleName = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        SYMultipleEntry viewModelEntry = null;
        androidx.databinding.ObservableList viewModelObservableList = null;
        com.dormelor.sdk.library.SYHomeBlockItemViewModel viewModel = this.viewModel;

        // Example: a list change alone gives 0x1. Since 0x1 & 0xd is nonzero, the list and item
        // binding are re-read and the adapter is refreshed. Since 0x1 & 0xc is 0, the title is
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.getObservableList();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
            // Registering the current list moves the slot-0 listener to it. With no view model the
            // list is null and the slot holds no list.
            updateRegistration(0, viewModelObservableList);


                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.entry
                            viewModelEntry = viewModel.getEntry();
                        }
                        if (viewModelEntry != null) {
                            // read viewModel.entry.module_name
                            viewModelEntryModuleName = viewModelEntry.getModule_name();
                        }
                }
        }
        // Bit 0x8 comes only from invalidateAll, so the two-column grid is set on full passes and
        // not on ordinary data changes.
        if ((0x8L & dirtyFlags) != 0) {

            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null view model, both the item binding and the list are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The title stays null when the view model or its entry is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelEntryModuleName);
        }
    }
}
