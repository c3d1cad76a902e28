/*
 * Binds one download-list row to an ItemXZDownloadViewModel: a progress bar, a checkbox, a rounded
 * cover image, four text views and two click targets. Each observable field of the model is
 * registered under a local id from 0 to 9. When a field changes, onFieldChange sets that field's
 * bit in mDirtyFlags, and executeBindings later takes and clears those bits, reads only the
 * affected values and pushes them into the views. Setting the model raises 0x400 and invalidateAll
 * raises 0x800; both bits sit in every read mask, so either one re-reads everything, but only
 * 0x800 installs the checkbox listener that writes taps back into viewModel.isChecked.
 */
package com.pelvalix.rese.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dormelor.sdk.library.BindingCommand;
import com.dormelor.sdk.library.ViewBindingAdapters;
import com.dormelor.sdk.library.ImageBindingAdapters;
import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.wdmine.xzdownload.dloading.XZDownloadingViewModel;
import com.pelvalix.rese.uibase.wdmine.xzdownload.dloading.item.ItemXZDownloadViewModel;
import com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView;

/**
 * The progress bar and rootLayout are fields of the parent type, filled through the super call;
 * the other bound views are held here, each taken from a fixed slot of the mapped bindings array.
 */
public class ItemXzDownloadingBindingImpl extends ItemXzDownloadingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapping the root uses no included layouts and no id-only view lookups.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Each bound view is cast from the bindings slot that matches its suffix, so mboundView2 is
     * bindings[2], the checkbox, and slot 5 is absent here because it goes to progressBar.
     */
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final CheckBox mboundView2;
    @NonNull
    public final RoundedImageView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;
    // Writes the checkbox state back into viewModel.isChecked
    public InverseBindingListener checkedChangeListener = new InverseBindingListener() {
        // This runs through the listener pair installed on the 0x800 step of executeBindings. It
        // reads neither mDirtyFlags nor any lock, so it acts at once, independent of any pending
        // pass.
        @Override
        public void onChange() {
            // This is the state the user just set. The two null checks below mean that a missing
            // view model or a null isChecked field drops the change without throwing.
            boolean isChecked = mboundView2.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isChecked
            ObservableField<Boolean> viewModelIsChecked = null;
            // viewModel
            ItemXZDownloadViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelIsChecked = viewModel.isChecked();

                boolean viewModelIsCheckedJavaLangObjectNull = false;

                viewModelIsCheckedJavaLangObjectNull = (viewModelIsChecked) != (null);
                if (viewModelIsCheckedJavaLangObjectNull) {
                    // Once this field is registered as local id 4, setting it raises bit 0x10. The
                    // next pass then calls setChecked with the value the box already shows, and
                    // that adapter skips a write that matches, so no loop forms.
                    viewModelIsChecked.set((((isChecked))));
                }
            }
        }
    };

    public ItemXzDownloadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of view slots mapBindings fills (indices 0 to 8), matching the casts in
        // the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemXzDownloadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of local observable ids, one for each case in onFieldChange (0 to 9).
        // Slot 5 (the progress bar) and slot 1 (the relative layout) become the parent fields
        // progressBar and rootLayout.
        super(bindingComponent, root, 10
            , (ProgressBar) bindings[5]
            , (RelativeLayout) bindings[1]
            );
        // The tags were needed only to find the views while mapping, so each is cleared once its
        // view has been captured.
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RoundedImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        // This marks the root view with this binding, so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // This schedules the first full pass. No model value is read until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending field bits are replaced by 0x800
                // alone. That still forces every read, because each mask in executeBindings
                // includes 0x800, and it also triggers the one-time checkbox listener install.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is a field bit, 0x400 from a model swap or
            // 0x800 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false and leaves the binding
        // untouched. An object of another type passed under id 5 fails the cast with
        // ClassCastException.
        if (5 == variableId) {
            setViewModel((ItemXZDownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemXZDownloadViewModel ViewModel) {
        // The field is stored before the flag is raised, so the pass the flag triggers sees the
        // new model. Listeners move to the new model's observables only when executeBindings calls
        // updateRegistration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // The same id 5 that setVariable accepts is used to tell this binding's own observers that
        // the model changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so case n must
        // match the field registered under n. For example, a percent change arrives as 5 and sets
        // 0x20. Unknown ids return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRate((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowStatus((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDownloadStatus((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIcEnableClick((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsChecked((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPercent((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelCoverUrl((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelViewModel1IsSelectMode((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelSize((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRate(ObservableField<String> ViewModelRate
, int fieldId) {
        // ObservableField reports a new value under fieldId 0, so only 0 marks the field dirty;
        // any other id returns false. Each handler below follows the same pattern with its own
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowStatus(ObservableField<Integer> ViewModelShowStatus
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloadStatus(ObservableField<String> ViewModelDownloadStatus
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcEnableClick(ObservableField<Boolean> ViewModelIcEnableClick
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(ObservableField<Boolean> ViewModelIsChecked
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPercent(ObservableField<Integer> ViewModelPercent
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoverUrl(ObservableField<String> ViewModelCoverUrl
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewModel1IsSelectMode(ObservableBoolean ViewModelViewModel1IsSelectMode
, int fieldId) {
        // ObservableBoolean reports under the same id 0. Its bit 0x80 drives only the visibility
        // of rootLayout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSize(ObservableField<String> ViewModelSize
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or a field is null: null text,
        // 0 progress, unchecked, not clickable, and visibility 8 for rootLayout.
        String viewModelRateGet = null;
        boolean viewModelShowStatusViewModelShowStatusInt2Boolean = false;
        boolean viewModelShowStatusViewModelShowStatusInt2Boolean2 = false;
        int viewModelShowStatusGet = 0;
        ObservableField<String> viewModelRate = null;
        Drawable viewModelShowStatusProgressDrawable = null;
        ObservableField<String> viewModelDownloadStatus = null;
        ObservableField<Integer> viewModelPercent = null;
        int viewModelPercentGet = 0;
        ObservableField<Integer> viewModelShowStatus = null;
        BindingCommand viewModelItemClick = null;
        BindingCommand viewModelPauseClick = null;
        String viewModelDownloadStatusGet = null;
        String viewModelCoverUrlGet = null;
        ObservableField<String> viewModelCoverUrl = null;
        XZDownloadingViewModel viewModelViewModel1 = null;
        boolean viewModelViewModel1IsSelectModeGet = false;
        ObservableBoolean viewModelViewModel1IsSelectMode = null;
        String viewModelSizeGet = null;
        ObservableField<String> viewModelSize = null;
        ObservableField<Boolean> viewModelIsChecked = null;
        boolean viewModelIsCheckedGet = false;
        String viewModelNameGet = null;
        ObservableField<String> viewModelName = null;
        ObservableField<Boolean> viewModelIcEnableClick = null;
        boolean viewModelIcEnableClickGet = false;
        ItemXZDownloadViewModel viewModel = mViewModel;
        int viewModelViewModel1IsSelectModeViewVisibleViewGone = 0;

        // 0xfff covers bits 0 to 11, which are every field bit plus 0x400 and 0x800. The branch
        // bits 0x1000 and above are only added inside this block.
        if ((dirtyFlags & 0xfffL) != 0) {

            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rate
                        viewModelRate = viewModel.getRate();
                    }
                    // This runs even when the field is null, so a listener left on a previous
                    // model's field is dropped or replaced, and a change to the current field
                    // arrives as local id 0.
                    updateRegistration(0, viewModelRate);

                    if (viewModelRate != null) {
                        // read viewModel.rate.get()
                        viewModelRateGet = viewModelRate.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showStatus
                        viewModelShowStatus = viewModel.getShowStatus();
                    }
                    // A status change later sets bit 0x02. The value is unboxed with null read as
                    // 0, so only a status of exactly 2 shows the rate text (mboundView7) and the
                    // shape_wd_download_video_progress drawable. A status of 0, 1, 3 or null shows
                    // the downloadStatus text (mboundView6) and the grey drawable.
                    updateRegistration(1, viewModelShowStatus);

                    // read viewModel.showStatus.get()
                    viewModelShowStatusGet = ViewDataBinding.safeUnbox(viewModelShowStatus != null ? viewModelShowStatus.get() : null);

                    // read viewModel.showStatus.get() != 2
                    viewModelShowStatusViewModelShowStatusInt2Boolean2 = viewModelShowStatusGet != 2;
                    // read viewModel.showStatus.get() == 2
                    viewModelShowStatusViewModelShowStatusInt2Boolean = viewModelShowStatusGet == 2;

                if((dirtyFlags & 0xc02L) != 0) {
                    if(viewModelShowStatusViewModelShowStatusInt2Boolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read viewModel.showStatus.get() == 2 ? @drawable/shape_wd_download_video_progress : @drawable/shape_download_video_progress_grey
                    viewModelShowStatusProgressDrawable = AppCompatResources.getDrawable(this.progressBar.getContext(),
                            viewModelShowStatusViewModelShowStatusInt2Boolean ? R.drawable.shape_wd_download_video_progress : R.drawable.shape_download_video_progress_grey);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downloadStatus
                        viewModelDownloadStatus = viewModel.getDownloadStatus();
                    }
                    updateRegistration(2, viewModelDownloadStatus);

                    if (viewModelDownloadStatus != null) {
                        // read viewModel.downloadStatus.get()
                        viewModelDownloadStatusGet = viewModelDownloadStatus.get();
                    }
            }
            // Mask 0xc00 holds no field bit. The two commands come from plain getters, not
            // observables, so they are re-read only when the model is set or everything is
            // invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.getItemClick();
                        // read viewModel.pauseClick
                        viewModelPauseClick = viewModel.getPauseClick();
                    }
            }
            // A null field or a null value unboxes to false, which leaves mboundView0 not
            // clickable.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icEnableClick
                        viewModelIcEnableClick = viewModel.getIcEnableClick();
                    }
                    updateRegistration(3, viewModelIcEnableClick);

                    // read viewModel.icEnableClick.get()
                    viewModelIcEnableClickGet = ViewDataBinding.safeUnbox(viewModelIcEnableClick != null ? viewModelIcEnableClick.get() : null);
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChecked
                        viewModelIsChecked = viewModel.isChecked();
                    }
                    // This is the same field that checkedChangeListener writes. A tap therefore
                    // round-trips: the listener sets the field, bit 0x10 is raised, and the next
                    // pass re-applies the value.
                    updateRegistration(4, viewModelIsChecked);

                    // read viewModel.isChecked.get()
                    viewModelIsCheckedGet = ViewDataBinding.safeUnbox(viewModelIsChecked != null ? viewModelIsChecked.get() : null);
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.percent
                        viewModelPercent = viewModel.getPercent();
                    }
                    // A null field or value unboxes to 0, which leaves the bar empty.
                    updateRegistration(5, viewModelPercent);

                    // read viewModel.percent.get()
                    viewModelPercentGet = ViewDataBinding.safeUnbox(viewModelPercent != null ? viewModelPercent.get() : null);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewModel1
                        viewModelViewModel1 = viewModel.getViewModel1();
                    }

                    // The select-mode flag lives on a second model reached through getViewModel1.
                    // Only that flag is observed (bit 0x80), so swapping the object that
                    // getViewModel1 returns is noticed only on a model set or a full invalidation.
                    // If either link is null, visibility falls back to 8 (View.GONE).
                    if (viewModelViewModel1 != null) {
                        // read viewModel.viewModel1.isSelectMode
                        viewModelViewModel1IsSelectMode = viewModelViewModel1.isSelectMode();
                    }
                    updateRegistration(7, viewModelViewModel1IsSelectMode);

                    if (viewModelViewModel1IsSelectMode != null) {
                        // read viewModel.viewModel1.isSelectMode.get()
                        viewModelViewModel1IsSelectModeGet = viewModelViewModel1IsSelectMode.get();
                    }

if((dirtyFlags & 0xc80L) != 0) {
if(viewModelViewModel1IsSelectModeGet) {
        dirtyFlags |= 0x8000L;
}
else {
        dirtyFlags |= 0x4000L;
}
}
                    // read viewModel.viewModel1.isSelectMode.get() ? 0 : 8
                    viewModelViewModel1IsSelectModeViewVisibleViewGone = viewModelViewModel1IsSelectModeGet ? 0 : 8;
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coverUrl
                        viewModelCoverUrl = viewModel.getCoverUrl();
                    }
                    updateRegistration(6, viewModelCoverUrl);

                    if (viewModelCoverUrl != null) {
                        // read viewModel.coverUrl.get()
                        viewModelCoverUrlGet = viewModelCoverUrl.get();
                    }
            }
            // 0xd00 and 0xe00 are 0xc00 plus the size bit 0x100 and the name bit 0x200
            // respectively.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.size
                        viewModelSize = viewModel.getSize();
                    }
                    updateRegistration(8, viewModelSize);

                    if (viewModelSize != null) {
                        // read viewModel.size.get()
                        viewModelSizeGet = viewModelSize.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(9, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }

            // In the write phase, each setter uses the same mask as its read, so a view is touched
            // only when one of its inputs or the model changed. For example, a percent change sets
            // only 0x20, so setProgress is the only call made.
            if ((dirtyFlags & 0xc20L) != 0) {
                this.progressBar.setProgress(viewModelPercentGet);
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                this.progressBar.setProgressDrawable(viewModelShowStatusProgressDrawable);
                // The two texts receive opposite booleans (status != 2 and status == 2), so they
                // switch together on the same status change.
                ViewBindingAdapters.isVisible(this.mboundView6, viewModelShowStatusViewModelShowStatusInt2Boolean2);
                ViewBindingAdapters.isVisible(this.mboundView7, viewModelShowStatusViewModelShowStatusInt2Boolean);
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                // 0 is View.VISIBLE and 8 is View.GONE, so rootLayout is hidden unless select mode
                // is on.
                this.rootLayout.setVisibility(viewModelViewModel1IsSelectModeViewVisibleViewGone);
            }
        if ((dirtyFlags & 0xc00L) != 0) {
            // rootLayout takes itemClick and mboundView0 takes pauseClick. Both commands are null
            // when there is no model.
            ViewBindingAdapters.onClickCommand(this.rootLayout, viewModelItemClick, false);
            ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelPauseClick, false);
        }
        // This runs after the click-command block above, so when both run in one pass, this
        // setClickable call decides clickability last.
        if ((dirtyFlags & 0xc08L) != 0) {
            this.mboundView0.setClickable(viewModelIcEnableClickGet);
        }
            if ((dirtyFlags & 0xc10L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelIsCheckedGet);
            }
            // This is gated on 0x800 alone, which only invalidateAll sets, so a model swap does
            // not reinstall it. The null first argument means no plain change listener is
            // attached, only the inverse one that calls checkedChangeListener.
            if ((dirtyFlags & 0x800L) != 0) {
                CompoundButtonBindingAdapter.setListeners(this.mboundView2, null, checkedChangeListener);
            }
        if ((dirtyFlags & 0xc40L) != 0) {
            // A null URL is passed through unchanged, along with the ic_comm_video_default
            // drawable id.
            ImageBindingAdapters.setImageUri(this.mboundView3, viewModelCoverUrlGet, R.drawable.ic_comm_video_default);
        }
            if ((dirtyFlags & 0xe00L) != 0) {
                // TextViewBindingAdapter.setText returns early when the text is unchanged, so
                // repeated passes do not reset the view.
                TextViewBindingAdapter.setText(this.mboundView4, viewModelNameGet);
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView6, viewModelDownloadStatusGet);
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView7, viewModelRateGet);
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                // The size text refreshes on a size change (0x100), a new model (0x400) or a full
                // invalidation (0x800).
                TextViewBindingAdapter.setText(this.mboundView8, viewModelSizeGet);
            }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rate
        flag 1 (0x2L): viewModel.showStatus
        flag 2 (0x4L): viewModel.downloadStatus
        flag 3 (0x8L): viewModel.icEnableClick
        flag 4 (0x10L): viewModel.isChecked
        flag 5 (0x20L): viewModel.percent
        flag 6 (0x40L): viewModel.coverUrl
        flag 7 (0x80L): viewModel.viewModel1.isSelectMode
        flag 8 (0x100L): viewModel.size
        flag 9 (0x200L): viewModel.name
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.showStatus.get() == 2 is false
        flag 13 (0x2000L): viewModel.showStatus.get() == 2 is true
        flag 14 (0x4000L): viewModel.viewModel1.isSelectMode.get() is false
        flag 15 (0x8000L): viewModel.viewModel1.isSelectMode.get() is true
    flag mapping end*/
}
