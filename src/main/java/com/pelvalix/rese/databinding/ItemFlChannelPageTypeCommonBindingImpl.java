/*
 * Binds a layout made of a root RelativeLayout and one TextView to a ChannelItemViewModel. Changes
 * reach the binding in two ways: through setViewModel, or through the model's observable select
 * field. Each one ORs a bit into mDirtyFlags and requests a rebind. executeBindings later drains
 * those bits and writes text, click command, background and text color into the TextView. A select
 * change refreshes only background and color, while a new model or a full invalidation refreshes
 * everything; every access to mDirtyFlags synchronizes on the binding itself.
 */
package com.pelvalix.rese.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.haigoumall.app.R;

public class ItemFlChannelPageTypeCommonBindingImpl extends ItemFlChannelPageTypeCommonBinding {
        @Nullable
        public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        public static final android.util.SparseIntArray sViewsWithIds = null;

        @NonNull
        public final android.widget.RelativeLayout mboundView0;

        @NonNull
        public final android.widget.TextView mboundView1;

                /**
                 * mapBindings scans root for 2 tagged views, so bindings[0] is the root and
                 * bindings[1] the TextView.
                 */
                public ItemFlChannelPageTypeCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
}
            private ItemFlChannelPageTypeCommonBindingImpl(androidx.databinding. DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // One local observable slot, slot 0, which is used for viewModel.select.
            super(bindingComponent, root, 1
        );
            this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView1 = (android.widget.TextView) bindings[1];
            this.mboundView1.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        /**
         * Replaces the flags with exactly 0x4 instead of OR-ing it in; 0x4 falls inside both the
         * 0x7 and 0x6 masks, so the next pass rewrites every view.
         */
        @Override
        public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

        /**
         * Stays true from any change until executeBindings takes and clears the bits.
         */
        @Override
        public boolean hasPendingBindings() {
        synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        }
        return false;
    }

        /**
         * Any id other than the view model's returns false, telling the caller the variable does
         * not belong to this layout.
         */
        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 5 is the id of the viewModel variable
            if (5 == variableId) {
            setViewModel((com.dormelor.sdk.library.ChannelItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
        }

        /**
         * Bit 0x2 makes the next pass reread content, click and select. A null model is accepted
         * and produces null text, no click command and the unselected look.
         */
        @Override
        public void setViewModel(@Nullable com.dormelor.sdk.library.ChannelItemViewModel ViewModel) {

            this.mViewModel = ViewModel;
        synchronized(this) {
        mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
        }

        /**
         * Only slot 0, the select field, is handled; any other slot returns false.
         */
        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
            return onChangeViewModelSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
        }
        private boolean onChangeViewModelSelect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelect, int fieldId) {
            // Only a notification carrying field id 0 marks bit 0x1; other ids are reported as not
            // handled.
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
        // The flags are taken and zeroed under the lock, so a change arriving during the pass sets
        // fresh bits for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContent = null;
        java.lang.Boolean viewModelSelectGet = null;
        com.dormelor.sdk.library.ChannelItemViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelSelectGetViewDrawableBgFlFilterTypeSelectorViewModelSelectGetViewDrawableBgFlChannelTypeNormal = null;
        com.dormelor.sdk.library.BindingCommand viewModelItemClick = null;
        int viewModelSelectViewColor42BD56 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelect = null;
        boolean viewModelSelectGetBoolean = false;

        // Example: a select-only change gives 0x1. It passes this 0x7 test but fails the 0x6 test
        // below, so content and click are neither reread nor rewritten.
        if ((dirtyFlags & 0x7L) != 0) {



                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.getItemClick();
                }
                // select is read whenever any bit is set, because each of the three bits can
                // change the selected look.
                if(viewModel != null) {
                    // read viewModel.select
                    viewModelSelect = viewModel.getSelect();
                }

                // Points slot 0 at the current select field, so its later set calls come back
                // through onFieldChange.
                updateRegistration(0, viewModelSelect);


                if (viewModelSelect != null) {
                    // read viewModel.select.get()
                    viewModelSelectGet = viewModelSelect.get();
                }


                // A null model or null select value unboxes to false, which gives the unselected
                // look.
                viewModelSelectGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSelectGetBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // Color and drawable follow the same boolean. True picks the color_42BD56 resource and
            // bg_fl_filter_type_selector; false picks black and bg_fl_channel_type_normal.
            viewModelSelectViewColor42BD56 = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, viewModelSelectGetBoolean ? R.color.color_42BD56 : com.beizi.ad.R.color.black);
                    // read AppCompatResources.getDrawable(viewModel.select.get() ? @drawable/bg_fl_filter_type_selector : @drawable/bg_fl_channel_type_normal)
                    viewModelSelectGetViewDrawableBgFlFilterTypeSelectorViewModelSelectGetViewDrawableBgFlChannelTypeNormal = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), viewModelSelectGetBoolean ? R.drawable.bg_fl_filter_type_selector : R.drawable.bg_fl_channel_type_normal);
            }


        if ((dirtyFlags & 0x7L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewModelSelectGetViewDrawableBgFlFilterTypeSelectorViewModelSelectGetViewDrawableBgFlChannelTypeNormal);
                this.mboundView1.setTextColor(viewModelSelectViewColor42BD56);
        }
        // Uses the same 0x6 mask as the reads above, so text and click are written only on a pass
        // that reread them.
        if ((dirtyFlags & 0x6L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelContent);
                com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView1, viewModelItemClick, false);
        }
        }
        /**
         * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x4 before
         * any pass runs.
         */
        public  long mDirtyFlags = 0xffffffffffffffffL;
}
