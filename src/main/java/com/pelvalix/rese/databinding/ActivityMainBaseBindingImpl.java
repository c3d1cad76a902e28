/*
 * Concrete binding for activity_main_base that keeps the views in step with a view model. It
 * tracks pending work in mDirtyFlags: setViewModel, invalidateAll and the per-observable change
 * callbacks set bits, and executeBindings takes a snapshot of the bits and clears them. It then
 * re-reads only the view-model values whose bits are set and pushes them into the views. Five
 * ObservableFields are registered in slots 0 to 4 through updateRegistration, and onFieldChange
 * maps a change in each slot back to its own dirty bit. All reads and writes of the flags happen
 * while holding the lock on this.
 */
package com.pelvalix.rese.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.haigoumall.app.R;

public class ActivityMainBaseBindingImpl extends ActivityMainBaseBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.mFragmentContainerLayout, 10);
    sViewsWithIds.put(R.id.bottomLine, 11);
    sViewsWithIds.put(R.id.mTabLayout, 12);
    sViewsWithIds.put(R.id.rl_content, 13);
    sViewsWithIds.put(R.id.iv_top, 14);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final android.widget.RelativeLayout lookPositionLayout;
  @NonNull
  public final android.widget.TextView lookButton;
  @NonNull
  public final android.widget.TextView lookPositionText;
  @NonNull
  public final android.view.View feedbackMessageView;
  @NonNull
  public final android.widget.RelativeLayout netNoticeLayout;

  public ActivityMainBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view and returns an array of 15 views indexed by the slots
    // described above, and the private constructor then unpacks it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityMainBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the number of observable slots, which matches cases 0 to 4 in onFieldChange. The casts
    // follow the base constructor's parameter order: slot 2 is dismissIcon, slot 9 is
    // netNoticeDismissIcon and slot 14 is ivTop.
    super(bindingComponent, root, 5
        , (android.view.View) bindings[11]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.FrameLayout) bindings[10]
        , (com.pelvalix.rese.widget.tab.TabLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    // Clears the tag that identified each bound view during mapping, so the tag no longer sits on
    // the view once the binding owns it.
    this.dismissIcon.setTag(null);
    this.netNoticeDismissIcon.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.lookPositionLayout = (android.widget.RelativeLayout) bindings[1];
    this.lookPositionLayout.setTag(null);
    this.lookButton = (android.widget.TextView) bindings[3];
    this.lookButton.setTag(null);
    this.lookPositionText = (android.widget.TextView) bindings[4];
    this.lookPositionText.setTag(null);
    this.feedbackMessageView = (android.view.View) bindings[5];
    this.feedbackMessageView.setTag(null);
    this.netNoticeLayout = (android.widget.RelativeLayout) bindings[6];
    this.netNoticeLayout.setTag(null);
    this.netNoticeContent.setTag(null);
    this.netNoticeLookButton.setTag(null);
    // Links this binding to its root view so that a later bind on the same root can find it.
    setRootTag(root);
    // The initial full invalidation makes the first executeBindings fill every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough because every mask tested in executeBindings includes bit
        // 0x40, so this single bit forces all blocks to run.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true until executeBindings swaps the flags to zero, because no other method clears
      // them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 5 is the one setViewModel also reports through notifyPropertyChanged. Any other
    // id is ignored and reported as not set.
    if (5 == variableId) {
      setViewModel((com.pelvalix.rese.uibase.main.viewmodel.SYBaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.pelvalix.rese.uibase.main.viewmodel.SYBaseViewModel ViewModel) {
    // The field is stored before the flag is set, so a rebind triggered by the flag reads the new
    // model. Bit 0x20 appears in every executeBindings mask, so a new model re-reads all six
    // groups of values.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings. A return of true
    // asks the base class to schedule a rebind, and unknown slots return false.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelNetNoticeAll((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelNetNoticeContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewModelLookPosition((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeViewModelShowLookPosition((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 4 :
            return onChangeViewModelShowFeedbackMessage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelNetNoticeAll(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNetNoticeAll, int fieldId) {
    // An ObservableField announces a value change with field id 0. Any other id leaves the flags
    // untouched and returns false. The four handlers below follow the same rule, each with its own
    // bit.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNetNoticeContent(androidx.databinding.ObservableField<java.lang.String> ViewModelNetNoticeContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLookPosition(androidx.databinding.ObservableField<java.lang.String> ViewModelLookPosition, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowLookPosition(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowLookPosition, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowFeedbackMessage(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowFeedbackMessage, int fieldId) {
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
    // Snapshots and clears the flags under the lock, so a change that arrives during this pass
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelNetNoticeAllGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelNetNoticeAll = null;
    java.lang.String viewModelNetNoticeContentGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelNetNoticeContent = null;
    com.pelvalix.rese.uibase.main.viewmodel.SYBaseViewModel viewModel = mViewModel;
    com.dormelor.sdk.library.BindingCommand viewModelDismissClick = null;
    com.dormelor.sdk.library.BindingCommand viewModelNetNoticeClick = null;
    com.dormelor.sdk.library.BindingCommand viewModelNetNoticeDismissClick = null;
    java.lang.Boolean viewModelShowFeedbackMessageGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowFeedbackMessage = null;
    java.lang.String viewModelLookPositionGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelLookPosition = null;
    com.dormelor.sdk.library.BindingCommand viewModelLookClick = null;
    java.lang.Boolean viewModelShowLookPositionGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowLookPosition = null;

    if ((dirtyFlags & 0x7fL) != 0) {


        // Example: if only netNoticeContent changed, dirtyFlags is 0x2. Then 0x2 & 0x62 is
        // nonzero, so the text is re-read, while 0x2 & 0x61 is 0, so netNoticeAll and the layout's
        // visibility are left alone.
        if ((dirtyFlags & 0x61L) != 0) {
            // read viewModel != null ? viewModel.netNoticeAll : null
            viewModelNetNoticeAll = (viewModel != null) ? viewModel.getNetNoticeAll() : null;

            // Moves slot 0's listener to the current observable. This matters when the view model
            // has been replaced, because the old field must stop triggering rebinds; passing null
            // leaves the slot without a source.
            updateRegistration(0, viewModelNetNoticeAll);


            // With a null view model or a null field, the value stays null and null is what
            // reaches the view adapters below.
            if (viewModelNetNoticeAll != null) {
                // read viewModel.netNoticeAll.get()
                viewModelNetNoticeAllGet = viewModelNetNoticeAll.get();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // read viewModel != null ? viewModel.netNoticeContent : null
            viewModelNetNoticeContent = (viewModel != null) ? viewModel.getNetNoticeContent() : null;

            updateRegistration(1, viewModelNetNoticeContent);


            if (viewModelNetNoticeContent != null) {
                // read viewModel.netNoticeContent.get()
                viewModelNetNoticeContentGet = viewModelNetNoticeContent.get();
            }
        }
        // The click commands are not observables, so they are re-read only when the view model
        // itself changes or on a full invalidation (masks 0x20 and 0x40).
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dismissClick
                    viewModelDismissClick = viewModel.getDismissClick();
                    // read viewModel.netNoticeClick
                    viewModelNetNoticeClick = viewModel.getNetNoticeClick();
                    // read viewModel.netNoticeDismissClick
                    viewModelNetNoticeDismissClick = viewModel.getNetNoticeDismissClick();
                    // read viewModel.lookClick
                    viewModelLookClick = viewModel.getLookClick();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // read viewModel != null ? viewModel.lookPosition : null
            viewModelLookPosition = (viewModel != null) ? viewModel.getLookPosition() : null;

            updateRegistration(2, viewModelLookPosition);


            if (viewModelLookPosition != null) {
                // read viewModel.lookPosition.get()
                viewModelLookPositionGet = viewModelLookPosition.get();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // read viewModel != null ? viewModel.showLookPosition : null
            viewModelShowLookPosition = (viewModel != null) ? viewModel.getShowLookPosition() : null;

            updateRegistration(3, viewModelShowLookPosition);


            if (viewModelShowLookPosition != null) {
                // read viewModel.showLookPosition.get()
                viewModelShowLookPositionGet = viewModelShowLookPosition.get();
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // read viewModel != null ? viewModel.showFeedbackMessage : null
            viewModelShowFeedbackMessage = (viewModel != null) ? viewModel.getShowFeedbackMessage() : null;

            updateRegistration(4, viewModelShowFeedbackMessage);


            if (viewModelShowFeedbackMessage != null) {
                // read viewModel.showFeedbackMessage.get()
                viewModelShowFeedbackMessageGet = viewModelShowFeedbackMessage.get();
            }
        }
    }
    // The click-command adapters are reapplied under the same 0x60 mask used to read the commands,
    // so a view never receives a command that was not freshly read in this pass.
    if ((dirtyFlags & 0x60L) != 0) {

        com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.dismissIcon, viewModelDismissClick, false);
        com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.netNoticeDismissIcon, viewModelNetNoticeDismissClick, false);
        com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.netNoticeLookButton, viewModelNetNoticeClick, false);
        com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.lookButton, viewModelLookClick, false);
    }
    // Each view update below is guarded by the same mask as the read that produced its value, so
    // its local variable is always current whenever it is used.
    if ((dirtyFlags & 0x68L) != 0) {

        com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.lookPositionLayout, viewModelShowLookPositionGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lookPositionText, viewModelLookPositionGet);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.feedbackMessageView, viewModelShowFeedbackMessageGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.netNoticeLayout, viewModelNetNoticeAllGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.netNoticeContent, viewModelNetNoticeContentGet);
    }
}
/**
 * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x40 before
 * any bindings run. Access it only while holding the lock on this.
 */
public  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
    flag 0 (0x1L): viewModel.netNoticeAll
    flag 1 (0x2L): viewModel.netNoticeContent
    flag 2 (0x4L): viewModel.lookPosition
    flag 3 (0x8L): viewModel.showLookPosition
    flag 4 (0x10L): viewModel.showFeedbackMessage
    flag 5 (0x20L): viewModel
    flag 6 (0x40L): null
  flag mapping end*/
}
