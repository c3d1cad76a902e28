/*
 * Connects a FilingsViewModel to the activity_filing views. On each binding pass it reads the
 * model's getFilingsInfoClick command and attaches it to the row container at slot 1. It then
 * hands the same model to the included actionbar binding and runs that binding's pending work.
 * setViewModel and invalidateAll mark dirty bits, and executeBindings takes and clears them under
 * the lock. No observable is registered, so later changes inside the model reach the views only
 * through another setViewModel or invalidateAll.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds FilingsViewModel: a tap on the filing row opens the filing info; the included actionbar
 * gets the view model as its toolbar view model.
 */
public class ActivityFilingBindingImpl extends ActivityFilingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the row container, 2 the included actionbar, and 3 and 4
        // the two text views. The include is declared under the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back_top"},
            new int[] {2},
            new int[] {com.haigoumall.app.R.layout.actionbar_back_top});
        // These two views are found by id rather than by a binding tag and are stored in slots 3
        // and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.haigoumall.app.R.id.tv_filing_title, 3);
        sViewsWithIds.put(com.haigoumall.app.R.id.tv_filing_number, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    public ActivityFilingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and the include binding,
        // indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFilingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this binding registers no observables.
        super(bindingComponent, root, 0
            , (com.pelvalix.rese.databinding.ActionbarBackTopBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Links the include to this binding, so rebind requests from the include go through this
        // one.
        setContainedBinding(this.actionbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass runs even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already satisfies every 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, so its views are rebound in the same pass.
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
        // An include with pending work makes the whole layout count as pending.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable accepted. Any other id returns false, so the caller can tell
        // that nothing was applied.
        if (5 == variableId) {
            setViewModel((com.pelvalix.rese.uibase.wdmine.set.FilingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvalix.rese.uibase.wdmine.set.FilingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of variable 5 are told before the rebind is queued.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include's lifecycle-aware observers follow the same owner.
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Nothing is registered, so every field change is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock. A setViewModel that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvalix.rese.uibase.wdmine.set.FilingsViewModel viewModel = mViewModel;
        com.dormelor.sdk.library.BindingCommand viewModelFilingsInfoClick = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                    // With a null model the command stays null, and null is what the click adapter
                    // receives.
                    if (viewModel != null) {
                        // read viewModel.getFilingsInfoClick()
                        viewModelFilingsInfoClick = viewModel.getFilingsInfoClick();
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView1, viewModelFilingsInfoClick, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so both the
            // click step and this step run.
            this.actionbar.setToolbarViewModel(viewModel);
        }
        // Runs after setToolbarViewModel, so the include binds the new model in this same pass.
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
