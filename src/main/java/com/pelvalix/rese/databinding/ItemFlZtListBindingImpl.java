/*
 * Fills an item_fl_zt_list row from a ZtListItemViewModel. The entry's icon goes to the image, its
 * name to nameText, the observable videoNum to videoNumText, and the onItemClick command to the
 * whole row. setViewModel, invalidateAll and the videoNum listener each set bits in mDirtyFlags,
 * which executeBindings consumes to decide which views to rewrite. Only videoNum is observed. A
 * change to the entry's name or icon therefore appears only after the view model is set again or
 * the binding is invalidated.
 */
package com.pelvalix.rese.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.haigoumall.app.R;

public class ItemFlZtListBindingImpl extends ItemFlZtListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = null;


    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView videoNumText;

    public ItemFlZtListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 tagged views arrive as bindings[0] the root, [1] the image, [2] the name text and
        // [3] the video count text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFlZtListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // One observable slot is reserved, used by videoNum as slot 0. The image view is
            // handed to the base class, which owns that field.
            super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.videoNumText = (android.widget.TextView) bindings[3];
        this.videoNumText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both executeBindings masks, so every view is rewritten on the
                // next pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted. Other ids leave the binding untouched and return false.
        if (5 == variableId) {
            setViewModel((com.dormelor.sdk.library.ZtListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelor.sdk.library.ZtListItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in both masks. Replacing the model re-reads the entry, the click command
            // and videoNum, and re-registers the videoNum listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideoNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideoNum(androidx.databinding.ObservableField<java.lang.String> ViewModelVideoNum, int fieldId) {
        // Only a whole-field change (fieldId 0) marks videoNum dirty. Returning true lets the base
        // class schedule a rebind.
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
        // Copying and clearing under the lock keeps any change made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVideoNumGet = null;
        java.lang.String viewModelEnntryName = null;
        com.dormelor.sdk.library.BindingCommand viewModelOnItemClick = null;
        com.dormelor.sdk.library.ZtListItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelEnntryIcon = null;

        // Example: a videoNum update alone sets 0x1, which passes 0x7 but not 0x6, so only
        // videoNumText is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel.videoNum
                androidx.databinding.ObservableField<java.lang.String> viewModelVideoNum = null;
                if (viewModel != null) {
                    viewModelVideoNum = viewModel.getVideoNum();
                }

                // Moves listener slot 0 to the current videoNum field. A null field unregisters,
                // so a new model stops updates coming from the old one.
                updateRegistration(0, viewModelVideoNum);


                if (viewModelVideoNum != null) {
                    // read viewModel.videoNum.get()
                    viewModelVideoNumGet = viewModelVideoNum.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.getOnItemClick();
                    // read viewModel.enntry
                    com.pelvalix.rese.database.entry.zt.ZTListEntry viewModelEnntry = null;
                    viewModelEnntry = viewModel.getEnntry();


                    // A null model or a null entry leaves name and icon null. They are still
                    // written below, replacing whatever the views showed before.
                    if (viewModelEnntry != null) {
                        // read viewModel.enntry.name
                        viewModelEnntryName = viewModelEnntry.getName();
                        // read viewModel.enntry.icon
                        viewModelEnntryIcon = viewModelEnntry.getIcon();
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setImageUri receives the icon string and
            // R.drawable.ic_comm_video_default_horizontal. The click command is bound on the row's
            // root layout, not on a child view.
            com.dormelor.sdk.library.ImageBindingAdapters.setImageUri(this.imageView, viewModelEnntryIcon, R.drawable.ic_comm_video_default_horizontal);
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelOnItemClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelEnntryName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoNumText, viewModelVideoNumGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.videoNum
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
