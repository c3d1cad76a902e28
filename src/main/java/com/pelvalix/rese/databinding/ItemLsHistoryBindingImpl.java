/*
 * Binds one watch-history row to a HistoryItemViewModel and to the select mode of the list's base
 * view model. Two observables are watched: isChecked in slot 0 (bit 0x1) and the base view model's
 * selectMode in slot 1 (bit 0x2). setViewModel sets 0x4 and invalidateAll sets 0x8.
 * executeBindings updates the check state, the check box visibility, and the entry texts, cover
 * and click handler, each under its own mask. A toggle of one observable therefore redraws only
 * the views that depend on it.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one watch-history row: cover, name and progress from viewModel.entry, the check box while
 * the history list is in select mode. The box takes no taps, so a tap on it reaches the row's
 * itemClick through the row itself.
 */
public class ItemLsHistoryBindingImpl extends ItemLsHistoryBinding {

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
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.CheckBox mboundView1;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ItemLsHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six tagged views: the root LinearLayout at 0, the CheckBox at 1, rootLayout at
        // 2, imageView at 3 and the two text views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLsHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local field slots, one for isChecked and one for selectMode.
        super(bindingComponent, root, 2
            , (com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks 0xd, 0xe and 0xc, so the next pass rebinds every
                // view.
                mDirtyFlags = 0x8L;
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
        if (5 == variableId) {
            setViewModel((com.dormelor.sdk.library.HistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelor.sdk.library.HistoryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in all three masks, so a new model refreshes the whole row.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 for isChecked and
        // 1 for selectMode.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectMode(androidx.databinding.ObservableBoolean ViewModelSelectMode, int fieldId) {
        // Only field id 0, raised when the ObservableBoolean's value is set, marks select mode
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so changes raised while binding set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelor.sdk.library.HistoryItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsChecked = null;
        java.lang.Boolean viewModelIsCheckedGet = null;
        androidx.databinding.ObservableBoolean viewModelSelectMode = null;
        boolean viewModelSelectModeGet = false;
        com.pelvalix.rese.database.table.VideoLookHistoryEntry viewModelEntry = null;
        com.dormelor.sdk.library.BindingCommand viewModelItemClick = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 | 0x4 | 0x8, so a change to selectMode alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isChecked()
                        viewModelIsChecked = viewModel.isChecked();
                    }
                    updateRegistration(0, viewModelIsChecked);

                    if (viewModelIsChecked != null) {
                        viewModelIsCheckedGet = viewModelIsChecked.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getBaseViewModel() != null ? viewModel.getBaseViewModel().isSelectMode() : null
                        viewModelSelectMode = viewModel.getBaseViewModel() != null ? viewModel.getBaseViewModel().isSelectMode() : null;
                    }
                    updateRegistration(1, viewModelSelectMode);

                    if (viewModelSelectMode != null) {
                        viewModelSelectModeGet = viewModelSelectMode.get();
                    }
            }
            // 0xc is 0x4 | 0x8. Neither observable affects the entry or the click command, so they
            // are re-read only for a new model or a full invalidation.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getEntry()
                        viewModelEntry = viewModel.getEntry();
                        // read viewModel.getItemClick()
                        viewModelItemClick = viewModel.getItemClick();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox maps a null isChecked to false, leaving the box unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCheckedGet));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The box's visibility follows select mode. The primitive stays false when select mode
            // cannot be read.
            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.mboundView1, viewModelSelectModeGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // rootLayout and the outer LinearLayout receive the same itemClick command, which is
            // null when there is no model.
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.rootLayout, viewModelItemClick, false);
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelItemClick, false);
            // With no entry the cover URL is null. The drawable resource id is handed to
            // setImageUri in every case.
            com.dormelor.sdk.library.ImageBindingAdapters.setImageUri(this.imageView, viewModelEntry != null ? viewModelEntry.getCoverUrl() : null, com.haigoumall.app.R.drawable.ic_comm_video_default_horizontal);
            // The name and the video description come from the entry and become null text when it
            // is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEntry != null ? viewModelEntry.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEntry != null ? viewModelEntry.getVideoDesc() : null);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isChecked
        flag 1 (0x2L): viewModel.selectMode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
