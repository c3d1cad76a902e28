/*
 * Shows one channel type option as a name TextView inside a RelativeLayout, driven by a
 * ChannelPageTypeViewModel. The entry's name and the itemClick command are applied only when the
 * view model is set or on a full rebind. The observed select flag chooses the text color and
 * background on every pass. setViewModel and the select listener set bits in mDirtyFlags, and
 * executeBindings reads and clears them under the same lock before updating the views.
 */
package com.pelvalix.rese.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dormelor.sdk.library.BindingCommand;
import com.dormelor.sdk.library.ChannelPageTypeViewModel;
import com.dormelor.sdk.library.ViewBindingAdapters;
import com.haigoumall.app.R;
import com.pelvalix.rese.database.entry.fl.ChannnelFilterEntry;

public class ItemFlChannelPageTypeBindingImpl extends ItemFlChannelPageTypeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Slot 0 of the bindings array. Only its tag is cleared; text, colors, background and click
     * all go to nameText.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView nameText;
    // dirty bits: 0x1 viewModel.select, 0x2 viewModel, 0x4 full rebind
    public long mDirtyFlags;

    public ItemFlChannelPageTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings expects two views: slot 0 is the layout root and slot 1 is the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemFlChannelPageTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is declared, used for the select field.
        super(bindingComponent, root, 1
        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 is the only accepted variable. Other ids return false.
        if (5 == variableId) {
            setViewModel((ChannelPageTypeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChannelPageTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the select slot registered in executeBindings.
            case 0:
                return onChangeViewModelSelect((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelect(ObservableField<Boolean> ViewModelSelect, int fieldId) {
        // Only field id 0 sets the select bit 0x1. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set during binding for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelEntryName = null;
        ChannelPageTypeViewModel viewModel = mViewModel;
        BindingCommand viewModelItemClick = null;
        boolean viewModelSelectGet = false;
        ChannnelFilterEntry viewModelEntry = null;
        ObservableField<Boolean> viewModelSelect = null;
        int viewModelSelectViewModelSelectNameTextGetContextGetColorColor42BD56ViewModelSelectNameTextGetColor = 0;
        Drawable viewModelSelectViewModelSelectNameTextGetContextGetDrawableDrawable_fl_filter_type_selectorDrawable_fl_channel_type_normalIconTwo = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // A select change alone gives 0x1, and 0x1 & 0x6 = 0, so the name and click
                // command are not reread or reapplied.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.entry
                        viewModelEntry = viewModel.getEntry();
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.getItemClick();
                    }

                    if (viewModelEntry != null) {
                        // read viewModel.entry.name
                        viewModelEntryName = viewModelEntry.getName();
                    }
                }

                // select is read on every pass, because text color and background always depend on
                // it.
                if (viewModel != null) {
                    // read viewModel.select
                    viewModelSelect = viewModel.getSelect();
                }
                // Registers the select field in slot 0, replacing any earlier listener. Null
                // leaves the slot empty.
                updateRegistration(0, viewModelSelect);

                // read viewModel.select.get(), a missing value counts as false
                viewModelSelectGet = ViewDataBinding.safeUnbox((viewModelSelect != null) ? viewModelSelect.get() : null);
                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelSelectGet) {
                        dirtyFlags |= 0x10L | 0x40L;
                    } else {
                        dirtyFlags |= 0x8L | 0x20L;
                    }
                }

                // color_42BD56 when selected, black otherwise
                viewModelSelectViewModelSelectNameTextGetContextGetColorColor42BD56ViewModelSelectNameTextGetColor = ((viewModelSelectGet) ? (getColorFromResource(nameText, R.color.color_42BD56)) : (getColorFromResource(nameText, com.beizi.ad.R.color.black)));
                // bg_fl_filter_type_selector when selected, bg_fl_channel_type_normal otherwise
                viewModelSelectViewModelSelectNameTextGetContextGetDrawableDrawable_fl_filter_type_selectorDrawable_fl_channel_type_normalIconTwo = ((viewModelSelectGet) ? (AppCompatResources.getDrawable(nameText.getContext(), R.drawable.bg_fl_filter_type_selector)) : (AppCompatResources.getDrawable(nameText.getContext(), R.drawable.bg_fl_channel_type_normal)));

        }
        // Runs for any dirty bit, so the color and background always follow the current select
        // value.
        if ((dirtyFlags & 0x7L) != 0) {

            this.nameText.setTextColor(viewModelSelectViewModelSelectNameTextGetContextGetColorColor42BD56ViewModelSelectNameTextGetColor);
            ViewBindingAdapter.setBackground(this.nameText, viewModelSelectViewModelSelectNameTextGetContextGetDrawableDrawable_fl_filter_type_selectorDrawable_fl_channel_type_normalIconTwo);
        }
        // The click command is attached to nameText, not rootLayout. A null view model passes a
        // null name and a null command.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, viewModelEntryName);
            ViewBindingAdapters.onClickCommand(this.nameText, viewModelItemClick, false);
        }
    }
}
