/*
 * Binds one channel-page result row from a ChannelPageResultViewModel: cover image, title,
 * play-icon visibility and drawable, a score text, a set-number text, and a click command on the
 * whole row. Three dirty groups are kept apart so each change redraws only what it affects. A new
 * view model or a full rebind refreshes every view, while updates to the observed score or setNum
 * fields refresh only their own TextView. Bits are set by setViewModel and the two field
 * listeners, and executeBindings reads and clears them in one locked step before touching views.
 */
package com.pelvalix.rese.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dormelor.sdk.library.BindingCommand;
import com.dormelor.sdk.library.ChannelPageResultViewModel;
import com.dormelor.sdk.library.ImageBindingAdapters;
import com.dormelor.sdk.library.ViewBindingAdapters;
import com.haigoumall.app.R;
import com.pelvalix.rese.database.entry.video.VideoDetailEntity;
import com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView;

public class ItemFlChannelPageResultBindingImpl extends ItemFlChannelPageResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * The row container, which receives the item play click command. The other views sit inside
     * it.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView setNumText;
    // dirty bits: 0x1 viewModel.score, 0x2 viewModel.setNum, 0x4 viewModel, 0x8 full rebind
    public long mDirtyFlags;

    public ItemFlChannelPageResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings expects six views. Slot 0 is the row, 1 the cover, 2 the play icon, 3 the
        // score, 4 the set number and 5 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemFlChannelPageResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are declared: 0 for score and 1 for setNum, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2, (RoundedImageView) bindings[1], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.coverImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playIcon = (ImageView) bindings[2];
        this.playIcon.setTag(null);
        this.scoreText = (TextView) bindings[3];
        this.scoreText.setTag(null);
        this.setNumText = (TextView) bindings[4];
        this.setNumText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Starts from the full-rebind bit 0x8, so the first pass takes every branch in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 is the only variable accepted. Other ids return false and change nothing.
        if (5 == variableId) {
            setViewModel((ChannelPageResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChannelPageResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local ids follow the updateRegistration calls: 0 is score and 1 is setNum.
            case 0:
                return onChangeViewModelScore((ObservableField<SpannableString>) object, fieldId);
            case 1:
                return onChangeViewModelSetNum((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelScore(ObservableField<SpannableString> ViewModelScore, int fieldId) {
        // Only field id 0 marks the score dirty. Other ids return false without setting a bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSetNum(ObservableField<String> ViewModelSetNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits set during binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable viewModelIvDrawable = null;
        boolean viewModelEntryTypePid1ViewModelEntryTypePidViewModelEntryTypePidAndroidVISIBLEAndroidGONE = false;
        SpannableString viewModelScoreGet = null;
        String viewModelEntryVodPic = null;
        int viewModelEntryTopType = 0;
        boolean viewModelEntryTypePidAndroidVISIBLEAndroidGONE = false;
        ChannelPageResultViewModel viewModel = mViewModel;
        ObservableField<SpannableString> viewModelScore = null;
        int viewModelEntryTypePid = 0;
        String viewModelSetNumGet = null;
        String viewModelEntryVodName = null;
        ObservableField<String> viewModelSetNum = null;
        int viewModelEntryTopTypeViewModelEntryTopTypeAndroidGONEViewModelEntryTopTypeAndroidVISIBLE = 0;
        VideoDetailEntity viewModelEntry = null;
        BindingCommand viewModelItemPlayClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc is the viewModel bit 0x4 plus the full-rebind bit 0x8. A score change alone
            // (0x1) gives 0x1 & 0xc = 0, so entry, image, title, click and visibility are skipped.
            if ((dirtyFlags & 0xcL) != 0) {


                if (viewModel != null) {
                    // read viewModel.entry
                    viewModelEntry = viewModel.getEntry();
                    // read viewModel.ivDrawable
                    viewModelIvDrawable = viewModel.getIvDrawable();
                    // read viewModel.itemPlayClick
                    viewModelItemPlayClick = viewModel.getItemPlayClick();
                }


                // A null entry leaves the defaults: pid 0, topType 0 and null strings. That hides
                // the play icon, passes false for scoreText and true for setNumText. For any
                // type_pid exactly one flag is true: pid 1 gives scoreText true, and pid 2 gives
                // setNumText true.
                if (viewModelEntry != null) {
                    // read viewModel.entry.vod_pic
                    viewModelEntryVodPic = viewModelEntry.getVod_pic();
                    // read viewModel.entry.type_pid
                    viewModelEntryTypePid = viewModelEntry.getType_pid();
                    // read viewModel.entry.vod_name
                    viewModelEntryVodName = viewModelEntry.getVod_name();
                    // read viewModel.entry.topType
                    viewModelEntryTopType = viewModelEntry.getTopType();
                }


                // read viewModel.entry.type_pid != 1
                viewModelEntryTypePid1ViewModelEntryTypePidViewModelEntryTypePidAndroidVISIBLEAndroidGONE = viewModelEntryTypePid != 1;
                // read viewModel.entry.type_pid == 1
                viewModelEntryTypePidAndroidVISIBLEAndroidGONE = viewModelEntryTypePid == 1;
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= (viewModelEntryTopType == 0) ? 0x20L : 0x10L;
                }
                // read viewModel.entry.topType == 0 ? GONE : VISIBLE
                viewModelEntryTopTypeViewModelEntryTopTypeAndroidGONEViewModelEntryTopTypeAndroidVISIBLE = ((viewModelEntryTopType == 0) ? View.GONE : View.VISIBLE);
            }
            // Mask 0xd is score plus viewModel plus full. Replacing the view model therefore
            // rereads score and moves the listener to the new field.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.score
                    viewModelScore = viewModel.getScore();
                }
                // Registers the score field in slot 0, replacing any earlier listener. Null leaves
                // the slot without one.
                updateRegistration(0, viewModelScore);


                if(viewModelScore != null) {
                    // read viewModel.score.get()
                    viewModelScoreGet = viewModelScore.get();
                }
            }
            // Mask 0xe is setNum plus viewModel plus full. A setNum change alone (0x2) fails 0xc
            // and 0xd and passes only here.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.setNum
                    viewModelSetNum = viewModel.getSetNum();
                }
                // Registers the setNum field in slot 1, so its changes reach onFieldChange with
                // local id 1.
                updateRegistration(1, viewModelSetNum);


                if(viewModelSetNum != null) {
                    // read viewModel.setNum.get()
                    viewModelSetNumGet = viewModelSetNum.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The cover URL from vod_pic is passed together with ic_comm_video_default as the
            // fallback image resource.
            ImageBindingAdapters.setImageUri(this.coverImage, viewModelEntryVodPic, R.drawable.ic_comm_video_default);
            ViewBindingAdapters.onClickCommand(this.rootLayout, viewModelItemPlayClick, false);
            // topType 0 hides the play icon, and any other value shows it. For example, topType 3
            // gives VISIBLE.
            this.playIcon.setVisibility(viewModelEntryTopTypeViewModelEntryTopTypeAndroidGONEViewModelEntryTopTypeAndroidVISIBLE);
            ImageViewBindingAdapter.setImageDrawable(this.playIcon, viewModelIvDrawable);
            ViewBindingAdapters.isVisible(this.scoreText, viewModelEntryTypePidAndroidVISIBLEAndroidGONE);
            ViewBindingAdapters.isVisible(this.setNumText, viewModelEntryTypePid1ViewModelEntryTypePidViewModelEntryTypePidAndroidVISIBLEAndroidGONE);
            TextViewBindingAdapter.setText(this.titleText, viewModelEntryVodName);
        }
        // Score text is refreshed for score, view model or full changes, and may be set to null
        // when no field or value exists.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.scoreText, viewModelScoreGet);
        }
        // Set-number text is refreshed only for setNum, view model or full changes.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.setNumText, viewModelSetNumGet);
        }
    }
}
