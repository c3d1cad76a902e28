/*
 * Keeps one list row in step with a RecommendBlockItemViewModel: cover image, a click command on
 * the root, an icon, a score text, a set-number text and a name text. setViewModel and the two
 * ObservableField listeners only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock, re-reads only the view-model values whose bits
 * are set, and writes them into the views. Bit 0x8 from invalidateAll marks everything stale, so
 * the constructor's invalidateAll call makes the first pass bind every view. updateRegistration
 * keeps listeners on whichever score and setNum fields the current view model returns.
 */
package com.pelvalix.rese.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.dormelor.sdk.library.ViewBindingAdapters;
import com.dormelor.sdk.library.ImageBindingAdapters;
import com.haigoumall.app.R;

/**
 * Binds a RecommendBlockItemViewModel to one row of six views. Bits in mDirtyFlags mark what must
 * be re-read; the flag mapping at the end lists them.
 */
public class ItemSyHomeRecommendListItemNewBindingImpl extends ItemSyHomeRecommendListItemNewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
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

    public ItemSyHomeRecommendListItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six tagged views of the row into an array indexed by binding
        // number, and the private constructor casts each slot to its view type; slot 1 goes to the
        // inherited coverImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSyHomeRecommendListItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables this binding can listen to: local id 0 for score and 1
        // for setNum, matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView) bindings[1]
            );
        // Each bound view's tag is cleared once the view has been located, and setRootTag then
        // attaches this binding to the root view.
        this.coverImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x8 so the first executeBindings reads and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x8 alone already meets every mask tested in
                // executeBindings (0xc, 0xd, 0xe), so earlier bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one from invalidateAll, counts as pending; only
            // executeBindings brings the value back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id of viewModel
        if (5 == variableId) {
            setViewModel((com.dormelor.sdk.library.RecommendBlockItemViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelor.sdk.library.RecommendBlockItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside the masks 0xc, 0xd and 0xe, so a new view model refreshes all
            // six views and moves the score and setNum listeners onto its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScore((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeViewModelSetNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScore(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelScore, int fieldId) {
        // Field id 0 is what an ObservableField reports when its value is set; any other id leaves
        // the flags untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only bit 0x1 is set, so the next pass re-reads and rewrites just the score
                    // text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetNum(androidx.databinding.ObservableField<java.lang.String> ViewModelSetNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 limits the next pass to the set-number text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a change signalled while views are
            // being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityVodPic = null;
        java.lang.String viewModelEntityVodName = null;
        com.dormelor.sdk.library.RecommendBlockItemViewModel viewModel = mViewModel;
        android.text.SpannableString viewModelScoreGet = null;
        int viewModelEntityType_pid = 0;
        int viewModelEntityIcon_type = 0;
        boolean intViewModelEntityType_pid1 = false;
        com.dormelor.sdk.library.BindingCommand viewModelItemClick = null;
        android.graphics.drawable.Drawable viewModelIvDrawable = null;
        boolean viewModelEntityIcon_typeInt0 = false;
        int viewModelEntityIcon_typeVisibility = 0;
        boolean intViewModelEntityType_pid = false;
        java.lang.String viewModelSetNumGet = null;
        com.pelvalix.rese.database.entry.video.VideoDetailEntity viewModelEntity = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelScore = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSetNum = null;

        // 0xf covers every bit that drives a view; with none of them set nothing is read or
        // written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means a new view model or full invalidation; entity, click command and drawable
            // are plain getters with no listener, so they are refreshed only in those cases.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.getEntity();
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.getItemClick();
                    // read viewModel.ivDrawable
                    viewModelIvDrawable = viewModel.getIvDrawable();
                }


                // With no view model or no entity the ints stay 0 and the strings null; for
                // example a null entity gives type_pid 0, so the score view gets false, the
                // set-number view true, and icon_type 0 hides the icon.
                if (viewModelEntity != null) {
                    // read viewModel.entity.type_pid
                    viewModelEntityType_pid = viewModelEntity.getType_pid();
                    // read viewModel.entity.icon_type
                    viewModelEntityIcon_type = viewModelEntity.getIcon_type();
                    // read viewModel.entity.vod_name
                    viewModelEntityVodName = viewModelEntity.getVod_name();
                    // read viewModel.entity.vod_pic
                    viewModelEntityVodPic = viewModelEntity.getVod_pic();
                }


                // read viewModel.entity.type_pid == 1
                intViewModelEntityType_pid1 = (viewModelEntityType_pid) == (1);
                // read viewModel.entity.type_pid != 1
                intViewModelEntityType_pid = (viewModelEntityType_pid) != (1);
                // read viewModel.entity.icon_type == 0
                viewModelEntityIcon_typeInt0 = (viewModelEntityIcon_type) == (0);
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelEntityIcon_typeInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read viewModel.entity.icon_type == 0 ? View.GONE : View.VISIBLE
                viewModelEntityIcon_typeVisibility = ((viewModelEntityIcon_typeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xd means the score field fired (0x1), a new view model, or full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.score
                    viewModelScore = viewModel.getScore();
                }
                // Called even when viewModelScore is null, which drops the listener on a previous
                // model's field; a non-null field gets a listener in slot 0.
                updateRegistration(0, viewModelScore);


                if (viewModelScore != null) {
                    // read viewModel.score.get()
                    viewModelScoreGet = viewModelScore.get();
                }
            }
            // 0xe means the setNum field fired (0x2), a new view model, or full invalidation; slot
            // 1 is handled the same way as slot 0 above.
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
        // The write phase tests the same masks as the read phase, so each view receives only
        // values computed in this pass.
        if ((dirtyFlags & 0xcL) != 0) {

            // bindingAdapter binding
            ImageBindingAdapters.setImageUri(coverImage, viewModelEntityVodPic, R.drawable.ic_comm_video_default);
            // bindingAdapter binding
            ViewBindingAdapters.onClickCommand(mboundView0, viewModelItemClick, false);
            // icon_type 0 gives View.GONE and any other value View.VISIBLE; after it, type_pid 1
            // makes the score view visible and the set-number view not, and any other type_pid the
            // reverse, since the two booleans are opposites.
            this.mboundView2.setVisibility(viewModelEntityIcon_typeVisibility);
            // bindingAdapter binding
            ImageViewBindingAdapter.setImageDrawable(mboundView2, viewModelIvDrawable);
            // bindingAdapter binding
            ViewBindingAdapters.isVisible(mboundView3, intViewModelEntityType_pid1);
            // bindingAdapter binding
            ViewBindingAdapters.isVisible(mboundView4, intViewModelEntityType_pid);
            // The entity's name goes to the last text view; a null view model or entity passes
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.

            setText(mboundView5, viewModelEntityVodName);
        }
        // The score text is rewritten when its own field fires as well as on a new view model or
        // full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.

            setText(mboundView3, viewModelScoreGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.

            setText(mboundView4, viewModelSetNumGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.score
        flag 1 (0x2L): viewModel.setNum
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.entity.icon_type == 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.entity.icon_type == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
