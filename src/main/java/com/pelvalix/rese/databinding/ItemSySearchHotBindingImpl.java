/*
 * Binds one hot search row from a HotSearchItemViewModel that exposes no observable fields: the
 * entry's name and the item click command come from plain getters. Only setViewModel and
 * invalidateAll mark the binding dirty, so a change inside the same model or entry reaches the
 * views only when the model is set again.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one hot search word from viewModel.entry; a tap searches for it.
 */
public class ItemSySearchHotBindingImpl extends ItemSySearchHotBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemSySearchHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at index 0 and the name TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSySearchHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing is registered with updateRegistration.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is full invalidate and 0x1 is a new model; the single mask 0x3 covers both.
                mDirtyFlags = 0x2L;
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
        // Variable id 5 is the only one accepted; other ids return false.
        if (5 == variableId) {
            setViewModel((com.dormelor.sdk.library.HotSearchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelor.sdk.library.HotSearchItemViewModel ViewModel) {
        // Stored before 0x1 is raised, so the scheduled pass reads this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable ids exist, so every notification returns false and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, as the setter may raise bits while a pass runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelor.sdk.library.HotSearchItemViewModel viewModel = mViewModel;
        com.pelvalix.rese.database.entry.home.HotNewSearchEntry viewModelEntry = null;
        com.dormelor.sdk.library.BindingCommand viewModelItemClick = null;

        // Either bit rereads the entry and the command together, since both come from the model.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getEntry()
                        viewModelEntry = viewModel.getEntry();
                        // read viewModel.getItemClick()
                        viewModelItemClick = viewModel.getItemClick();
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelItemClick, false);
            // A null model or a null entry writes null text, and the click gets a null command.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelEntry != null ? viewModelEntry.getName() : null);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
