/*
 * Copies data from a HomeContentItemViewModel and its VideoDetailEntity into the banner, the
 * clickable root, an icon, a score text, a set number text and a name text. Unlike the titled
 * variant, the entity's type_pid here picks which of score or set number is visible. mDirtyFlags
 * holds bit 1 for score changes, 2 for set number changes, 4 for a new model and 8 for invalidate
 * all. Setters and field callbacks only mark bits and request a rebind. executeBindings then takes
 * and clears the mask under the lock and touches only the views whose bits are set. Field
 * listeners for score and set number are re-registered in each pass that covers them.
 */
package com.pelvalix.rese.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dormelor.sdk.library.BindingCommand;
import com.dormelor.sdk.library.HomeContentItemViewModel;
import com.dormelor.sdk.library.ImageBindingAdapters;
import com.dormelor.sdk.library.ViewBindingAdapters;
import com.haigoumall.app.R;
import com.pelvalix.rese.database.entry.video.VideoDetailEntity;
import com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView;

public class ItemSyHomeContentListItemNoTitleBindingImpl extends ItemSyHomeContentListItemNoTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bitmask of pending updates, read and written only inside synchronized blocks.
     */
    public long mDirtyFlags;

    @NonNull
    public final LinearLayout mboundView0;

    @NonNull
    public final ImageView mboundView2;

    @NonNull
    public final TextView mboundView3;

    @NonNull
    public final TextView mboundView4;

    @NonNull
    public final TextView mboundView5;

    static {
        sViewsWithIds = null;
    }

    public ItemSyHomeContentListItemNoTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six bound views are mapped, matching indexes 0 to 5 used by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelScore(ObservableField<SpannableString> viewModelScore, int fieldId) {
        // A notification for a specific property id is ignored; only fieldId 0, a change to the
        // whole field, sets bit 1.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelSetNum(ObservableField<String> viewModelSetNum, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the mask together means a field change during this pass sets a new
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeContentItemViewModel homeContentItemViewModel = this.mViewModel;
        BindingCommand itemClick = null;
        Drawable drawable = null;
        String setNumGet = null;
        int iconVisibility = 0;
        SpannableString scoreGet = null;
        boolean scoreVisible = false;
        boolean setNumVisible = false;
        String vodName = null;
        String vodPic = null;
        // Example: after setViewModel the mask is 4, so masks 12, 13 and 14 all match and every
        // view is updated; a score change alone gives 1, so only mask 13 matches.
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 12) != 0) {
                VideoDetailEntity entity = null;
                if (homeContentItemViewModel != null) {
                    entity = homeContentItemViewModel.getEntity();
                    itemClick = homeContentItemViewModel.getItemClick();
                    drawable = homeContentItemViewModel.getIvDrawable();
                }
                // For a null model or entity, type_pid stays 0, so set number shows, score hides
                // and the icon gets visibility 8 (GONE).
                int type_pid = 0;
                int icon_type = 0;
                if (entity != null) {
                    type_pid = entity.getType_pid();
                    icon_type = entity.getIcon_type();
                    vodName = entity.getVod_name();
                    vodPic = entity.getVod_pic();
                }
                // Exactly one of the two texts is visible. Example: type_pid 1 shows the score and
                // hides the set number; 2 does the reverse.
                setNumVisible = type_pid != 1;
                scoreVisible = type_pid == 1;
                boolean noIconType = icon_type == 0;
                // Bits 16 and 32 mark the icon branch only in the local copy. No mask checked
                // afterwards includes them.
                dirtyFlags = noIconType ? dirtyFlags | 32 : dirtyFlags | 16;
                // the icon is hidden when the entity has no icon type
                iconVisibility = noIconType ? 8 : 0;
            }
            if ((dirtyFlags & 13) != 0) {
                ObservableField<SpannableString> score = homeContentItemViewModel != null ? homeContentItemViewModel.getScore() : null;
                // Slot 0 tracks the score field of the current model, so swapping the model moves
                // the listener to the new field.
                updateRegistration(0, score);
                scoreGet = score != null ? score.get() : null;
            }
            if ((dirtyFlags & 14) != 0) {
                ObservableField<String> setNum = homeContentItemViewModel != null ? homeContentItemViewModel.getSetNum() : null;
                updateRegistration(1, setNum);
                setNumGet = setNum != null ? setNum.get() : null;
            }
        }
        if ((12 & dirtyFlags) != 0) {
            ImageBindingAdapters.setImageUri(this.cardBanner, vodPic, R.drawable.ic_comm_video_default);
            ViewBindingAdapters.onClickCommand(this.mboundView0, itemClick, false);
            this.mboundView2.setVisibility(iconVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, drawable);
            // Visibility is applied only on a model change or invalidation, while text updates for
            // score and set number can also arrive from their own field bits.
            ViewBindingAdapters.isVisible(this.mboundView3, scoreVisible);
            ViewBindingAdapters.isVisible(this.mboundView4, setNumVisible);
            TextViewBindingAdapter.setText(this.mboundView5, vodName);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, scoreGet);
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, setNumGet);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with 8 instead of ORing, which is enough because 8 is in every
            // mask executeBindings checks.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match updateRegistration: 0 is the score field, 1 is the set number field.
        if (localFieldId == 0) {
            return onChangeViewModelScore((ObservableField) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelSetNum((ObservableField) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 5 is handled. Any other id returns false, and a wrongly typed value
        // under id 5 fails the cast.
        if (5 != variableId) {
            return false;
        }
        setViewModel((HomeContentItemViewModel) variable);
        return true;
    }

    @Override // com.pelvalix.rese.databinding.ItemSyHomeContentListItemNoTitleBinding
    public void setViewModel(@Nullable HomeContentItemViewModel homeContentItemViewModel) {
        this.mViewModel = homeContentItemViewModel;
        synchronized (this) {
            // Bit 4 triggers a full rebind of all views and both field registrations.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    private ItemSyHomeContentListItemNoTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (RoundedImageView) bindings[1]);
        // invalidateAll below resets this to 8 and requests the first binding.
        this.mDirtyFlags = -1L;
        // Each view's layout tag served only to find it, so it is cleared once the view is stored.
        this.cardBanner.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
