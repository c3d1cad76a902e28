/*
 * Pushes an ItemFeedbackRecordViewModel into a feedback record row and keeps the views in step
 * with it. Setting the model, or a change in one of its four observable fields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags, re-reads
 * only the parts whose bits are set, re-registers listeners on the current observables and updates
 * the matching views. All flag reads and writes happen under the instance lock, so a change during
 * a pass marks bits for the next pass.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dormelor.sdk.library.ItemFeedbackRecordViewModel;
import com.haigoumall.app.R;
import com.pelvalix.rese.widget.image.CircularImageView;

public class ItemFeedbackRecordBindingImpl extends ItemFeedbackRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_right and iv_left are found by id, at slots 7 and 8 of the bindings array. Slots
        // 0 to 6 hold the other views, which the constructor takes by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_right, 7);
        sViewsWithIds.put(R.id.iv_left, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final CircularImageView headView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final RelativeLayout statusLayout;
    @NonNull
    public final TextView textBuildView;

    public ItemFeedbackRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots cover views 0 to 6 plus the two id-mapped image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching updateRegistration indexes 0 to 3 and the
        // cases in onFieldChange. Slot 8 is passed as ivLeft and slot 7 as ivRight, following the
        // id map above.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags were needed only by mapBindings to locate these views; clearing them frees each
        // view's tag.
        this.mboundView0.setTag(null);
        this.dividerView = (View) bindings[1];
        this.dividerView.setTag(null);
        this.timeView = (TextView) bindings[2];
        this.timeView.setTag(null);
        this.headView = (CircularImageView) bindings[3];
        this.headView.setTag(null);
        this.contentView = (TextView) bindings[4];
        this.contentView.setTag(null);
        this.statusLayout = (RelativeLayout) bindings[5];
        this.statusLayout.setTag(null);
        this.textBuildView = (TextView) bindings[6];
        this.textBuildView.setTag(null);
        setRootTag(root);
        // Invalidating at the end marks the binding dirty, so the first executeBindings fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only flag 0x20 is set, yet every mask tested in executeBindings contains 0x20, so
            // all blocks run. It is also the only bit that turns on text movement for
            // textBuildView, so that call happens only on a full invalidation.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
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
            setViewModel((ItemFeedbackRecordViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemFeedbackRecordViewModel ViewModel) {
        // The field is written before the flag, so the next executeBindings reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every property mask (0x31, 0x30, 0x32, 0x34, 0x38) but not in the
            // 0x20-only check. A new model therefore rebinds all views except the text-movement
            // setup.
            mDirtyFlags |= 0x10L;
        }
        // Property id 5 is the same viewModel id used in setVariable.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 visibityFirst, 1 textBuild, 2
        // showStatus, 3 headUrl. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibityFirst((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTextBuild((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 2 :
                return onChangeViewModelShowStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibityFirst(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisibityFirst, int fieldId) {
        // fieldId 0 is the whole-object change id that ObservableField.set reports; any other id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextBuild(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelTextBuild, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadUrl, int fieldId) {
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
            // Copying and then zeroing under the lock means a field change that arrives while
            // views are being set raises fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String createAtFBRecordEntry = null;
        java.lang.Boolean viewModelVisibityFirstGet = null;
        ItemFeedbackRecordViewModel viewModel = mViewModel;
        java.lang.String viewModelHeadUrlGet = null;
        java.lang.String contentFBRecordEntry = null;
        android.text.SpannableStringBuilder viewModelTextBuildGet = null;
        java.lang.Boolean viewModelShowStatusGet = null;

        // 0x3f covers flags 0 to 5, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Worked case: a visibityFirst change sets 0x1, and 0x1 & 0x31 is nonzero, so only
            // this read and the divider update below run. None of the other masks includes 0x1.
            if ((dirtyFlags & 0x31L) != 0) {
                        // read viewModel.visibityFirst
                        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVisibityFirst = null;
                        if (viewModel != null) {
                            // read viewModel.visibityFirst
                            viewModelVisibityFirst = viewModel.visibityFirst;
                        }
                        // Registering with the current observable, or with null when the model or
                        // field is missing, moves the slot 0 change listener to whatever field the
                        // model now holds.
                        updateRegistration(0, viewModelVisibityFirst);


                        if (viewModelVisibityFirst != null) {
                            // read viewModel.visibityFirst.get()
                            viewModelVisibityFirstGet = viewModelVisibityFirst.get();
                        }
            }
            // recordEntry is read as a plain field with no registration. Its time and content
            // therefore refresh only when the model is set again or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.recordEntry
                            com.pelvalix.rese.database.entry.feedback.FBRecordEntry recordEntry = viewModel.recordEntry;


                            // A null recordEntry leaves both strings null, and setText receives
                            // them as they are.
                            if (recordEntry != null) {
                                // read viewModel.recordEntry.createAt
                                createAtFBRecordEntry = recordEntry.getCreate_at();
                                // read viewModel.recordEntry.content
                                contentFBRecordEntry = recordEntry.getContent();
                            }
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                        // read viewModel.textBuild
                        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelTextBuild = null;
                        if (viewModel != null) {
                            // read viewModel.textBuild
                            viewModelTextBuild = viewModel.textBuild;
                        }
                        updateRegistration(1, viewModelTextBuild);


                        if (viewModelTextBuild != null) {
                            // read viewModel.textBuild.get()
                            viewModelTextBuildGet = viewModelTextBuild.get();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                        // read viewModel.showStatus
                        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowStatus = null;
                        if (viewModel != null) {
                            // read viewModel.showStatus
                            viewModelShowStatus = viewModel.showStatus;
                        }
                        updateRegistration(2, viewModelShowStatus);


                        if (viewModelShowStatus != null) {
                            // read viewModel.showStatus.get()
                            viewModelShowStatusGet = viewModelShowStatus.get();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                        // read viewModel.headUrl
                        androidx.databinding.ObservableField<java.lang.String> viewModelHeadUrl = null;
                        if (viewModel != null) {
                            // read viewModel.headUrl
                            viewModelHeadUrl = viewModel.headUrl;
                        }
                        updateRegistration(3, viewModelHeadUrl);


                        if (viewModelHeadUrl != null) {
                            // read viewModel.headUrl.get()
                            viewModelHeadUrlGet = viewModelHeadUrl.get();
                        }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The Boolean may be null when the model or field is missing; it goes to the adapter
            // unconverted.
            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.dividerView, viewModelVisibityFirstGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, createAtFBRecordEntry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, contentFBRecordEntry);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The head image gets the URL, possibly null, with the default head drawable id as the
            // third argument.
            com.dormelor.sdk.library.ImageBindingAdapters.setImageUri(this.headView, viewModelHeadUrlGet, R.drawable.ic_wd_head_default);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.statusLayout, viewModelShowStatusGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBuildView, viewModelTextBuildGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only when 0x20 is set, which only invalidateAll does.
            com.dormelor.sdk.library.ViewBindingAdapters.textMovement(this.textBuildView, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibityFirst
        flag 1 (0x2L): viewModel.textBuild
        flag 2 (0x4L): viewModel.showStatus
        flag 3 (0x8L): viewModel.headUrl
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
