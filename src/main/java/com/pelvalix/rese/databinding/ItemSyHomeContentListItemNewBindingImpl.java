/*
 * Pushes values from a HomeContentTitledItemViewModel and its VideoDetailEntity into six views:
 * the card banner, the clickable root row, an icon, a score text, a set number text and a name
 * text. Changes are tracked in mDirtyFlags: bit 1 for the score field, 2 for the set number field,
 * 4 for a new view model and 8 for a full invalidation. setViewModel and the field callbacks only
 * set bits and request a rebind. executeBindings later reads and clears the bits and updates only
 * the views those bits cover. Listeners on score and set number are re-registered on each pass, so
 * they follow the current model.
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
import com.dormelor.sdk.library.HomeContentTitledItemViewModel;
import com.dormelor.sdk.library.ImageBindingAdapters;
import com.dormelor.sdk.library.ViewBindingAdapters;
import com.haigoumall.app.R;
import com.pelvalix.rese.database.entry.video.VideoDetailEntity;
import com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView;

public class ItemSyHomeContentListItemNewBindingImpl extends ItemSyHomeContentListItemNewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bitmask shared by the setter, the field callbacks and executeBindings. Every
     * access is under the instance lock.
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

    public ItemSyHomeContentListItemNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects exactly six views into the array that the private constructor reads
        // at indexes 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelScore(ObservableField<SpannableString> viewModelScore, int fieldId) {
        // Only a whole-field change (fieldId 0) marks the score as dirty. Any other property id is
        // reported as unhandled.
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
        // Snapshot and clear under the lock, so a change that arrives during binding sets a fresh
        // bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeContentTitledItemViewModel viewModel = this.mViewModel;
        int iconVisibility = 0;
        boolean setNumVisible = false;
        BindingCommand itemClick = null;
        Drawable drawable = null;
        String vodPic = null;
        String vodName = null;
        SpannableString scoreGet = null;
        String setNumGet = null;
        // 15 covers bits 1, 2, 4 and 8. 12 means the model changed or everything was invalidated;
        // 13 adds the score bit and 14 adds the set number bit.
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 12) != 0) {
                VideoDetailEntity entity = null;
                if (viewModel != null) {
                    entity = viewModel.getEntity();
                    itemClick = viewModel.getItemClick();
                    drawable = viewModel.getIvDrawable();
                }
                // With a null model or entity, these defaults give setNumVisible true and
                // iconVisibility 8 (GONE), while the name and picture stay null.
                int typePid = 0;
                int iconType = 0;
                if (entity != null) {
                    typePid = entity.getType_pid();
                    iconType = entity.getIcon_type();
                    vodName = entity.getVod_name();
                    vodPic = entity.getVod_pic();
                }
                // Example: type_pid 1 hides the set number; any other value, including the default
                // 0, shows it.
                setNumVisible = typePid != 1;
                boolean noIconType = iconType == 0;
                // Bits 16 and 32 only record which branch was taken. No later check reads them,
                // since masks 12, 13 and 14 leave them out.
                dirtyFlags = noIconType ? dirtyFlags | 32 : dirtyFlags | 16;
                // the icon is hidden when the entity has no icon type
                iconVisibility = noIconType ? 8 : 0;
            }
            if ((dirtyFlags & 13) != 0) {
                ObservableField<SpannableString> score = viewModel != null ? viewModel.getScore() : null;
                // Slot 0 follows whatever score field the current model returns, so a replaced
                // model's old field no longer drives updates.
                updateRegistration(0, score);
                scoreGet = score != null ? score.get() : null;
            }
            if ((dirtyFlags & 14) != 0) {
                ObservableField<String> setNum = viewModel != null ? viewModel.getSetNum() : null;
                updateRegistration(1, setNum);
                setNumGet = setNum != null ? setNum.get() : null;
            }
        }
        // Only the text of the score view is set; its visibility is never touched in this class.
        if ((12 & dirtyFlags) != 0) {
            ImageBindingAdapters.setImageUri(this.cardBanner, vodPic, R.drawable.ic_comm_video_default);
            ViewBindingAdapters.onClickCommand(this.mboundView0, itemClick, false);
            this.mboundView2.setVisibility(iconVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, drawable);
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
            // Assigns rather than ORs, so any pending bits collapse into 8, which every mask in
            // executeBindings includes.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots: 0 is score, 1 is set number.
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
        // Only variable id 5 is accepted. A value of another type under that id fails the cast.
        if (5 != variableId) {
            return false;
        }
        setViewModel((HomeContentTitledItemViewModel) variable);
        return true;
    }

    @Override // com.pelvalix.rese.databinding.ItemSyHomeContentListItemNewBinding
    public void setViewModel(@Nullable HomeContentTitledItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 makes the next pass rebind every view and refresh both field registrations.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    private ItemSyHomeContentListItemNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (RoundedImageView) bindings[1]);
        // Replaced at once by invalidateAll, which sets the mask to 8 and schedules the first
        // binding.
        this.mDirtyFlags = -1L;
        // The layout tags were needed only to locate views, so they are cleared once each view is
        // held in a field.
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
