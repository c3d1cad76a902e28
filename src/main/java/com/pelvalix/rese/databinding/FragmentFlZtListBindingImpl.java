/*
 * Binds a fragment layout to an FLZTListViewModel. The layout holds a refresh layout, a
 * RecyclerView, a retry button and three panels whose visibility is toggled. onFieldChange,
 * setViewModel and invalidateAll each only OR a bit into mDirtyFlags under the object lock and
 * request a rebind. executeBindings then takes and clears the bits, re-reads only the view-model
 * properties whose masks match and re-registers listeners on the observables it fetched. It then
 * pushes the values into the views, and bit 0x40 also runs the RecyclerView layout-manager setup.
 */
package com.pelvalix.rese.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.haigoumall.app.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class FragmentFlZtListBindingImpl extends FragmentFlZtListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three id-matched views fill slots 6 to 8 of the nine-slot array built by
        // mapBindings; slots 0 to 5 are views the layout's expressions reference, which the
        // private constructor reads back by slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 7);
        sViewsWithIds.put(R.id.img_loading, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView2;
    @NonNull
    public final android.widget.Button mboundView3;
    @NonNull
    public final android.widget.RelativeLayout mboundView4;
    @NonNull
    public final android.widget.RelativeLayout mboundView5;

    public FragmentFlZtListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFlZtListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange and the
        // updateRegistration calls in executeBindings; the view arguments are positional and must
        // keep the base constructor's order.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Slots 0, 2, 3, 4 and 5 are kept as fields because this class writes to them: 2, 4 and 5
        // get visibility from loadNoNet, loadEmpty and isLoading, and button 3 gets the retry
        // command.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x40; every mask in executeBindings
        // includes 0x40, so the first pass reads all properties and also runs the RecyclerView
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Variable id 1 routes to setAdapter and id 5 to setViewModel; any other id returns false
        // so the caller learns this layout has no such variable.
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.pelvalix.rese.uibase.flcategory.fl.viewmodel.FLZTListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.pelvalix.rese.uibase.flcategory.fl.viewmodel.FLZTListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in masks 0x61, 0x60, 0x62, 0x64 and 0x68, so a new view model re-reads
            // every property and rebinds the retry command but skips the 0x40-only RecyclerView
            // setup.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 list, 1 loadNoNet, 2 loadEmpty,
        // 3 isLoading; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableArrayList<com.dormelor.sdk.library.ZtListItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadNoNet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableArrayList<com.dormelor.sdk.library.ZtListItemViewModel> ViewModelObservableList, int fieldId) {
        // Only a fieldId equal to BR._all sets 0x1 and returns true; any other id returns false,
        // leaves the flags untouched and causes no rebind.
        if (fieldId == com.haigoumall.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x2; for example, a loadNoNet change sets 0x2, and in executeBindings 0x2
     * & 0x62 is nonzero so mboundView2's visibility is refreshed, while 0x2 & 0x61 is zero so the
     * adapter is left alone.
     */
    private boolean onChangeViewModelLoadNoNet(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadNoNet, int fieldId) {
        if (fieldId == com.haigoumall.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadEmpty, int fieldId) {
        if (fieldId == com.haigoumall.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == com.haigoumall.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a change that lands while this pass
            // runs sets a fresh bit and is bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start null, so with no view model every read is skipped and the views receive
        // null Booleans, a null command and a null list.
        java.lang.Boolean viewModelLoadNoNetGet = null;
        androidx.databinding.ObservableArrayList<com.dormelor.sdk.library.ZtListItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.lang.Boolean viewModelLoadEmptyGet = null;
        com.dormelor.sdk.library.BindingCommand viewModelLoadNoNetRetry = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadNoNet = null;
        com.pelvalix.rese.uibase.flcategory.fl.viewmodel.FLZTListViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoadingGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadEmpty = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;

        // Mask 0x61 covers the list, view-model and reset bits; list and item binding are fetched
        // together because the final setAdapter call needs both.
        if ((dirtyFlags & 0x61L) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.getObservableList();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
                // Runs even when the list is null, so slot 0 is re-pointed at whatever list was
                // fetched; its later changes return as onFieldChange case 0.
                updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0x60L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loadNoNetRetry
                    viewModelLoadNoNetRetry = viewModel.getLoadNoNetRetry();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadNoNet
                    viewModelLoadNoNet = viewModel.getLoadNoNet();
                }
                updateRegistration(1, viewModelLoadNoNet);


                if (viewModelLoadNoNet != null) {
                    // read viewModel.loadNoNet.get()
                    viewModelLoadNoNetGet = viewModelLoadNoNet.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadEmpty
                    viewModelLoadEmpty = viewModel.getLoadEmpty();
                }
                updateRegistration(2, viewModelLoadEmpty);


                if (viewModelLoadEmpty != null) {
                    // read viewModel.loadEmpty.get()
                    viewModelLoadEmptyGet = viewModelLoadEmpty.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(3, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView3, viewModelLoadNoNetRetry, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.mboundView2, viewModelLoadNoNetGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.mboundView4, viewModelLoadEmptyGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.mboundView5, viewModelIsLoadingGet);
        }
        // Of the methods here only invalidateAll sets 0x40, so the item animator is cleared and a
        // linear layout manager installed once per full reset, not on each view-model change.
        if ((dirtyFlags & 0x40L) != 0) {

            me.mvvm.library.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.recyclerView, null);
            me.mvvm.library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.mvvm.library.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x61L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.loadNoNet
        flag 2 (0x4L): viewModel.loadEmpty
        flag 3 (0x8L): viewModel.isLoading
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
