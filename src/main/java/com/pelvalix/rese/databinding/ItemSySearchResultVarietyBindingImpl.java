/*
 * Keeps a search result row in step with a SearchResultItemViewModel by recording stale parts in
 * one bit mask and redrawing only those views. Setting the view model sets bit 0x80, invalidateAll
 * sets 0x100, and a change in any of seven watched ObservableFields (local slots 0 to 6) sets that
 * field's own bit through onFieldChange. executeBindings later takes and clears the mask under the
 * lock, re-reads the fields whose masks overlap it, moves the field listeners to the current
 * ObservableFields and writes just those views. Every mask tested there also holds 0x80 and 0x100,
 * so a new view model or a full invalidate rewrites every view.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one search result row: cover from viewModel.entity, the highlighted name, director and
 * actor, type, year, area and score; the row and its button run the play command.
 */
public class ItemSySearchResultVarietyBindingImpl extends ItemSySearchResultVarietyBinding {

    /**
     * No layouts are included in this row, so mapBindings is given null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding tag; mapBindings finds each one by id and stores
     * it at the slot index given here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rl_top has no bound expression, so it is found by id and stored at slot 12, the last of
        // the 13 slots passed to mapBindings; the superclass receives it as bindings[12].
        sViewsWithIds.put(com.haigoumall.app.R.id.rl_top, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Row container at slot 1; its taps run the same play command as actionButton.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Badge image at slot 3, shown only when the entity has a nonzero icon type.
     */
    @NonNull
    public final android.widget.ImageView iconImage;
    /**
     * Score text at slot 4, written from viewModel.score.
     */
    @NonNull
    public final android.widget.TextView scoreText;

    /**
     * Collects the 13 views of the inflated layout by their binding tags and by the ids in
     * sViewsWithIds, then passes the array to the private constructor.
     */
    public ItemSySearchResultVarietyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemSySearchResultVarietyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, one per watched ObservableField;
        // onFieldChange receives the same slot numbers 0 to 6.
        super(bindingComponent, root, 7
            , (com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag held the marker mapBindings used to locate it; once lookup is done
        // the tag is cleared.
        this.mboundView0.setTag(null);
        this.coverImage.setTag(null);
        this.actorText.setTag(null);
        this.areaText.setTag(null);
        this.directorText.setTag(null);
        this.nameText.setTag(null);
        this.actionButton.setTag(null);
        this.videoTypeText.setTag(null);
        this.yearText.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[3];
        this.iconImage.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[4];
        this.scoreText.setTag(null);
        // Links the root view to this binding so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Queues the first full pass, so views are filled even before a view model is set; with
        // none set, every text is null and the badge is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in 0x100; every mask in executeBindings includes 0x100,
                // so this one bit forces all views to be rewritten.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a field change, a new view model or an invalidate, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id that setViewModel reports through notifyPropertyChanged; any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (5 == variableId) {
            setViewModel((com.dormelor.sdk.library.SearchResultItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelor.sdk.library.SearchResultItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every mask in executeBindings, so a new view model re-reads all
            // seven fields plus the entity, drawable and play command.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that its view model property changed, before the rebind
        // is queued.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; slot n sets bit
        // 1 << n, from 0x1 for videoType to 0x40 for area. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideoType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelScore((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 3 :
                return onChangeViewModelActor((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 4 :
                return onChangeViewModelDirector((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 6 :
                return onChangeViewModelArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideoType(androidx.databinding.ObservableField<java.lang.String> ViewModelVideoType, int fieldId) {
        // fieldId 0 is what ObservableField sends when its whole value is set; only then is the
        // bit marked, and true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYear(androidx.databinding.ObservableField<java.lang.String> ViewModelYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScore(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActor(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelActor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDirector(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelDirector, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArea(androidx.databinding.ObservableField<java.lang.String> ViewModelArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a field change that arrives while
        // views are being written sets fresh bits and brings another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelor.sdk.library.SearchResultItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelVideoType = null;
        java.lang.String viewModelVideoTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelYear = null;
        java.lang.String viewModelYearGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelScore = null;
        android.text.SpannableString viewModelScoreGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelActor = null;
        android.text.SpannableString viewModelActorGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelDirector = null;
        android.text.SpannableString viewModelDirectorGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelName = null;
        android.text.SpannableString viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelArea = null;
        java.lang.String viewModelAreaGet = null;
        com.dormelor.sdk.library.BindingCommand viewModelItemButtonClick = null;
        com.pelvalix.rese.database.entry.video.VideoDetailEntity viewModelEntity = null;
        android.graphics.drawable.Drawable viewModelIvDrawable = null;

        // 0x1ff is the union of all nine bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 is 0x100 | 0x80 | this field's bit 0x1. Example: a year change alone leaves
            // 0x2, and 0x2 & 0x181 is zero, so videoType is neither re-read nor rewritten.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getVideoType()
                        viewModelVideoType = viewModel.getVideoType();
                    }
                    // Moves slot 0's listener to the current ObservableField, or drops it when the
                    // view model or field is null, so changes on a replaced view model no longer
                    // reach this row.
                    updateRegistration(0, viewModelVideoType);

                    if (viewModelVideoType != null) {
                        viewModelVideoTypeGet = viewModelVideoType.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getYear()
                        viewModelYear = viewModel.getYear();
                    }
                    updateRegistration(1, viewModelYear);

                    if (viewModelYear != null) {
                        viewModelYearGet = viewModelYear.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getScore()
                        viewModelScore = viewModel.getScore();
                    }
                    updateRegistration(2, viewModelScore);

                    if (viewModelScore != null) {
                        viewModelScoreGet = viewModelScore.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getActor()
                        viewModelActor = viewModel.getActor();
                    }
                    updateRegistration(3, viewModelActor);

                    if (viewModelActor != null) {
                        viewModelActorGet = viewModelActor.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getDirector()
                        viewModelDirector = viewModel.getDirector();
                    }
                    updateRegistration(4, viewModelDirector);

                    if (viewModelDirector != null) {
                        viewModelDirectorGet = viewModelDirector.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getName()
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(5, viewModelName);

                    if (viewModelName != null) {
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getArea()
                        viewModelArea = viewModel.getArea();
                    }
                    updateRegistration(6, viewModelArea);

                    if (viewModelArea != null) {
                        viewModelAreaGet = viewModelArea.get();
                    }
            }
            // Entity, drawable and play command are plain getters with no listener, so they
            // refresh only when the view model is set or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getItemPlayClick()
                        viewModelItemButtonClick = viewModel.getItemPlayClick();
                        // read viewModel.getEntity()
                        viewModelEntity = viewModel.getEntity();
                        // read viewModel.getIvDrawable()
                        viewModelIvDrawable = viewModel.getIvDrawable();
                    }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // With no entity, null is passed as the picture address along with the default video
            // drawable resource.
            com.dormelor.sdk.library.ImageBindingAdapters.setImageUri(this.coverImage, viewModelEntity != null ? viewModelEntity.getVod_pic() : null, com.haigoumall.app.R.drawable.ic_comm_video_default);
            // The play command is bound to both the row container and actionButton, so a tap on
            // either runs it.
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView1, viewModelItemButtonClick, false);
            // Example: icon type 0, or no entity, hides the badge with GONE so it takes no space;
            // any other value, such as 2, shows it.
            this.iconImage.setVisibility(viewModelEntity == null || viewModelEntity.getIcon_type() == 0 ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, viewModelIvDrawable);
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.actionButton, viewModelItemButtonClick, false);
        }
        // Each text is written only under the same mask that read it above, so a value left null
        // because its block was skipped is never written.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, viewModelScoreGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actorText, viewModelActorGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaText, viewModelAreaGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directorText, viewModelDirectorGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTypeText, viewModelVideoTypeGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearText, viewModelYearGet);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.videoType
        flag 1 (0x2L): viewModel.year
        flag 2 (0x4L): viewModel.score
        flag 3 (0x8L): viewModel.actor
        flag 4 (0x10L): viewModel.director
        flag 5 (0x20L): viewModel.name
        flag 6 (0x40L): viewModel.area
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
