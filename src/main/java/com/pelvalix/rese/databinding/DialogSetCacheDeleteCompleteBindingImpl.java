/*
 * Binds an SZSetViewModel to a layout made of a root LinearLayout and two TextViews, and puts one
 * click command from that model onto a TextView. The constructor collects the views and marks the
 * whole binding dirty. setViewModel sets the view model bit. executeBindings takes the bits under
 * the object lock and attaches the command again. mDirtyFlags is the only shared state, and each
 * read or write of it holds synchronized(this).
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
import com.pelvalix.rese.uibase.wdmine.set.SZSetViewModel;

public class DialogSetCacheDeleteCompleteBindingImpl extends DialogSetCacheDeleteCompleteBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id sit after the tagged views in the bindings array: tv_message at index
        // 2 and ll at index 3. Indices 0 and 1 stay for the root and the clickable TextView, which
        // is why mapBindings gets a size of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.ll, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    public DialogSetCacheDeleteCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSetCacheDeleteCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the all-ones field initializer. The
                // 0x2 bit belongs to no variable, yet it lies inside the 0x3 mask, so the command
                // is read again even if no view model was ever set.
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
        if (5 == variableId) {
            setViewModel((SZSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SZSetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field count given to super is 0, so no observable field is tracked and
                // no change report ever marks the binding dirty.
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared inside one lock. Bits set by a setViewModel that runs
            // during this pass survive for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        SZSetViewModel viewModel = mViewModel;
        BindingCommand viewModelOnDialogDeleteCacheCompleteClickBinding = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onDialogDeleteCacheCompleteClick
                    viewModelOnDialogDeleteCacheCompleteClickBinding = viewModel.getOnDialogDeleteCacheCompleteClick();
                }
        }
        // Example: flags 0x1, 0x2 or 0x3 all pass both tests, so the command is read and applied
        // together. Flags 0 skip both. With a null view model, a null command is still passed on.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.onClickCommand(this.mboundView1, viewModelOnDialogDeleteCacheCompleteClickBinding, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
