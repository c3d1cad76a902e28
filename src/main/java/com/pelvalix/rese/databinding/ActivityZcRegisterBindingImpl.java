/*
 * Keeps three text inputs (username, password and repeated password) in step with string fields of
 * a ZCRegisterViewModel in both directions, and wires four click commands plus an included toolbar
 * binding. setViewModel, or a change in one of the observed fields, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits, rereads only the values whose
 * bits are set and pushes them into the views. Typing goes the other way through the three
 * InverseBindingListener fields, which write the edit text into the matching field. The bits are
 * 0x1 username, 0x2 passwordRepeat, 0x4 included bar, 0x8 password, 0x10 view model and 0x20 full
 * rebind.
 */
package com.pelvalix.rese.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dormelor.sdk.library.BindingCommand;
import com.dormelor.sdk.library.ViewBindingAdapters;
import com.haigoumall.app.R;

/**
 * Implements ActivityZcRegisterBinding. The superclass holds most view references, which it
 * receives through the private constructor; rootLayout and loginView are held here.
 */
public class ActivityZcRegisterBindingImpl extends ActivityZcRegisterBinding {

    /**
     * Describes the one include: inside the view in bindings slot 0 (the root), the
     * actionbar_back_top layout is bound into slot 8. The 9 is the size of the array that
     * mapBindings fills.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back_top"},
            new int[] {8},
            new int[] {R.layout.actionbar_back_top});
        // No view is located by id; every view is found through the tags that mapBindings reads,
        // so this map is null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView loginView;
    // listeners
    public androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstEditText);
            // localize variables for thread safety
            // viewModel
            com.pelvalix.rese.uibase.dllogin.viewModel.ZCRegisterViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // This set notifies the observer registered in local slot 3, which raises bit
                    // 0x8 and makes executeBindings write the same value back into firstEditText.
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the password listener, for secondEditText and viewModel.passwordRepeat;
     * the set raises bit 0x2 through local slot 1.
     */
    public androidx.databinding.InverseBindingListener passwordRepeatandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordRepeat.get()
            //         is viewModel.passwordRepeat.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondEditText);
            // localize variables for thread safety
            // viewModel.passwordRepeat != null
            boolean viewModelPasswordRepeatJavaLangObjectNull = false;
            // viewModel.passwordRepeat
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordRepeat = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pelvalix.rese.uibase.dllogin.viewModel.ZCRegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordRepeat = viewModel.getPasswordRepeat();

                viewModelPasswordRepeatJavaLangObjectNull = (viewModelPasswordRepeat) != (null);
                if (viewModelPasswordRepeatJavaLangObjectNull) {




                    viewModelPasswordRepeat.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for clearableEditText and viewModel.username; the set raises bit 0x1 through
     * local slot 0.
     */
    public androidx.databinding.InverseBindingListener usernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.username.get()
            //         is viewModel.username.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(clearableEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;
            // viewModel
            com.pelvalix.rese.uibase.dllogin.viewModel.ZCRegisterViewModel viewModel = mViewModel;
            // viewModel.username
            androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUsername = viewModel.getUsername();

                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {




                    viewModelUsername.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and returns the 9-element array of views and included
     * bindings, indexed as the private constructor casts them.
     */
    public ActivityZcRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityZcRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local slots, matching localFieldId 0 to 3 in
        // onFieldChange. The slots are: 8 the included bar, 6 the submit button, 2 and 4 the
        // password edits, 1 the username edit, 3 and 5 the two images.
        super(bindingComponent, root, 4
            , (com.pelvalix.rese.databinding.ActionbarBackTopBinding) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (com.pelvalix.rese.widget.ClearableEditTexUtil) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        // Makes the included toolbar binding part of this one, so its rebinds run through this
        // binding.
        setContainedBinding(this.actionbarBackTop);
        // Clears the tags that mapBindings used to find each view.
        this.submitButton.setTag(null);
        this.firstEditText.setTag(null);
        this.secondEditText.setTag(null);
        this.clearableEditText.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginView = (android.widget.TextView) bindings[7];
        this.loginView.setTag(null);
        // Stores this binding as the root's tag, so lookups of the binding from that view find
        // this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR. Each mask tested in executeBindings includes 0x20, so
        // this single bit selects every block. It also replaces the all-ones starting value.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        actionbarBackTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is pending work if any bit of this binding is set or if the included binding still
        // has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionbarBackTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the only variable id this binding accepts. Any other id leaves the state unchanged
        // and returns false, which tells the caller that the variable does not belong to this
        // layout.
        if (5 == variableId) {
            setViewModel((com.pelvalix.rese.uibase.dllogin.viewModel.ZCRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvalix.rese.uibase.dllogin.viewModel.ZCRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Each mask in executeBindings includes 0x10, so a new view model forces a reread of
            // the commands, the toolbar view model and all three text fields.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that property 5 changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so it observes on the same lifecycle.
        actionbarBackTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result makes the base class
        // schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordRepeat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActionbar((com.pelvalix.rese.databinding.ActionbarBackTopBinding) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is how ObservableField.set reports a change to the whole value. It raises bit 0x1,
     * which selects the username read and the clearableEditText update; any other id is ignored.
     */
    private boolean onChangeViewModelUsername(androidx.databinding.ObservableField<java.lang.String> ViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises bit 0x2, which selects the passwordRepeat read and the secondEditText update.
     */
    private boolean onChangeViewModelPasswordRepeat(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordRepeat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises bit 0x4 when the included toolbar binding reports a whole-object change.
     */
    private boolean onChangeActionbar(com.pelvalix.rese.databinding.ActionbarBackTopBinding Actionbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises bit 0x8, which selects the password read and the firstEditText update.
     */
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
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
        // Takes and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets a new bit and is bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as null. With a null view model they stay null and are still applied,
        // so the edits get null text and the clicks get null commands.
        java.lang.String viewModelUsernameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
        java.lang.String viewModelPasswordRepeatGet = null;
        BindingCommand viewModelPasswordRepeatClickAndroidBindingAdapterOnClickCommandViewModelPasswordRepeatClick = null;
        com.pelvalix.rese.uibase.toolbar.ToolbarCommonViewModel viewModelToolbarViewModel = null;
        java.lang.String viewModelPasswordGet = null;
        BindingCommand viewModelLoginClickAndroidBindingAdapterOnClickCommandViewModelLoginClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordRepeat = null;
        BindingCommand viewModelRegisterClickAndroidBindingAdapterOnClickCommandViewModelRegisterClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        BindingCommand viewModelPasswordClickAndroidBindingAdapterOnClickCommandViewModelPasswordClick = null;
        com.pelvalix.rese.uibase.dllogin.viewModel.ZCRegisterViewModel viewModel = mViewModel;

        // 0x3b covers every bit that needs a read from the view model (0x1, 0x2, 0x8, 0x10 and
        // 0x20). A pass with only 0x4 set skips all reads.
        if ((dirtyFlags & 0x3bL) != 0) {

            // The commands and the toolbar view model are reread only for a new view model or a
            // full rebind. A text change such as 0x8 leaves them alone.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPasswordRepeatClick()
                    viewModelPasswordRepeatClickAndroidBindingAdapterOnClickCommandViewModelPasswordRepeatClick = viewModel.getPasswordRepeatClick();
                    // read viewModel.getPasswordClick()
                    viewModelPasswordClickAndroidBindingAdapterOnClickCommandViewModelPasswordClick = viewModel.getPasswordClick();
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.getLoginClick()
                    viewModelLoginClickAndroidBindingAdapterOnClickCommandViewModelLoginClick = viewModel.getLoginClick();
                    // read viewModel.getRegisterClick()
                    viewModelRegisterClickAndroidBindingAdapterOnClickCommandViewModelRegisterClick = viewModel.getRegisterClick();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.username
                    viewModelUsername = viewModel.getUsername();
                }
                // Moves the slot-0 observer to the current field, so later changes reach
                // onChangeViewModelUsername; a null field removes the registration.
                updateRegistration(0, viewModelUsername);


                if (viewModelUsername != null) {
                    // read viewModel.username.get()
                    viewModelUsernameGet = viewModelUsername.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordRepeat
                    viewModelPasswordRepeat = viewModel.getPasswordRepeat();
                }
                // Slot 1 observer, which routes changes to onChangeViewModelPasswordRepeat.
                updateRegistration(1, viewModelPasswordRepeat);


                if (viewModelPasswordRepeat != null) {
                    // read viewModel.passwordRepeat.get()
                    viewModelPasswordRepeatGet = viewModelPasswordRepeat.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                // Slot 3 observer, which routes changes to onChangeViewModelPassword.
                updateRegistration(3, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
        }
        // Uses the same 0x30 mask as the reads above, so these calls always receive values read in
        // this pass.
        if ((dirtyFlags & 0x30L) != 0) {
            this.actionbarBackTop.setToolbarViewModel((com.pelvalix.rese.uibase.toolbar.ToolbarCommonViewModel) viewModelToolbarViewModel);
            ViewBindingAdapters.onClickCommand(this.submitButton, viewModelRegisterClickAndroidBindingAdapterOnClickCommandViewModelRegisterClick, false);
            ViewBindingAdapters.onClickCommand(this.firstImage, viewModelPasswordClickAndroidBindingAdapterOnClickCommandViewModelPasswordClick, false);
            ViewBindingAdapters.onClickCommand(this.secondImage, viewModelPasswordRepeatClickAndroidBindingAdapterOnClickCommandViewModelPasswordRepeatClick, false);
            ViewBindingAdapters.onClickCommand(this.loginView, viewModelLoginClickAndroidBindingAdapterOnClickCommandViewModelLoginClick, false);
        }
        // Worked case: the user types in firstEditText, the listener sets password and raises 0x8,
        // so dirtyFlags is 0x8. Both 0x8 & 0x3b and 0x8 & 0x38 are non-zero, so only the password
        // is reread and written back. The 0x30, 0x20, 0x32 and 0x31 blocks are skipped.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstEditText, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Watchers are attached only on a full rebind. The listeners are fields that read
            // mViewModel when they fire, so replacing the view model needs no reattaching.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordRepeatandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.clearableEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondEditText, viewModelPasswordRepeatGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clearableEditText, viewModelUsernameGet);
        }
        // Runs the included binding's pending updates after this binding's own, so the toolbar
        // view model set above takes effect in the same pass.
        executeBindingsOn(actionbarBackTop);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
