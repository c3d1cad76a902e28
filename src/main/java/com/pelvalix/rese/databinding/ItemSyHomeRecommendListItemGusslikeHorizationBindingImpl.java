/*
 * Fills a card layout from a HomeRecommendItemViewModel and its VideoDetailEntity: cover image,
 * click handler, corner icon, score or setNum text, title, and a pair of views switched by
 * emptyData. Three ObservableFields (emptyData, score, setNum) are watched through listener slots
 * 0–2, and each change sets its own dirty bit; setViewModel sets 0x8 and invalidateAll sets 0x10.
 * executeBindings takes and clears those bits, reads only the values the set bits cover, and
 * writes them to the matching views, so a score change touches only the score text.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.haigoumall.app.R;

public class ItemSyHomeRecommendListItemGusslikeHorizationBindingImpl extends ItemSyHomeRecommendListItemGusslikeHorizationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // rl_top has an id but no bound expression, so it is mapped by id to slot 8 instead of by
        // binding tag; that slot becomes topLayout.
        sViewsWithIds.put(R.id.rl_top, 8);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final RelativeLayout mboundView2;
    @NonNull
    public final ImageView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;

    public ItemSyHomeRecommendListItemGusslikeHorizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0–7 are tagged bound views, with cardImage at 3, and 8 is the id-mapped top
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSyHomeRecommendListItemGusslikeHorizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three listener slots: 0 emptyData, 1 score, 2 setNum, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Bound views have their binding tags cleared once found; topLayout was found by id and
        // its tag is not touched.
        this.cardImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask executeBindings tests, so on its own it refreshes
                // every view.
                mDirtyFlags = 0x10L;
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
        // Only variable id 5 is accepted; any other id returns false.
        if (5 == variableId) {
            setViewModel((com.dormelor.sdk.library.HomeRecommendItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelor.sdk.library.HomeRecommendItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks a new view model. It is part of masks 0x18, 0x19, 0x1a and 0x1c, so a new
            // view model re-reads the entity values and all three fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each slot casts the observable to
        // its own field type and sets its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelScore((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeViewModelSetNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmptyData, int fieldId) {
        // Field id 0 means the ObservableField's value changed; returning true makes the binding
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScore(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelScore, int fieldId) {
        // Same pattern as emptyData, with bit 0x2 for score.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetNum(androidx.databinding.ObservableField<java.lang.String> ViewModelSetNum, int fieldId) {
        // Same pattern again, with bit 0x4 for setNum.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means updates that arrive mid-bind set new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0, and those are the values a view receives when its
        // block runs but the view model, entity or field is missing.
        com.dormelor.sdk.library.HomeRecommendItemViewModel viewModel = mViewModel;
        com.dormelor.sdk.library.BindingCommand viewModelItemClick = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelScore = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSetNum = null;
        com.pelvalix.rese.database.entry.video.VideoDetailEntity viewModelEntity = null;
        java.lang.String viewModelSetNumGet = null;
        java.lang.Boolean viewModelEmptyDataGet = null;
        android.text.SpannableString viewModelScoreGet = null;
        boolean viewModelEntityType_pidInt1 = false;
        android.graphics.drawable.Drawable viewModelIvDrawable = null;
        java.lang.String viewModelEntityVod_pic = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmptyData = null;
        int viewModelEntityType_pid = 0;
        boolean viewModelEntityType_pidInt11 = false;
        boolean viewModelEmptyDataGetBooleanTrue = false;
        java.lang.String viewModelEntityVod_name = null;
        int viewModelEntityIcon_type = 0;
        boolean viewModelEntityIcon_typeInt0 = false;
        int viewModelEntityIcon_typeInt0ViewGONEViewVISIBLE = 0;

        // 0x1f is the union of all five bits; nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


                // Entity-derived values depend only on the view model, so they refresh on 0x8 or
                // 0x10 and not on field changes.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.entity
                            viewModelEntity = viewModel.getEntity();
                            // read viewModel.itemClick
                            viewModelItemClick = viewModel.getItemClick();
                            // read viewModel.ivDrawable
                            viewModelIvDrawable = viewModel.getIvDrawable();
                        }


                        // With no entity, type_pid and icon_type stay 0. The comparisons below
                        // then give type_pid == 1 false, type_pid != 1 true and icon_type == 0
                        // true, so the icon is hidden and mboundView6, not mboundView5, is passed
                        // true.
                        if (viewModelEntity != null) {
                            // read viewModel.entity.type_pid
                            viewModelEntityType_pid = viewModelEntity.getType_pid();
                            // read viewModel.entity.icon_type
                            viewModelEntityIcon_type = viewModelEntity.getIcon_type();
                            // read viewModel.entity.vod_name
                            viewModelEntityVod_name = viewModelEntity.getVod_name();
                            // read viewModel.entity.vod_pic
                            viewModelEntityVod_pic = viewModelEntity.getVod_pic();
                        }


                        // read viewModel.entity.type_pid != 1
                        viewModelEntityType_pidInt11 = (viewModelEntityType_pid) != (1);
                        // read viewModel.entity.type_pid == 1
                        viewModelEntityType_pidInt1 = (viewModelEntityType_pid) == (1);
                        // read viewModel.entity.icon_type == 0
                        viewModelEntityIcon_typeInt0 = (viewModelEntityIcon_type) == (0);
                    if((dirtyFlags & 0x18L) != 0) {
                        if(viewModelEntityIcon_typeInt0) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        // read viewModel.entity.icon_type == 0 ? View.GONE : View.VISIBLE
                        viewModelEntityIcon_typeInt0ViewGONEViewVISIBLE = ((viewModelEntityIcon_typeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // emptyData is re-read when it changed (0x1) or the view model changed.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.emptyData
                            viewModelEmptyData = viewModel.getEmptyData();
                        }
                        // Registers slot 0 on the current field, or clears it when the field is
                        // null, so only the current view model's field triggers rebinds.
                        updateRegistration(0, viewModelEmptyData);


                        // safeUnbox turns a null Boolean into false. With a null field or null
                        // value, the flag below is therefore true: mboundView2 is passed true
                        // while mboundView1 receives the raw null.
                        if (viewModelEmptyData != null) {
                            // read viewModel.emptyData.get()
                            viewModelEmptyDataGet = viewModelEmptyData.get();
                        }


                        // read viewModel.emptyData.get() == false
                        viewModelEmptyDataGetBooleanTrue = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyDataGet)) == (false);
                }

                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.score
                            viewModelScore = viewModel.getScore();
                        }
                        // Same registration pattern as slot 0, for score.
                        updateRegistration(1, viewModelScore);


                        if (viewModelScore != null) {
                            // read viewModel.score.get()
                            viewModelScoreGet = viewModelScore.get();
                        }
                }

                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.setNum
                            viewModelSetNum = viewModel.getSetNum();
                        }
                        // Same registration pattern, for setNum in slot 2.
                        updateRegistration(2, viewModelSetNum);


                        if (viewModelSetNum != null) {
                            // read viewModel.setNum.get()
                            viewModelSetNumGet = viewModelSetNum.get();
                        }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // setImageUri receives the entity's vod_pic and R.drawable.ic_comm_video_default; a
            // null entity passes a null pic.
            com.dormelor.sdk.library.ImageBindingAdapters.setImageUri(this.cardImage, viewModelEntityVod_pic, R.drawable.ic_comm_video_default);
            // Clicks on the root layout are wired to itemClick through onClickCommand.
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelItemClick, false);
            // Example: icon_type 0 gives View.GONE; any other value, say 2, gives View.VISIBLE,
            // and the ivDrawable set below is shown.
            this.mboundView4.setVisibility(viewModelEntityIcon_typeInt0ViewGONEViewVISIBLE);
            android.widget.ImageView view = this.mboundView4;
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(view, viewModelIvDrawable);

            // mboundView5 and mboundView6 get opposite flags. With type_pid 1 the score view is
            // passed true and the setNum view false; any other type_pid reverses that.
            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.mboundView5, viewModelEntityType_pidInt1);
            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.mboundView6, viewModelEntityType_pidInt11);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelEntityVod_name);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // mboundView1 gets the emptyData value and mboundView2 its negation, so exactly one is
            // passed true when the value is non-null.
            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.mboundView1, viewModelEmptyDataGet);
            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.mboundView2, viewModelEmptyDataGetBooleanTrue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Score text updates separately from mboundView5's visibility, which follows type_pid
            // under mask 0x18.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelScoreGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // setNum text for mboundView6, refreshed on bit 0x4 or a new view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSetNumGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
