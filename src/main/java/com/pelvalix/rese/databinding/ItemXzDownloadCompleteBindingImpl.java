/*
 * Keeps a completed-download list row in step with a DownloadCompleteItemViewModel: name, size and
 * set-number texts, a cover from the first entity of its entity list, a checkbox mirrored both
 * ways with isChecked, and a container shown only in the parent's select mode. setViewModel and
 * the observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, re-reads just the sources whose bits are set,
 * re-registers listeners on the current observables in slots 0 to 4, and writes the matching
 * views. The checkbox's inverse listener writes user toggles back into the view model.
 */
package com.pelvalix.rese.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.haigoumall.app.R;

public class ItemXzDownloadCompleteBindingImpl extends ItemXzDownloadCompleteBinding  {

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
    public final android.widget.LinearLayout mboundView0;
    /**
     * Two-way bound to viewModel.isChecked: set from it when bit 0x2, 0x20 or 0x40 is dirty, and
     * written back by selectCheckBoxandroidCheckedAttrChanged.
     */
    @NonNull
    public final android.widget.CheckBox selectCheckBox;
    /**
     * Shows the cover of entityList.get(0). It is refreshed only when the view model is replaced
     * or on a full bind, because the list itself is not observed.
     */
    @NonNull
    public final com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView coverImage;
    /**
     * The three text views follow setNum (bit 0x4), name (0x10) and size (0x8). Each is rewritten
     * only when its own bit, 0x20 or 0x40 is dirty.
     */
    @NonNull
    public final android.widget.TextView setNumText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView sizeText;
    // one bit per observed field, then the view model (0x20) and the initial full bind (0x40)
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills a seven-slot array, one slot per bound view, which the private constructor
     * casts into fields.
     */
    public ItemXzDownloadCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemXzDownloadCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding may register, matching ids 0 to 4 in
        // onFieldChange. bindings[1] is passed to the superclass and reached afterwards as
        // containerLayout.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.containerLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectCheckBox = (android.widget.CheckBox) bindings[2];
        this.selectCheckBox.setTag(null);
        this.coverImage = (com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView) bindings[3];
        this.coverImage.setTag(null);
        this.setNumText = (android.widget.TextView) bindings[4];
        this.setNumText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[5];
        this.nameText.setTag(null);
        this.sizeText = (android.widget.TextView) bindings[6];
        this.sizeText.setTag(null);
        setRootTag(root);
        // Construction ends with a full-bind request, so the first executeBindings sets every view
        // and attaches the checkbox's inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags with the full-bind bit alone. Every mask tested in
        // executeBindings includes 0x40, so all sources are re-read.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a field change after the last executeBindings,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (5 == variableId) {
                // A value of another type makes this cast throw ClassCastException.
                setViewModel((com.dormelor.sdk.library.DownloadCompleteItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dormelor.sdk.library.DownloadCompleteItemViewModel ViewModel) {
        // The field is assigned before the dirty bit is raised, so the rebind that follows reads
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 alone meets every mask except the full-bind-only 0x40 test. A new view
            // model therefore refreshes all views without reinstalling the checkbox listener.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that property 5 changed, before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 select mode,
        // 1 isChecked, 2 setNum, 3 size, 4 name. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewModel1IsSelectMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSetNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewModel1IsSelectMode(androidx.databinding.ObservableBoolean ViewModelViewModel1IsSelectMode, int fieldId) {
        // Only fieldId 0 raises the bit. A change reported under any other property id returns
        // false and leaves the flags as they were.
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
    private boolean onChangeViewModelSetNum(androidx.databinding.ObservableField<java.lang.String> ViewModelSetNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSize(androidx.databinding.ObservableField<java.lang.String> ViewModelSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while views
        // are being written then sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModel1IsSelectModeViewVISIBLEViewGONE = 0;
        com.dormelor.sdk.library.DownloadCompleteItemViewModel viewModel = mViewModel;
        boolean viewModelIsCheckedGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSetNum = null;
        boolean viewModel1IsSelectModeGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsChecked = null;
        java.lang.String viewModelSetNumGet = null;
        java.lang.String viewModelSizeGet = null;
        androidx.databinding.ObservableBoolean viewModel1IsSelectMode = null;
        com.pelvalix.rese.uibase.wdmine.xzdownload.complete.XZDownloadCompleteViewModel viewModel1 = null;
        com.dormelor.sdk.library.BindingCommand viewModelItemClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSize = null;
        com.pelvalix.rese.database.table.VideoDownloadEntity viewModelEntityListGet0 = null;
        java.lang.String viewModelEntityListGet0CoverUrl = null;
        com.dormelor.sdk.library.BindingCommand viewModelClickEvent = null;
        java.lang.String viewModelNameGet = null;
        java.util.List<com.pelvalix.rese.database.table.VideoDownloadEntity> viewModelEntityList = null;

        // 0x7f spans every bit a setter or callback can raise; with none of them set, nothing is
        // read or written.
        if ((dirtyFlags & 0x7fL) != 0) {

                // 0x60 means the view model was replaced or a full bind is due. The entity list
                // and both click commands come from plain getters with no observer, so only these
                // cases re-read them.
                if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.getItemClick();
                        // read viewModel.entityList
                        viewModelEntityList = viewModel.getEntityList();
                        // read viewModel.clickEvent
                        viewModelClickEvent = viewModel.getClickEvent();
                    }

                    // A null list leaves the cover URL null. A non-null list must hold at least
                    // one entity, since get(0) on an empty list throws IndexOutOfBoundsException
                    // under the List contract.
                    if (viewModelEntityList != null) {
                        // read viewModel.entityList.get(0)
                        viewModelEntityListGet0 = viewModelEntityList.get(0);
                    }


                    if (viewModelEntityListGet0 != null) {
                        // read viewModel.entityList.get(0).getCoverUrl()
                        viewModelEntityListGet0CoverUrl = viewModelEntityListGet0.getCoverUrl();
                    }
                }

            // Example: with only isChecked changed, dirtyFlags is 0x2. 0x2 & 0x62 is nonzero,
            // while 0x2 & 0x60, 0x64, 0x68, 0x61 and 0x70 are all zero, so only this block runs
            // and only the checkbox is set.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChecked
                        viewModelIsChecked = viewModel.isChecked();
                    }
                    // Re-pointed on each pass, so slot 1 follows whichever isChecked field the
                    // current view model returns.
                    updateRegistration(1, viewModelIsChecked);

                        // read viewModel.isChecked.get()
                        viewModelIsCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsChecked != null ? viewModelIsChecked.get() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.setNum
                        viewModelSetNum = viewModel.getSetNum();
                    }
                    updateRegistration(2, viewModelSetNum);

                    // A null setNum field leaves viewModelSetNumGet null, and that null is what
                    // setText receives.
                    if (viewModelSetNum != null) {
                        // read viewModel.setNum.get()
                        viewModelSetNumGet = viewModelSetNum.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.size
                        viewModelSize = viewModel.getSize();
                    }
                    updateRegistration(3, viewModelSize);

                    if (viewModelSize != null) {
                        // read viewModel.size.get()
                        viewModelSizeGet = viewModelSize.get();
                    }
            }

            // Select mode comes from a second view model reached through getViewModel1. It is
            // observed in slot 0, so a toggle reruns this block through bit 0x1.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewModel1
                        viewModel1 = viewModel.getViewModel1();
                    }

                    if (viewModel1 != null) {
                        // read viewModel.viewModel1.isSelectMode
                        viewModel1IsSelectMode = viewModel1.isSelectMode();
                    }
                    updateRegistration(0, viewModel1IsSelectMode);

                    // A null at any step of viewModel, viewModel1 or isSelectMode leaves the flag
                    // false, so the container ends up GONE.
                    if (viewModel1IsSelectMode != null) {
                        // read viewModel.viewModel1.isSelectMode.get()
                        viewModel1IsSelectModeGet = viewModel1IsSelectMode.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModel1IsSelectModeGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.viewModel1.isSelectMode.get() ? View.VISIBLE : View.GONE
                    viewModel1IsSelectModeViewVISIBLEViewGONE = viewModel1IsSelectModeGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(4, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // Each view write below uses the same mask as the read that produced its value, so no view
        // is set from a default left by a skipped read.
        if ((dirtyFlags & 0x61L) != 0) {

            // GONE rather than INVISIBLE, so outside select mode the container takes up no space.
            this.containerLayout.setVisibility(viewModel1IsSelectModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Clicks on containerLayout go to itemClick, and clicks on the whole row go to
            // clickEvent.
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.containerLayout, viewModelItemClick, false);
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelClickEvent, false);
            // The cover URL is null when the list or its first entity is missing. The default
            // drawable is passed along with it.
            com.dormelor.sdk.library.ImageBindingAdapters.setImageUri(this.coverImage, viewModelEntityListGet0CoverUrl, R.drawable.ic_comm_video_default);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, viewModelIsCheckedGetValue);
        }
        // The inverse listener is attached only on a full bind; a view-model change alone does not
        // reattach it. The null first argument means no separate OnCheckedChangeListener is set.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.selectCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, selectCheckBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setNumText, viewModelSetNumGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, viewModelSizeGet);
        }
    }
    // Listener Stub Implementations
    public androidx.databinding.InverseBindingListener selectCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox changes and copies its state into viewModel.isChecked. If that
        // alters the field, slot 1's observer raises bit 0x2 and the checkbox is re-set to the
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
            com.dormelor.sdk.library.DownloadCompleteItemViewModel viewModel = mViewModel;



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
