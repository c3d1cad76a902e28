/*
 * Binds a result row to an ItemFLChannelResultViewModel. The row has a clickable LinearLayout
 * root, a rounded cover image, a marker ImageView, a score text view, a setNum text view and a
 * title. Four dirty bits work together: 0x1 for the score observable, 0x2 for the setNum
 * observable, 0x4 for a new view model and 0x8 for a full invalidation. executeBindings reads only
 * the data its set bits touch and writes only the matching views, so a score update rewrites just
 * the score text. The entry's fields drive the cover picture, the title, the marker's visibility,
 * and which of the two text views is flagged visible.
 */
package com.pelvalix.rese.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.haigoumall.app.R;

public class ItemFlChannelResultBindingImpl extends ItemFlChannelResultBinding {
        @Nullable
        public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        public static final android.util.SparseIntArray sViewsWithIds = null;

        /**
         * The root view; it receives the model's itemPlayClick command.
         */
        @NonNull
        public final android.widget.LinearLayout mboundView0;

        /**
         * Marker image: its drawable comes from ivDrawable and its visibility follows
         * entry.topType.
         */
        @NonNull
        public final android.widget.ImageView mboundView2;

        /**
         * Shows the score text; its isVisible flag is true only when entry.type_pid is 1.
         */
        @NonNull
        public final android.widget.TextView mboundView3;

        /**
         * Shows the setNum text; its isVisible flag is always the opposite of the score view's.
         */
        @NonNull
        public final android.widget.TextView mboundView4;

                /**
                 * mapBindings collects 6 tagged views. Index 1 becomes coverImage and index 5
                 * titleText; indexes 0, 2, 3 and 4 become the views held here.
                 */
                public ItemFlChannelResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
}
            private ItemFlChannelResultBindingImpl(androidx.databinding. DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Two observable slots: 0 for score and 1 for setNum.
            super(bindingComponent, root, 2
        , (com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
            this.coverImage.setTag(null);
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView2 = (android.widget.ImageView) bindings[2];
            this.mboundView2.setTag(null);
            this.mboundView3 = (android.widget.TextView) bindings[3];
            this.mboundView3.setTag(null);
            this.mboundView4 = (android.widget.TextView) bindings[4];
            this.mboundView4.setTag(null);
            this.titleText.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x8, a bit that lies inside every mask tested in executeBindings,
                // so the next pass rewrites all views.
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

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 5 is the id of the viewModel variable
            if (5 == variableId) {
            setViewModel((com.dormelor.sdk.library.ItemFLChannelResultViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
        }

        @Override
        public void setViewModel(@Nullable com.dormelor.sdk.library.ItemFLChannelResultViewModel ViewModel) {

            // Bit 0x4 lies in the 0xc, 0xd and 0xe masks, so a new model rereads the entry, the
            // click command, the drawable and both observables.
            this.mViewModel = ViewModel;
        synchronized(this) {
        mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
            return onChangeViewModelScore((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
            return onChangeViewModelSetNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
        }
        private boolean onChangeViewModelScore(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelScore, int fieldId) {
            // Field id 0 on the score observable marks only bit 0x1, so only the score text is
            // redone.
            if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
    }
        private boolean onChangeViewModelSetNum(androidx.databinding.ObservableField<java.lang.String> ViewModelSetNum, int fieldId) {
            // Field id 0 on the setNum observable marks only bit 0x2.
            if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
    }

        @Override
        public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and resetting under the lock means bits set during this pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelor.sdk.library.BindingCommand viewModelItemPlayClick = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelScore = null;
        com.pelvalix.rese.database.entry.video.VideoDetailEntity viewModelEntry = null;
        java.lang.String viewModelEntryVodPic = null;
        android.graphics.drawable.Drawable viewModelIvDrawable = null;
        boolean viewModelEntryTypePid = false;
        int viewModelEntryTypePid1 = 0;
        boolean viewModelEntryTypePid2 = false;
        android.text.SpannableString viewModelScoreGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSetNum = null;
        com.dormelor.sdk.library.ItemFLChannelResultViewModel viewModel = mViewModel;
        java.lang.String viewModelSetNumGet = null;
        java.lang.String viewModelEntryVodName = null;
        int viewModelEntryTopType = 0;
        int viewModelEntryTopTypeEqualsViewGONEViewVISIBLE = 0;
        boolean viewModelEntryTopTypeEquals0 = false;

        if ((dirtyFlags & 0xfL) != 0) {



                // Values derived from the entry are needed only when the model is new or
                // everything was invalidated.
                if ((dirtyFlags & 0xcL) != 0) {

                        if(viewModel != null) {
                            // read viewModel.itemPlayClick
                            viewModelItemPlayClick = viewModel.getItemPlayClick();
                            // read viewModel.ivDrawable
                            viewModelIvDrawable = viewModel.getIvDrawable();
                        }
                        // With a null model or entry, the ints stay 0. typePid != 1 is then true
                        // and topType == 0 is also true, so setNum is flagged visible, score is
                        // not, and the marker gets GONE. Example: type_pid 1 with topType 2 flags
                        // score visible, setNum hidden and the marker VISIBLE.
                        if(viewModel != null) {
                            // read viewModel.entry
                            viewModelEntry = viewModel.getEntry();
                        }

                        // read viewModel.entry != null
                        if(viewModelEntry != null) {

                                // read viewModel.entry.vod_pic
                                viewModelEntryVodPic = viewModelEntry.getVod_pic();
                            // read viewModel.entry.typePid
                            viewModelEntryTypePid1 = viewModelEntry.getType_pid();
                            // read viewModel.entry.typePid == 1
                            viewModelEntryTypePid2 = (viewModelEntryTypePid1) == (1);
                            // read viewModel.entry.vod_name
                            viewModelEntryVodName = viewModelEntry.getVod_name();
                            // read viewModel.entry.topType
                            viewModelEntryTopType = viewModelEntry.getTopType();
                        }

                            // read viewModel.entry.typePid != 1
                            viewModelEntryTypePid = !(viewModelEntryTypePid1 == 1);
                            // read viewModel.entry.topType == 0
                            viewModelEntryTopTypeEquals0 = (viewModelEntryTopType) == (0);
                        if((dirtyFlags & 0xcL) != 0) {
                            if(viewModelEntryTopTypeEquals0) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }


                            // read viewModel.entry.topType == 0 ? View.GONE : View.VISIBLE
                            viewModelEntryTopTypeEqualsViewGONEViewVISIBLE = ((viewModelEntryTopTypeEquals0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                else {
                        // Defaults for passes without bit 0x4 or 0x8. They are never applied,
                        // because the write block below also requires the 0xc mask.
                        viewModelItemPlayClick = null;
                        viewModelEntryVodPic = null;
                        viewModelEntryTypePid2 = false;
                        viewModelEntryVodName = null;
                        viewModelEntryTopTypeEqualsViewGONEViewVISIBLE = 0;
                        viewModelEntryTypePid1 = 0;
                        viewModelEntryTypePid = false;
                }
        // The 0xd mask covers a score change, a new model or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

                if(viewModel != null) {
                    // read viewModel.score
                    viewModelScore = viewModel.getScore();
                }

                // Points slot 0 at the model's current score field, so its later changes reach
                // onChangeViewModelScore.
                updateRegistration(0, viewModelScore);


                if (viewModelScore != null) {
                    // read viewModel.score.get()
                    viewModelScoreGet = viewModelScore.get();
                }
        }
        // Follows the same pattern for setNum in slot 1. Example: dirty 0x2 fails the 0xc and 0xd
        // masks, so only the setNum text is reread and rewritten.
        if ((dirtyFlags & 0xeL) != 0) {

                if(viewModel != null) {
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


        // All entry-driven writes happen together here, including the click command on the root
        // and the drawable on the marker.
        if ((dirtyFlags & 0xcL) != 0) {

                com.dormelor.sdk.library.ImageBindingAdapters.setImageUri(this.coverImage, viewModelEntryVodPic, R.drawable.ic_comm_video_default);
                com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelItemPlayClick, false);
                this.mboundView2.setVisibility(viewModelEntryTopTypeEqualsViewGONEViewVISIBLE);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelIvDrawable);
                com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.mboundView3, viewModelEntryTypePid2);
                com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.mboundView4, viewModelEntryTypePid);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelEntryVodName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelScoreGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSetNumGet);
        }
        }
        /**
         * Starts as all ones until the constructor's invalidateAll replaces it with 0x8.
         */
        public  long mDirtyFlags = 0xffffffffffffffffL;
}
