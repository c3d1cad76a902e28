/*
 * Binds a SearchResultMovieItemViewModel to the movie search-result item. It collects the layout's
 * thirteen views and watches seven ObservableFields on the view model. It copies their values into
 * text views, the cover image, an icon and two click targets. Its state is the bit set
 * mDirtyFlags: bits 0x1 to 0x40 mark a changed field (video type, year, score, actor, director,
 * name, area), 0x80 marks a new view model and 0x100 marks a full invalidation. setViewModel,
 * onFieldChange and invalidateAll only set bits and ask for a rebind; executeBindings later takes
 * and clears the bits and updates only the views whose bits are set.
 */
package com.pelvalix.rese.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelor.sdk.library.SearchResultMovieItemViewModel;
import com.haigoumall.app.R;

public class ItemSySearchResultMoveBindingImpl extends ItemSySearchResultMoveBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps rl_top to slot 12 of the bindings array, which the constructor casts to topLayout;
     * mapBindings fills the other slots from the layout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 12);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x100.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView scoreText;

    public ItemSySearchResultMoveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 13 slots, indices 0 to 12, which matches the highest index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemSySearchResultMoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields this binding can listen to, one for each
        // updateRegistration id from 0 to 6 in executeBindings.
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
        // Clears the tags of each mapped view now that the view is held in a field; setRootTag
        // then ties the root view to this binding.
        this.coverImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[3];
        this.iconImage.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[4];
        this.scoreText.setTag(null);
        this.actorText.setTag(null);
        this.areaText.setTag(null);
        this.directorText.setTag(null);
        this.nameText.setTag(null);
        this.actionButton.setTag(null);
        this.videoTypeText.setTag(null);
        this.yearText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 lies inside every mask tested in executeBindings,
                // so any bit it overwrites is covered anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the binding id of the viewModel variable
        if (5 == variableId) {
            // The cast throws ClassCastException for a non-null object of another type; any other
            // id is ignored and reported as false.
            setViewModel((SearchResultMovieItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchResultMovieItemViewModel ViewModel) {
        // Only bit 0x80 is set here. Moving the field listeners from the old model to the new one
        // waits for executeBindings, where each updateRegistration call replaces the watched
        // ObservableField.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // 5 is the same variable id that setVariable handles, so observers of this binding learn
        // of the new view model.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that field, so 0 is videoType and
        // 6 is area; an unknown id changes nothing and returns false.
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
        // fieldId 0 is the whole-object change that ObservableField.set sends. Returning true
        // makes the base class schedule a rebind, and bit 0x1 limits that rebind to videoTypeText.
        // The six handlers below keep the same rule with bits 0x2 to 0x40.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change raised while binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelVideoType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelArea = null;
        com.dormelor.sdk.library.SearchResultMovieItemViewModel viewModel = mViewModel;
        java.lang.String viewModelArea1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIconTypeInt0 = false;
        int viewModelIconTypeInt0ViewGONEViewVISIBLE = 0;
        com.dormelor.sdk.library.BindingCommand viewModelItemButtonClick = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelDirector = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelYear = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelName = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelActor = null;
        android.text.SpannableString viewModelActorGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelScore = null;
        android.text.SpannableString viewModelDirectorGet = null;
        java.lang.String viewModelVideoTypeGet = null;
        com.pelvalix.rese.database.entry.video.VideoDetailEntity viewModelEntity = null;
        // Defaults to 0, so a missing view model or entity counts as icon_type 0 and hides the
        // icon.
        int viewModelIconTypeInt0 = 0;
        android.text.SpannableString viewModelScoreGet = null;
        android.graphics.drawable.Drawable viewModelIvDrawable = null;
        android.text.SpannableString viewModelNameGet = null;
        java.lang.String viewModelEntityVodPic = null;
        java.lang.String viewModelYearGet = null;

        // 0x1ff covers all nine bits. For example, if only year changed (0x2), then 0x2 & 0x182 is
        // non-zero and year is read again, while 0x2 & 0x180 is zero and the cover, icon and click
        // blocks are skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each block's mask is its own field bit plus 0x180, so a new view model or a full
            // invalidation rereads every field.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.videoType
                        viewModelVideoType = viewModel.getVideoType();
                    }
                    // Registering under id 0 is what routes a later set() on this field to
                    // onChangeViewModelVideoType. It is called even when the field is null, and
                    // passing null drops the listener left on a previous model's field.
                    updateRegistration(0, viewModelVideoType);


                    if (viewModelVideoType != null) {
                        // read viewModel.videoType.get()
                        viewModelVideoTypeGet = viewModelVideoType.get();
                    }
            }
            // Entity, icon drawable and click command come from plain getters rather than
            // observables, so they refresh only on bit 0x80 or 0x100, never on a field change.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemButtonClick
                        viewModelItemButtonClick = viewModel.getItemButtonClick();
                        // read viewModel.entity
                        viewModelEntity = viewModel.getEntity();
                        // read viewModel.ivDrawable
                        viewModelIvDrawable = viewModel.getIvDrawable();
                    }


                    // With a null entity the cover URL stays null and icon_type stays 0. For
                    // example, icon_type 2 makes the icon VISIBLE, while icon_type 0 makes it
                    // GONE.
                    if (viewModelEntity != null) {
                        // read viewModel.entity.icon_type
                        viewModelIconTypeInt0 = viewModelEntity.getIcon_type();
                        // read viewModel.entity.vod_pic
                        viewModelEntityVodPic = viewModelEntity.getVod_pic();
                    }


                    // read viewModel.entity.icon_type == 0
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIconTypeInt0 = (viewModelIconTypeInt0) == (0);
                if((dirtyFlags & 0x180L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIconTypeInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // the icon is hidden when icon_type is 0
                    viewModelIconTypeInt0ViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxViewModelIconTypeInt0 ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.year
                        viewModelYear = viewModel.getYear();
                    }
                    // Ids 1 to 6 below follow the same order as the onFieldChange cases, so each
                    // id must keep matching its handler there.
                    updateRegistration(1, viewModelYear);


                    if (viewModelYear != null) {
                        // read viewModel.year.get()
                        viewModelYearGet = viewModelYear.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.score
                        viewModelScore = viewModel.getScore();
                    }
                    updateRegistration(2, viewModelScore);


                    if (viewModelScore != null) {
                        // read viewModel.score.get()
                        viewModelScoreGet = viewModelScore.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actor
                        viewModelActor = viewModel.getActor();
                    }
                    updateRegistration(3, viewModelActor);


                    if (viewModelActor != null) {
                        // read viewModel.actor.get()
                        viewModelActorGet = viewModelActor.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.director
                        viewModelDirector = viewModel.getDirector();
                    }
                    updateRegistration(4, viewModelDirector);


                    if (viewModelDirector != null) {
                        // read viewModel.director.get()
                        viewModelDirectorGet = viewModelDirector.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(5, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.area
                        viewModelArea = viewModel.getArea();
                    }
                    updateRegistration(6, viewModelArea);


                    if (viewModelArea != null) {
                        // read viewModel.area.get()
                        viewModelArea1 = viewModelArea.get();
                    }
            }
        }
        // mboundView1 and actionButton get the same BindingCommand, so both targets share one
        // command. A null view model passes null for the command, the image URI and the drawable.
        if ((dirtyFlags & 0x180L) != 0) {

            // R.drawable.ic_comm_video_default is passed to setImageUri together with vod_pic,
            // which is null when there is no entity.
            com.dormelor.sdk.library.ImageBindingAdapters.setImageUri(this.coverImage, viewModelEntityVodPic, R.drawable.ic_comm_video_default);
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView1, viewModelItemButtonClick, false);
            this.iconImage.setVisibility(viewModelIconTypeInt0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, viewModelIvDrawable);
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.actionButton, viewModelItemButtonClick, false);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Each text is set from the value read above, or null when the view model or its field
            // is absent; each block's mask repeats the one used when that value was read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, viewModelScoreGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actorText, viewModelActorGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaText, viewModelArea1);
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

            // Each setText block touches only its own view, so the order of these blocks does not
            // change the result.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearText, viewModelYearGet);
        }
    }
}
