/*
 * Keeps one variety issue cell in step with its VarietyItemViewModel. Changes arrive as bits in
 * mDirtyFlags: setViewModel sets 0x2, a change in the select field sets 0x1 through onFieldChange,
 * and invalidateAll sets 0x4. executeBindings redoes the selected state and the play mark on any
 * bit. It re-reads the entity texts and the click command only for bits 0x2 or 0x4, so toggling
 * select alone leaves the titles and the click handler as they were.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one variety issue: title, the selected state and the playing mark follow viewModel.select,
 * a tap runs viewModel.itemClick.
 */
public class ItemBfVarietySetNumBindingImpl extends ItemBfVarietySetNumBinding {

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

    public ItemBfVarietySetNumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four tagged views: the root RelativeLayout at 0, nameText at 1, descText at 2
        // and isPlayImage at 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBfVarietySetNumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only select is observed, so there is one local field slot.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.descText.setTag(null);
        this.isPlayImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites all bits. 0x4 falls inside both masks 0x7 and 0x6, so the whole
                // cell is rebound.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.dormelor.sdk.library.VarietyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelor.sdk.library.VarietyItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 also lies in both masks, so a new model refreshes every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelect, int fieldId) {
        // Only field id 0, sent when the field's value is set, marks select dirty. Other ids
        // return false and cause no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so bits set during this pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelor.sdk.library.VarietyItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelect = null;
        java.lang.Boolean viewModelSelectGet = null;
        com.pelvalix.rese.database.entry.spdetail.VideoDetailBean viewModelEntity = null;
        com.dormelor.sdk.library.BindingCommand viewModelItemClick = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getSelect()
                        viewModelSelect = viewModel.getSelect();
                    }
                    // Passing null when there is no model or no select field removes the listener
                    // left on the previous field.
                    updateRegistration(0, viewModelSelect);

                    if (viewModelSelect != null) {
                        viewModelSelectGet = viewModelSelect.get();
                    }
            }
            // 0x6 is 0x2 | 0x4. With only 0x1 set, 0x1 & 0x6 is 0, so the entity and the click
            // command are not read again.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getEntity()
                        viewModelEntity = viewModel.getEntity();
                        // read viewModel.getItemClick()
                        viewModelItemClick = viewModel.getItemClick();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null select into false, leaving the root unselected when no value
            // is present.
            this.mboundView0.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectGet));
            // isVisible gets the boxed Boolean, which is null when the model or its select field
            // is missing.
            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.isPlayImage, viewModelSelectGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null command is passed on when no view model is set.
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelItemClick, false);
            // A null entity gives a null title and a null description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelEntity != null ? viewModelEntity.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, viewModelEntity != null ? viewModelEntity.getTitle_desc() : null);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.select
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
