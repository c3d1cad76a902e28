/*
 * Binds the completed downloads screen to an XZDownloadCompleteSecondViewModel. A RecyclerView
 * shows the view model's observable list through its item binding, a text view is visible only
 * while that list is empty, a container follows the select-mode flag, two text views run the
 * select-all and delete commands, and an included action bar gets the toolbar view model. Change
 * callbacks set bits of mDirtyFlags; executeBindings takes and clears them under the lock,
 * re-reads the view model parts those bits cover, re-registers observers, updates the matching
 * views and then runs the included binding.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelor.sdk.library.BindingCommand;
import com.dormelor.sdk.library.DownloadCompleteSecondItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.dormelor.sdk.library.ViewBindingAdapters;
import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.toolbar.ToolbarCommonViewModel;
import com.pelvalix.rese.uibase.wdmine.xzdownload.complete.XZDownloadCompleteSecondViewModel;

import me.mvvm.library.binding.viewadapter.recyclerview.LayoutManagers;
import me.mvvm.library.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ActivityXzDownloadCompleteSecondBindingImpl extends ActivityXzDownloadCompleteSecondBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots; the root in slot 0 contains the actionbar_back_top layout, bound in slot 6.
        // No view is looked up by id alone, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back_top"},
            new int[] {6},
            new int[] {R.layout.actionbar_back_top});
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 list contents, 0x2 action bar, 0x4 select mode, 0x10 view model replaced, 0x20
     * full refresh. It starts as all ones until the constructor's invalidateAll sets it to 0x20.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;

    public ActivityXzDownloadCompleteSecondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityXzDownloadCompleteSecondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 the list, 1 the included bar, 2 the select-mode flag, matching
        // the cases of onFieldChange.
        super(bindingComponent, root, 3
            , (ActionbarBackTopBinding) bindings[6]
            );
        // Links the included binding to this one, so the two bindings are refreshed together.
        setContainedBinding(this.actionbarBackTop);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so a later bind on it returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask of executeBindings and is the only bit that sets the
                // layout manager.
                mDirtyFlags = 0x20L;
        }
        actionbarBackTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding also counts.
        if (actionbarBackTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 takes the adapter and id 5 the view model; any other id returns false.
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((XZDownloadCompleteSecondViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable XZDownloadCompleteSecondViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in masks 0x35, 0x31, 0x30 and 0x34, so the next pass re-reads list,
            // item binding, commands, toolbar view model and select mode.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        // The views are updated in a later executeBindings pass, not here.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner.
        actionbarBackTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableArrayList<DownloadCompleteSecondItemViewModel>) object, fieldId);
            case 1 :
                return onChangeActionbar((ActionbarBackTopBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsSelectMode((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableArrayList<DownloadCompleteSecondItemViewModel> ViewModelObservableList, int fieldId) {
        // Only field id 0 marks the list dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies outside mask 0x35, so this change alone touches none of this binding's own
     * views; only executeBindingsOn runs.
     */
    private boolean onChangeActionbar(ActionbarBackTopBinding Actionbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectMode(ObservableBoolean ViewModelIsSelectMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so changes that arrive during the pass set fresh
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarCommonViewModel viewModelToolbarViewModel = null;
        ItemBinding viewModelItemBinding = null;
        // Locals keep these defaults when their block is skipped; each apply step uses the same
        // mask, so skipped defaults never reach a view.
        boolean ViewModelIsSelectModeGet = false;
        XZDownloadCompleteSecondViewModel viewModel = mViewModel;
        BindingCommand viewModelAllSelectClick = null;
        ObservableBoolean ViewModelIsSelectMode = null;
        BindingCommand viewModelDelClick = null;
        ObservableArrayList<DownloadCompleteSecondItemViewModel> ViewModelObservableList = null;
        boolean viewModelObservableListEmpty = false;
        int viewModelObservableListEmptyViewVISIBLEViewModelObservableListEmptyViewGONE = 0;
        int viewModelObservableListSize = 0;

        // 0x35 is every bit except 0x2.
        if ((dirtyFlags & 0x35L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.observableList
                    ViewModelObservableList = viewModel.getObservableList();
                    // read ViewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
                // Moves slot 0's observer to the current list, so later changes to that list reach
                // onFieldChange.
                updateRegistration(0, ViewModelObservableList);


                // Example: a list of 3 items gives size 3, not empty, empty view GONE; a cleared
                // list gives size 0 and the empty view VISIBLE.
                if (ViewModelObservableList != null) {
                    // read ViewModel.observableList.size()
                    viewModelObservableListSize = ViewModelObservableList.size();
                }
                // a missing list counts as empty
                viewModelObservableListEmpty = viewModelObservableListSize == 0;
                if ((dirtyFlags & 0x31L) != 0) {
                    if(viewModelObservableListEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ViewModel.observableList.empty ? View.VISIBLE : View.GONE
                    viewModelObservableListEmptyViewVISIBLEViewModelObservableListEmptyViewGONE = ((viewModelObservableListEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            // Plain reads with no observer; they refresh only when the view model is set again or
            // everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read ViewModel.delClick
                        viewModelDelClick = viewModel.getDelClick();
                        // read ViewModel.allSelectClick
                        viewModelAllSelectClick = viewModel.getAllSelectClick();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isSelectMode
                        ViewModelIsSelectMode = viewModel.isSelectMode();
                    }
                    // With no view model the registration is cleared and ViewModelIsSelectModeGet
                    // stays false.
                    updateRegistration(2, ViewModelIsSelectMode);


                    if (ViewModelIsSelectMode != null) {
                        // read ViewModel.isSelectMode.get()
                        ViewModelIsSelectModeGet = ViewModelIsSelectMode.get();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.actionbarBackTop.setToolbarViewModel(viewModelToolbarViewModel);
            ViewBindingAdapters.onClickCommand(this.mboundView4, viewModelAllSelectClick, false);
            ViewBindingAdapters.onClickCommand(this.mboundView5, viewModelDelClick, false);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full refresh, such as the constructor's, not when the view model is
            // replaced.
            ViewAdapter.setLayoutManager(this.mboundView1, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // List, item binding and empty-view visibility are applied in one step under one mask,
            // so the empty view always matches the list just handed to the RecyclerView.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, ViewModelObservableList, null, null, null, null);
            this.mboundView2.setVisibility(viewModelObservableListEmptyViewVISIBLEViewModelObservableListEmptyViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The container's visibility follows the select-mode flag read above.
            ViewBindingAdapters.isVisible(this.mboundView3, ViewModelIsSelectModeGet);
        }
        // Runs last, after setToolbarViewModel, so the included bar binds with this pass's toolbar
        // view model.
        executeBindingsOn(actionbarBackTop);
    }
}
