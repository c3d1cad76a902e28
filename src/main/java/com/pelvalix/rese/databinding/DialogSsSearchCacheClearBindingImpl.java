/*
 * Binds an SZSetViewModel to the cache-clear layout by attaching two click commands: a confirm
 * command on one TextView and a cancel command on cancelText. The constructor maps six views,
 * clears their tags and marks the binding dirty. setViewModel adds the view model bit.
 * executeBindings reads the bits once under the lock and attaches both commands again. mDirtyFlags
 * is the shared state, and every access to it holds the object lock.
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

public class DialogSsSearchCacheClearBindingImpl extends DialogSsSearchCacheClearBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_message, 3);
        sViewsWithIds.put(R.id.tv_hint, 4);
        // Array layout: 0 is the root, 1 is cancelText, 2 is the confirm TextView, and the views
        // found by id follow at 3 (messageText), 4 (hintText) and 5 (llContainer). That gives the
        // size 6 passed to mapBindings.
        sViewsWithIds.put(R.id.ll, 5);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView2;

    public DialogSsSearchCacheClearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSsSearchCacheClearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // cancelText is a tagged view as well as a base-class field, so its tag is cleared the
        // same way as the two fields above.
        this.cancelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones initial value. The bit lies inside the 0x3
                // mask, so the next pass reads both commands again.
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
        // Any id other than 5 returns false and leaves mViewModel as it was.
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
                // No observable fields are registered, so every change report returns false and
                // asks for no rebind.
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock means a concurrent setViewModel either shows up in
            // this snapshot or leaves its bit for a later pass.
            mDirtyFlags = 0;
        }
        SZSetViewModel viewModel = mViewModel;
        BindingCommand viewModelOnDialogCancelClickBinding = null;
        BindingCommand viewModelOnDialogConfirmClickBinding = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onDialogConfirmClick
                    viewModelOnDialogConfirmClickBinding = viewModel.getOnDialogConfirmClick();
                    // read viewModel.onDialogCancelClick
                    viewModelOnDialogCancelClickBinding = viewModel.getOnDialogCancelClick();
                }
        }
        // Example: after construction and one setViewModel the flags are 0x3. Both tests pass,
        // both commands are applied, and the flags end at 0. A null model sends two null commands.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.onClickCommand(this.mboundView2, viewModelOnDialogConfirmClickBinding, false);
            ViewBindingAdapters.onClickCommand(this.cancelText, viewModelOnDialogCancelClickBinding, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
