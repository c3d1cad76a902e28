/*
 * Keeps a comment row (head image, time, styled text, reply button and landlord label) in step
 * with a BfCommentItemViewModel. Five observables report changes through onFieldChange as bits 0x1
 * to 0x10: time, text, reply visibility, head URL and landlord. setViewModel sets 0x20 and
 * invalidateAll sets 0x40. executeBindings takes and clears the mask under the lock, rereads and
 * re-registers only the fields whose bit or one of the two shared bits is set, and then writes
 * each view only when its mask matches.
 */
package com.pelvalix.rese.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dormelor.sdk.library.BfCommentItemViewModel;
import com.dormelor.sdk.library.ImageBindingAdapters;
import com.dormelor.sdk.library.ViewBindingAdapters;
import com.haigoumall.app.R;
import com.pelvalix.rese.widget.image.CircularImageView;

public class ItemBfCommentBindingImpl extends ItemBfCommentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids rl_filter and iv_filter, which carry no expressions, to slots 6 and 7 so
     * mapBindings can find them. Slots 0 to 5 hold views that have bindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_filter, 6);
        sViewsWithIds.put(R.id.iv_filter, 7);
    }

    public ItemBfCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count: six bound views plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemBfCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables tracked, matching the five cases in onFieldChange and the
        // five updateRegistration slots.
        super(bindingComponent, root, 5
                , (ImageView) bindings[7]
                , (CircularImageView) bindings[1]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[2]
        );
        // Tags are cleared only on bound views after mapping. filterLayout and avatarImage, found
        // by id, are not touched.
        this.headImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.landlordText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask in executeBindings and is the only bit that triggers
            // textMovement. Link movement on the comment text is therefore set only on a full
            // invalidate, not when a model is swapped.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the id of the "viewModel" variable
        if (5 == variableId) {
            setViewModel((BfCommentItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BfCommentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every field mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new model refreshes
            // all five values but does not reapply textMovement.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 time, 1 textBuild, 2 showReplayButton, 3
        // headUrl, 4 landLord. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTime((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelTextBuild((ObservableField<SpannableStringBuilder>) object, fieldId);
            case 2:
                return onChangeViewModelShowReplayButton((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelHeadUrl((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelLandLord((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTime(ObservableField<String> ViewModelTime, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, counts. Returning true asks the
        // base class to rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTextBuild(ObservableField<SpannableStringBuilder> ViewModelTextBuild, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowReplayButton(ObservableField<Boolean> ViewModelShowReplayButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeadUrl(ObservableField<String> ViewModelHeadUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLandLord(ObservableField<String> ViewModelLandLord, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and zeroed under the lock, so bits set during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ViewModelTimeGet = null;
        SpannableStringBuilder ViewModelTextBuildGet = null;
        Boolean ViewModelShowReplayButtonGet = null;
        String ViewModelLandLordGet = null;
        String ViewModelHeadUrlGet = null;
        BfCommentItemViewModel ViewModel = mViewModel;
        if ((dirtyFlags & 0x7fL) != 0) {
            // Each field mask is its own bit plus 0x60. Example: a headUrl change sets 0x8, which
            // matches only 0x68, so only the head image is reloaded.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> ViewModelTime = null;
                if (ViewModel != null) {
                    // read ViewModel.time
                    ViewModelTime = ViewModel.getTime();
                }
                // Moves listener slot 0 to the current time observable, or clears it when that is
                // null, so a replaced model's fields stop triggering rebinds.
                updateRegistration(0, ViewModelTime);

                if (ViewModelTime != null) {
                    // read ViewModel.time.get()
                    ViewModelTimeGet = ViewModelTime.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<SpannableStringBuilder> ViewModelTextBuild = null;
                if (ViewModel != null) {
                    // read ViewModel.textBuild
                    ViewModelTextBuild = ViewModel.getTextBuild();
                }
                updateRegistration(1, ViewModelTextBuild);

                if (ViewModelTextBuild != null) {
                    // read ViewModel.textBuild.get()
                    ViewModelTextBuildGet = ViewModelTextBuild.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<Boolean> ViewModelShowReplayButton = null;
                if (ViewModel != null) {
                    // read ViewModel.showReplayButton
                    ViewModelShowReplayButton = ViewModel.getShowReplayButton();
                }
                updateRegistration(2, ViewModelShowReplayButton);

                if (ViewModelShowReplayButton != null) {
                    // read ViewModel.showReplayButton.get()
                    ViewModelShowReplayButtonGet = ViewModelShowReplayButton.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> ViewModelHeadUrl = null;
                if (ViewModel != null) {
                    // read ViewModel.headUrl
                    ViewModelHeadUrl = ViewModel.getHeadUrl();
                }
                updateRegistration(3, ViewModelHeadUrl);

                if (ViewModelHeadUrl != null) {
                    // read ViewModel.headUrl.get()
                    ViewModelHeadUrlGet = ViewModelHeadUrl.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> ViewModelLandLord = null;
                if (ViewModel != null) {
                    // read ViewModel.landLord
                    ViewModelLandLord = ViewModel.getLandLord();
                }
                updateRegistration(4, ViewModelLandLord);

                if (ViewModelLandLord != null) {
                    // read ViewModel.landLord.get()
                    ViewModelLandLordGet = ViewModelLandLord.get();
                }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The URL stays null when the model or its headUrl field is null; the drawable
            // resource is passed along with it to setImageUri.
            ImageBindingAdapters.setImageUri(this.headImage, ViewModelHeadUrlGet, R.drawable.ic_bf_commennt_head);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, ViewModelTimeGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The text is passed as a SpannableStringBuilder, so any spans built by the view model
            // reach mboundView4.
            TextViewBindingAdapter.setText(this.mboundView4, ViewModelTextBuildGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            ViewBindingAdapters.textMovement(this.mboundView4, true);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The value is a boxed Boolean that is null when the model or field is missing, and it
            // is passed to isVisible unchanged.
            ViewBindingAdapters.isVisible(this.mboundView5, ViewModelShowReplayButtonGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // landlordText is the inherited field from slot 2, so setText targets the same view
            // the base class exposes.
            TextViewBindingAdapter.setText(this.landlordText, ViewModelLandLordGet);
        }
    }
}
