/*
 * Binds one recommendation card: a poster, an optional corner icon, score or episode-count text,
 * name, actor and remarks, all read from a view-model item and its entity. Six bits of mDirtyFlags
 * record what changed: 0x1, 0x2, 0x4 and 0x8 for the four observable fields (showRemark, score,
 * actor, setNum), 0x10 for a new view model and 0x20 for a full invalidation. Setters and
 * onFieldChange only set bits and request a rebind. executeBindings later takes the bits, reads
 * just the values behind them and writes just the views they feed. Each observable field is
 * re-registered when it is read, so its later changes come back through onFieldChange.
 */
package com.pelvalix.rese.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.haigoumall.app.R;

public class ItemSyHomeRecommendMultipleGusslikeBindingImpl extends ItemSyHomeRecommendMultipleGusslikeBinding {

    /**
     * No included layouts and no id-only views, so mapBindings locates every view through its
     * layout tag.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout gussLikeLayout;
    @NonNull
    public final com.pelvalix.rese.widget.image.OvalImageView posterImage;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView scoreText;
    @NonNull
    public final android.widget.TextView setNumText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView actorText;
    @NonNull
    public final android.widget.TextView remarksText;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x20, which
     * every mask in executeBindings contains, so the first pass binds every view. All reads and
     * writes of it sit inside synchronized(this).
     */
    public long mDirtyFlags = -1;

    public ItemSyHomeRecommendMultipleGusslikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are collected into an array. The private constructor relies on its index
        // order: 0 is the root layout and 8 is the remarks text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSyHomeRecommendMultipleGusslikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, ids 0 to 3, which onFieldChange switches
        // on.
        super(bindingComponent, root, 4
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.gussLikeLayout = (android.widget.LinearLayout) bindings[1];
        this.gussLikeLayout.setTag(null);
        this.posterImage = (com.pelvalix.rese.widget.image.OvalImageView) bindings[2];
        this.posterImage.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[3];
        this.iconImage.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[4];
        this.scoreText.setTag(null);
        this.setNumText = (android.widget.TextView) bindings[5];
        this.setNumText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[6];
        this.nameText.setTag(null);
        this.actorText = (android.widget.TextView) bindings[7];
        this.actorText.setTag(null);
        this.remarksText = (android.widget.TextView) bindings[8];
        this.remarksText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Without it the views keep their layout defaults until
        // some setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already falls inside every mask and
                // older bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the view-model and invalidation bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the viewModel variable. Any other id returns false, so the caller learns the
        // variable is not part of this layout. A value of the wrong type fails with
        // ClassCastException at the cast.
        if (5 == variableId) {
            setViewModel((com.dormelor.sdk.library.SYHomeRecommendItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelor.sdk.library.SYHomeRecommendItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls inside the 0x30 mask and all four field masks, since a new view model
            // means every getter may now return a different field.
            mDirtyFlags |= 0x10L;
        }
        // Tells property-change listeners on this binding that property 5, the view model,
        // changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateRegistration in executeBindings: 0
        // showRemark, 1 score, 2 actor, 3 setNum. Unknown ids return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowRemark((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelScore((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeViewModelActor((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 3 :
                return onChangeViewModelSetNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowRemark(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowRemark, int fieldId) {
        // ObservableField.set reports fieldId 0, so only whole-value changes set bit 0x1.
        // Returning true tells the framework that a rebind is needed.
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
    private boolean onChangeViewModelActor(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelActor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetNum(androidx.databinding.ObservableField<java.lang.String> ViewModelSetNum, int fieldId) {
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
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false. When viewModel or its entity is null, these defaults
        // are what the views receive.
        java.lang.Boolean viewModelShowRemarkGet = null;
        java.lang.String viewModelVodNameGet = null;
        int typePid = 0;
        int iconType = 0;
        android.graphics.drawable.Drawable viewModelIvDrawable = null;
        com.dormelor.sdk.library.SYHomeRecommendItem viewModel = this.viewModel;
        java.lang.String viewModelEntityRemarks = null;
        android.text.SpannableString viewModelActorGet = null;
        android.text.SpannableString viewModelScoreGet = null;
        java.lang.String viewModelEntityVodPic = null;
        java.lang.String viewModelSetNumGet = null;
        boolean viewModelEntityIcon_typeInt0Boolean = false;
        boolean viewModelEntityType_pidNot1 = false;
        com.dormelor.sdk.library.BindingCommand viewModelGussLikeClick = null;
        int viewModelEntityIcon_typeInt0ViewGONEViewVISIBLE = 0;
        boolean viewModelEntityType_pidInt1 = false;
        com.pelvalix.rese.database.entry.video.VideoDetailEntity viewModelEntity = null;

        // 0x3f covers all six dirty bits. When none are set there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the showRemark bit (0x1) plus new view model (0x10) plus invalidation
            // (0x20), and the other masks follow the same pattern with their own field bit. For
            // example, if only score changed, the flags are 0x2, so only the 0x32 block and the
            // scoreText write run.
            if ((dirtyFlags & 0x31L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowRemark = null;
                    if (viewModel != null) {
                        // read viewModel.showRemark
                        viewModelShowRemark = viewModel.getShowRemark();
                    }
                    // Points local field 0 at the field just read, so a replaced field stops
                    // reporting and the current one reports through onFieldChange.
                    updateRegistration(0, viewModelShowRemark);


                    if (viewModelShowRemark != null) {
                        // read viewModel.showRemark.get()
                        viewModelShowRemarkGet = viewModelShowRemark.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    androidx.databinding.ObservableField<android.text.SpannableString> viewModelScore = null;
                    if (viewModel != null) {
                        // read viewModel.score
                        viewModelScore = viewModel.getScore();
                    }
                    updateRegistration(1, viewModelScore);


                    if (viewModelScore != null) {
                        // read viewModel.score.get()
                        viewModelScoreGet = viewModelScore.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    androidx.databinding.ObservableField<android.text.SpannableString> viewModelActor = null;
                    if (viewModel != null) {
                        // read viewModel.actor
                        viewModelActor = viewModel.getActor();
                    }
                    updateRegistration(2, viewModelActor);


                    if (viewModelActor != null) {
                        // read viewModel.actor.get()
                        viewModelActorGet = viewModelActor.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> viewModelSetNum = null;
                    if (viewModel != null) {
                        // read viewModel.setNum
                        viewModelSetNum = viewModel.getSetNum();
                    }
                    updateRegistration(3, viewModelSetNum);


                    if (viewModelSetNum != null) {
                        // read viewModel.setNum.get()
                        viewModelSetNumGet = viewModelSetNum.get();
                    }
            }
            // Entity-level values have no observable of their own, so they refresh only for a new
            // view model or a full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gussLikeClick
                        viewModelGussLikeClick = viewModel.getGussLikeClick();
                        // read viewModel.entity
                        viewModelEntity = viewModel.getEntity();
                        // read viewModel.ivDrawable
                        viewModelIvDrawable = viewModel.getIvDrawable();
                    }


                    // With no entity, typePid and iconType stay 0. The type_pid == 1 test is then
                    // false, so scoreText gets false and setNumText gets true, and icon_type 0
                    // makes iconImage GONE.
                    if (viewModelEntity != null) {
                        // read viewModel.entity.type_pid
                        typePid = viewModelEntity.getType_pid();
                        // read viewModel.entity.remarks
                        viewModelEntityRemarks = viewModelEntity.getRemarks();
                        // read viewModel.entity.icon_type
                        iconType = viewModelEntity.getIcon_type();
                        // read viewModel.entity.vod_name
                        viewModelVodNameGet = viewModelEntity.getVod_name();
                        // read viewModel.entity.vod_pic
                        viewModelEntityVodPic = viewModelEntity.getVod_pic();
                    }


                    // read viewModel.entity.type_pid == 1
                    viewModelEntityType_pidInt1 = (typePid) == (1);
                    // read viewModel.entity.icon_type == 0
                    viewModelEntityIcon_typeInt0Boolean = (iconType) == (0);
                // Records the chosen icon branch in the local flags: 0x80 for icon_type 0, 0x40
                // otherwise. No later check in this method reads those bits.
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelEntityIcon_typeInt0Boolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.entity.type_pid != 1
                    viewModelEntityType_pidNot1 = (viewModelEntityType_pidInt1) ? (false) : (true);
                    // read viewModel.entity.icon_type == 0 ? View.GONE : View.VISIBLE
                    viewModelEntityIcon_typeInt0ViewGONEViewVISIBLE = ((viewModelEntityIcon_typeInt0Boolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.gussLikeLayout, viewModelGussLikeClick, false);
            // Passes R.drawable.ic_comm_default_varical as the third argument alongside vod_pic,
            // which is null when the entity is null.
            com.dormelor.sdk.library.ImageBindingAdapters.setImageUri(this.posterImage, viewModelEntityVodPic, R.drawable.ic_comm_default_varical);
            this.iconImage.setVisibility(viewModelEntityIcon_typeInt0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, viewModelIvDrawable);
            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.scoreText, viewModelEntityType_pidInt1);
            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.setNumText, viewModelEntityType_pidNot1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelVodNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarksText, viewModelEntityRemarks);
        }
        // Each field-driven write checks its own mask, so an actor change (0x4) rewrites only
        // actorText.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, viewModelScoreGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setNumText, viewModelSetNumGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actorText, viewModelActorGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // remarksText visibility follows showRemark. A null view model or a null field passes
            // a null Boolean.
            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.remarksText, viewModelShowRemarkGet);
        }
    }
}
