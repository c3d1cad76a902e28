/*
 * Binds a home section that has a title and a grid. The title comes from the entry's module name,
 * two LinearLayouts pass clicks to the more and other commands, and a three-column RecyclerView is
 * fed from the view model's observable list and item binding. Dirty bits are 0x1 for list contents
 * changed, 0x4 for a replaced view model and 0x8 for full invalidation. The list is tracked as
 * local field 0, so a change inside it sets only 0x1. That re-sets the adapter but leaves the
 * title and click commands alone.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dormelor.sdk.library.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.dormelor.sdk.library.HomeContentViewModel;
import com.dormelor.sdk.library.ViewBindingAdapters;
import com.pelvalix.rese.database.entry.home.SYMultipleEntry;

public class ItemSyHomeContentNewBindingImpl extends ItemSyHomeContentNewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final LinearLayout mboundView4;

    public ItemSyHomeContentNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots are used: the root at 0, the title at 1, the grid at 2, and the two
        // click containers at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSyHomeContentNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is tracked, the view model's list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, because masks 0xd and 0xc both contain it. A full
                // invalidation therefore refreshes everything and also installs the layout
                // manager.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the adapter and id 5 is the view model. Any other id is rejected with false.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.dormelor.sdk.library.HomeContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Sets no dirty bit and requests no rebind, and executeBindings never reads mAdapter.
        // Assigning it alone leaves the view unchanged.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.dormelor.sdk.library.HomeContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the list registered in executeBindings.
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.dormelor.sdk.library.HomeContentTitledItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.dormelor.sdk.library.HomeContentTitledItemViewModel> ViewModelObservableList, int fieldId) {
        // A change reported with fieldId 0 marks bit 0x1. Any other id returns false and leaves
        // the binding clean.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeContentViewModel viewModel = mViewModel;
        ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelMoreClick = null;
        BindingCommand viewModelOtherClick = null;
        ObservableList viewModelObservableList = null;
        String viewModelEntryModule_name = null;

        // 0xd is 0x1 | 0x4 | 0x8: the list changed, the view model was replaced, or everything was
        // invalidated.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelObservableList = viewModel.getObservableList();
                    viewModelItemBinding = viewModel.getItemBinding();
                }

                // Moves the listener to the current list, or drops it when the list is null, so an
                // old view model's list stops causing rebinds.
                updateRegistration(0, viewModelObservableList);

                // 0xc leaves out 0x1. A list-only change gives 0x1 & 0xc = 0, so the entry and
                // click commands are not read again.
                if ((dirtyFlags & 0xcL) != 0) {
                    SYMultipleEntry viewModelEntry = null;

                    if (viewModel != null) {
                        viewModelEntry = viewModel.getEntry();
                        viewModelOtherClick = viewModel.getOtherClick();
                        viewModelMoreClick = viewModel.getMoreClick();
                    }

                    if (viewModelEntry != null) {
                        viewModelEntryModule_name = viewModelEntry.getModule_name();
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapters.onClickCommand(this.mboundView3, viewModelMoreClick, false);
            ViewBindingAdapters.onClickCommand(this.mboundView4, viewModelOtherClick, false);
            // A null view model or entry leaves the title text null.
            TextViewBindingAdapter.setText(this.textView, viewModelEntryModule_name);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on full invalidation, so a new view model keeps the existing three-column
            // grid manager.
            me.mvvm.library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.mvvm.library.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null view model passes a null item binding and a null list here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
