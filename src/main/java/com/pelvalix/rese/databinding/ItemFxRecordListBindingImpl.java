/*
 * Observes three ObservableField<String> values of an FXRecordItemViewModel in local slots 0 to 2
 * and writes them to the name text, the create-time text and the round head image. Bits 0x1, 0x2
 * and 0x4 each record a change to one field, 0x8 a new model and 0x10 a full invalidate. The field
 * callbacks, setViewModel and invalidateAll set these bits. executeBindings takes them under the
 * lock and touches only the views whose mask they hit. The root layout receives no model value.
 */
package com.pelvalix.rese.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.haigoumall.app.R;

/**
 * Binds a FXRecordItemViewModel's observable name, createTime and headUrl to two texts and the head
 * image. Each of the three is refreshed on its own.
 */
public class ItemFxRecordListBindingImpl extends ItemFxRecordListBinding  {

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
    public final android.widget.TextView createTimeText;

    public ItemFxRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 tagged views come back as [0] the root, [1] the head image, [2] the name and [3]
        // the create time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFxRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Three local observable slots are reserved, one per observed field. The head image is
            // stored by the base class.
            super(bindingComponent, root, 3
            , (com.pelvalix.rese.widget.image.CircularImageView) bindings[1]
            );
        this.headImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[3];
        this.createTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in all three masks (0x19, 0x1a and 0x1c), so the next pass refreshes
                // every view. The starting all-ones value is replaced, not ORed.
                mDirtyFlags = 0x10L;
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
        // Only variable id 5 is recognised. Anything else returns false without a change.
        if (5 == variableId) {
            setViewModel((com.dormelor.sdk.library.FXRecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelor.sdk.library.FXRecordItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every mask, so a new model re-reads and re-registers all three
            // fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is name, 1 is
        // createTime, 2 is headUrl. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Property id 0 means the field's whole value changed. Other ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCreateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock means a change during the pass sets new bits and gets its own
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelCreateTimeGet = null;
        com.dormelor.sdk.library.FXRecordItemViewModel viewModel = mViewModel;
        java.lang.String viewModelHeadUrlGet = null;

        // 0x1f is the union of all five bits, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Worked masks: 0x19 = 0x1 | 0x8 | 0x10, 0x1a = 0x2 | 0x8 | 0x10, and 0x1c = 0x4 | 0x8
            // | 0x10. A createTime change alone gives 0x2, which hits only 0x1a, so only the
            // create-time text is read and rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.name
                    androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
                    if (viewModel != null) {
                        viewModelName = viewModel.getName();
                    }
                    // Each updateRegistration moves its slot's listener to the current field, or
                    // removes it when the field is null. An old model's fields then stop
                    // triggering updates.
                    updateRegistration(0, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.createTime
                    androidx.databinding.ObservableField<java.lang.String> viewModelCreateTime = null;
                    if (viewModel != null) {
                        viewModelCreateTime = viewModel.getCreateTime();
                    }
                    updateRegistration(1, viewModelCreateTime);

                    if (viewModelCreateTime != null) {
                        // read viewModel.createTime.get()
                        viewModelCreateTimeGet = viewModelCreateTime.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.headUrl
                    androidx.databinding.ObservableField<java.lang.String> viewModelHeadUrl = null;
                    if (viewModel != null) {
                        viewModelHeadUrl = viewModel.getHeadUrl();
                    }
                    updateRegistration(2, viewModelHeadUrl);

                    if (viewModelHeadUrl != null) {
                        // read viewModel.headUrl.get()
                        viewModelHeadUrlGet = viewModelHeadUrl.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives the head URL, which is null when the model or the field is missing,
            // together with R.drawable.ic_wd_head_default.
            com.dormelor.sdk.library.ImageBindingAdapters.setImageUri(this.headImage, viewModelHeadUrlGet, R.drawable.ic_wd_head_default);
        }
        // The texts are written from the values read above; a missing model or field passes null
        // through to setText.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, viewModelCreateTimeGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.createTime
        flag 2 (0x4L): viewModel.headUrl
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
