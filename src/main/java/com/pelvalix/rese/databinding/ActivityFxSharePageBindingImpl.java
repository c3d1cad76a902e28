/*
 * Binds the FX share page layout to an FXSharePageViewModel. Four observable string fields each
 * own one dirty bit, set through onFieldChange: invited people, invited count, invited by and
 * share icon. Replacing the view model sets 0x20 and invalidateAll sets 0x40. executeBindings
 * takes and clears the mask under the lock, reads only the values whose bits are set and
 * re-registers those observables. It then writes the values into three text views, the share
 * image, the share button's click command and the included toolbar.
 */
package com.pelvalix.rese.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFxSharePageBindingImpl extends ActivityFxSharePageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 to 5 are the tagged views, 6 is the included toolbar
        // binding, and 7 and 8 are the id-only layouts mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back_top"},
            new int[] {6},
            new int[] {com.haigoumall.app.R.layout.actionbar_back_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.haigoumall.app.R.id.ll1, 7);
        sViewsWithIds.put(com.haigoumall.app.R.id.ll_add, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView invitedPeopleText;

    public ActivityFxSharePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the nine-slot array described above, and the private constructor
        // unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFxSharePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches ids 0 to 4 in onFieldChange. Slots 7 and 8 become
        // firstLayout and addLayout, which carry no bindings, so their tags are not cleared below.
        super(bindingComponent, root, 5
            , (com.pelvalix.rese.databinding.ActionbarBackTopBinding) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.actionbar);
        this.shareImage.setTag(null);
        // rootLayout and invitedPeopleText are declared in this class rather than in the base, so
        // only this class exposes them.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.invitedPeopleText = (android.widget.TextView) bindings[1];
        this.invitedPeopleText.setTag(null);
        this.invitedCountText.setTag(null);
        this.invitedByText.setTag(null);
        this.shareButton.setTag(null);
        setRootTag(root);
        // Forces the first full pass; only the 0x40 bit set here makes every value be read on the
        // first executeBindings.
        invalidateAll();
    }

    /**
     * A mask of 0x40 alone passes every group test (for example 0x40 & 0x70 != 0), so all values
     * are re-read after invalidation. The toolbar is invalidated too, then a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 5, the view model, belongs to this layout; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.pelvalix.rese.uibase.fxshare.viewmodel.FXSharePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x20, which every group mask includes (0x61, 0x60, 0x62, 0x64, 0x70), so every value is
     * re-read and each observable is re-registered on the new view model's fields.
     */
    @Override
    public void setViewModel(@Nullable com.pelvalix.rese.uibase.fxshare.viewmodel.FXSharePageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 0 to 2 and 4 are the string fields registered in executeBindings; id 3 is the
     * included toolbar.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInvitedPeople((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInvitedCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInvitedBy((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeActionbar((com.pelvalix.rese.databinding.ActionbarBackTopBinding) object, fieldId);
            case 4 :
                return onChangeViewModelShareIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (field id 0) sets a bit, here 0x1; the other handlers do
     * the same with 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelInvitedPeople(androidx.databinding.ObservableField<java.lang.String> ViewModelInvitedPeople, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvitedCount(androidx.databinding.ObservableField<java.lang.String> ViewModelInvitedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvitedBy(androidx.databinding.ObservableField<java.lang.String> ViewModelInvitedBy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * No test in executeBindings reads 0x8, so this bit only shows up in hasPendingBindings.
     */
    private boolean onChangeActionbar(com.pelvalix.rese.databinding.ActionbarBackTopBinding Actionbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShareIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelShareIcon, int fieldId) {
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
        // Copies and clears the mask in one locked step, so a change that lands during the pass
        // sets a new bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInvitedByGet = null;
        java.lang.String viewModelInvitedCountGet = null;
        java.lang.String viewModelShareIconGet = null;
        com.pelvalix.rese.uibase.fxshare.viewmodel.FXSharePageViewModel viewModel = mViewModel;
        com.dormelor.sdk.library.BindingCommand viewModelShareClick = null;
        java.lang.String viewModelInvitedPeopleGet = null;
        com.pelvalix.rese.uibase.toolbar.ToolbarCommonViewModel viewModelToolbarViewModel = null;

        // 0x77 is the union of all read groups; a share-icon change alone gives 0x10, which passes
        // here and in the 0x70 test only.
        if ((dirtyFlags & 0x77L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> viewModelInvitedPeople = null;
                    if (viewModel != null) {
                        // read viewModel.invitedPeople
                        viewModelInvitedPeople = viewModel.getInvitedPeople();
                    }
                    // Re-registers local field 0 on the current field, so notifications follow the
                    // field of whichever view model is set.
                    updateRegistration(0, viewModelInvitedPeople);


                    if (viewModelInvitedPeople != null) {
                        // read viewModel.invitedPeople.get()
                        viewModelInvitedPeopleGet = viewModelInvitedPeople.get();
                    }
            }
            // The share click and the toolbar view model are read directly rather than observed,
            // so they refresh only on a new view model or a full invalidation.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareClick
                        viewModelShareClick = viewModel.getShareClick();
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> viewModelInvitedCount = null;
                    if (viewModel != null) {
                        // read viewModel.invitedCount
                        viewModelInvitedCount = viewModel.getInvitedCount();
                    }
                    updateRegistration(1, viewModelInvitedCount);


                    if (viewModelInvitedCount != null) {
                        // read viewModel.invitedCount.get()
                        viewModelInvitedCountGet = viewModelInvitedCount.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> viewModelInvitedBy = null;
                    if (viewModel != null) {
                        // read viewModel.invitedBy
                        viewModelInvitedBy = viewModel.getInvitedBy();
                    }
                    updateRegistration(2, viewModelInvitedBy);


                    if (viewModelInvitedBy != null) {
                        // read viewModel.invitedBy.get()
                        viewModelInvitedByGet = viewModelInvitedBy.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> viewModelShareIcon = null;
                    if (viewModel != null) {
                        // read viewModel.shareIcon
                        viewModelShareIcon = viewModel.getShareIcon();
                    }
                    // Registered as local field 4 to match case 4 in onFieldChange, with its own
                    // bit 0x10 above the toolbar's 0x8.
                    updateRegistration(4, viewModelShareIcon);


                    if (viewModelShareIcon != null) {
                        // read viewModel.shareIcon.get()
                        viewModelShareIconGet = viewModelShareIcon.get();
                    }
            }
        }
        // Applies the values read under the 0x60 group; after a change to a single string field
        // those reads are skipped and these calls do not run.
        if ((dirtyFlags & 0x60L) != 0) {

            this.actionbar.setToolbarViewModel(viewModelToolbarViewModel);
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.shareButton, viewModelShareClick, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A null view model or null field passes a null icon string here.
            com.dormelor.sdk.library.ImageBindingAdapters.setImageUri(this.shareImage, viewModelShareIconGet, 0);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Each text view receives null when the view model or its field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invitedPeopleText, viewModelInvitedPeopleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invitedCountText, viewModelInvitedCountGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invitedByText, viewModelInvitedByGet);
        }
        // Runs the included toolbar's pending bindings on every pass, independent of this mask.
        executeBindingsOn(actionbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.invitedPeople
        flag 1 (0x2L): viewModel.invitedCount
        flag 2 (0x4L): viewModel.invitedBy
        flag 3 (0x8L): actionbar
        flag 4 (0x10L): viewModel.shareIcon
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
