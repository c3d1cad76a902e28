/*
 * Concrete binding for activity_xy_agreement whose one job is to hand the XYAgreementViewModel to
 * the included actionbar binding. The static tables tell mapBindings where each view sits in a
 * four-slot array, and the constructor unpacks that array and marks everything dirty. setViewModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the lock, passes the view model to the actionbar and runs the
 * actionbar's pending bindings.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Only the included actionbar is bound, with the XYAgreementViewModel as its toolbar view model.
 */
public class ActivityXyAgreementBindingImpl extends ActivityXyAgreementBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the include, 2 progressBar and 3 webView; the include at
        // slot 1 hangs under the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back_top"},
            new int[] {1},
            new int[] {com.haigoumall.app.R.layout.actionbar_back_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.haigoumall.app.R.id.progressBar, 2);
        sViewsWithIds.put(com.haigoumall.app.R.id.webView, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityXyAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityXyAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelvalix.rese.databinding.ActionbarBackTopBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        // Registers the include as a child binding so its lifecycle owner and its rebinding follow
        // this binding.
        setContainedBinding(this.actionbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 1 alone already forces every expression, since each
                // check masks with 0x3.
                mDirtyFlags = 0x2L;
        }
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is known here; any other id returns false, so a generic caller learns
        // that this layout lacks that variable.
        if (5 == variableId) {
            setViewModel((com.pelvalix.rese.uibase.wdmine.xy.viewmodel.XYAgreementViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvalix.rese.uibase.wdmine.xy.viewmodel.XYAgreementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionbar.setLifecycleOwner(lifecycleOwner);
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
            // Read-and-clear under the lock means a setViewModel arriving mid-binding sets a fresh
            // bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.pelvalix.rese.uibase.wdmine.xy.viewmodel.XYAgreementViewModel viewModel = mViewModel;
        // Example: after setViewModel the flags are 0x1, and after invalidateAll they are 0x2;
        // either gives a nonzero result with 0x3, so the toolbar view model is set, possibly to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.actionbar.setToolbarViewModel(viewModel);
        }
        // Runs regardless of the flags, so the include's own pending bindings are flushed within
        // this pass.
        executeBindingsOn(actionbar);
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
