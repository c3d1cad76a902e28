/*
 * Attaches two click commands from an SZSetViewModel, a logout cancel command and a logout
 * command, to two TextViews of the logout dialog layout. The constructor maps five views, clears
 * the tags of the tagged ones and marks the binding dirty. setViewModel sets the view model bit.
 * executeBindings consumes the bits under the object lock and attaches both commands again.
 * mDirtyFlags is the shared state, guarded on every access by synchronized(this).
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
import com.pelvalix.rese.uibase.wdmine.set.SZSetViewModel;

public class DialogWdSettingLogoutBindingImpl extends DialogWdSettingLogoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_message, 3);
        // Tagged views fill indices 0 to 2: the root, then the cancel TextView, then the logout
        // TextView. The views found by id follow at 3 (messageText) and 4 (llContainer), giving
        // the size 5 for mapBindings.
        sViewsWithIds.put(R.id.ll, 4);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public DialogWdSettingLogoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogWdSettingLogoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Comes last in the constructor, so the rebind it requests sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones initial value. Because 0x2 is inside the 0x3
                // mask, the next pass reads both commands again.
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
        // Ids other than 5 report false and do not touch mViewModel.
        if (5 == variableId) {
            setViewModel((SZSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SZSetViewModel ViewModel) {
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
                // With a local field count of 0 there are no observed fields, so this never marks
                // the binding dirty.
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under one lock, so a setViewModel running during binding
            // keeps its bit for another pass.
            mDirtyFlags = 0;
        }
        SZSetViewModel viewModel = mViewModel;
        BindingCommand viewModelOnDialogLogoutCancelClickBinding = null;
        BindingCommand viewModelOnDialogLogoutClickBinding = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onDialogLogoutCancelClick
                    viewModelOnDialogLogoutCancelClickBinding = viewModel.getOnDialogLogoutCancelClick();
                    // read viewModel.onDialogLogoutClick
                    viewModelOnDialogLogoutClickBinding = viewModel.getOnDialogLogoutClick();
                }
        }
        // Example: flags 0x1 after a later setViewModel pass both tests and attach both commands.
        // A null model leaves both commands null, and they are still passed on.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.onClickCommand(this.mboundView1, viewModelOnDialogLogoutCancelClickBinding, false);
            ViewBindingAdapters.onClickCommand(this.mboundView2, viewModelOnDialogLogoutClickBinding, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
