/*
 * Keeps the views of the in-progress downloads screen in step with an XZDownloadingViewModel. The
 * constructor looks up nine views and marks a full pass; after that, setViewModel or a change in
 * any of seven observables ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes
 * and clears the bits, re-reads and re-registers only the observables whose bits are set, then
 * pushes their values into the visibility, text, click, list-adapter and layout-manager adapters.
 * Bits 0x1 to 0x40 match registration indices 0 to 6, 0x100 is the view model, and 0x200 is the
 * full pass from invalidateAll.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentXzDownloadingBindingImpl extends FragmentXzDownloadingBinding {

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

    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Shown or hidden from viewModel.hasData under mask 0x308.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Shown or hidden from viewModel.emptyData under mask 0x302.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * Shown or hidden from viewModel.isSelectMode under mask 0x304.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    /**
     * Gets both the buttonSelect text and the allSelectClick command.
     */
    @NonNull
    public final android.widget.TextView mboundView7;
    /**
     * Gets only the delClick command.
     */
    @NonNull
    public final android.widget.TextView mboundView8;
    /**
     * The all-ones value never reaches executeBindings, because the constructor's invalidateAll
     * overwrites it with 0x200.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentXzDownloadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indices 0 to 8; slots 2, 4 and 5 become recyclerView, textAlreadyUsed and
        // textAvailable in the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentXzDownloadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Up to 7 observables can be registered, indices 0 to 6.
        super(bindingComponent, root, 7
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        this.textAlreadyUsed.setTag(null);
        this.textAvailable.setTag(null);
        setRootTag(root);
        // Marks the full pass, so the first executeBindings writes every view even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is in every mask below, so this one bit forces a complete pass, including the
            // layout manager.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only ids 1 and 5 are accepted; any other id leaves the binding unchanged and returns
        // false.
        if (1 == variableId) {
            setAdapter((com.pelvalix.rese.uibase.wdmine.xzdownload.dloading.XZDownloadingAdapter) variable);
        } else if (5 == variableId) {
            setViewModel((com.pelvalix.rese.uibase.wdmine.xzdownload.dloading.XZDownloadingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the adapter: no dirty bit is set and no rebind is requested.
     */
    public void setAdapter(@Nullable com.pelvalix.rese.uibase.wdmine.xzdownload.dloading.XZDownloadingAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    public void setViewModel(@Nullable com.pelvalix.rese.uibase.wdmine.xzdownload.dloading.XZDownloadingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Example: a new view model sets 0x100, which matches 0x37f and every per-value mask
            // except the 0x200 layout-manager check, so every observable is re-read and
            // re-registered and every view except the layout manager is refreshed.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case index equals the updateRegistration index, and the bit it sets is 1 << index;
        // for example, case 3 (hasData) sets 0x8.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelButtonSelect((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelEmptyData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelIsSelectMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelHasData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelObservableList((androidx.databinding.ObservableArrayList<com.pelvalix.rese.uibase.wdmine.xzdownload.dloading.item.ItemXZDownloadViewModel>) object, fieldId);
            case 5:
                return onChangeViewModelAlreadyUsed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelAvailable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelButtonSelect(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonSelect, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit; other property ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSelectMode(androidx.databinding.ObservableBoolean ViewModelIsSelectMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableArrayList<com.pelvalix.rese.uibase.wdmine.xzdownload.dloading.item.ItemXZDownloadViewModel> ViewModelObservableList, int fieldId) {
        // List edits arrive with fieldId 0, so any change to the list sets 0x10 and the adapter is
        // re-set on the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAlreadyUsed(androidx.databinding.ObservableField<java.lang.String> ViewModelAlreadyUsed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: available changes, so 0x40 is set; only 0x37f and 0x340 match in executeBindings,
     * so only textAvailable is rewritten.
     */
    private boolean onChangeViewModelAvailable(androidx.databinding.ObservableField<java.lang.String> ViewModelAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock; a change during the reads below sets new
        // bits and requests another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when viewModel or an observable is null: null strings and Booleans, and
        // false for isSelectMode.
        java.lang.String viewModelButtonSelectGet = null;
        java.lang.Boolean viewModelEmptyDataGet = null;
        boolean viewModelIsSelectModeGet = false;
        java.lang.Boolean viewModelHasDataGet = null;
        java.lang.String viewModelAlreadyUsedGet = null;
        java.lang.String viewModelAvailableGet = null;
        com.pelvalix.rese.uibase.wdmine.xzdownload.dloading.XZDownloadingViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonSelect = null;
        com.dormelor.sdk.library.BindingCommand viewModelDelClick = null;
        androidx.databinding.ObservableArrayList<com.pelvalix.rese.uibase.wdmine.xzdownload.dloading.item.ItemXZDownloadViewModel> viewModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmptyData = null;
        androidx.databinding.ObservableBoolean viewModelIsSelectMode = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasData = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAlreadyUsed = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvailable = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.dormelor.sdk.library.BindingCommand viewModelAllSelectClick = null;

        // 0x37f is the union of every bit that leads to a read below.
        if ((dirtyFlags & 0x37fL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonSelect
                    viewModelButtonSelect = viewModel.getButtonSelect();
                }
                // Called even with null, so a listener on a previous view model's field is
                // released and index 0 follows only the current one.
                updateRegistration(0, viewModelButtonSelect);


                if (viewModelButtonSelect != null) {
                    // read viewModel.buttonSelect.get()
                    viewModelButtonSelectGet = viewModelButtonSelect.get();
                }
            }
            // Commands are not observed; they change only with the view model or on a full pass.
            if ((dirtyFlags & 0x300L) != 0) {


                if (viewModel != null) {
                    // read viewModel.delClick
                    viewModelDelClick = viewModel.getDelClick();
                    // read viewModel.allSelectClick
                    viewModelAllSelectClick = viewModel.getAllSelectClick();
                }
            }
            // itemBinding is re-read with the list, but only the list is registered, so
            // itemBinding is picked up only when the list or view model bit is set.
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.getObservableList();
                }
                updateRegistration(4, viewModelObservableList);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyData
                    viewModelEmptyData = viewModel.getEmptyData();
                }
                updateRegistration(1, viewModelEmptyData);


                if (viewModelEmptyData != null) {
                    // read viewModel.emptyData.get()
                    viewModelEmptyDataGet = viewModelEmptyData.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSelectMode
                    viewModelIsSelectMode = viewModel.isSelectMode();
                }
                updateRegistration(2, viewModelIsSelectMode);


                if (viewModelIsSelectMode != null) {
                    // read viewModel.isSelectMode.get()
                    viewModelIsSelectModeGet = viewModelIsSelectMode.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasData
                    viewModelHasData = viewModel.getHasData();
                }
                updateRegistration(3, viewModelHasData);


                if (viewModelHasData != null) {
                    // read viewModel.hasData.get()
                    viewModelHasDataGet = viewModelHasData.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.alreadyUsed
                    viewModelAlreadyUsed = viewModel.getAlreadyUsed();
                }
                updateRegistration(5, viewModelAlreadyUsed);


                if (viewModelAlreadyUsed != null) {
                    // read viewModel.alreadyUsed.get()
                    viewModelAlreadyUsedGet = viewModelAlreadyUsed.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.available
                    viewModelAvailable = viewModel.getAvailable();
                }
                updateRegistration(6, viewModelAvailable);


                if (viewModelAvailable != null) {
                    // read viewModel.available.get()
                    viewModelAvailableGet = viewModelAvailable.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x308L) != 0) {
            // mboundView1 and mboundView3 are driven by two separate fields, hasData and
            // emptyData, each with its own bit.
            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.mboundView1, viewModelHasDataGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.mboundView3, viewModelEmptyDataGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.mboundView6, viewModelIsSelectModeGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // mboundView7 gets its text from buttonSelect here and its click command in the next
            // block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelButtonSelectGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView7, viewModelAllSelectClick, false);
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView8, viewModelDelClick, false);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Runs only on the invalidateAll bit, so a new view model keeps the existing layout
            // manager.
            me.mvvm.library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.mvvm.library.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The last four arguments are null; itemBinding and the list are both null when
            // viewModel is null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The text is null when viewModel or alreadyUsed is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAlreadyUsed, viewModelAlreadyUsedGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAvailable, viewModelAvailableGet);
        }
    }
}
