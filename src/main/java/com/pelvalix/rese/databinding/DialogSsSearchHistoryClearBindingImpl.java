/*
 * Attaches an SYSearchViewModel's cancel and confirm click commands to two TextViews of the
 * search-history dialog layout. The constructor maps five views, clears the tags of the three
 * tagged ones and marks the binding dirty. setViewModel adds the view model bit. executeBindings
 * snapshots and clears the bits under the lock, then attaches both commands again. All reads and
 * writes of mDirtyFlags hold the object lock.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelor.sdk.library.BindingCommand;
import com.dormelor.sdk.library.ViewBindingAdapters;
import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.ssearch.SYSearchViewModel;

public class DialogSsSearchHistoryClearBindingImpl extends DialogSsSearchHistoryClearBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_message, 3);
        // Indices 0 to 2 belong to the root, the cancel TextView and the confirm TextView. The
        // id-found views follow at 3 (messageText) and 4 (llContainer), so mapBindings is given a
        // size of 5.
        sViewsWithIds.put(R.id.ll, 4);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public DialogSsSearchHistoryClearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSsSearchHistoryClearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the requested rebind finds all views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment of 0x2 overwrites the all-ones initial value, and the bit
                // falls inside the 0x3 mask that executeBindings tests.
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
        // Only id 5 is accepted. Other ids return false and the view model stays unchanged.
        if (5 == variableId) {
            setViewModel((SYSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SYSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Nothing observable is tracked, so no field change ever requests a rebind.
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step keeps bits set during the pass for
            // the next one.
            mDirtyFlags = 0;
        }
        SYSearchViewModel viewModel = mViewModel;
        BindingCommand viewModelOnDialogConfirmClickBinding = null;
        BindingCommand viewModelOnDialogCancelClickBinding = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onDialogConfirmClick
                    viewModelOnDialogConfirmClickBinding = viewModel.getOnDialogConfirmClick();
                    // read viewModel.onDialogCancelClick
                    viewModelOnDialogCancelClickBinding = viewModel.getOnDialogCancelClick();
                }
        }
        // Example: flags 0x2 alone (construction, no model yet) still pass both tests. Both
        // commands are then null and are passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.onClickCommand(this.mboundView1, viewModelOnDialogCancelClickBinding, false);
            ViewBindingAdapters.onClickCommand(this.mboundView2, viewModelOnDialogConfirmClickBinding, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
