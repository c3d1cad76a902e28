/*
 * Binds the item_fl_channel_type row, a RelativeLayout around one TextView, to an
 * FLChannelItemViewModel. The TextView shows the name of the model's ChannnelFilterEntry and
 * carries its itemClick command. The model's observable select field chooses the background
 * drawable and text color. setViewModel sets bit 0x2, a select notification sets 0x1 and
 * invalidateAll sets 0x4; executeBindings consumes these bits under a lock on the binding and
 * writes only the views whose inputs changed.
 */
package com.pelvalix.rese.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelor.sdk.library.FLChannelItemViewModel;
import com.haigoumall.app.R;

public class ItemFlChannelTypeBindingImpl extends ItemFlChannelTypeBinding {
        @Nullable
        public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        public static final android.util.SparseIntArray sViewsWithIds = null;

        @NonNull
        public final android.widget.RelativeLayout mboundView0;

        @NonNull
        public final android.widget.TextView mboundView1;

                /**
                 * mapBindings fills a 2-element array: index 0 holds the root and index 1 the
                 * TextView.
                 */
                public ItemFlChannelTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
}
            private ItemFlChannelTypeBindingImpl(androidx.databinding. DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // A single observable slot, 0, reserved for the select field.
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
         * Sets the flags to exactly 0x4, which lies inside both masks, so the next pass rewrites
         * text, click, background and color.
         */
        @Override
        public void invalidateAll() {
        synchronized(this) {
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

        /**
         * Only the view model's id is accepted; any other id returns false.
         */
        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 5 is the id of the viewModel variable
            if (5 == variableId) {
            setViewModel((FLChannelItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
        }

        /**
         * Passing null clears the name and the click command, and the next pass falls back to the
         * unselected look.
         */
        @Override
        public void setViewModel(@Nullable FLChannelItemViewModel ViewModel) {

            this.mViewModel = ViewModel;
        synchronized(this) {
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
            // Only field id 0 marks bit 0x1; other ids return false.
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
        // The flags are swapped out under the lock, so notifications arriving during the pass set
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvalix.rese.database.entry.fl.ChannnelFilterEntry viewModelEntry = null;
        java.lang.Boolean viewModelSelectGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelect = null;
        boolean viewModelSelectGetBoolean = false;
        com.dormelor.sdk.library.BindingCommand viewModelItemClick = null;
        java.lang.String viewModelEntryName = null;
        int viewModelSelectViewColor42BD56 = 0;
        FLChannelItemViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelSelectGetViewDrawableBgFlFilterTypeSelectorViewModelSelectGetViewDrawableBgFlChannelTypeNormal = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Entry and click are read only for bit 0x2 or 0x4. A select-only change (0x1)
                // skips them and leaves the text untouched.
                if ((dirtyFlags & 0x6L) != 0) {

                        if(viewModel != null) {
                            // read viewModel.entry
                            viewModelEntry = viewModel.getEntry();
                            // read viewModel.itemClick
                            viewModelItemClick = viewModel.getItemClick();
                        }


                        // A null entry leaves the name null, and the text is then set to null.
                        if (viewModelEntry != null) {
                            // read viewModel.entry.name
                            viewModelEntryName = viewModelEntry.getName();
                        }
                }
                // select is read for any bit, since each bit can change the selected look.
                if(viewModel != null) {
                    // read viewModel.select
                    viewModelSelect = viewModel.getSelect();
                }

                // Attaches slot 0 to the current select field, so its set calls come back through
                // onFieldChange.
                updateRegistration(0, viewModelSelect);


                if (viewModelSelect != null) {
                    // read viewModel.select.get()
                    viewModelSelectGet = viewModelSelect.get();
                }


                // A null select unboxes to false, giving the unselected look.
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

            // True picks the color_42BD56 resource and bg_fl_filter_type_selector; false picks
            // black and bg_fl_channel_type_normal.
            viewModelSelectViewColor42BD56 = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, viewModelSelectGetBoolean ? R.color.color_42BD56 : com.beizi.ad.R.color.black);
                    // read AppCompatResources.getDrawable(viewModel.select.get() ? @drawable/bg_fl_filter_type_selector : @drawable/bg_fl_channel_type_normal)
                    viewModelSelectGetViewDrawableBgFlFilterTypeSelectorViewModelSelectGetViewDrawableBgFlChannelTypeNormal = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), viewModelSelectGetBoolean ? R.drawable.bg_fl_filter_type_selector : R.drawable.bg_fl_channel_type_normal);
            }


        if ((dirtyFlags & 0x7L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewModelSelectGetViewDrawableBgFlFilterTypeSelectorViewModelSelectGetViewDrawableBgFlChannelTypeNormal);
                this.mboundView1.setTextColor(viewModelSelectViewColor42BD56);
        }
        // Uses the same 0x6 mask as the reads above, so the text and click are written only on a
        // pass that reread them.
        if ((dirtyFlags & 0x6L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEntryName);
                com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView1, viewModelItemClick, false);
        }
        }
        /**
         * Holds all ones from the initializer until the constructor's invalidateAll sets 0x4.
         */
        public  long mDirtyFlags = 0xffffffffffffffffL;
}
