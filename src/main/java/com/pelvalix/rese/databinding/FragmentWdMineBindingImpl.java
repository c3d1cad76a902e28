/*
 * Connects a layout's views to a WDMineViewModel through Android data binding, using a bit set of
 * dirty flags in mDirtyFlags. setViewModel, setVariable with id 5, and the per-field callbacks
 * routed through onFieldChange only set bits and request a rebind. executeBindings later takes a
 * snapshot of the bits, reads the matching view-model values, re-registers listeners on the eight
 * observable fields (slots 0–7), and then pushes text, visibility and click commands to the views.
 * Each view is touched only when a bit in its mask is set, so a single field change updates a
 * single view.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dormelor.sdk.library.BindingCommand;
import com.dormelor.sdk.library.ViewBindingAdapters;
import com.dormelor.sdk.library.ImageBindingAdapters;
import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.wdmine.viewmodel.WDMineViewModel;

/**
 * Concrete binding class: coverImage, contentLayout and mViewModel are used here without being
 * declared, so they are inherited from FragmentWdMineBinding.
 */
public class FragmentWdMineBindingImpl extends FragmentWdMineBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots in the bindings array, so
     * mapBindings can find them by id instead of by tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0, the root of the layout; it is only cast and untagged here.
     */
    @NonNull
    public final android.widget.ScrollView mboundView0;
    /**
     * Shown while not logged in (loginStatus false or null) and wired to the login click command.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    /**
     * Shows viewModel.invitedReward; it is updated when bit 0x2, 0x100 or 0x200 is set.
     */
    @NonNull
    public final android.widget.TextView mboundView10;
    /**
     * Slots 11 to 15 and 17 each receive one click command and nothing else, so they change only
     * on a view-model or full rebind.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView11;
    @NonNull
    public final android.widget.RelativeLayout mboundView12;
    @NonNull
    public final android.widget.RelativeLayout mboundView13;
    @NonNull
    public final android.widget.RelativeLayout mboundView14;
    @NonNull
    public final android.widget.RelativeLayout mboundView15;
    /**
     * A plain View whose visibility comes from showFeedbackMessage through
     * ViewBindingAdapters.isVisible.
     */
    @NonNull
    public final View mboundView16;
    @NonNull
    public final android.widget.RelativeLayout mboundView17;
    /**
     * Shown only while loginStatus is true, which is the opposite of mboundView1.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView2;
    /**
     * Text from viewModel.userName (bit 0x1).
     */
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * Text from viewModel.userId (bit 0x8).
     */
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Receives the clip click command.
     */
    @NonNull
    public final android.widget.ImageView mboundView6;
    /**
     * Text from viewModel.invitedTime (bit 0x20).
     */
    @NonNull
    public final android.widget.TextView mboundView7;
    /**
     * Receives the extension share click command.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView8;
    /**
     * Text from viewModel.invitedCount (bit 0x4).
     */
    @NonNull
    public final android.widget.TextView mboundView9;

    static {
        sIncludes = null;
        // Slots 19 and 20 lie past the tagged views 0–18; they are handed to the superclass as its
        // first and fourth views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 19);
        sViewsWithIds.put(R.id.tv1, 20);
    }

    /**
     * Public entry point: mapBindings walks the root and fills a 21-slot array (indices 0–20),
     * placing tagged views by their index and id-only views through sViewsWithIds.
     */
    public FragmentWdMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentWdMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the local field count; it must match the eight registration slots 0–7 used by
        // updateRegistration in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 8
                , (com.pelvalix.rese.widget.image.CircularImageView) bindings[19]
                , (com.pelvalix.rese.widget.image.CircularImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.TextView) bindings[20]
        );
        // Clearing each tag after mapping removes the marker that mapBindings used to locate the
        // view, so the view's tag is free again.
        this.coverImage.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so a later lookup from the root returns this
        // instance.
        setRootTag(root);
        // Schedules the first pass; nothing is written to the views until executeBindings runs.
        invalidateAll();
    }

    /**
     * Assigns 0x200 outright rather than OR-ing it in; every mask tested in executeBindings
     * contains 0x200, so the next pass re-reads and re-applies everything.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is written from listener callbacks and setters and read in executeBindings,
        // so each access locks on this.
        synchronized (this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is still waiting for executeBindings; this binding has no child
     * bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 5 is the viewModel variable, the same id passed to notifyPropertyChanged below.
     * Any other id is rejected with false so the caller knows nothing was set. A
     * non-WDMineViewModel object with id 5 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.pelvalix.rese.uibase.wdmine.viewmodel.WDMineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x100, which every view-model mask (0x3xx) contains, so the next pass reads all
     * click commands and all eight fields of the new model and moves the listeners onto its
     * observables. The pass does not redraw the cover image, which needs 0x200.
     */
    @Override
    public void setViewModel(@Nullable com.pelvalix.rese.uibase.wdmine.viewmodel.WDMineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that property 5 (viewModel) changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration. Each case casts the observable
     * to its field type and marks one bit. The return value tells the caller whether a rebind is
     * needed; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInvitedReward((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInvitedCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLoginStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelInvitedTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAdShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShowFeedbackMessage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. For example, userName.set(...) sets 0x1, and the next
     * pass then updates only mboundView4, because 0x301 is the only view mask containing 0x1. The
     * value itself is read later in executeBindings, not here.
     */
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads to a refresh of mboundView10 only.
     */
    private boolean onChangeViewModelInvitedReward(androidx.databinding.ObservableField<java.lang.String> ViewModelInvitedReward, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads to a refresh of mboundView9 only.
     */
    private boolean onChangeViewModelInvitedCount(androidx.databinding.ObservableField<java.lang.String> ViewModelInvitedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads to a refresh of mboundView5 only.
     */
    private boolean onChangeViewModelUserId(androidx.databinding.ObservableField<java.lang.String> ViewModelUserId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 recomputes the paired visibilities of mboundView1 and mboundView2.
     */
    private boolean onChangeViewModelLoginStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoginStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 leads to a refresh of mboundView7 only.
     */
    private boolean onChangeViewModelInvitedTime(androidx.databinding.ObservableField<java.lang.String> ViewModelInvitedTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 recomputes contentLayout's visibility.
     */
    private boolean onChangeViewModelAdShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAdShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 recomputes mboundView16's visibility.
     */
    private boolean onChangeViewModelShowFeedbackMessage(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowFeedbackMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Must run on the thread that owns the views, because it writes to them directly.
     */
    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local keeps its default when viewModel is null: texts become null, commands become
        // null, and both visibility ints are overwritten below.
        int viewModelLoginStatusViewVISIBLEViewGONE = 0;
        boolean viewModelAdShowGet = false;
        boolean viewModelLoginStatusGet = false;
        int viewModelLoginStatusViewGONEViewVISIBLE = 0;
        java.lang.String viewModelInvitedTimeGet = null;
        BindingCommand viewModelUploadClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserId = null;
        BindingCommand viewModelLoginClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInvitedReward = null;
        BindingCommand viewModelExtensionShareClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowFeedbackMessage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInvitedTime = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAdShow = null;
        BindingCommand viewModelCollectionClick = null;
        java.lang.String viewModelInvitedRewardGet = null;
        BindingCommand viewModelSettingClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoginStatus = null;
        java.lang.String viewModelInvitedCountGet = null;
        BindingCommand viewModelFeedbackClick = null;
        BindingCommand viewModelClipClick = null;
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInvitedCount = null;
        java.lang.String viewModelUserIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        BindingCommand viewModelDownloadClick = null;
        java.lang.Boolean viewModelShowFeedbackMessageGet = null;
        BindingCommand viewModelHistoryClick = null;
        int viewModelAdShowViewVISIBLEViewGONE = 0;
        // The model is read once into a local so the whole pass works against one instance even if
        // setViewModel runs meanwhile.
        WDMineViewModel viewModel = mViewModel;

        // 0x3ff covers bits 0–9, so no read happens when no known bit is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // The click commands are not observables, so they are only re-read on a view-model
            // change (0x100) or a full rebind (0x200).
            if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    // read the click commands of viewModel
                    viewModelUploadClick = viewModel.getUploadClick();
                    viewModelLoginClick = viewModel.getLoginClick();
                    viewModelExtensionShareClick = viewModel.getExtensionShareClick();
                    viewModelHistoryClick = viewModel.getHistoryClick();
                    viewModelSettingClick = viewModel.getSettingClick();
                    viewModelClipClick = viewModel.getClipClick();
                    viewModelDownloadClick = viewModel.getDownloadClick();
                    viewModelFeedbackClick = viewModel.getFeedbackClick();
                    viewModelCollectionClick = viewModel.getCollectionClick();
                }
            }
            // The field's observable is looked up again here so that a new view model's observable
            // replaces the old one in registration slot 0.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    // Moves the slot-0 listener onto the current observable; passing null drops
                    // the listener, for example when viewModel is null.
                    updateRegistration(0, viewModelUserName);


                // A null observable leaves the text null, which clears mboundView4.
                if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.invitedReward
                        viewModelInvitedReward = viewModel.getInvitedReward();
                    }
                    updateRegistration(1, viewModelInvitedReward);


                if (viewModelInvitedReward != null) {
                        // read viewModel.invitedReward.get()
                        viewModelInvitedRewardGet = viewModelInvitedReward.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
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
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userId
                        viewModelUserId = viewModel.getUserId();
                    }
                    updateRegistration(3, viewModelUserId);


                if (viewModelUserId != null) {
                        // read viewModel.userId.get()
                        viewModelUserIdGet = viewModelUserId.get();
                }
            }
            // safeUnbox turns a null observable or null value into false. In that case mboundView1
            // becomes VISIBLE and mboundView2 becomes GONE, the same as logged out.
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loginStatus
                        viewModelLoginStatus = viewModel.getLoginStatus();
                    }
                    updateRegistration(4, viewModelLoginStatus);


                    // read viewModel.loginStatus.get()
                    viewModelLoginStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginStatus != null ? viewModelLoginStatus.get() : null);
                if ((dirtyFlags & 0x310L) != 0) {
                    if(viewModelLoginStatusGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.loginStatus.get() ? View.VISIBLE : View.GONE
                    viewModelLoginStatusViewVISIBLEViewGONE = viewModelLoginStatusGet
                        ? android.view.View.VISIBLE
                        : android.view.View.GONE;
                    // read viewModel.loginStatus.get() ? View.GONE : View.VISIBLE
                    viewModelLoginStatusViewGONEViewVISIBLE = viewModelLoginStatusGet
                        ? android.view.View.GONE
                        : android.view.View.VISIBLE;
            }
            // Same pattern as userName, using slot 5 and bit 0x20.
            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.invitedTime
                        viewModelInvitedTime = viewModel.getInvitedTime();
                    }
                    updateRegistration(5, viewModelInvitedTime);


                if (viewModelInvitedTime != null) {
                        // read viewModel.invitedTime.get()
                        viewModelInvitedTimeGet = viewModelInvitedTime.get();
                }
            }
            // adShow true makes contentLayout VISIBLE; false, a null value or a null observable
            // make it GONE.
            if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.adShow
                        viewModelAdShow = viewModel.getAdShow();
                    }
                    updateRegistration(6, viewModelAdShow);


                    // read viewModel.adShow.get()
                    viewModelAdShowGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAdShow != null ? viewModelAdShow.get() : null);
                if ((dirtyFlags & 0x340L) != 0) {
                    if(viewModelAdShowGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.adShow.get() ? View.VISIBLE : View.GONE
                    viewModelAdShowViewVISIBLEViewGONE = ((viewModelAdShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The value is kept boxed and may be null when passed to isVisible.
            if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showFeedbackMessage
                        viewModelShowFeedbackMessage = viewModel.getShowFeedbackMessage();
                    }
                    updateRegistration(7, viewModelShowFeedbackMessage);


                if (viewModelShowFeedbackMessage != null) {
                        // read viewModel.showFeedbackMessage.get()
                        viewModelShowFeedbackMessageGet = viewModelShowFeedbackMessage.get();
                }
            }
        }
        // Only a full rebind (0x200) sets the cover image, passing a null uri and the
        // ic_wd_head_default drawable. A setViewModel call alone does not reach this line.
        if ((dirtyFlags & 0x200L) != 0) {
            ImageBindingAdapters.setImageUri(this.coverImage, null, R.drawable.ic_wd_head_default);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.contentLayout.setVisibility(viewModelAdShowViewVISIBLEViewGONE);
        }
        // The two views always get opposite visibilities from the same loginStatus value, so
        // exactly one of them shows.
        if ((dirtyFlags & 0x310L) != 0) {
            this.mboundView1.setVisibility(viewModelLoginStatusViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelLoginStatusViewVISIBLEViewGONE);
        }
        // Commands are re-applied only when viewModel or a full rebind is dirty. With a null
        // viewModel, every command passed is null.
        if ((dirtyFlags & 0x300L) != 0) {
            ViewBindingAdapters.onClickCommand(this.mboundView1, viewModelLoginClick, false);
            ViewBindingAdapters.onClickCommand(this.mboundView11, viewModelHistoryClick, false);
            ViewBindingAdapters.onClickCommand(this.mboundView12, viewModelCollectionClick, false);
            ViewBindingAdapters.onClickCommand(this.mboundView13, viewModelDownloadClick, false);
            ViewBindingAdapters.onClickCommand(this.mboundView14, viewModelUploadClick, false);
            ViewBindingAdapters.onClickCommand(this.mboundView15, viewModelFeedbackClick, false);
            ViewBindingAdapters.onClickCommand(this.mboundView17, viewModelSettingClick, false);
            ViewBindingAdapters.onClickCommand(this.mboundView6, viewModelClipClick, false);
            ViewBindingAdapters.onClickCommand(this.mboundView8, viewModelExtensionShareClick, false);
        }
        // Each setter below runs only when its own field bit, 0x100 or 0x200 is set.
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelInvitedRewardGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            ViewBindingAdapters.isVisible(this.mboundView16, viewModelShowFeedbackMessageGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelUserIdGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelInvitedTimeGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelInvitedCountGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.invitedReward
        flag 2 (0x4L): viewModel.invitedCount
        flag 3 (0x8L): viewModel.userId
        flag 4 (0x10L): viewModel.loginStatus
        flag 5 (0x20L): viewModel.invitedTime
        flag 6 (0x40L): viewModel.adShow
        flag 7 (0x80L): viewModel.showFeedbackMessage
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): full rebind
    flag mapping end*/
}
