/*
 * Binds a recommendation block: a module title, "more" and "other" layouts each shown only when an
 * entry flag equals 1, and a three-column grid RecyclerView filled from the view model's
 * observable list. In mDirtyFlags, bit 0x1 marks a list change, 0x4 a new view model and 0x8 a
 * full invalidation. executeBindings reads the list and item binding for any of these bits, the
 * entry values for 0x4 or 0x8, and sets the layout manager only for 0x8. The list is registered as
 * local field 0, so its changes come back through onFieldChange.
 */
package com.pelvalix.rese.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelor.sdk.library.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.dormelor.sdk.library.SYHomeRecommendNewItem;
import com.dormelor.sdk.library.RecommendBlockItemViewModel;
import com.dormelor.sdk.library.ViewBindingAdapters;
import com.pelvalix.rese.database.entry.home.SYMultipleEntry;

import me.mvvm.library.binding.viewadapter.recyclerview.LayoutManagers;
import me.mvvm.library.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ItemSyHomeRecommendNewBindingImpl extends ItemSyHomeRecommendNewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout moreLayout;
    @NonNull
    public final android.widget.LinearLayout otherLayout;

    /**
     * Every bit is set at first. The constructor's invalidateAll replaces this with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSyHomeRecommendNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five views: 0 root, 1 module name, 2 recycler, 3 more layout, 4 other layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSyHomeRecommendNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the observable list.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
            // Clears the marker tags mapBindings used to locate these views.
            this.recyclerView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moduleNameText.setTag(null);
        this.moreLayout = (android.widget.LinearLayout) bindings[3];
        this.moreLayout.setTag(null);
        this.otherLayout = (android.widget.LinearLayout) bindings[4];
        this.otherLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone falls inside masks 0xd, 0xc and 8, so a full invalidation runs every
            // branch, including setting the layout manager.
            mDirtyFlags = 0x8L;
        }
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
        if(mDirtyFlags != 0) {
            return true;
        }
        }
        return false;

    }


        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // Id 1 is the adapter and id 5 is the view model. Any other id returns false, and a
        // wrong-typed value fails at its cast.
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
            else if (5 == variableId) {
                    setViewModel((SYHomeRecommendNewItem) variable);
            }
        else {
            variableSet = false;
            }
            return variableSet;
        }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        // Only stores the value. It sets no dirty bit and requests no rebind.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable SYHomeRecommendNewItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 reruns the list and entry branches but not the layout-manager step, which needs
            // 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object , int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<RecommendBlockItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<RecommendBlockItemViewModel> ViewModelObservableList, int fieldId) {
        // List changes arrive with fieldId 0 and set bit 0x1. Returning true requests a rebind.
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
            // Snapshot and clear under the lock, so a change during this pass sets fresh bits for
            // another pass.
            mDirtyFlags = 0;
        }
        SYHomeRecommendNewItem viewModel = mViewModel;
        java.lang.String viewModelEntryModule_nameGet = null;
        BindingCommand viewModelMoreClick = null;
        ItemBinding viewModelItemBinding = null;
        boolean viewModelEntryIs_moreInt1 = false;
        ObservableList viewModelObservableList = null;
        boolean viewModelEntryIs_changeInt1 = false;
        SYMultipleEntry viewModelEntry = null;
        BindingCommand viewModelOtherClick = null;

        // 0xd is the list bit (0x1), new view model (0x4) and invalidation (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.getObservableList();
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                    }
            // Runs even when the view model is null, passing null, so local field 0 always tracks
            // the list just read.
            updateRegistration(0, viewModelObservableList);

            // 0xc leaves out the list bit. A list-only change (flags 0x1) skips the entry reads
            // and the title and button writes, and only resets the RecyclerView's items.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entry
                        viewModelEntry = viewModel.getEntry();
                        // read viewModel.otherClick
                        viewModelOtherClick = viewModel.getOtherClick();
                        // read viewModel.moreClick
                        viewModelMoreClick = viewModel.getMoreClick();
                    }


                    // With no entry, both flags stay false and the module name stays null, so
                    // false goes to isVisible for both layouts.
                    if (viewModelEntry != null) {
                        // read viewModel.entry.is_more
                        viewModelEntryIs_moreInt1 = viewModelEntry.getIs_more() == 1;
                        // read viewModel.entry.is_change
                        viewModelEntryIs_changeInt1 = viewModelEntry.getIs_change() == 1;
                        // read viewModel.entry.module_name
                        viewModelEntryModule_nameGet = viewModelEntry.getModule_name();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapters.isVisible(this.moreLayout, viewModelEntryIs_moreInt1);
            ViewBindingAdapters.onClickCommand(this.moreLayout, viewModelMoreClick, false);
            ViewBindingAdapters.isVisible(this.otherLayout, viewModelEntryIs_changeInt1);
            ViewBindingAdapters.onClickCommand(this.otherLayout, viewModelOtherClick, false);
            TextViewBindingAdapter.setText(this.moduleNameText, viewModelEntryModule_nameGet);
        }
        // Runs only on full invalidation, so a new view model keeps the existing three-column grid
        // layout manager.
        if ((dirtyFlags & 8) != 0) {
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Passes the current item binding and list, with null for the remaining four
            // arguments. A null view model passes null for both.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
}
