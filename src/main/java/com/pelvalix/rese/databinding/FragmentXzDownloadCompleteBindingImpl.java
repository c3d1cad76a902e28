/*
 * Keeps the views of the completed-downloads screen in step with an XZDownloadCompleteViewModel,
 * using one bit in mDirtyFlags per tracked value. Setting the view model, or a change in one of
 * its six observables, ORs a bit into mDirtyFlags under synchronized(this) and asks for a rebind.
 * executeBindings then takes and clears the bits, re-reads and re-registers only the observables
 * whose bits are set, and pushes the values into the list, visibility, text and click adapters.
 * Bit 0x80 stands for the view model itself and bit 0x100 is set only by invalidateAll, which
 * alone installs the linear layout manager.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentXzDownloadCompleteBindingImpl extends FragmentXzDownloadCompleteBinding {

    /**
     * Both tables are null, so mapBindings is given no included layouts and no id-only views to
     * resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * List of completed items; its adapter is re-set whenever bit 0x2, 0x80 or 0x100 is set (mask
     * 0x182).
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;
    /**
     * Shown or hidden from viewModel.emptyData under mask 0x184.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Shown or hidden from viewModel.isSelectMode under mask 0x188.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    /**
     * Carries both the buttonSelect text (mask 0x181) and the allSelectClick command (mask 0x180).
     */
    @NonNull
    public final android.widget.TextView mboundView6;
    /**
     * Carries only the delClick command, which is refreshed with the view model or on a full pass.
     */
    @NonNull
    public final android.widget.TextView mboundView7;

    /**
     * mapBindings fills 8 slots, indices 0 to 7; slots 3 and 4 go to the superclass as
     * firstTextView and secondTextView, and the rest go to the fields here.
     */
    public FragmentXzDownloadCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentXzDownloadCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observables this binding can listen to, matching registration indices
        // 0 to 5 in executeBindings and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each view's tag is cleared once it is placed in the array, so the lookup tags do not
        // stay on the views.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        // Links the root view to this binding, so the binding can later be found from the root.
        setRootTag(root);
        // The field initializer set every bit, but invalidateAll replaces that with 0x100 alone;
        // every mask in executeBindings includes 0x100, so the first pass writes every view even
        // while the view model is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 matches every mask in executeBindings, so one
                // full pass covers any bits that were pending.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x100 left by invalidateAll, means executeBindings still has
        // work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 5 are the only variables this layout accepts; any other id returns false, so
        // the caller can tell the variable was not applied.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.pelvalix.rese.uibase.wdmine.xzdownload.complete.XZDownloadCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the adapter: it sets no dirty bit and requests no rebind, and executeBindings
     * builds the list from the view model's item binding, passing null for the adapter argument.
     */
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * Bit 0x80 is in every mask of executeBindings except the 0x100 layout-manager check, so a new
     * view model re-reads all six observables and both commands and moves the registrations to
     * them, without resetting the layout manager.
     */
    public void setViewModel(@Nullable com.pelvalix.rese.uibase.wdmine.xzdownload.complete.XZDownloadCompleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // 5 is the same id that setVariable routes to setViewModel; this tells listeners on this
        // binding that the view model changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId is the index passed to updateRegistration in executeBindings (0 buttonSelect
     * through 5 available); returning true asks for a rebind, and false ignores the change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonSelect((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableCompleteList((androidx.databinding.ObservableArrayList<com.dormelor.sdk.library.DownloadCompleteItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSelectMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelAlreadyUsed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAvailable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonSelect(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonSelect, int fieldId) {
        // Only fieldId 0, the id for a change of the whole observable value, sets the bit; other
        // property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableCompleteList(androidx.databinding.ObservableArrayList<com.dormelor.sdk.library.DownloadCompleteItemViewModel> ViewModelObservableCompleteList, int fieldId) {
        // An ObservableArrayList reports its edits with fieldId 0, so any add, remove or replace
        // sets bit 0x2 and the adapter is re-set on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectMode(androidx.databinding.ObservableBoolean ViewModelIsSelectMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlreadyUsed(androidx.databinding.ObservableField<java.lang.String> ViewModelAlreadyUsed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailable(androidx.databinding.ObservableField<java.lang.String> ViewModelAvailable, int fieldId) {
        // Example: available changes, so onFieldChange(5, field, 0) sets 0x20; in executeBindings
        // only the 0x1bf and 0x1a0 checks match, and only secondTextView is updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, while the reads below run outside it, so a
        // change arriving mid-pass sets fresh bits and requests another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when viewModel or an observable is null: null strings and Booleans, and
        // false for isSelectMode.
        java.lang.String viewModelButtonSelectGet = null;
        java.lang.Boolean viewModelEmptyDataGet = null;
        boolean viewModelIsSelectModeGet = false;
        java.lang.String viewModelAlreadyUsedGet = null;
        java.lang.String viewModelAvailableGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemCompleteBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonSelect = null;
        com.dormelor.sdk.library.BindingCommand viewModelDelClick = null;
        androidx.databinding.ObservableArrayList<com.dormelor.sdk.library.DownloadCompleteItemViewModel> viewModelObservableCompleteList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmptyData = null;
        androidx.databinding.ObservableBoolean viewModelIsSelectMode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAlreadyUsed = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvailable = null;
        com.pelvalix.rese.uibase.wdmine.xzdownload.complete.XZDownloadCompleteViewModel viewModel = mViewModel;
        com.dormelor.sdk.library.BindingCommand viewModelAllSelectClick = null;

        // 0x1bf is the union of every bit that leads to a read below, so a pass with none of them
        // set skips straight to the view updates.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x181 = buttonSelect (0x1) | viewModel (0x80) | invalidateAll (0x100); each later
            // mask follows the same pattern, one observable bit plus 0x180.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonSelect
                        viewModelButtonSelect = viewModel.getButtonSelect();
                    }
                    // Called even when the field is null, so the listener on a previous view
                    // model's observable is dropped and index 0 tracks only the current one.
                    updateRegistration(0, viewModelButtonSelect);


                    // The value is read after registering, so a change made after this point is
                    // still reported.
                    if (viewModelButtonSelect != null) {
                        // read viewModel.buttonSelect.get()
                        viewModelButtonSelectGet = viewModelButtonSelect.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemCompleteBinding
                        viewModelItemCompleteBinding = viewModel.getItemCompleteBinding();
                        // read viewModel.observableCompleteList
                        viewModelObservableCompleteList = viewModel.getObservableCompleteList();
                    }
                    updateRegistration(1, viewModelObservableCompleteList);
            }
            // Commands are not observed, so they are refreshed only when the view model is
            // replaced or on a full pass (0x180).
            if ((dirtyFlags & 0x180L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.delClick
                        viewModelDelClick = viewModel.getDelClick();
                        // read viewModel.allSelectClick
                        viewModelAllSelectClick = viewModel.getAllSelectClick();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyData
                        viewModelEmptyData = viewModel.getEmptyData();
                    }
                    updateRegistration(2, viewModelEmptyData);


                    if (viewModelEmptyData != null) {
                        // read viewModel.emptyData.get()
                        viewModelEmptyDataGet = viewModelEmptyData.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelectMode
                        viewModelIsSelectMode = viewModel.isSelectMode();
                    }
                    updateRegistration(3, viewModelIsSelectMode);


                    if (viewModelIsSelectMode != null) {
                        // read viewModel.isSelectMode.get()
                        viewModelIsSelectModeGet = viewModelIsSelectMode.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alreadyUsed
                        viewModelAlreadyUsed = viewModel.getAlreadyUsed();
                    }
                    updateRegistration(4, viewModelAlreadyUsed);


                    if (viewModelAlreadyUsed != null) {
                        // read viewModel.alreadyUsed.get()
                        viewModelAlreadyUsedGet = viewModelAlreadyUsed.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.available
                        viewModelAvailable = viewModel.getAvailable();
                    }
                    updateRegistration(5, viewModelAvailable);


                    if (viewModelAvailable != null) {
                        // read viewModel.available.get()
                        viewModelAvailableGet = viewModelAvailable.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs only on the invalidateAll bit, so replacing the view model keeps the existing
            // layout manager.
            me.mvvm.library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView1, me.mvvm.library.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The last four arguments are null; itemBinding and the list are both null when
            // viewModel is null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemCompleteBinding, viewModelObservableCompleteList, null, null, null, null);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // viewModelEmptyDataGet can be null here, when viewModel or emptyData is null or the
            // field itself holds null.
            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.mboundView2, viewModelEmptyDataGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.mboundView5, viewModelIsSelectModeGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // mboundView6 is touched twice: its text follows buttonSelect, while its click command
            // changes only with the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelButtonSelectGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView6, viewModelAllSelectClick, false);
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView7, viewModelDelClick, false);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, viewModelAlreadyUsedGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, viewModelAvailableGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonSelect
        flag 1 (0x2L): viewModel.observableCompleteList
        flag 2 (0x4L): viewModel.emptyData
        flag 3 (0x8L): viewModel.isSelectMode
        flag 4 (0x10L): viewModel.alreadyUsed
        flag 5 (0x20L): viewModel.available
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
