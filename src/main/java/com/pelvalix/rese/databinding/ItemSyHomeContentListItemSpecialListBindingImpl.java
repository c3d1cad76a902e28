/*
 * Binds one list cell, whose only view is a TextView, to a SpecialListItemViewModel. The cell
 * shows the entry's block name, uses the view model's drawable as its background, picks one of
 * four text colours from the position modulo 4, and passes clicks to the view model's item
 * command. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and writes the values to the
 * view. No observable fields are tracked, so only a new view model or a full invalidation updates
 * the cell.
 */
package com.pelvalix.rese.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dormelor.sdk.library.BindingCommand;
import com.dormelor.sdk.library.SpecialListItemViewModel;
import com.dormelor.sdk.library.ViewBindingAdapters;
import com.haigoumall.app.R;
import com.pelvalix.rese.database.entry.home.BlockListEntry;

public class ItemSyHomeContentListItemSpecialListBindingImpl extends ItemSyHomeContentListItemSpecialListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final TextView mboundView0;

    public ItemSyHomeContentListItemSpecialListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view slot is requested, so bindings[0] is the root TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSyHomeContentListItemSpecialListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Drops the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a full first bind so the cell never shows unbound content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation and bit 0x1 means a new view model. Plain
                // assignment replaces any bits already pending.
                mDirtyFlags = 0x2L;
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
        // Id 5 is the only variable this layout accepts. Any other id returns false so the caller
        // knows nothing was applied.
        if (5 == variableId) {
            setViewModel((com.dormelor.sdk.library.SpecialListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelor.sdk.library.SpecialListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits that are already pending, such as 0x2 before the first bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made while binding sets fresh bits
            // and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpecialListItemViewModel viewModel = mViewModel;
        String viewModelEntryBlock_name = null;
        Drawable viewModelIvDrawable = null;
        BindingCommand viewModelItemClick = null;
        int viewModelPosition = 0;
        int viewModelPositionMod4 = 0;
        boolean viewModelPositionMod4Equals0 = false;
        boolean viewModelPositionMod4Equals1 = false;
        int textColor = 0;

        // Mask 0x3 matches either a new view model or a full invalidation, and both mean every
        // value is read again. With a null view model the name, drawable and command stay null and
        // the position stays 0.
        if ((dirtyFlags & 0x3L) != 0) {
                BlockListEntry viewModelEntry = null;

                if (viewModel != null) {
                    viewModelEntry = viewModel.getEntry();
                    viewModelIvDrawable = viewModel.getIvDrawable();
                    viewModelItemClick = viewModel.getItemClick();
                    viewModelPosition = viewModel.getPosition();
                }

                if (viewModelEntry != null) {
                    viewModelEntryBlock_name = viewModelEntry.getBlock_name();
                }

                viewModelPositionMod4 = viewModelPosition % 4;
                viewModelPositionMod4Equals0 = viewModelPositionMod4 == 0;

                // Bits 0x20 and 0x10 only record, in the local copy, which colour branch applies;
                // they are never written back to mDirtyFlags.
                if(viewModelPositionMod4Equals0){
                    dirtyFlags |= 0x20L;
                }else{
                    dirtyFlags |= 0x10L;
                }
        }

        // Reached only when the remainder is not 0. The position is read again, giving the same
        // value.
        if ((dirtyFlags & 0x10L) != 0) {

                if (viewModel != null) {
                    viewModelPosition = viewModel.getPosition();
                }

                viewModelPositionMod4 = viewModelPosition % 4;
                viewModelPositionMod4Equals1 = viewModelPositionMod4 == 1;

                if(viewModelPositionMod4Equals1){
                    dirtyFlags |= 0x8L;
                }else{
                    dirtyFlags |= 0x4L;
                }
        }

        // text color cycles with position % 4
        if ((dirtyFlags & 0x4L) != 0) {
                // Reached only when the remainder is neither 0 nor 1.
                boolean viewModelPositionMod4Equals2 = viewModelPositionMod4 == 2;

                if(viewModelPositionMod4Equals2){
                    dirtyFlags |= 0x80L;
                }else{
                    dirtyFlags |= 0x40L;
                }

                // A remainder of 2 gives 72A3FF. Otherwise 42BD56 is used, which covers 3 and also
                // negative positions, because Java's % keeps the sign (-1 % 4 is -1).
                textColor = viewModelPositionMod4Equals2 ? getColorFromResource(mboundView0, R.color.color_72A3FF) : getColorFromResource(mboundView0, R.color.color_42BD56);
        }

        // Example: position 5 gives 5 % 4 = 1, so 0x10 and 0x8 are set but not 0x4. This line
        // picks CB4BC1, and the next block keeps it because the remainder is not 0.
        if ((dirtyFlags & 0x10L) != 0) {
                if (viewModelPositionMod4Equals1) {
                    textColor = getColorFromResource(mboundView0, R.color.color_CB4BC1);
                }
        } else {
                // Only the remainder-0 path gets here. The colour is zeroed now and then set just
                // below.
                textColor = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelPositionMod4Equals0) {
                    // Example: position 8 gives 8 % 4 = 0, so 0x20 is set instead of 0x10. The
                    // colour is reset to 0 above and then FF6262 is chosen here.
                    textColor = getColorFromResource(mboundView0, R.color.color_FF6262);
                }
        } else {
                textColor = 0;
        }

        // Text, background, colour and click are all written together whenever either bit 0x1 or
        // bit 0x2 was pending.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, viewModelEntryBlock_name);
            ViewBindingAdapter.setBackground(this.mboundView0, viewModelIvDrawable);
            this.mboundView0.setTextColor(textColor);
            ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
