/*
 * Keeps a detail list row in step with a VideoDetailItemViewModel, recording stale parts in one
 * bit mask and redrawing only those views in executeBindings. A new view model sets 0x80,
 * invalidateAll sets 0x100, and a change in any of seven watched ObservableFields sets its own bit
 * through onFieldChange. Some views draw from several fields, so those fields share one mask:
 * score and setNum both use 0x183, and area, year and tag all use 0x1f0. A change in any one of
 * them re-reads the others it is shown with.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one list row: cover and name from viewModel.entity, director, actor, area, year and tag
 * texts, the score or episode count; a tap runs viewModel.itemClick.
 */
public class ItemZtDetailBindingImpl extends ItemZtDetailBinding {

    /**
     * No layouts are included in this row, so mapBindings is given null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because each view used here carries a binding tag, so mapBindings needs no lookup
        // by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Badge image at slot 3, hidden when there is no entity or its icon type is 0.
     */
    @NonNull
    public final android.widget.ImageView mboundView3;
    /**
     * Shows the score, or the episode count when the score is null.
     */
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * Director text at slot 6.
     */
    @NonNull
    public final android.widget.TextView mboundView6;
    /**
     * Actor text at slot 7.
     */
    @NonNull
    public final android.widget.TextView mboundView7;

    public ItemZtDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 9 views, slots 0 to 8, all found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemZtDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local observable slots, one per watched field, numbered as in onFieldChange.
        super(bindingComponent, root, 7
            , (com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.container.setTag(null);
        this.image.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleText.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        // The first pass fills every view even with no view model; descText then shows each
        // missing part as the text null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x100, which every mask in executeBindings includes, so every view
                // is rewritten.
                mDirtyFlags = 0x100L;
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
        // Only id 5, the view model, is accepted; any other id returns false.
        if (5 == variableId) {
            setViewModel((com.dormelor.sdk.library.VideoDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelor.sdk.library.VideoDetailItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every mask in executeBindings, so all views refresh for a new view
            // model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: score 0, setNum 1, director 2, actor 3, area
        // 4, year 5, tag 6, each setting bit 1 << slot. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScore((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeViewModelSetNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDirector((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelActor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScore(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelScore, int fieldId) {
        // Only a whole-value change (fieldId 0) of the ObservableField marks the bit and asks for
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetNum(androidx.databinding.ObservableField<java.lang.String> ViewModelSetNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDirector(androidx.databinding.ObservableField<java.lang.String> ViewModelDirector, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActor(androidx.databinding.ObservableField<java.lang.String> ViewModelActor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArea(androidx.databinding.ObservableField<java.lang.String> ViewModelArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYear(androidx.databinding.ObservableField<java.lang.String> ViewModelYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTag(androidx.databinding.ObservableField<java.lang.String> ViewModelTag, int fieldId) {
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
        // Copies and clears the mask in one locked step, so changes arriving while views are
        // written lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelor.sdk.library.VideoDetailItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelScore = null;
        android.text.SpannableString viewModelScoreGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSetNum = null;
        java.lang.String viewModelSetNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDirector = null;
        java.lang.String viewModelDirectorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActor = null;
        java.lang.String viewModelActorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelArea = null;
        java.lang.String viewModelAreaGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelYear = null;
        java.lang.String viewModelYearGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTag = null;
        java.lang.String viewModelTagGet = null;
        com.pelvalix.rese.database.entry.video.VideoDetailEntity viewModelEntity = null;
        com.dormelor.sdk.library.BindingCommand viewModelItemClick = null;
        android.graphics.drawable.Drawable viewModelIvDrawable = null;

        if ((dirtyFlags & 0x1ffL) != 0) {

            // Score is read under 0x183, which includes setNum's bit 0x2, because mboundView4
            // needs both values to choose. Example: a setNum change sets 0x2; 0x2 & 0x183 is
            // nonzero, so both score and setNum are re-read.
            if ((dirtyFlags & 0x183L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getScore()
                        viewModelScore = viewModel.getScore();
                    }
                    updateRegistration(0, viewModelScore);

                    if (viewModelScore != null) {
                        viewModelScoreGet = viewModelScore.get();
                    }
            }
            // Same mask as score for the same reason; reading here also keeps slot 1's listener on
            // the current field, or drops it when the field is null.
            if ((dirtyFlags & 0x183L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getSetNum()
                        viewModelSetNum = viewModel.getSetNum();
                    }
                    updateRegistration(1, viewModelSetNum);

                    if (viewModelSetNum != null) {
                        viewModelSetNumGet = viewModelSetNum.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getDirector()
                        viewModelDirector = viewModel.getDirector();
                    }
                    updateRegistration(2, viewModelDirector);

                    if (viewModelDirector != null) {
                        viewModelDirectorGet = viewModelDirector.get();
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
            // Area, year and tag share 0x1f0 because descText joins all three; a change in any one
            // re-reads all of them so the joined text stays complete.
            if ((dirtyFlags & 0x1f0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getArea()
                        viewModelArea = viewModel.getArea();
                    }
                    updateRegistration(4, viewModelArea);

                    if (viewModelArea != null) {
                        viewModelAreaGet = viewModelArea.get();
                    }
            }
            if ((dirtyFlags & 0x1f0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getYear()
                        viewModelYear = viewModel.getYear();
                    }
                    updateRegistration(5, viewModelYear);

                    if (viewModelYear != null) {
                        viewModelYearGet = viewModelYear.get();
                    }
            }
            if ((dirtyFlags & 0x1f0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getTag()
                        viewModelTag = viewModel.getTag();
                    }
                    updateRegistration(6, viewModelTag);

                    if (viewModelTag != null) {
                        viewModelTagGet = viewModelTag.get();
                    }
            }
            // Entity, item click and drawable have no listeners, so they refresh only with a new
            // view model or a full invalidate.
            if ((dirtyFlags & 0x180L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getEntity()
                        viewModelEntity = viewModel.getEntity();
                        // read viewModel.getItemClick()
                        viewModelItemClick = viewModel.getItemClick();
                        // read viewModel.getIvDrawable()
                        viewModelIvDrawable = viewModel.getIvDrawable();
                    }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Taps anywhere on the container run the item click command.
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.container, viewModelItemClick, false);
            com.dormelor.sdk.library.ImageBindingAdapters.setImageUri(this.image, viewModelEntity != null ? viewModelEntity.getVod_pic() : null, com.haigoumall.app.R.drawable.ic_comm_video_default);
            // Example: icon type 0, or no entity, hides the badge with GONE; any other value shows
            // it.
            this.mboundView3.setVisibility(viewModelEntity == null || viewModelEntity.getIcon_type() == 0 ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelIvDrawable);
            // The title comes from the entity's name, not from an observable field, so it changes
            // only when the view model is set again or everything is invalidated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelEntity != null ? viewModelEntity.getVod_name() : null);
        }
        if ((dirtyFlags & 0x183L) != 0) {

            // Example: score null and setNum "12" shows 12; any non-null score, even an empty one,
            // is shown instead of setNum.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelScoreGet != null ? viewModelScoreGet : viewModelSetNumGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDirectorGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelActorGet);
        }
        if ((dirtyFlags & 0x1f0L) != 0) {

            // Java string joining turns a null part into the text null: area "US", year null and
            // tag "Drama" give "US / null / Drama".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, viewModelAreaGet + " / " + viewModelYearGet + " / " + viewModelTagGet);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.score
        flag 1 (0x2L): viewModel.setNum
        flag 2 (0x4L): viewModel.director
        flag 3 (0x8L): viewModel.actor
        flag 4 (0x10L): viewModel.area
        flag 5 (0x20L): viewModel.year
        flag 6 (0x40L): viewModel.tag
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
