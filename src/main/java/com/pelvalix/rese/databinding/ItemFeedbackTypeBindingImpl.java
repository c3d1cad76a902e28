/*
 * Keeps one TextView in step with a FeedbackTypeItemViewModel. The entry's name becomes its text,
 * itemClick becomes its click command, and the isChecked flag picks its text color and background.
 * setViewModel and changes to the observed isChecked field only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and applies just the view
 * updates they call for. The constructor ends with the full-rebind bit set, so the first pass
 * fills every property.
 */
package com.pelvalix.rese.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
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
import com.dormelor.sdk.library.FeedbackTypeItemViewModel;
import com.dormelor.sdk.library.ViewBindingAdapters;
import com.haigoumall.app.R;
import com.pelvalix.rese.database.entry.feedback.FBTypeEntry;

public class ItemFeedbackTypeBindingImpl extends ItemFeedbackTypeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * The layout's single bound view, taken from slot 0 of the bindings array. Text, color,
     * background and click updates all go to it.
     */
    @NonNull
    public final TextView mboundView0;
    // dirty bits: 0x1 viewModel.isChecked, 0x2 viewModel, 0x4 full rebind
    public long mDirtyFlags;

    public ItemFeedbackTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root expecting one bound view. Both lookup tables are null, so no
        // included layouts or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemFeedbackTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (TextView) bindings[0];
        // Clears the layout tag once the view is captured in a field, so the tag is not left on
        // the view after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits start value with the full-rebind bit 0x4 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as setViewModel, the field listener and executeBindings, so bit
        // updates from other threads are not lost.
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including right after construction and before the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable this binding accepts. Any other id leaves the binding
        // unchanged and returns false.
        if (5 == variableId) {
            setViewModel((FeedbackTypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedbackTypeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property 5 is announced to listeners before the rebind is scheduled, matching the id
        // accepted in setVariable.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the isChecked slot registered by updateRegistration in
            // executeBindings.
            case 0 :
                return onChangeViewModelIsChecked((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(ObservableField<Boolean> ViewModelIsChecked, int fieldId) {
        // Only field id 0 marks isChecked dirty. Any other id sets no bit and returns false.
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
        // Copying and clearing under the lock means a bit set while views are being updated lands
        // in the cleared field and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelEntryName = null;
        FeedbackTypeItemViewModel viewModel = mViewModel;
        BindingCommand viewModelItemClick = null;
        boolean viewModelIsCheckedGet = false;
        FBTypeEntry viewModelEntry = null;
        int viewModelIsCheckedViewModelIscheckedGetViewGetContextGetColor = 0;
        ObservableField<Boolean> viewModelIsChecked = null;
        Drawable viewModelIsCheckedViewModelIsCheckedGetOverrideDrawableIntBooleanViewModelIscheckedDrawableIntIconThreed = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Mask 0x6 is the viewModel bit plus the full-rebind bit. For example, an
                // isChecked change alone gives 0x1, and 0x1 & 0x6 is 0, so the entry and click
                // command are not reread and their views are left alone.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.entry
                        viewModelEntry = viewModel.entry;
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }

                    if (viewModelEntry != null) {
                        // read viewModel.entry.name
                        viewModelEntryName = viewModelEntry.getName();
                    }
                }

                // isChecked is read on every dirty bit, because color and background depend on it
                // whichever bit is set.
                if (viewModel != null) {
                    // read viewModel.isChecked
                    viewModelIsChecked = viewModel.isChecked;
                }
                // Registers a listener on isChecked in slot 0, replacing any earlier one, so later
                // changes arrive through onFieldChange. A null field leaves the slot without a
                // listener.
                updateRegistration(0, viewModelIsChecked);

                // read viewModel.isChecked.get(), a missing value counts as false
                viewModelIsCheckedGet = ViewDataBinding.safeUnbox((viewModelIsChecked != null) ? viewModelIsChecked.get() : null);
                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelIsCheckedGet) {
                        dirtyFlags |= 0x10L | 0x40L;
                    } else {
                        dirtyFlags |= 0x8L | 0x20L;
                    }
                }

                // white when checked, color_666666 otherwise
                viewModelIsCheckedViewModelIscheckedGetViewGetContextGetColor = ((viewModelIsCheckedGet) ? (getColorFromResource(mboundView0, com.beizi.ad.R.color.white)) : (getColorFromResource(mboundView0, R.color.color_666666)));
                // bg_fd_type_button_selector when checked, bg_fd_type_button_normal otherwise
                viewModelIsCheckedViewModelIsCheckedGetOverrideDrawableIntBooleanViewModelIscheckedDrawableIntIconThreed = ((viewModelIsCheckedGet) ? (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_fd_type_button_selector)) : (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_fd_type_button_normal)));

        }
        // Background and text color are applied on every pass with any dirty bit, using the values
        // chosen from isChecked above.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView0, viewModelIsCheckedViewModelIsCheckedGetOverrideDrawableIntBooleanViewModelIscheckedDrawableIntIconThreed);
            this.mboundView0.setTextColor(viewModelIsCheckedViewModelIscheckedGetViewGetContextGetColor);
        }
        // With setViewModel(null), the flags are 0x2, so the text and click command are set from
        // the null locals.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, viewModelEntryName);
            ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
    }
}
