/*
 * Binds the login screen's views to a DLoginViewModel using a four-bit mask: 0x1 and 0x2 for the
 * username and password fields, 0x4 for a new view model and 0x8 for the first bind. Field changes
 * and setViewModel set bits and request a rebind. executeBindings takes and clears the mask under
 * the lock, rereads what the set bits cover, and pushes text and click commands to the views. Two
 * inverse listeners copy text typed into etUsername and etPassword back into the view model, so
 * those two fields flow both ways.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dormelor.sdk.library.BindingCommand;
import com.dormelor.sdk.library.ViewBindingAdapters;
import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.dllogin.viewModel.DLoginViewModel;

public class ActivityDlLoginBindingImpl extends ActivityDlLoginBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // iv_top has an id but no binding expression, so it is mapped to slot 10 and passed to the
    // superclass as ivTop.
    sViewsWithIds.put(R.id.iv_top, 10);
  }

  @NonNull
  public final RelativeLayout mboundView0;

  @NonNull
  public final ImageView mboundView1;

  @NonNull
  public final TextView mboundView6;

  @NonNull
  public final TextView mboundView7;

  public InverseBindingListener passwordTextListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // If the view model or its password field is null, the typed text is dropped.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
      DLoginViewModel viewModel = mViewModel;

      boolean viewModelJavaLangObjectNull = false;
      boolean viewModelPasswordJavaLangObjectNull = false;
      ObservableField<String> viewModelPassword = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelPassword = viewModel.getPassword();
        viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
        if (viewModelPasswordJavaLangObjectNull) {
          // Setting the field marks bit 0x2 and later writes the same text back to etPassword;
          // TextViewBindingAdapter.setText skips unchanged text, so the echo stops there.
          viewModelPassword.set((java.lang.String) (callbackArg_0));
        }
      }
    }
  };

  public InverseBindingListener usernameTextListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etUsername);
      DLoginViewModel viewModel = mViewModel;

      boolean viewModelJavaLangObjectNull = false;
      boolean viewModelUsernameJavaLangObjectNull = false;
      ObservableField<String> viewModelUsername = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelUsername = viewModel.getUsername();
        viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
        if (viewModelUsernameJavaLangObjectNull) {
          // Same path for the username, echoing back through bit 0x1.
          viewModelUsername.set((java.lang.String) (callbackArg_0));
        }
      }
    }
  };

  /**
   * Field initializers run before the constructor body, whose invalidateAll sets this mask to 8.
   */
  public long mDirtyFlags = -1L;

  public ActivityDlLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityDlLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observable slots: 0 for the username, 1 for the password.
    super(bindingComponent, root, 2, (android.widget.Button) bindings[5], (android.widget.EditText) bindings[3], (com.pelvalix.rese.widget.ClearableEditTexUtil) bindings[2], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[10], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9]);
    this.btnLogin.setTag(null);
    this.etPassword.setTag(null);
    this.etUsername.setTag(null);
    this.ivPasswordToggle.setTag(null);
    this.tvUserAgreement.setTag(null);
    this.tvPrivacy.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 8 is in every test mask (0xf, 0xc, 0xd, 0xe, 0x8), so the first pass runs every block.
      mDirtyFlags = 8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 5, the view model, is accepted; any other id returns false.
    if (5 == variableId) {
      setViewModel((com.pelvalix.rese.uibase.dllogin.viewModel.DLoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DLoginViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is in masks 0xc, 0xd and 0xe, so a new model refreshes the click commands and both
      // text fields.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // The slot number is the bit position: slot 0 sets 0x1 and slot 1 sets 0x2.
        return onChangeViewModelUsername((ObservableField<String>) object, fieldId);
      case 1:
        return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelUsername(ObservableField<String> ViewModelUsername,
      int fieldId) {
    // ObservableField.set reports fieldId 0; other ids leave the mask untouched.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and cleared under the lock, so changes arriving mid-pass are kept for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelUsernameGet = null;
    ObservableField<String> viewModelUsername = null;
    ObservableField<String> viewModelPassword = null;
    String viewModelPasswordGet = null;
    DLoginViewModel viewModel = mViewModel;
    BindingCommand viewModelRegisterClick = null;
    BindingCommand viewModelForgetPasswordClick = null;
    BindingCommand viewModelPrivacyClick = null;
    BindingCommand viewModelPasswordClick = null;
    BindingCommand viewModelUserAgreementClick = null;
    BindingCommand viewModelLoginClick = null;
    BindingCommand viewModelBackClick = null;

    if ((dirtyFlags & 0xfL) != 0) {

      // Commands are not observed, so they are reread only on a new model (0x4) or the first bind
      // (0x8).
      if ((dirtyFlags & 0xcL) != 0) {

        if (viewModel != null) {

          viewModelBackClick = viewModel.getBackClick();

          viewModelPrivacyClick = viewModel.getPrivacyClick();

          viewModelPasswordClick = viewModel.getPasswordClick();

          viewModelForgetPasswordClick = viewModel.getForgetPasswordClick();

          viewModelUserAgreementClick = viewModel.getUserAgreementClick();

          viewModelLoginClick = viewModel.getLoginClick();

          viewModelRegisterClick = viewModel.getRegisterClick();
        }
      }
      // Example: typing a username sets only 0x1, which matches 0xd but neither 0xc nor 0xe. Only
      // etUsername is refreshed, and setText ignores the unchanged text.
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          viewModelUsername = viewModel.getUsername();
        }
        // Moves slot 0's listener to the current field, or removes it when the field is null, so a
        // replaced model's field stops marking this binding dirty.
        updateRegistration(0, viewModelUsername);

        if (viewModelUsername != null) {
          viewModelUsernameGet = viewModelUsername.get();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          viewModelPassword = viewModel.getPassword();
        }
        updateRegistration(1, viewModelPassword);

        if (viewModelPassword != null) {
          viewModelPasswordGet = viewModelPassword.get();
        }
      }
    }
    // Click commands can be null when the view model is null, and that null is passed to each
    // view.
    if ((dirtyFlags & 0xcL) != 0) {

      ViewBindingAdapters.onClickCommand(this.btnLogin, viewModelLoginClick, false);

      ViewBindingAdapters.onClickCommand(this.ivPasswordToggle, viewModelPasswordClick, false);

      ViewBindingAdapters.onClickCommand(this.tvUserAgreement, viewModelUserAgreementClick, false);

      ViewBindingAdapters.onClickCommand(this.tvPrivacy, viewModelPrivacyClick, false);

      ViewBindingAdapters.onClickCommand(this.mboundView1, viewModelBackClick, false);

      ViewBindingAdapters.onClickCommand(this.mboundView6, viewModelRegisterClick, false);

      ViewBindingAdapters.onClickCommand(this.mboundView7, viewModelForgetPasswordClick, false);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
    }
    // Watchers are attached once; their listeners read mViewModel each time they fire, so a new
    // model needs no reattaching.
    if ((dirtyFlags & 0x8L) != 0) {

      TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextListener);
      TextViewBindingAdapter.setTextWatcher(this.etUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameTextListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      TextViewBindingAdapter.setText(this.etUsername, viewModelUsernameGet);
    }
  }
}
