/*
 * Keeps the views of a list row in step with a RankNextItemViewModel: the entity's picture, name
 * and flags, two drawables, a click command, and the eight ObservableField texts year, sort,
 * score, actor, director, setNum, typeMovie and area. A long dirty mask records what changed. Bits
 * 0–7 are set by listeners on the eight fields through onFieldChange, bit 8 by setViewModel and
 * bit 9 by invalidateAll. executeBindings snapshots and clears the mask, reads only the model
 * values whose bits are set, re-registers listeners on the current fields and then writes each
 * affected view. A new model therefore refreshes everything, while a change inside one field
 * touches only its own view.
 */
package com.pelvalix.rese.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dormelor.sdk.library.BindingCommand;
import com.dormelor.sdk.library.RankNextItemViewModel;
import com.dormelor.sdk.library.ViewBindingAdapters;
import com.dormelor.sdk.library.ImageBindingAdapters;
import com.haigoumall.app.R;
import com.pelvalix.rese.database.entry.video.VideoDetailEntity;
import com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView;

public class ItemPhRankListNextBindingImpl extends ItemPhRankListNextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.rl_left gets slot 12. It is the only view found by id; it becomes rankLayout and is
        // not written in executeBindings.
        sViewsWithIds.put(R.id.rl_left, 12);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;

    // dirty flags
    public long mDirtyFlags = -1L;


    public ItemPhRankListNextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are indices 0–11 for the tagged bound views and 12 for the view located by
        // id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemPhRankListNextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable field slots, one per case 0–7 in onFieldChange and per
        // index passed to updateRegistration.
        super(bindingComponent, root, 8
            , (RoundedImageView) bindings[1]
            , (RelativeLayout) bindings[12]
            );
        // Clearing the tags after mapping removes the markers mapBindings used to locate each
        // bound view.
        this.coverImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding for the same view can
        // find it without mapping again.
        setRootTag(root);
        // Ending the constructor with an invalidation makes the first binding pass write every
        // view, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 9 (0x200) is inside every mask tested in
                // executeBindings, so the next pass rereads all model values.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1L and any later bit all count; any nonzero value means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so the caller learns that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((RankNextItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RankNextItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 (0x100) is in every per-field mask. A new model therefore rebinds all views
            // and moves the field listeners to the new model's fields.
            mDirtyFlags |= 0x100L;
        }
        // Listeners of the viewModel property are notified before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateRegistration. An index outside 0–7 returns
        // false and nothing is redrawn.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelYear((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSort((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelScore((ObservableField<SpannableString>) object, fieldId);
            case 3 :
                return onChangeViewModelActor((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelDirector((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelSetNum((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelTypeMovie((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelArea((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelYear(ObservableField<String> ViewModelYear, int fieldId) {
        // ObservableField reports value changes with field id 0. Returning true sets bit 0 and
        // makes the base class schedule a rebind that updates only the year text; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSort(ObservableField<String> ViewModelSort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern as the other field handlers, except the value is a SpannableString,
     * so styled text can be passed to mboundView4.
     */
    private boolean onChangeViewModelScore(ObservableField<SpannableString> ViewModelScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActor(ObservableField<String> ViewModelActor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDirector(ObservableField<String> ViewModelDirector, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetNum(ObservableField<String> ViewModelSetNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeMovie(ObservableField<String> ViewModelTypeMovie, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArea(ObservableField<String> ViewModelArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock. A field change during this pass sets a
            // fresh bit and schedules another pass instead of being cleared along with this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankNextItemViewModel viewModel = mViewModel;
        String viewModelYearGet = null;
        String viewModelSortGet = null;
        SpannableString viewModelScoreGet = null;
        String viewModelActorGet = null;
        String viewModelDirectorGet = null;
        String viewModelSetNumGet = null;
        String viewModelTypeMovieGet = null;
        String viewModelAreaGet = null;
        ObservableField<String> viewModelYear = null;
        ObservableField<String> viewModelSort = null;
        ObservableField<SpannableString> viewModelScore = null;
        ObservableField<String> viewModelActor = null;
        ObservableField<String> viewModelDirector = null;
        ObservableField<String> viewModelSetNum = null;
        ObservableField<String> viewModelTypeMovie = null;
        ObservableField<String> viewModelArea = null;
        Drawable viewModelIvDrawableRank = null;
        Drawable viewModelIvDrawable = null;
        VideoDetailEntity viewModelEntity = null;
        BindingCommand viewModelItemClick = null;
        int viewModelEntityTypePid = 0;
        int viewModelEntityIconType = 0;
        String viewModelEntityVodName = null;
        String viewModelEntityVodPic = null;
        boolean viewModelEntityTypePidNot1 = false;
        boolean viewModelEntityIconTypeIs0 = false;
        int ivRankVisibility = 0;

        // 0x3ff covers bits 0–9. If none of them is set, no model value is read, and every view
        // write below is skipped too.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Worked example: after only the year field changes, the snapshot is 0x1. This block
            // is skipped, and only the 0x301 block and the mboundView7 write run.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.ivDrawableRank
                        viewModelIvDrawableRank = viewModel.getIvDrawableRank();
                        // read ViewModel.entity
                        viewModelEntity = viewModel.getEntity();
                        // read ViewModel.itemClick
                        viewModelItemClick = viewModel.getItemClick();
                        // read ViewModel.ivDrawable
                        viewModelIvDrawable = viewModel.getIvDrawable();
                    }


                    // A null model or entity leaves type_pid and icon_type at 0 and the name and
                    // picture null.
                    if (viewModelEntity != null) {
                        // read ViewModel.entity.type_pid
                        viewModelEntityTypePid = viewModelEntity.getType_pid();
                        // read ViewModel.entity.icon_type
                        viewModelEntityIconType = viewModelEntity.getIcon_type();
                        // read ViewModel.entity.vod_name
                        viewModelEntityVodName = viewModelEntity.getVod_name();
                        // read ViewModel.entity.vod_pic
                        viewModelEntityVodPic = viewModelEntity.getVod_pic();
                    }


                    // A missing entity gives type_pid 0, so isVisible receives true for
                    // mboundView5; only type_pid 1 passes false.
                    if (viewModelEntityTypePid != 1) {
                        viewModelEntityTypePidNot1 = true;
                    }
                    else {
                        viewModelEntityTypePidNot1 = false;
                    }

                    if (viewModelEntityIconType == 0) {
                        viewModelEntityIconTypeIs0 = true;
                    }
                    else {
                        viewModelEntityIconTypeIs0 = false;
                    }
                // Records the chosen icon_type branch in the local snapshot as bit 11 (== 0) or
                // bit 10 (!= 0), following the flag mapping at the end of the class.
                if((dirtyFlags & 0x300L) != 0) {
                    if(viewModelEntityIconTypeIs0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // 8 and 0 are View.GONE and View.VISIBLE. icon_type 0, including the value
                    // left by a missing entity, hides mboundView3; any other value, such as 2,
                    // shows it.
                    if (viewModelEntityIconTypeIs0) {
                        ivRankVisibility = 8;
                    }
                    else {
                        ivRankVisibility = 0;
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.year
                        viewModelYear = viewModel.getYear();
                    }
                    // Moves listener slot 0 onto the current year field and drops the old one. A
                    // null field only unregisters, and the year text is then set to null.
                    updateRegistration(0, viewModelYear);


                    if (viewModelYear != null) {
                        // read ViewModel.year.get()
                        viewModelYearGet = viewModelYear.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.sort
                        viewModelSort = viewModel.getSort();
                    }
                    updateRegistration(1, viewModelSort);


                    if (viewModelSort != null) {
                        // read ViewModel.sort.get()
                        viewModelSortGet = viewModelSort.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.score
                        viewModelScore = viewModel.getScore();
                    }
                    updateRegistration(2, viewModelScore);


                    if (viewModelScore != null) {
                        // read ViewModel.score.get()
                        viewModelScoreGet = viewModelScore.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.actor
                        viewModelActor = viewModel.getActor();
                    }
                    updateRegistration(3, viewModelActor);


                    if (viewModelActor != null) {
                        // read ViewModel.actor.get()
                        viewModelActorGet = viewModelActor.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.director
                        viewModelDirector = viewModel.getDirector();
                    }
                    updateRegistration(4, viewModelDirector);


                    if (viewModelDirector != null) {
                        // read ViewModel.director.get()
                        viewModelDirectorGet = viewModelDirector.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.setNum
                        viewModelSetNum = viewModel.getSetNum();
                    }
                    updateRegistration(5, viewModelSetNum);


                    if (viewModelSetNum != null) {
                        // read ViewModel.setNum.get()
                        viewModelSetNumGet = viewModelSetNum.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.typeMovie
                        viewModelTypeMovie = viewModel.getTypeMovie();
                    }
                    updateRegistration(6, viewModelTypeMovie);


                    if (viewModelTypeMovie != null) {
                        // read ViewModel.typeMovie.get()
                        viewModelTypeMovieGet = viewModelTypeMovie.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.area
                        viewModelArea = viewModel.getArea();
                    }
                    updateRegistration(7, viewModelArea);


                    if (viewModelArea != null) {
                        // read ViewModel.area.get()
                        viewModelAreaGet = viewModelArea.get();
                    }
            }
        }
        // These views are fed directly from the model and its entity, so only bit 8 or bit 9
        // refreshes them. None of the field bits 0–7 falls inside 0x300.
        if ((dirtyFlags & 0x300L) != 0) {

            ImageBindingAdapters.setImageUri(this.coverImage, viewModelEntityVodPic, R.drawable.ic_comm_video_default);
            ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelItemClick, false);
            // mboundView2 takes its background from ivDrawableRank here and its text from sort
            // under 0x302, so the two update independently.
            ViewBindingAdapter.setBackground(this.mboundView2, viewModelIvDrawableRank);
            this.mboundView3.setVisibility(ivRankVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelIvDrawable);
            // mboundView5 gets its visibility from the entity here and its text from setNum under
            // 0x320.
            ViewBindingAdapters.isVisible(this.mboundView5, viewModelEntityTypePidNot1);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelEntityVodName);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Each field text is written only when its own bit or bit 8 or 9 is set. For example,
            // a director change (0x10) rewrites mboundView10 alone.
            TextViewBindingAdapter.setText(this.mboundView10, viewModelDirectorGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, viewModelActorGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelSortGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelScoreGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelSetNumGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelYearGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelTypeMovieGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelAreaGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.year
        flag 1 (0x2L): ViewModel.sort
        flag 2 (0x4L): ViewModel.score
        flag 3 (0x8L): ViewModel.actor
        flag 4 (0x10L): ViewModel.director
        flag 5 (0x20L): ViewModel.setNum
        flag 6 (0x40L): ViewModel.typeMovie
        flag 7 (0x80L): ViewModel.area
        flag 8 (0x100L): ViewModel
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): ViewModel.entity.icon_type != 0
        flag 11 (0x800L): ViewModel.entity.icon_type == 0
    flag mapping end*/
}
