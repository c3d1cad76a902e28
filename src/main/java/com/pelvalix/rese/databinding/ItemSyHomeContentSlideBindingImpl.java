/*
 * Binds a banner item layout: the root RelativeLayout and a BannerView are taken from the mapped
 * bindings array, and a view model can be stored. executeBindings writes nothing to the views and
 * only clears the dirty flags. The constructor tags the root and calls invalidateAll, which sets
 * bit 0x2 and schedules a rebind; setViewModel sets no bit and requests no rebind.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelor.sdk.library.HomeContentSlideViewModel;
import com.haigoumall.app.R;
import com.pelvalix.rese.widget.banner.BannerView;

public class ItemSyHomeContentSlideBindingImpl extends ItemSyHomeContentSlideBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The banner id is mapped to slot 1 of the bindings array; slot 0 holds the root.
        sViewsWithIds.put(R.id.home_banner, 1);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public ItemSyHomeContentSlideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are requested: the root and the banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSyHomeContentSlideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because this binding registers no observables, so
        // onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (BannerView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 5 is accepted; any other id returns false so the caller knows the value
        // was not taken.
        if (5 == variableId) {
            setViewModel((HomeContentSlideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeContentSlideViewModel ViewModel) {
        // Only the reference is stored, so this call does not refresh any view.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated; the pass clears every pending bit so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
