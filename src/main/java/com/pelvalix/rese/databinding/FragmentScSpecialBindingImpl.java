/*
 * Binds the fragment_sc_special layout to a special-category view model. Setters and the five
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears the bits under the object lock and re-reads the changed view-model values. It
 * keeps one listener slot per observable and updates the empty text, list, no-network and loading
 * layouts, select-mode bar and three click targets. The superclass supplies recyclerView and the
 * adapter and viewModel fields; this class fills them and owns the dirty-bit state shared by
 * writers and the binding pass.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.beizi.ad.R;

import me.mvvm.library.binding.viewadapter.recyclerview.ViewAdapter;

public class FragmentScSpecialBindingImpl extends FragmentScSpecialBinding {

    /**
     * With no included layouts, mapBindings gets null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fixes two ids without binding tags to slots 9 and 10; the constructor passes slot 9 as
     * emptyText and slot 10 as loadingImage to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_empty, 9);
        sViewsWithIds.put(com.haigoumall.app.R.id.img_loading, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView listEmptyText;
    @NonNull
    public final android.widget.RelativeLayout noNetLayout;
    @NonNull
    public final android.widget.Button retryButton;
    @NonNull
    public final android.widget.RelativeLayout loadingLayout;
    @NonNull
    public final android.widget.LinearLayout selectModeBar;
    @NonNull
    public final android.widget.TextView selectAllText;
    @NonNull
    public final android.widget.TextView deleteText;

    /**
     * mapBindings scans the root's view tree into an 11-slot array, indices 0 to 10, which the
     * private constructor unpacks.
     */
    public FragmentScSpecialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentScSpecialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, 0 to 4, the same ones onFieldChange switches over.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[10]
            , (RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared once each view is cast, so no binding marker stays in a view's tag.
        this.rootLayout.setTag(null);
        this.listEmptyText = (android.widget.TextView) bindings[2];
        this.listEmptyText.setTag(null);
        this.noNetLayout = (android.widget.RelativeLayout) bindings[3];
        this.noNetLayout.setTag(null);
        this.retryButton = (android.widget.Button) bindings[4];
        this.retryButton.setTag(null);
        this.loadingLayout = (android.widget.RelativeLayout) bindings[5];
        this.loadingLayout.setTag(null);
        this.selectModeBar = (android.widget.LinearLayout) bindings[6];
        this.selectModeBar.setTag(null);
        this.selectAllText = (android.widget.TextView) bindings[7];
        this.selectAllText.setTag(null);
        this.deleteText = (android.widget.TextView) bindings[8];
        this.deleteText.setTag(null);
        this.recyclerView.setTag(null);
        // Associates this binding with root, so looking up the binding from its root view returns
        // this instance.
        setRootTag(root);
        // The first pass is full: 0x80 is part of every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment suffices: 0x80 matches every mask tested in executeBindings, so any
        // narrower pending bit it replaces is redone anyway.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero flag word is the only sign of pending work; this binding checks no child
        // bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 sets the adapter and id 5 the view model; other ids return false. A value of the
        // wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
            if (1 == variableId) {
                setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
            }
            else if (5 == variableId) {
                setViewModel((com.pelvalix.rese.uibase.wdmine.sc.fragment.SCSpecialCategoryViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Fills the superclass adapter field that getAdapter returns; no dirty bit is set, nothing
        // is rebound, and executeBindings does not read it.
        this.adapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.pelvalix.rese.uibase.wdmine.sc.fragment.SCSpecialCategoryViewModel ViewModel) {
        // Stores into the superclass viewModel field; bit 0x40 then makes the next pass re-read
        // every property, since each mask includes 0x40.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 buttonSelect, 1 isSelectMode, 2
        // observableList, 3 loadNoNet, 4 isLoading. False means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonSelect((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelectMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableArrayList<com.dormelor.sdk.library.SpecialItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadNoNet((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonSelect(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonSelect, int fieldId) {
        // Only fieldId 0, the whole-observable change, sets 0x1; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectMode(androidx.databinding.ObservableBoolean ViewModelIsSelectMode, int fieldId) {
        // Bit 0x2 refreshes only the select-mode bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableArrayList<com.dormelor.sdk.library.SpecialItemViewModel> ViewModelObservableList, int fieldId) {
        // Bit 0x4 makes the next pass rebuild the list adapter and recompute the empty-text
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadNoNet(androidx.databinding.ObservableBoolean ViewModelLoadNoNet, int fieldId) {
        // Bit 0x8 refreshes only the no-network layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Bit 0x10 refreshes only the loading layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock, so bits set by a change during this
        // pass survive for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int listEmptyTextVisibility = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding ViewModelItemBinding = null;
        com.dormelor.sdk.library.BindingCommand ViewModelAllSelectClick = null;
        androidx.databinding.ObservableBoolean ViewModelLoadNoNet = null;
        java.lang.String buttonSelectText = null;
        com.dormelor.sdk.library.BindingCommand ViewModelLoadNoNetRetry = null;
        androidx.databinding.ObservableArrayList<com.dormelor.sdk.library.SpecialItemViewModel> ViewModelObservableList = null;
        com.dormelor.sdk.library.BindingCommand ViewModelDelClick = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelButtonSelect = null;
        androidx.databinding.ObservableBoolean ViewModelIsSelectMode = null;
        androidx.databinding.ObservableBoolean ViewModelIsLoading = null;
        boolean loadingValue = false;
        // A single read of the field keeps the whole pass on one view model, even if another
        // thread calls setViewModel meanwhile.
        com.pelvalix.rese.uibase.wdmine.sc.fragment.SCSpecialCategoryViewModel viewModel = this.viewModel;
        boolean selectModeValue = false;
        boolean listEmpty = false;
        boolean loadNoNetValue = false;

        // 0xdf contains every bit from 0x1 to 0x80 except 0x20, which this class never sets; all
        // later masks are inside it, so if none of these bits is set, nothing is read or written.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc1 is 0x80, 0x40 or 0x1; a null view model leaves the observable and the text
            // null.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.buttonSelect
                        ViewModelButtonSelect = viewModel.getButtonSelect();
                    }
                // updateRegistration runs even for a null observable, so slot 0 always follows the
                // current view model's value.
                updateRegistration(0, ViewModelButtonSelect);


                    if (ViewModelButtonSelect != null) {
                        // read ViewModel.buttonSelect.get()
                        buttonSelectText = ViewModelButtonSelect.get();
                    }
            }
            // The commands carry no observable, so only 0x80 or 0x40 re-reads them; with a null
            // view model they stay null.
            if (((dirtyFlags & 0xc0L) != 0) && (viewModel != null)) {
                    // read ViewModel.delClick
                    ViewModelDelClick = viewModel.getDelClick();
                    // read ViewModel.allSelectClick
                    ViewModelAllSelectClick = viewModel.getAllSelectClick();
                    // read ViewModel.loadNoNetRetry
                    ViewModelLoadNoNetRetry = viewModel.getLoadNoNetRetry();
            }
            // 0xc4 is 0x80, 0x40 or a list change 0x4.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.itemBinding
                        ViewModelItemBinding = viewModel.getItemBinding();
                        // read ViewModel.observableList
                        ViewModelObservableList = viewModel.getObservableList();
                    }
                updateRegistration(2, ViewModelObservableList);


                    // read ViewModel.observableList.size(), a missing list counts as empty
                    listEmpty = (ViewModelObservableList != null ? ViewModelObservableList.size() : 0) == 0;
                // Always true inside the enclosing block; it records 0x200 for empty and 0x100
                // otherwise in the local flags. Example: 0 items or a null list make listEmpty
                // true and the empty text VISIBLE; 5 items make it GONE.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(listEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read ViewModel.observableList.size() == 0 ? View.VISIBLE : View.GONE
                    listEmptyTextVisibility = ((listEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc2 is 0x80, 0x40 or 0x2; selectModeValue defaults to false without an observable.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isSelectMode
                        ViewModelIsSelectMode = viewModel.isSelectMode();
                    }
                updateRegistration(1, ViewModelIsSelectMode);


                    if (ViewModelIsSelectMode != null) {
                        // read ViewModel.isSelectMode.get()
                        selectModeValue = ViewModelIsSelectMode.get();
                    }
            }
            // 0xc8 is 0x80, 0x40 or 0x8; loadNoNetValue defaults to false.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.loadNoNet
                        ViewModelLoadNoNet = viewModel.getLoadNoNet();
                    }
                updateRegistration(3, ViewModelLoadNoNet);


                    if (ViewModelLoadNoNet != null) {
                        // read ViewModel.loadNoNet.get()
                        loadNoNetValue = ViewModelLoadNoNet.get();
                    }
            }
            // 0xd0 is 0x80, 0x40 or 0x10; loadingValue defaults to false.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isLoading
                        ViewModelIsLoading = viewModel.isLoading();
                    }
                updateRegistration(4, ViewModelIsLoading);


                    if (ViewModelIsLoading != null) {
                        // read ViewModel.isLoading.get()
                        loadingValue = ViewModelIsLoading.get();
                    }
            }
        }
        // From here each view is written only under its own mask, using values read above; the
        // adapter receives the item binding and list in the same step as the empty-text
        // visibility.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.listEmptyText.setVisibility(listEmptyTextVisibility);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelItemBinding, ViewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.noNetLayout, loadNoNetValue);
        }
        // The retry, select-all and delete commands are reapplied only on 0x80 or 0x40.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.retryButton, ViewModelLoadNoNetRetry, false);
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.selectAllText, ViewModelAllSelectClick, false);
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.deleteText, ViewModelDelClick, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.loadingLayout, loadingValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.selectModeBar, selectModeValue);
        }
        // The same selectAllText also takes a click command under 0xc0, so a full pass sets both.
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.selectAllText, buttonSelectText);
        }
        // The linear layout manager is set only on a full rebind; a new view model alone keeps the
        // existing one.
        if ((dirtyFlags & 0x80L) != 0) {

            ViewAdapter.setLayoutManager(this.recyclerView, me.mvvm.library.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
    }
    // dirty flag: 0x1 buttonSelect, 0x2 isSelectMode, 0x4 observableList, 0x8 loadNoNet,
    // 0x10 isLoading, 0x40 viewModel, 0x80 full rebind, 0x100 / 0x200 list not empty / empty
    public long mDirtyFlags = 0xffffffffffffffffL;
}
