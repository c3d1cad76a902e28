/*
 * Binds an LSHistoryViewModel to a layout with a toolbar from the included actionbar_back_top
 * layout, a RecyclerView, an empty-state text and a select-mode bar with select-all and delete
 * buttons. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, reads only the view-model parts they cover, re-registers
 * observers and pushes the values to views. The included actionbar binding shares this binding's
 * lifecycle owner, invalidation and pending state, and its own bindings run at the end of each
 * pass.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelor.sdk.library.BindingCommand;
import com.dormelor.sdk.library.HistoryItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.dormelor.sdk.library.ViewBindingAdapters;
import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.toolbar.ToolbarCommonViewModel;
import com.pelvalix.rese.uibase.wdmine.lshistory.LSHistoryViewModel;

import me.mvvm.library.binding.viewadapter.recyclerview.LayoutManagers;
import me.mvvm.library.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ActivityLsHistoryBindingImpl extends ActivityLsHistoryBinding {

    /**
     * Seven binding slots in all; the included layout's binding is placed in slot 6.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits: 0x1 buttonSelect, 0x2 isSelectMode, 0x4 observableList, 0x8 actionbar,
     * 0x20 view model replaced, 0x40 full invalidation. The value is -1 until the constructor's
     * invalidateAll sets it to 0x40, and every access is guarded by synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;

    static {
        // Parent index 0 includes actionbar_back_top at slot 6; the name, the slot and the
        // resource id must stay aligned, because the constructor casts bindings[6] to
        // ActionbarBackTopBinding.
        sIncludes.setIncludes(0, new String[]{"actionbar_back_top"}, new int[]{6}, new int[]{R.layout.actionbar_back_top});
        sViewsWithIds = null;
    }

    public ActivityLsHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 7-entry array, which the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLsHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots (buttonSelect, isSelectMode, observableList, actionbar), matching
        // the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 4
            , (ActionbarBackTopBinding) bindings[6]
            , (RecyclerView) bindings[1]
            );
        // Registers the included binding as a child so that it follows this binding's rebinds.
        setContainedBinding(this.actionbar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag used to find this view during mapping; from here on the field holds the
        // reference.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        // Tags the root with this binding so that it can be looked up again from the view.
        setRootTag(root);
        // Schedules the first full pass; without it the views show no view-model data until some
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 instead of OR-ing is enough, because 0x40 is part of every read
                // mask in executeBindings, so a full pass runs every section.
                mDirtyFlags = 0x40L;
        }
        // Keeps the included toolbar binding in step with a full refresh.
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
        // Pending work in the included binding also counts, because executeBindingsOn(actionbar)
        // runs that work as part of this binding's pass.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 goes to setViewModel and id 1 to setAdapter; any other id returns false,
        // so the caller knows the variable was not handled here.
        if (5 == variableId) {
            setViewModel((LSHistoryViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LSHistoryViewModel ViewModel) {
        // Sets 0x20 so that every view-model-dependent section rereads, then notifies listeners of
        // property 5 and schedules a rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        // Only stores the reference: it sets no dirty bit and requests no rebind.
        this.mAdapter = Adapter;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings observe under one lifecycle.
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 buttonSelect, 1 isSelectMode, 2
        // observableList, 3 actionbar. Returning true tells the framework that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonSelect((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelectMode((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((ObservableArrayList<HistoryItemViewModel>) object, fieldId);
            case 3 :
                return onChangeActionbar((ActionbarBackTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonSelect(ObservableField<String> ViewModelButtonSelect, int fieldId) {
        // Only fieldId 0 sets the bit; any other field id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectMode(ObservableBoolean ViewModelIsSelectMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableArrayList<HistoryItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionbar(ActionbarBackTopBinding Actionbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The 0x8 bit belongs to none of the masks in executeBindings; it keeps
                    // hasPendingBindings true until the next pass resets the flags.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int recyclerViewViewModelObservableListEmptyInt = 0;
        boolean recyclerViewViewModelObservableListEmptyBoolean = false;
        boolean viewModelIsSelectModeGet = false;
        String viewModelButtonSelectGet = null;
        BindingCommand viewModelDelClick = null;
        ToolbarCommonViewModel viewModelToolbarCommonViewModel = null;
        ObservableArrayList<HistoryItemViewModel> viewModelObservableList = null;
        BindingCommand viewModelAllSelectClick = null;
        LSHistoryViewModel viewModel = mViewModel;
        ItemBinding viewModelItemBinding = null;
        int viewModelObservableListEmptyViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelButtonSelect = null;
        ObservableBoolean viewModelIsSelectMode = null;

        // Takes the pending bits and resets them under the lock, so changes that arrive while
        // views are updated set fresh bits for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x67 is the union of the four read masks below; when only 0x8 is set, no view-model
        // reads happen.
        if ((dirtyFlags & 0x67L) != 0) {


            // Runs for a buttonSelect change, a new view model or a full invalidation. For
            // example, after setViewModel the flags are 0x20, and 0x20 & 0x61 is nonzero.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonSelect
                        viewModelButtonSelect = viewModel.getButtonSelect();
                    }
                // Moves observer slot 0 to the current field; with no view model the field stays
                // null, the slot is cleared and the button text becomes null.
                updateRegistration(0, viewModelButtonSelect);


                if (viewModelButtonSelect != null) {
                    // read viewModel.buttonSelect.get()
                    viewModelButtonSelectGet = viewModelButtonSelect.get();
                }
            }
            // The commands and the toolbar view model are plain reads with no observer, so they
            // refresh only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.delClick
                        viewModelDelClick = viewModel.getDelClick();
                        // read viewModel.allSelectClick
                        viewModelAllSelectClick = viewModel.getAllSelectClick();
                    }


                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarCommonViewModel = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.getObservableList();
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                    }
                // Observing the list itself means that adding or removing items sets 0x4 and
                // reruns this block, which keeps the empty text in step.
                updateRegistration(2, viewModelObservableList);


                    // A null list leaves the size at 0, so it counts as empty.
                    if (viewModelObservableList != null) {
                        // read viewModel.observableList.size()
                        recyclerViewViewModelObservableListEmptyInt = viewModelObservableList.size();
                    }


                    // read viewModel.observableList.empty
                    recyclerViewViewModelObservableListEmptyBoolean = recyclerViewViewModelObservableListEmptyInt==0;
                if((dirtyFlags & 0x64L) != 0) {
                    if(recyclerViewViewModelObservableListEmptyBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read viewModel.observableList.empty ? View.VISIBLE : View.GONE
                    viewModelObservableListEmptyViewVISIBLEViewGONE = ((recyclerViewViewModelObservableListEmptyBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isSelectMode
                        viewModelIsSelectMode = viewModel.isSelectMode();
                    }
                // Observer slot 1 follows the current isSelectMode field, so toggling it sets 0x2.
                updateRegistration(1, viewModelIsSelectMode);


                if (viewModelIsSelectMode != null) {
                    // read viewModel.isSelectMode.get()
                    viewModelIsSelectModeGet = viewModelIsSelectMode.get();
                }
            }
        }
        // Apply phase: each block pushes only values read above under the same mask, so locals
        // that were not read (still null, false or 0) are never written to views.
        if ((dirtyFlags & 0x60L) != 0) {

            // The toolbar model goes to the included binding; executeBindingsOn at the end applies
            // it within this same pass.
            this.actionbar.setToolbarViewModel(viewModelToolbarCommonViewModel);
            // mboundView4 receives the select-all command here and also the buttonSelect text
            // under mask 0x61.
            ViewBindingAdapters.onClickCommand(this.mboundView4, viewModelAllSelectClick, false);
            ViewBindingAdapters.onClickCommand(this.mboundView5, viewModelDelClick, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView2.setVisibility(viewModelObservableListEmptyViewVISIBLEViewGONE);
            // Rebinds the RecyclerView to the current item binding and list whenever the list or
            // the view model changes.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The select-mode bar follows isSelectMode, which stays false when there is no view
            // model.
            ViewBindingAdapters.isVisible(this.mboundView3, viewModelIsSelectModeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelButtonSelectGet);
        }
        // Runs only on full invalidation, so the item animator is removed and the linear layout
        // manager is installed once, not on every data change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.recyclerView.setItemAnimator(null);
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        // Runs the included binding's pending work last, after its toolbar view model was set
        // above.
        executeBindingsOn(actionbar);
    }
}
