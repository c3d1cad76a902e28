/*
 * Implements the permission dialog binding: it maps the dialog's views into slots, keeps a
 * dirty-flag bit set, and wires the cancel and sure TextViews to click commands read from the view
 * model. setViewModel or invalidateAll sets a bit and asks for a rebind. executeBindings later
 * takes the flags and applies the commands. Bit 0x1 marks a new view model and bit 0x2 a full
 * invalidation, and both trigger the same work. Access to the flags is synchronized on the
 * instance, so setters and the rebind pass may run on different threads without losing bits.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelor.sdk.library.BindingCommand;
import com.dormelor.sdk.library.ViewBindingAdapters;
import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.main.viewmodel.SYBaseViewModel;

public class DialogPermissionMainApplicationBindingImpl extends DialogPermissionMainApplicationBinding {

    /**
     * No included layouts are declared, so mapBindings is given null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into slots 3 and 4; slots 0 to 2 hold the root and the two click
        // TextViews, which are mapped without these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_message, 3);
        sViewsWithIds.put(R.id.ll, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvSure;

    public DialogPermissionMainApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 5 slots, one per bound view, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPermissionMainApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes llLayout and slot 3 messageText in the parent class; 0 local fields means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags that were used to find views during mapping are cleared so they do not linger on
        // the views.
        this.mboundView0.setTag(null);
        this.tvCancel = (android.widget.TextView) bindings[1];
        this.tvCancel.setTag(null);
        this.tvSure = (android.widget.TextView) bindings[2];
        this.tvSure.setTag(null);
        // setRootTag links the root view to this binding so a later bind on the same view can find
        // it.
        setRootTag(root);
        // Marks everything dirty so the first rebind pass applies the click commands even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces whatever bits were set with only 0x2, which
                // still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5, the view model, is accepted; any other id returns false and changes
        // nothing.
        if (5 == variableId) {
            setViewModel((com.pelvalix.rese.uibase.main.viewmodel.SYBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvalix.rese.uibase.main.viewmodel.SYBaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps an invalidation bit that is still pending; after invalidateAll and then
            // setViewModel without a rebind in between, flags are 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable property with id 5 before scheduling the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so bits set by another thread after
            // this point trigger a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvalix.rese.uibase.main.viewmodel.SYBaseViewModel viewModel = mViewModel;
        com.dormelor.sdk.library.BindingCommand permissionSureClickSYVMGetPer = null;
        com.dormelor.sdk.library.BindingCommand permissionCancelClickSYVMGetPer = null;

        // Mask 0x3 covers both bits; for example flags 0x2 from the constructor give 0x2 & 0x3 =
        // 2, so the commands are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model both commands stay null, and null is what gets passed to
                // the click adapter.
                if (viewModel != null) {
                    // read viewModel.getPermissionSureClick()
                    permissionSureClickSYVMGetPer = viewModel.getPermissionSureClick();
                    // read viewModel.getPermissionCancelClick()
                    permissionCancelClickSYVMGetPer = viewModel.getPermissionCancelClick();
                }
        }
        // Same mask as above, so both commands are always applied together, in the same pass in
        // which they were read.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.tvCancel, permissionCancelClickSYVMGetPer, false);
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.tvSure, permissionSureClickSYVMGetPer, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
