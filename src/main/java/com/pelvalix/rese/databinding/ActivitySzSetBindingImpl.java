/*
 * Pushes an SZSetViewModel into the settings layout and into the included actionbar binding.
 * Setters and observable callbacks only set bits in mDirtyFlags. executeBindings takes and clears
 * those bits under the lock, re-reads whichever of the cache text, version text and logout flag
 * match, and re-registers those three observables in slots 0 to 2. It then applies texts,
 * visibility and click commands, hands the view model to the actionbar and runs the actionbar's
 * pending bindings. The included binding is also kept in step for invalidation, pending checks and
 * lifecycle owner.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds SZSetViewModel: cache size and version texts, the row clicks and the log-out button shown
 * while logged in; the included actionbar gets the view model.
 */
public class ActivitySzSetBindingImpl extends ActivitySzSetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 12 slots cover the root's expression views 0 to 9, the actionbar include at 10 and
        // the id-only switch image at 11; the include is registered under the root, index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back_top"},
            new int[] {10},
            new int[] {com.haigoumall.app.R.layout.actionbar_back_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.haigoumall.app.R.id.iv_qsn_switch, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.RelativeLayout mboundView3;
    @NonNull
    public final android.widget.RelativeLayout mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.RelativeLayout mboundView6;
    @NonNull
    public final android.widget.RelativeLayout mboundView7;
    @NonNull
    public final android.widget.RelativeLayout mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;

    public ActivitySzSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 12 view slots described by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySzSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, one for each case in onFieldChange.
        super(bindingComponent, root, 3
            , (com.pelvalix.rese.databinding.ActionbarBackTopBinding) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        // Marks the actionbar binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.actionbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces a full pass because each read mask includes it. The actionbar
                // is invalidated too, so both refresh together.
                mDirtyFlags = 0x10L;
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
        // Also reports pending work in the actionbar, because executeBindings runs the actionbar's
        // bindings through executeBindingsOn.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5, the view model, is accepted; this layout has no adapter variable.
        if (5 == variableId) {
            setViewModel((com.pelvalix.rese.uibase.wdmine.set.SZSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvalix.rese.uibase.wdmine.set.SZSetViewModel ViewModel) {
        // Bit 0x8 appears in every read mask, so a new view model re-reads all three values,
        // rebinds all seven clicks and is passed on to the actionbar.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included actionbar binding observes with the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 map to bits 0x1, 0x2 and 0x4. Each handler marks its bit only for field
        // id 0 and otherwise returns false, which schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCache((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLogout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCache(androidx.databinding.ObservableField<java.lang.String> ViewModelCache, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersionName(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLogout(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLogout, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps changes made during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        com.pelvalix.rese.uibase.wdmine.set.SZSetViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCache = null;
        java.lang.String viewModelCacheGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersionName = null;
        java.lang.String viewModelVersionNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLogout = null;
        java.lang.Boolean viewModelIsLogoutGet = null;
        com.dormelor.sdk.library.BindingCommand viewModelCacheClick = null;
        com.dormelor.sdk.library.BindingCommand viewModelContinuousClick = null;
        com.dormelor.sdk.library.BindingCommand viewModelUpdateClick = null;
        com.dormelor.sdk.library.BindingCommand viewModelPrivacyClick = null;
        com.dormelor.sdk.library.BindingCommand viewModelUserAgreementClick = null;
        com.dormelor.sdk.library.BindingCommand viewModelFilingsClick = null;
        com.dormelor.sdk.library.BindingCommand viewModelLogoutClick = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10 | 0x8 | 0x1, so the cache text is re-read on a full refresh, on a new
            // view model or on its own change; 0x1a and 0x1c do the same for the version name and
            // the logout flag.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCache()
                        viewModelCache = viewModel.getCache();
                    }
                    // Moves slot 0's listener to the current cache field; when there is no view
                    // model this is null and the slot is unregistered.
                    updateRegistration(0, viewModelCache);

                    if (viewModelCache != null) {
                        viewModelCacheGet = viewModelCache.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getVersionName()
                        viewModelVersionName = viewModel.getVersionName();
                    }
                    updateRegistration(1, viewModelVersionName);

                    if (viewModelVersionName != null) {
                        viewModelVersionNameGet = viewModelVersionName.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLogout()
                        viewModelIsLogout = viewModel.isLogout();
                    }
                    updateRegistration(2, viewModelIsLogout);

                    if (viewModelIsLogout != null) {
                        viewModelIsLogoutGet = viewModelIsLogout.get();
                    }
            }
            // Click commands are not observable, so they are read only for a new view model or a
            // full refresh (0x18).
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCacheClick()
                        viewModelCacheClick = viewModel.getCacheClick();
                        // read viewModel.getContinuousClick()
                        viewModelContinuousClick = viewModel.getContinuousClick();
                        // read viewModel.getUpdateClick()
                        viewModelUpdateClick = viewModel.getUpdateClick();
                        // read viewModel.getPrivacyClick()
                        viewModelPrivacyClick = viewModel.getPrivacyClick();
                        // read viewModel.getUserAgreementClick()
                        viewModelUserAgreementClick = viewModel.getUserAgreementClick();
                        // read viewModel.getFilingsClick()
                        viewModelFilingsClick = viewModel.getFilingsClick();
                        // read viewModel.getLogoutClick()
                        viewModelLogoutClick = viewModel.getLogoutClick();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCacheGet);
        }
        // Example: if only versionName changes, dirtyFlags is 0x2. That matches 0x1a but not 0x19,
        // 0x1c or 0x18, so only mboundView5's text is rewritten and the actionbar is not given the
        // view model again.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelVersionNameGet);
        }
        // mboundView9 is shown according to isLogout, and the same view receives the logout click
        // in the block below.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.mboundView9, viewModelIsLogoutGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView1, viewModelCacheClick, false);
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView3, viewModelContinuousClick, false);
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView4, viewModelUpdateClick, false);
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView6, viewModelPrivacyClick, false);
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView7, viewModelUserAgreementClick, false);
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView8, viewModelFilingsClick, false);
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView9, viewModelLogoutClick, false);
        }
        // Uses the same 0x18 mask as the clicks, so the actionbar receives this view model, even a
        // null one, only when the view model or the whole binding changed.
        if ((dirtyFlags & 0x18L) != 0) {

            this.actionbar.setToolbarViewModel(viewModel);
        }
        // Runs the actionbar's own pending bindings on every pass, after its view model was set
        // above, so a change there appears in this same pass.
        executeBindingsOn(actionbar);
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cache
        flag 1 (0x2L): viewModel.versionName
        flag 2 (0x4L): viewModel.isLogout
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
