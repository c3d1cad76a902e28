/*
 * Binds the share layout to an FXShareViewModel through eight dirty bits: six for observable
 * fields, 0x40 for a replaced view model and 0x80 for a full reset. Field changes arrive via
 * onFieldChange, and setViewModel and invalidateAll also set bits; each path requests a rebind.
 * executeBindings clears the bits, re-reads each property whose mask matches and re-registers its
 * listener. It then writes the texts, an image, the visibilities and three click commands. Every
 * mask contains 0xc0, so a new view model or a reset refreshes everything, while a single field
 * change refreshes only its own views.
 */
package com.pelvalix.rese.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.haigoumall.app.R;

public class FragmentFxShareBindingImpl extends FragmentFxShareBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 12 of the 13-slot bindings array are found by id; slots 0 to 8 are views the
        // layout's expressions reference without such ids.
        sViewsWithIds.put(R.id.ll1, 9);
        sViewsWithIds.put(R.id.ll_add, 10);
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 11);
        sViewsWithIds.put(R.id.img_loading, 12);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.RelativeLayout mboundView6;
    @NonNull
    public final android.widget.Button mboundView7;
    @NonNull
    public final android.widget.RelativeLayout mboundView8;

    public FragmentFxShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFxShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches local field slots 0 to 5 in onFieldChange; the casts feed the base
        // constructor in its declared order, so slot 3 becomes shareIconImage and slot 5
        // shareButtonView.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Kept here because only this class writes them: slot 1 shows invitedPeople, slots 6 and 8
        // follow loadNoNet and isLoading, and button 7 fires the retry command.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Base-class views that expressions write to have their tags cleared too; firstLayout,
        // addLayout, emptyView and loadingImage are only looked up by id and not touched here.
        this.shareIconImage.setTag(null);
        this.invitedCountView.setTag(null);
        this.invitedByView.setTag(null);
        this.shareButtonView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask, so one reset runs all read and write blocks; assigning
                // instead of ORing loses nothing because this bit alone already covers them.
                mDirtyFlags = 0x80L;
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
        // Only variable id 5 is accepted; any other id returns false without changing state.
        if (5 == variableId) {
            setViewModel((com.pelvalix.rese.uibase.fxshare.viewmodel.FXShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvalix.rese.uibase.fxshare.viewmodel.FXShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask from 0xc0 to 0xe0, so replacing the view model re-reads
            // all six observables and rebinds all three commands.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings: 0 invitedPeople, 1
        // loadNoNet, 2 invitedCount, 3 invitedBy, 4 shareIcon, 5 isLoading; an unknown slot marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInvitedPeople((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadNoNet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelInvitedCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInvitedBy((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShareIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInvitedPeople(androidx.databinding.ObservableField<java.lang.String> ViewModelInvitedPeople, int fieldId) {
        // Only a fieldId equal to BR._all sets the bit and returns true; the five handlers below
        // follow the same rule with bits 0x2 through 0x20.
        if (fieldId == com.haigoumall.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadNoNet(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadNoNet, int fieldId) {
        if (fieldId == com.haigoumall.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvitedCount(androidx.databinding.ObservableField<java.lang.String> ViewModelInvitedCount, int fieldId) {
        if (fieldId == com.haigoumall.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvitedBy(androidx.databinding.ObservableField<java.lang.String> ViewModelInvitedBy, int fieldId) {
        if (fieldId == com.haigoumall.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShareIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelShareIcon, int fieldId) {
        // Example: a shareIcon change sets 0x10; in executeBindings 0x10 & 0xd0 is nonzero, so
        // only the shareIcon read and setImageUri run, while 0x10 & 0xc1 and the other masks give
        // zero.
        if (fieldId == com.haigoumall.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == com.haigoumall.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock in one step means a change that arrives mid-pass
            // sets a new bit and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null, so without a view model the text views get null strings, the
        // visibility calls get null Booleans and the click calls get null commands.
        com.dormelor.sdk.library.BindingCommand viewModelShareClick = null;
        java.lang.String viewModelInvitedCountGet = null;
        com.dormelor.sdk.library.BindingCommand viewModelLoadNoNetRetry = null;
        java.lang.String viewModelInvitedByGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInvitedBy = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadNoNet = null;
        com.dormelor.sdk.library.BindingCommand viewModelInivtedRecordClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShareIcon = null;
        com.pelvalix.rese.uibase.fxshare.viewmodel.FXShareViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelInvitedPeople = null;
        java.lang.String viewModelShareIconGet = null;
        java.lang.Boolean viewModelLoadNoNetGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGet = null;
        java.lang.String viewModelInvitedPeopleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInvitedCount = null;

        // The three commands are not observable, so they are read only when the view model is
        // replaced or on a reset.
        if ((dirtyFlags & 0xc0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.shareClick
                    viewModelShareClick = viewModel.getShareClick();
                    // read viewModel.loadNoNetRetry
                    viewModelLoadNoNetRetry = viewModel.getLoadNoNetRetry();
                    // read viewModel.inivtedRecordClick
                    viewModelInivtedRecordClick = viewModel.getInivtedRecordClick();
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {



                if (viewModel != null) {
                    // read viewModel.invitedPeople
                    viewModelInvitedPeople = viewModel.getInvitedPeople();
                }
                // Called even with a null field, so slot 0 is re-pointed at the field the current
                // view model returns; later changes come back as onFieldChange case 0.
                updateRegistration(0, viewModelInvitedPeople);


                // A null field and a field holding null both leave the string null.
                if (viewModelInvitedPeople != null) {
                    // read viewModel.invitedPeople.get()
                    viewModelInvitedPeopleGet = viewModelInvitedPeople.get();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadNoNet
                    viewModelLoadNoNet = viewModel.getLoadNoNet();
                }
                updateRegistration(1, viewModelLoadNoNet);


                if (viewModelLoadNoNet != null) {
                    // read viewModel.loadNoNet.get()
                    viewModelLoadNoNetGet = viewModelLoadNoNet.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {



                if (viewModel != null) {
                    // read viewModel.invitedCount
                    viewModelInvitedCount = viewModel.getInvitedCount();
                }
                updateRegistration(2, viewModelInvitedCount);


                if (viewModelInvitedCount != null) {
                    // read viewModel.invitedCount.get()
                    viewModelInvitedCountGet = viewModelInvitedCount.get();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {



                if (viewModel != null) {
                    // read viewModel.invitedBy
                    viewModelInvitedBy = viewModel.getInvitedBy();
                }
                updateRegistration(3, viewModelInvitedBy);


                if (viewModelInvitedBy != null) {
                    // read viewModel.invitedBy.get()
                    viewModelInvitedByGet = viewModelInvitedBy.get();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.shareIcon
                    viewModelShareIcon = viewModel.getShareIcon();
                }
                updateRegistration(4, viewModelShareIcon);


                if (viewModelShareIcon != null) {
                    // read viewModel.shareIcon.get()
                    viewModelShareIconGet = viewModelShareIcon.get();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(5, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {

            // The image URI is applied only under bits 0x10, 0x40 or 0x80, the same mask under
            // which it was read.
            com.dormelor.sdk.library.ImageBindingAdapters.setImageUri(this.shareIconImage, viewModelShareIconGet, 0);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelInvitedPeopleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.mboundView6, viewModelLoadNoNetGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView7, viewModelLoadNoNetRetry, false);
            // invitedCountView gets its click command here and its text under mask 0xc4 below, so
            // a count change updates the text without rebinding the click.
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.invitedCountView, viewModelInivtedRecordClick, false);
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.shareButtonView, viewModelShareClick, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.mboundView8, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invitedCountView, viewModelInvitedCountGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invitedByView, viewModelInvitedByGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.invitedPeople
        flag 1 (0x2L): viewModel.loadNoNet
        flag 2 (0x4L): viewModel.invitedCount
        flag 3 (0x8L): viewModel.invitedBy
        flag 4 (0x10L): viewModel.shareIcon
        flag 5 (0x20L): viewModel.isLoading
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
