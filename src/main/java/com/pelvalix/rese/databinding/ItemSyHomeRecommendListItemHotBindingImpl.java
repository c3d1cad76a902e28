/*
 * Keeps one poster card's views in step with the view model held in mViewModel. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and changes to the two observed
 * fields, score and setNum, set their own bits. executeBindings then takes and clears those bits
 * and updates only the views whose mask overlaps them. The score and setNum fields are watched
 * through local field slots 0 and 1, which are registered again on each pass so that a new view
 * model's fields replace the old ones. The entity, click command and icon drawable are not
 * observable, so they are read only when the view model is replaced or everything is invalidated.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one poster card: cover and name from viewModel.entity, the type icon from
 * viewModel.ivDrawable, the score for films and the episode count for the other types; a tap runs
 * viewModel.itemClick.
 */
public class ItemSyHomeRecommendListItemHotBindingImpl extends ItemSyHomeRecommendListItemHotBinding {

    /**
     * Both are null because the layout has no included layouts and no extra views that are looked
     * up by id alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    /**
     * Maps six views under root into an array, and the private constructor casts slots 0 to 5 into
     * the view fields.
     */
    public ItemSyHomeRecommendListItemHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSyHomeRecommendListItemHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two local field slots, 0 for viewModel.score and 1 for viewModel.setNum, which
        // match the cases in onFieldChange. Binding slot 1, the rounded image, goes to the base
        // class as cardImage.
        super(bindingComponent, root, 2
            , (com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cardImage.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Ends by marking everything dirty, so the first executeBindings fills every view even if
        // no view model is ever set. With a null model the icon is GONE, the score and count views
        // get false, and the name text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The lone 0x8 bit is enough because each update
                // mask (0xd, 0xe and 0xc) contains it.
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
        // Only variable id 5 is accepted, which is the id that setViewModel reports through
        // notifyPropertyChanged. Any other id returns false and leaves the binding untouched, and
        // a value of the wrong type fails the cast with ClassCastException.
        if (5 == variableId) {
            setViewModel((com.dormelor.sdk.library.RecommendBlockItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelor.sdk.library.RecommendBlockItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three update masks, so a new view model, or null, refreshes every
            // view and registers both observed fields again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes to updateRegistration. A slot
        // outside 0 and 1 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScore((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeViewModelSetNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScore(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelScore, int fieldId) {
        // ObservableField reports a new value with field id 0, and any other id is ignored. Bit
        // 0x1 falls only in mask 0xd, so only the score text is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetNum(androidx.databinding.ObservableField<java.lang.String> ViewModelSetNum, int fieldId) {
        // Uses the same id-0 rule as the score field. Bit 0x2 falls only in mask 0xe, so only the
        // set-number text is redone.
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
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelor.sdk.library.RecommendBlockItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelScore = null;
        android.text.SpannableString viewModelScoreGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSetNum = null;
        java.lang.String viewModelSetNumGet = null;
        com.pelvalix.rese.database.entry.video.VideoDetailEntity viewModelEntity = null;
        com.dormelor.sdk.library.BindingCommand viewModelItemClick = null;
        android.graphics.drawable.Drawable viewModelIvDrawable = null;

        // 0xf covers all four flags, so a pass with no bit set reads nothing.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is score 0x1 plus viewModel 0x4 plus invalidate 0x8. For example, if only the
            // score changed, dirty is 0x1: this block runs and the 0xe and 0xc blocks do not, so
            // only mboundView3 is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getScore()
                        viewModelScore = viewModel.getScore();
                    }
                    // This runs even when the field is null, so the old score field stops being
                    // observed once the view model is cleared or returns no field.
                    updateRegistration(0, viewModelScore);

                    if (viewModelScore != null) {
                        viewModelScoreGet = viewModelScore.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getSetNum()
                        viewModelSetNum = viewModel.getSetNum();
                    }
                    // Keeps slot 1 watching the current setNum field, or nothing when that field
                    // is null.
                    updateRegistration(1, viewModelSetNum);

                    if (viewModelSetNum != null) {
                        viewModelSetNumGet = viewModelSetNum.get();
                    }
            }
            // 0xc is viewModel plus invalidate. A change to score or setNum alone therefore leaves
            // the entity, click command and drawable unread, and they stay null in this pass.
            if ((dirtyFlags & 0xcL) != 0) {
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
        if ((dirtyFlags & 0xcL) != 0) {

            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelItemClick, false);
            // When there is no entity, this passes a null uri together with the default video
            // drawable resource.
            com.dormelor.sdk.library.ImageBindingAdapters.setImageUri(this.cardImage, viewModelEntity != null ? viewModelEntity.getVod_pic() : null, com.haigoumall.app.R.drawable.ic_comm_video_default);
            // The icon is VISIBLE only for an entity whose icon type is non-zero. A null entity or
            // icon type 0 gives GONE.
            this.mboundView2.setVisibility(viewModelEntity == null || viewModelEntity.getIcon_type() == 0 ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelIvDrawable);
            // type_pid 1 marks the score view visible and any other type marks the count view
            // visible. A null entity passes false to both.
            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.mboundView3, viewModelEntity != null && viewModelEntity.getType_pid() == 1);
            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.mboundView4, viewModelEntity != null && viewModelEntity.getType_pid() != 1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEntity != null ? viewModelEntity.getVod_name() : null);
        }
        // The score and setNum texts are set after the visibility calls, each under its own mask,
        // so a field-only change skips the visibility work above.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelScoreGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSetNumGet);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.score
        flag 1 (0x2L): viewModel.setNum
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
