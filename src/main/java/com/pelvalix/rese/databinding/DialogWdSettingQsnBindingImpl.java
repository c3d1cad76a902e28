/*
 * Connects mboundView1 and mboundView2 to the cancel and confirm click commands of SZSetViewModel.
 * The constructor maps five views, passing the message TextView and the inner LinearLayout up to
 * DialogWdSettingQsnBinding and keeping the three bound views itself. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings takes and clears
 * those bits under the lock and, when 0x1 or 0x2 is set, reads both commands and passes each to
 * ViewBindingAdapters.onClickCommand.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the cancel command to mboundView1 and the confirm command to mboundView2 from
 * SZSetViewModel.
 */
public class DialogWdSettingQsnBindingImpl extends DialogWdSettingQsnBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts tv_qsn_message in slot 3 and ll in slot 4 so mapBindings also collects these
        // id-only views, which have no binding expression; slots 0 to 2 hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.haigoumall.app.R.id.tv_qsn_message, 3);
        sViewsWithIds.put(com.haigoumall.app.R.id.ll, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public DialogWdSettingQsnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots in all: 0 to 2 for bound views, 3 and 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogWdSettingQsnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (the ll LinearLayout) and slot 3 (the tv_qsn_message TextView) go to the parent
        // in the order its constructor takes them, layout first; mismatching the slot and cast
        // would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass runs with a null view model, so both views get null commands until
        // setViewModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 with 0x2; since 0x2 & 0x3 is nonzero, executeBindings
                // still rereads both commands.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is viewModel; other ids return false, and an object that is not an SZSetViewModel
        // throws ClassCastException.
        if (5 == variableId) {
            setViewModel((com.pelvalix.rese.uibase.wdmine.set.SZSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvalix.rese.uibase.wdmine.set.SZSetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 alongside the new 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the same lock keeps a concurrent setViewModel from losing
            // its bit; it simply causes another pass.
            mDirtyFlags = 0;
        }
        // One read of the field so both commands come from the same view model.
        com.pelvalix.rese.uibase.wdmine.set.SZSetViewModel viewModel = mViewModel;
        com.dormelor.sdk.library.BindingCommand viewModelOnDialogQSNCancelClick = null;
        com.dormelor.sdk.library.BindingCommand viewModelOnDialogQSNClick = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                    // A null view model leaves both commands null.
                    if (viewModel != null) {
                        // read viewModel.getOnDialogQSNCancelClick()
                        viewModelOnDialogQSNCancelClick = viewModel.getOnDialogQSNCancelClick();
                        // read viewModel.getOnDialogQSNClick()
                        viewModelOnDialogQSNClick = viewModel.getOnDialogQSNClick();
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 takes the cancel command and mboundView2 the confirm command.
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView1, viewModelOnDialogQSNCancelClick, false);
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView2, viewModelOnDialogQSNClick, false);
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
