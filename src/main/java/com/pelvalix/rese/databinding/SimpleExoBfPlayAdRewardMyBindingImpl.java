/*
 * Concrete binding for simple_exo_bf_play_ad_reward_my. The public constructor collects the root
 * and the two views with ids into an array, and the private one hands them to the base class. The
 * layout has no expressions, so the dirty flags only track whether a rebind is pending:
 * invalidateAll sets flag 1, requestRebind schedules executeBindings, and executeBindings clears
 * the flags without touching any view.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * simple_exo_bf_play_ad_reward_my has no variables; the constructor only maps its views.
 */
public class SimpleExoBfPlayAdRewardMyBindingImpl extends SimpleExoBfPlayAdRewardMyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, which needs no
        // id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.haigoumall.app.R.id.iv_ad_click_player, 1);
        sViewsWithIds.put(com.haigoumall.app.R.id.iv_ad_share_click_player, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public SimpleExoBfPlayAdRewardMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: [0] the root RelativeLayout, [1] iv_ad_click_player, [2]
        // iv_ad_share_click_player.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SimpleExoBfPlayAdRewardMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping has read it, so the marker used to find bound views
        // is not left on the view.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root, so a later lookup for that view finds this instance.
        setRootTag(root);
        // Leaves the binding with a pending bind, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with flag 1 alone; any non-zero value counts
                // as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings sets the flags back to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Always false: the layout declares no variables, so every id is refused and nothing is
        // stored.
        variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags under the lock is the whole bind, since there are no expressions
            // to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
