/*
 * Keeps the record screen in step with MyFDRecordViewModel through three dirty bits: the view
 * model's observable list at local id 0 sets 0x1, a new view model sets 0x2, and invalidation sets
 * 0x4. executeBindings reads and clears those bits, then re-reads the list and item binding,
 * resets the RecyclerView adapter and updates mboundView2's visibility from the list size; the
 * contained actionbar child is invalidated, executed and given the view model alongside this
 * binding.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the feedback records of MyFDRecordViewModel to the list, shows the empty text when there
 * are none; the included actionbar gets the view model as its toolbar view model.
 */
public class ActivityFeedbackRecordBindingImpl extends ActivityFeedbackRecordBinding {

    /**
     * Four slots: the root in slot 0 carries the actionbar_back_top include, stored in slot 3;
     * sViewsWithIds is null because no view here is looked up by id alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back_top"},
            new int[] {3},
            new int[] {com.haigoumall.app.R.layout.actionbar_back_top});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ActivityFeedbackRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 matches the single updateRegistration call, for the list at local id
        // 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.pelvalix.rese.databinding.ActionbarBackTopBinding) bindings[3]
            );
        setContainedBinding(this.actionbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x4, but the list, adapter and toolbar masks all include it, and 0x4
                // alone also sets the linear layout manager.
                mDirtyFlags = 0x4L;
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
        // Id 5 selects the view model here as in the feedback binding; any other id is refused
        // with false.
        if (5 == variableId) {
            setViewModel((com.pelvalix.rese.uibase.fkfeedback.MyFDRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvalix.rese.uibase.fkfeedback.MyFDRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    /**
     * List content changes arrive with fieldId 0 and set flag 0x1, so adding or removing records
     * binds the adapter again and rechecks the empty text.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList ViewModelObservableList, int fieldId) {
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
        // Flags are taken and cleared under the lock, so a change during this pass schedules
        // another.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvalix.rese.uibase.fkfeedback.MyFDRecordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

        // The list and item binding masks are both 0x7, so any of the three flags re-reads
        // getObservableList and getItemBinding.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getObservableList()
                        viewModelObservableList = viewModel.getObservableList();
                    }
                    updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getItemBinding()
                        viewModelItemBinding = viewModel.getItemBinding();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
            // A null list counts as size 0: with 0 records mboundView2 is VISIBLE, with 3 it is
            // GONE.
            this.mboundView2.setVisibility((viewModelObservableList != null ? viewModelObservableList.size() : 0) == 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on invalidation, so replacing the view model keeps the existing linear
            // layout manager.
            me.mvvm.library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.mvvm.library.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // 0x6 covers a new view model or invalidation, not list changes, so the toolbar is
            // re-pointed only when the model itself may differ.
            this.actionbar.setToolbarViewModel(viewModel);
        }
        executeBindingsOn(actionbar);
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
