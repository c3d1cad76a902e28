/*
 * Wires the dialog's two text views to click commands read from BFContentDetailViewModel.
 * setViewModel and invalidateAll only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock, fetches the cancel and confirm
 * commands, and hands each to ViewBindingAdapters.onClickCommand. Bit 0x1 marks a new view model
 * and 0x2 a full refresh, so the 0x3 mask reruns the bindings for either one.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the cancel and confirm texts to clingOpenCancelClick and clingOpenSureClick of
 * BFContentDetailViewModel.
 */
public class DialogBfClingOpenFloatBindingImpl extends DialogBfClingOpenFloatBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view the binding keeps is found through its binding slot, not through an
     * id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    /**
     * mapBindings walks the inflated tree and fills an array of 3 slots: 0 for the root
     * LinearLayout, 1 and 2 for the two TextViews.
     */
    public DialogBfClingOpenFloatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogBfClingOpenFloatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing observable on the view model is watched; that is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate each view, so the views carry no leftover
        // binding markers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root so ViewDataBinding.getBinding(root) can return this binding later.
        setRootTag(root);
        // Queues the first pass; until setViewModel is called mViewModel is null, so that pass
        // gives both views null commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops a pending 0x1; 0x2 alone still gives 0x2 &
                // 0x3 = 0x2, so executeBindings runs in full anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the constructor's invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the viewModel variable; any other id returns false so the caller knows it
        // was not taken, and an object of the wrong type throws ClassCastException.
        if (5 == variableId) {
            setViewModel((com.pelvalix.rese.uibase.play.BFContentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvalix.rese.uibase.play.BFContentDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1 so a pending full refresh (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under variable id 5, the same id setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a setViewModel arriving during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Read once into a local so both commands come from the same view model even if the field
        // is replaced mid-pass.
        com.pelvalix.rese.uibase.play.BFContentDetailViewModel viewModel = mViewModel;
        com.dormelor.sdk.library.BindingCommand viewModelClingOpenCancelClick = null;
        com.dormelor.sdk.library.BindingCommand viewModelClingOpenSureClick = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                    // With a null view model both commands stay null, and each view is passed
                    // null.
                    if (viewModel != null) {
                        // read viewModel.getClingOpenCancelClick()
                        viewModelClingOpenCancelClick = viewModel.getClingOpenCancelClick();
                        // read viewModel.getClingOpenSureClick()
                        viewModelClingOpenSureClick = viewModel.getClingOpenSureClick();
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 gets the cancel command and mboundView2 the confirm command, matching
            // slots 1 and 2 from mapBindings.
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView1, viewModelClingOpenCancelClick, false);
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView2, viewModelClingOpenSureClick, false);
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
