/*
 * Keeps one channel-type item's TextView in step with an FLChannelItem. The item's content and
 * click command go to the text, and its observable select flag chooses the text color and
 * background. setViewModel, invalidateAll and the select-field callback record changes as bits in
 * mDirtyFlags. executeBindings later takes and clears those bits under the object's lock and
 * redoes only the views they cover. The constructor maps the views before it calls invalidateAll,
 * so the first pass has views to write to.
 */
package com.pelvalix.rese.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.haigoumall.app.R;

public class ItemFlChannelTypeCommonBindingImpl extends ItemFlChannelTypeCommonBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemFlChannelTypeCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout and collects the 2 tagged views into an array.
        // With no included layouts and no id-only views, both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFlChannelTypeCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the base class is the number of observable slots this binding can listen
        // to. Only the select field uses it, as slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding marker tag that mapBindings read to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value. 0x4 falls inside
                // both the 0x7 and 0x6 masks in executeBindings, so the next pass redraws every
                // bound property.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is handled. For any other id nothing is stored and false is returned.
        // A value of the wrong type throws ClassCastException at the cast.
        if (5 == variableId) {
            setViewModel((com.dormelor.sdk.library.FLChannelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelor.sdk.library.FLChannelItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as replaced. It lies inside both masks, so text,
            // click command, color and background are all re-read from the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the select field, is the only registered observable. Any other slot is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelect, int fieldId) {
        // Only property id 0 (a whole-value change) marks select dirty. Returning true tells the
        // base class a rebind is needed; other ids return false.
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
        // The flags are copied and zeroed under the lock. A change that arrives mid-pass then sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSelectGet = false;
        java.lang.String viewModelContent = null;
        int viewModelSelectViewMboundView1 = 0;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableMboundView1ContextIntView = null;
        com.dormelor.sdk.library.BindingCommand viewModelItemClick = null;
        com.dormelor.sdk.library.FLChannelItem viewModel = this.mViewModel;

        // Worked case: a select change alone gives 0x1. 0x1 & 0x7 is nonzero, so color and
        // background are recomputed. 0x1 & 0x6 is zero, so content and click command are left
        // alone.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel.select
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelect = null;
                if (viewModel != null) {
                    viewModelSelect = viewModel.getSelect();
                }

                // Points listener slot 0 at the current select field, dropping any listener on a
                // previous view model's field. A null field just unregisters.
                updateRegistration(0, viewModelSelect);


                // safeUnbox turns a null Boolean into false. A missing view model, a missing field
                // or a null value all give the unselected look.
                if (viewModelSelect != null) {
                    // read viewModel.select.get()
                    viewModelSelectGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelect.get());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSelectGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                if (viewModelSelectGet) {
                    // Selected means color_42BD56 text on bg_fl_filter_type_selector; unselected
                    // means black text on bg_fl_channel_type_normal. The color is resolved through
                    // mboundView1 and the drawable through its Context.
                    viewModelSelectViewMboundView1 = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, R.color.color_42BD56);
                } else {
                    viewModelSelectViewMboundView1 = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, com.beizi.ad.R.color.black);
                }


                if (viewModelSelectGet) {
                    androidxAppcompatContentResResourcesGetDrawableMboundView1ContextIntView = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_fl_filter_type_selector);
                } else {
                    androidxAppcompatContentResResourcesGetDrawableMboundView1ContextIntView = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_fl_channel_type_normal);
                }
        }
        // Content and click command are read only when the view model was replaced or everything
        // was invalidated. With a null view model both stay null and are written as null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.getItemClick();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setTextColor(viewModelSelectViewMboundView1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidxAppcompatContentResResourcesGetDrawableMboundView1ContextIntView);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelContent);
            // The click command is bound on the text view rather than the root layout.
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView1, viewModelItemClick, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.select
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): branches of viewModel.select
    flag mapping end*/
}
