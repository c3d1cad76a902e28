/*
 * Binds one category list item from a HomeContentItemViewModel. It fills a poster image, an icon,
 * a name, a score and an episode-count text, and makes the root layout clickable. Two observable
 * fields (score in slot 0 and setNum in slot 1) and the view model setter each set their own dirty
 * bit. invalidateAll sets 0x8, which covers every mask. executeBindings re-reads only the values
 * whose bits are set, then writes them to the views. Entity-derived values (image, click, icon,
 * visibility, name) update on 0x4 or 0x8 only.
 */
package com.pelvalix.rese.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.haigoumall.app.R;

public class ItemSyHomeContentListItemCategoryBindingImpl extends ItemSyHomeContentListItemCategoryBinding {

    /**
     * No included layouts and no id-only views; all six views are found by binding tag.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView scoreText;
    @NonNull
    public final android.widget.TextView setNumText;
    @NonNull
    public final android.widget.TextView nameText;
    // runtime flags
    public long mDirtyFlags = -1L;

    /**
     * Six tagged views: index 0 root, 1 rounded image (passed to the parent class), 2 icon, 3
     * score, 4 episode count, 5 name.
     */
    public ItemSyHomeContentListItemCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSyHomeContentListItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local slots: 0 for the score field and 1 for the setNum field.
        super(bindingComponent, root, 2
            , (com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView) bindings[1]
            );
        this.roundedImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[3];
        this.scoreText.setTag(null);
        this.setNumText = (android.widget.TextView) bindings[4];
        this.setNumText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[5];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x8 lies inside masks 0xf, 0xc, 0xd and 0xe, so a full rebind touches every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
     * Only id 5 is accepted, for the view model; all other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.dormelor.sdk.library.HomeContentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 alone re-reads the entity, the score field and the setNum field, because it falls
     * inside 0xc, 0xd and 0xe.
     */
    @Override
    public void setViewModel(@Nullable com.dormelor.sdk.library.HomeContentItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Slot 0 routes to the score handler and slot 1 to the setNum handler; other slots report no
     * change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScore((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeViewModelSetNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A score change sets 0x1, which matches only mask 0xd, so only the score text is rewritten.
     */
    private boolean onChangeViewModelScore(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A setNum change sets 0x2, which matches only mask 0xe, so only the episode-count text is
     * rewritten.
     */
    private boolean onChangeViewModelSetNum(androidx.databinding.ObservableField<java.lang.String> ViewModelSetNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshotting and clearing the flags under the lock lets updates during this pass queue a new
     * rebind.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPicUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSetNum = null;
        android.graphics.drawable.Drawable viewModelIvDrawable = null;
        android.text.SpannableString viewModelScoreGet = null;
        com.dormelor.sdk.library.HomeContentItemViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelScore = null;
        java.lang.String viewModelSetNumGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxIntModelTypePid = 0;
        java.lang.String viewModelEntryVodName = null;
        int viewModelEntryIconTypeGoneViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIntModelIconType = 0;
        boolean viewModelEntryModelTypePidEq1Int0 = false;
        com.pelvalix.rese.database.entry.video.VideoDetailEntity viewModelEntry = null;
        boolean viewModelEntryIconTypeFlg = false;
        com.dormelor.sdk.library.BindingCommand viewModelItemClick = null;

        // Bit 0x8 is included here, so a full invalidation enters every branch below.
        if ((dirtyFlags & 0xfL) != 0) {


            // Runs only when the view model itself changed or all was invalidated;
            // observable-field changes skip it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entry
                        viewModelEntry = viewModel.getEntity();
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.getItemClick();
                        // read viewModel.ivDrawable
                        viewModelIvDrawable = viewModel.getIvDrawable();
                    }


                    // With a null entity, type_pid and icon_type stay 0. The episode-count flag is
                    // then true (0 != 1) and the icon is GONE.
                    if (viewModelEntry != null) {
                        // read viewModel.entry.type_pid
                        androidxDatabindingViewDataBindingSafeUnboxIntModelTypePid = viewModelEntry.getType_pid();
                        // read viewModel.entry.icon_type
                        androidxDatabindingViewDataBindingSafeUnboxIntModelIconType = viewModelEntry.getIcon_type();
                        // read viewModel.entry.vod_name
                        viewModelEntryVodName = viewModelEntry.getVod_name();
                        // read viewModel.entry.vod_pic
                        viewModelPicUrl = viewModelEntry.getVod_pic();
                    }


                    // read (viewModel.entry.type_pid) != (1)
                    viewModelEntryModelTypePidEq1Int0 = (androidxDatabindingViewDataBindingSafeUnboxIntModelTypePid) != (1);
                    // read (viewModel.entry.icon_type) == (0)
                    viewModelEntryIconTypeFlg = (androidxDatabindingViewDataBindingSafeUnboxIntModelIconType) == (0);
                // Bits 0x20 and 0x10 go only into the local snapshot; the later masks 0xc, 0xd and
                // 0xe ignore them.
                if ((dirtyFlags & 0xcL) != 0) {
                    if(viewModelEntryIconTypeFlg) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read (viewModel.entry.icon_type) == (0) ? View.GONE : View.VISIBLE
                    viewModelEntryIconTypeGoneViewVISIBLEViewGONE = ((viewModelEntryIconTypeFlg) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Example: flags 0x1 give 0x1 & 0xd = 0x1, so the score is re-read. 0x1 & 0xe = 0, so
            // setNum is not.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.score
                        viewModelScore = viewModel.getScore();
                    }
                    // Re-registering slot 0 moves the listener to the current score field, or to
                    // nothing if it is null.
                    updateRegistration(0, viewModelScore);


                    if (viewModelScore != null) {
                        // read viewModel.score.get()
                        viewModelScoreGet = viewModelScore.get();
                    }
            }
            // Mask 0xe covers a setNum change (0x2), a new view model (0x4) or invalidation (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.setNum
                        viewModelSetNum = viewModel.getSetNum();
                    }
                    updateRegistration(1, viewModelSetNum);


                    if (viewModelSetNum != null) {
                        // read viewModel.setNum.get()
                        viewModelSetNumGet = viewModelSetNum.get();
                    }
            }
        }
        // These views depend only on the entity and the view model, so they refresh on 0x4 or 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            // The drawable resource is passed together with the picture URL, which may be null if
            // the entity is.
            com.dormelor.sdk.library.ImageBindingAdapters.setImageUri(this.roundedImage, viewModelPicUrl, R.drawable.ic_comm_video_default);
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.rootLayout, viewModelItemClick, false);
            // Example: icon_type 0 gives GONE; icon_type 3 gives VISIBLE.
            this.iconImage.setVisibility(viewModelEntryIconTypeGoneViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, viewModelIvDrawable);
            // The flag is type_pid != 1. type_pid 1 gives false, and any other value, including 0
            // from a null entity, gives true.
            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.setNumText, viewModelEntryModelTypePidEq1Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelEntryVodName);
        }
        // The score text is a SpannableString and is null if the view model or field is null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, viewModelScoreGet);
        }
        // The episode-count text comes from setNum.get() and stays null when the field is absent.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setNumText, viewModelSetNumGet);
        }
    }
}
