/*
 * Keeps one collected-video row in step with a CollectionItemViewModel through six dirty bits.
 * There is one bit per watched field (isChecked, score, setNum, and selectMode taken from the
 * item's collection view model), one for a new view model, and one for a full rebind. setViewModel
 * and the change callbacks only set bits and request a rebind. executeBindings takes and clears
 * the mask under the lock, rereads only the sections whose bits are set, and re-registers its
 * listeners on what it reads. Select mode drives both the check box's visibility and whether
 * mboundView2 accepts taps.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one collected video: cover and name from viewModel.entity, type icon, score or episode
 * count, the check box while the list is in select mode; a tap on the card plays it, and while
 * selecting a tap anywhere on the row, the check box too, selects it.
 */
public class ItemScCollectionCategoryBindingImpl extends ItemScCollectionCategoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so every view is found by binding tag and none by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Takes itemPlayClick; select mode also sets whether it is clickable.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView2;
    /**
     * Type icon from viewModel.ivDrawable.
     */
    @NonNull
    public final android.widget.ImageView mboundView4;
    /**
     * Score text.
     */
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Episode count text.
     */
    @NonNull
    public final android.widget.TextView mboundView6;

    /**
     * Eight slots: 0 is the root, 1 checkBox, 2 mboundView2, 3 coverImage, 4 to 6 the mboundView
     * fields of those numbers, and 7 nameText. Slots 1, 3 and 7 go to the base class.
     */
    public ItemScCollectionCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemScCollectionCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 watched fields: isChecked, score, setNum and selectMode, in registration slots 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[1]
            , (com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkBox.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x20 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask executeBindings tests (0x31, 0x32, 0x34, 0x38, 0x30), so
                // it alone rebinds everything.
                mDirtyFlags = 0x20L;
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
        // 5 matches the id setViewModel passes to notifyPropertyChanged; other ids return false.
        if (5 == variableId) {
            setViewModel((com.dormelor.sdk.library.CollectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelor.sdk.library.CollectionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in every section mask, so a new view model rereads all fields and
            // re-registers all four slots.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 isChecked, 1 score, 2 setNum, 3 selectMode.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelScore((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeViewModelSetNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsChecked, int fieldId) {
        // Only field id 0, the whole-value notice from ObservableField.set, marks the bit and asks
        // for a rebind. The other three handlers follow the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScore(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetNum(androidx.databinding.ObservableField<java.lang.String> ViewModelSetNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectMode(androidx.databinding.ObservableBoolean ViewModelSelectMode, int fieldId) {
        // ObservableBoolean.set also notifies with field id 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the mask under the lock; bits set by changes during the pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelor.sdk.library.CollectionItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsChecked = null;
        java.lang.Boolean viewModelIsCheckedGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelScore = null;
        android.text.SpannableString viewModelScoreGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSetNum = null;
        java.lang.String viewModelSetNumGet = null;
        androidx.databinding.ObservableBoolean viewModelSelectMode = null;
        boolean viewModelSelectModeGet = false;
        com.pelvalix.rese.database.entry.mine.VideoCollectionBeanEntry viewModelEntity = null;
        com.dormelor.sdk.library.BindingCommand viewModelItemClick = null;
        com.dormelor.sdk.library.BindingCommand viewModelItemPlayClick = null;
        android.graphics.drawable.Drawable viewModelIvDrawable = null;

        // 0x3f is every bit. Example: select mode is toggled, so dirtyFlags is 0x8. Only the 0x38
        // section matches, and below only the check box's visibility and mboundView2's
        // clickability change, while text, images and commands stay as set.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isChecked()
                        viewModelIsChecked = viewModel.isChecked();
                    }
                    // Re-points slot 0 at the current isChecked field, null included, so a field
                    // from an earlier view model stops being watched.
                    updateRegistration(0, viewModelIsChecked);

                    if (viewModelIsChecked != null) {
                        viewModelIsCheckedGet = viewModelIsChecked.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getScore()
                        viewModelScore = viewModel.getScore();
                    }
                    updateRegistration(1, viewModelScore);

                    if (viewModelScore != null) {
                        viewModelScoreGet = viewModelScore.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getSetNum()
                        viewModelSetNum = viewModel.getSetNum();
                    }
                    updateRegistration(2, viewModelSetNum);

                    if (viewModelSetNum != null) {
                        viewModelSetNumGet = viewModelSetNum.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // With no collection view model the flag is null and slot 3 is registered with
                    // null. viewModelSelectModeGet keeps false, so the check box is hidden and
                    // mboundView2 stays clickable.
                    if (viewModel != null) {
                        // read viewModel.getCollectionViewModel() != null ? viewModel.getCollectionViewModel().isSelectMode() : null
                        viewModelSelectMode = viewModel.getCollectionViewModel() != null ? viewModel.getCollectionViewModel().isSelectMode() : null;
                    }
                    updateRegistration(3, viewModelSelectMode);

                    if (viewModelSelectMode != null) {
                        viewModelSelectModeGet = viewModelSelectMode.get();
                    }
            }
            // Entity, both commands and the drawable have no listener and refresh only on 0x10 or
            // 0x20.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getEntity()
                        viewModelEntity = viewModel.getEntity();
                        // read viewModel.getItemClick()
                        viewModelItemClick = viewModel.getItemClick();
                        // read viewModel.getItemPlayClick()
                        viewModelItemPlayClick = viewModel.getItemPlayClick();
                        // read viewModel.getIvDrawable()
                        viewModelIvDrawable = viewModel.getIvDrawable();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // safeUnbox turns a null Boolean into false, so a missing isChecked field or value
            // leaves the box unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCheckedGet));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The check box is shown only while select mode is true; a missing flag hides it.
            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.checkBox, viewModelSelectModeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null score field or value gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelScoreGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSetNumGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The root runs itemClick and mboundView2 runs itemPlayClick.
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelItemClick, false);
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView2, viewModelItemPlayClick, false);
            // A null entity passes a null URL with the default drawable id, and the name below
            // gets null text.
            com.dormelor.sdk.library.ImageBindingAdapters.setImageUri(this.coverImage, viewModelEntity != null ? viewModelEntity.getVod_pic() : null, com.haigoumall.app.R.drawable.ic_comm_video_default);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelIvDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelEntity != null ? viewModelEntity.getVod_name() : null);
        }
        // Example: a new view model whose collection is in select mode sets 0x10, so both this
        // block and the 0x30 block run. The later setClickable(false) here leaves mboundView2 not
        // clickable.
        if ((dirtyFlags & 0x38L) != 0) {

            // after onClickCommand, which makes the card clickable: while selecting it leaves the tap to the row
            this.mboundView2.setClickable(!viewModelSelectModeGet);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isChecked
        flag 1 (0x2L): viewModel.score
        flag 2 (0x4L): viewModel.setNum
        flag 3 (0x8L): viewModel.selectMode
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
