/*
 * Keeps the second completed-download row in step with a DownloadCompleteSecondItemViewModel: a
 * name and cover from its single entity, a size text, a checkbox mirrored both ways with
 * isChecked, and a rootLayout shown only in the parent's select mode. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears the bits, re-reads only the sources whose bits are set, re-registers listeners on the
 * current observables in slots 0 to 2, and writes the matching views. User toggles flow back
 * through the checkbox's inverse listener.
 */
package com.pelvalix.rese.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.haigoumall.app.R;

public class ItemXzDownloadCompleteSecondBindingImpl extends ItemXzDownloadCompleteSecondBinding  {

    /**
     * Both tables stay null, so mapBindings is given no include table and no extra id table for
     * this layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Two-way bound: set from isChecked when 0x2, 0x8 or 0x10 is dirty, and written back by
     * selectCheckBoxandroidCheckedAttrChanged.
     */
    @NonNull
    public final android.widget.CheckBox selectCheckBox;
    /**
     * Takes the entity's complete_name. Like the cover, it is refreshed only on a new view model
     * or a full bind, because the entity is not observed.
     */
    @NonNull
    public final android.widget.TextView completeNameText;
    /**
     * Follows the observable size field through bit 0x4.
     */
    @NonNull
    public final android.widget.TextView sizeText;
    // one bit per observed field, then the view model (0x8) and the initial full bind (0x10)
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills six slots, one per bound view, which the private constructor casts into
     * fields.
     */
    public ItemXzDownloadCompleteSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemXzDownloadCompleteSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots, matching ids 0 to 2 in onFieldChange. bindings[1]
        // and bindings[3] go to the superclass as rootLayout and coverImage, and their tags are
        // cleared below with the rest.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[1]
            , (com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectCheckBox = (android.widget.CheckBox) bindings[2];
        this.selectCheckBox.setTag(null);
        this.completeNameText = (android.widget.TextView) bindings[4];
        this.completeNameText.setTag(null);
        this.sizeText = (android.widget.TextView) bindings[5];
        this.sizeText.setTag(null);
        this.coverImage.setTag(null);
        setRootTag(root);
        // Construction ends with a full-bind request, so the first pass sets every view and
        // attaches the checkbox's inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x10 alone. Every mask in executeBindings
                // includes 0x10, so all sources are re-read.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set since the last executeBindings means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 5 is accepted, as the view model; any other id is ignored and false is
            // returned. A value of the wrong type makes the cast throw ClassCastException.
            if (5 == variableId) {
                setViewModel((com.dormelor.sdk.library.DownloadCompleteSecondItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelor.sdk.library.DownloadCompleteSecondItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 meets every mask except the 0x10-only listener test. A new view model therefore
            // refreshes every view without reattaching the checkbox listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 select mode, 1 isChecked, 2 size. Any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewModel1IsSelectMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewModel1IsSelectMode(androidx.databinding.ObservableBoolean ViewModelViewModel1IsSelectMode, int fieldId) {
        // Only fieldId 0 raises the bit. A change reported under any other property id returns
        // false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSize(androidx.databinding.ObservableField<java.lang.String> ViewModelSize, int fieldId) {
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
        // Copy and clear happen under one lock. A field change arriving during the view writes
        // therefore sets new bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModel1IsSelectModeViewVISIBLEViewGONE = 0;
        com.dormelor.sdk.library.DownloadCompleteSecondItemViewModel viewModel = mViewModel;
        java.lang.String viewModelCompleteName = null;
        boolean viewModel1IsSelectModeGet = false;
        java.lang.String viewModelSize = null;
        java.lang.String viewModelEntityCoverUrl = null;
        com.pelvalix.rese.uibase.wdmine.xzdownload.complete.XZDownloadCompleteSecondViewModel viewModel1 = null;
        com.dormelor.sdk.library.BindingCommand viewModelItemClick = null;
        com.dormelor.sdk.library.BindingCommand viewModelItemPlayClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSizeField = null;
        androidx.databinding.ObservableBoolean viewModel1IsSelectMode = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsChecked = null;
        com.pelvalix.rese.database.table.VideoDownloadEntity viewModelEntity = null;
        boolean viewModelIsCheckedGet = false;

        // 0x1f spans all bits the setters and callbacks can raise; with none set, nothing is read
        // or written.
        if ((dirtyFlags & 0x1fL) != 0) {

                // The entity and both click commands come from plain getters with no observer.
                // They refresh only when the view model is replaced (0x8) or on a full bind
                // (0x10).
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.entity
                            viewModelEntity = viewModel.getEntity();
                            // read viewModel.itemClick
                            viewModelItemClick = viewModel.getItemClick();
                            // read viewModel.itemPlayClick
                            viewModelItemPlayClick = viewModel.getItemPlayClick();
                        }

                        // A null entity leaves both the name and the cover URL null, and the views
                        // are then given null.
                        if (viewModelEntity != null) {
                            // read viewModel.entity.complete_name
                            viewModelCompleteName = viewModelEntity.getComplete_name();
                            // read viewModel.entity.getCoverUrl()
                            viewModelEntityCoverUrl = viewModelEntity.getCoverUrl();
                        }
                }


            // Example: a size-only change leaves dirtyFlags at 0x4. 0x4 & 0x1c is nonzero, while
            // 0x4 & 0x18, 0x1a and 0x19 are zero, so only the size is re-read and only sizeText is
            // rewritten.
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isChecked
                            viewModelIsChecked = viewModel.isChecked();
                        }
                        // Slot 1 is re-pointed on each pass at whatever isChecked field the
                        // current view model returns. A null field reads as false through
                        // safeUnbox.
                        updateRegistration(1, viewModelIsChecked);

                        // read viewModel.isChecked.get()
                        viewModelIsCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsChecked != null ? viewModelIsChecked.get() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.size
                            viewModelSizeField = viewModel.getSize();
                        }
                        updateRegistration(2, viewModelSizeField);

                        if (viewModelSizeField != null) {
                            // read viewModel.size.get()
                            viewModelSize = viewModelSizeField.get();
                        }
            }

            // Select mode lives on a second view model from getViewModel1. Observing it in slot 0
            // lets a toggle rerun this block through bit 0x1.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.viewModel1
                            viewModel1 = viewModel.getViewModel1();
                        }

                        if (viewModel1 != null) {
                            // read viewModel.viewModel1.isSelectMode
                            viewModel1IsSelectMode = viewModel1.isSelectMode();
                        }
                        updateRegistration(0, viewModel1IsSelectMode);

                        // A null at any step of viewModel, viewModel1 or isSelectMode leaves the
                        // flag false, which gives GONE.
                        if (viewModel1IsSelectMode != null) {
                            // read viewModel.viewModel1.isSelectMode.get()
                            viewModel1IsSelectModeGet = viewModel1IsSelectMode.get();
                        }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModel1IsSelectModeGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.viewModel1.isSelectMode.get() ? View.VISIBLE : View.GONE
                    viewModel1IsSelectModeViewVISIBLEViewGONE = viewModel1IsSelectModeGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Each write below uses the same mask as the read that produced its value, so no view gets
        // a default from a skipped read.
        if ((dirtyFlags & 0x19L) != 0) {

            this.rootLayout.setVisibility(viewModel1IsSelectModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Clicks on rootLayout go to itemClick, and clicks on the outer row go to
            // itemPlayClick.
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.rootLayout, viewModelItemClick, false);
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelItemPlayClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.completeNameText, viewModelCompleteName);
            com.dormelor.sdk.library.ImageBindingAdapters.setImageUri(this.coverImage, viewModelEntityCoverUrl, R.drawable.ic_comm_video_default);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, viewModelIsCheckedGet);
        }
        // Attached only on a full bind; a view-model change alone does not reattach it. The null
        // first argument sets no separate OnCheckedChangeListener.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.selectCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, selectCheckBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, viewModelSize);
        }
    }
    // Listener Stub Implementations
    public androidx.databinding.InverseBindingListener selectCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the checkbox changes and stores the new state into viewModel.isChecked. If
        // that alters the field, slot 1's observer raises 0x2 and the checkbox is re-set to the
        // value it already shows.
        @Override
        public void onChange() {
            // Inverse of viewModel.isChecked.get()
            //         is viewModel.isChecked.set((Boolean) callbackArg_0)
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isChecked
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsChecked = null;
            // callbackArg_0
            boolean callbackArg0 = selectCheckBox.isChecked();
            // viewModel
            com.dormelor.sdk.library.DownloadCompleteSecondItemViewModel viewModel = mViewModel;



            // With no view model or no isChecked field, the toggle is dropped and stored nowhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsChecked = viewModel.isChecked();

                if (viewModelIsChecked != null) {
                    viewModelIsChecked.set(((boolean) (callbackArg0)));
                }
            }
        }
    };
}
