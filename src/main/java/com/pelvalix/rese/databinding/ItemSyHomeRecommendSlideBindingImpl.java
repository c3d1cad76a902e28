/*
 * Builds the banner row's binding by locating its root RelativeLayout and its banner view. The
 * banner has no binding expression, so it is found by id through sViewsWithIds. Setting a view
 * model only stores it and raises its dirty bit. executeBindings clears the flags without updating
 * any view.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The banner is filled by SYHomeRecommendListAdapter; no view model member is bound.
 */
public class ItemSyHomeRecommendSlideBindingImpl extends ItemSyHomeRecommendSlideBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the banner's id to slot 1 of the bindings array, where the private constructor
        // reads it and casts it to BannerView.
        sViewsWithIds.put(com.haigoumall.app.R.id.home_banner, 1);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemSyHomeRecommendSlideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the banner at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSyHomeRecommendSlideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never receives a slot.
        super(bindingComponent, root, 0
            , (com.pelvalix.rese.widget.banner.BannerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit. It keeps hasPendingBindings true until the next
                // executeBindings.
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
        // Only id 5 is accepted. A value of another type fails the cast with ClassCastException,
        // while null is stored as is.
        if (5 == variableId) {
            setViewModel((com.dormelor.sdk.library.SYHomeRecommendSlideItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelor.sdk.library.SYHomeRecommendSlideItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed. A null model still sets it and requests a
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags is all a pass does here, so any pattern of bits ends
            // with no pending bindings.
            mDirtyFlags = 0;
        }
        com.dormelor.sdk.library.SYHomeRecommendSlideItem viewModel = mViewModel;
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
