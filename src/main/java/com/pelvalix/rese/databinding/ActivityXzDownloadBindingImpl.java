/*
 * Keeps the download screen's views in step with an XZDownloadViewModel. Two right-hand title
 * TextViews get their text, visibility and click commands from the view model, and an included
 * back-arrow action bar gets its toolbar view model. Observable fields of the view model report
 * through onFieldChange, which sets one bit of mDirtyFlags per source, while setViewModel and
 * invalidateAll set wider bits and request a rebind. The later executeBindings pass takes and
 * clears the flags under the object lock, re-reads only the sources whose bits are set,
 * re-registers their observers and pushes the values to the matching views, then runs the included
 * binding.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.dormelor.sdk.library.BindingCommand;
import com.dormelor.sdk.library.ViewBindingAdapters;
import com.google.android.material.tabs.TabLayout;
import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.toolbar.ToolbarCommonViewModel;
import com.pelvalix.rese.uibase.wdmine.xzdownload.XZDownloadViewModel;

public class ActivityXzDownloadBindingImpl extends ActivityXzDownloadBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all; the view in slot 1 contains the actionbar_back_top layout,
        // whose binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"actionbar_back_top"},
            new int[] {4},
            new int[] {R.layout.actionbar_back_top});
        // The tab layout and view pager carry no expressions; they are found by id and put in
        // slots 5 and 6 so the base class can expose them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.vp_content, 6);
    }
    /**
     * Bits: 0x1 isVisibleTwo, 0x2 isVisibleOne, 0x4 action bar, 0x8 rightTitleOne, 0x10
     * rightTitleTwo, 0x20 view model replaced, 0x40 full refresh. It starts as all ones until the
     * constructor's invalidateAll sets it to 0x40.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout mboundView1;

    public ActivityXzDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityXzDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, ids 0 to 4, matching the cases of onFieldChange and the first
        // argument of each updateRegistration call.
        super(bindingComponent, root, 5
            , (ActionbarBackTopBinding) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TabLayout) bindings[5]
            , (ViewPager) bindings[6]
            );
        // Links the included binding to this one, so the two bindings are refreshed together.
        setContainedBinding(this.actionbarBackTop);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvRightTitleOne.setTag(null);
        this.tvRightTitleTwo.setTag(null);
        // Stores this binding on the root view so that a later bind call on that view returns it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every mask tested in executeBindings,
                // so it covers any bits it overwrites.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated as well so its views refresh in the same pass.
        actionbarBackTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs it.
        if (actionbarBackTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 5 is accepted, as the view model; any other id changes nothing and
        // returns false, so the caller can tell it was not applied.
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((XZDownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable XZDownloadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies in every mask, so the next pass re-reads everything from the new view
            // model, including the toolbar view model and click commands, which are not observed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        // The views are not updated here; the update runs in a later executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner.
        actionbarBackTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVisibleTwo((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsVisibleOne((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeActionbar((ActionbarBackTopBinding) object, fieldId);
            case 3 :
                return onChangeViewModelRightTitleOne((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelRightTitleTwo((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVisibleTwo(ObservableField<Boolean> ViewModelIsVisibleTwo, int fieldId) {
        // Only field id 0 marks the view dirty and returns true; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisibleOne(ObservableField<Boolean> ViewModelIsVisibleOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies outside mask 0x7b, so this change alone updates none of this binding's own
     * views; only the final executeBindingsOn call runs.
     */
    private boolean onChangeActionbar(ActionbarBackTopBinding Actionbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightTitleOne(ObservableField<String> ViewModelRightTitleOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightTitleTwo(ObservableField<String> ViewModelRightTitleTwo, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock: a change arriving while views are being updated
            // sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null when their block is skipped, and each apply step below is gated
        // by the same mask, so a skipped null never reaches a view.
        Boolean viewModelIsVisibleTwoGet = null;
        Boolean viewModelIsVisibleOneGet = null;
        ToolbarCommonViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelOnRightClickOne = null;
        ObservableField<Boolean> viewModelIsVisibleTwo = null;
        ObservableField<Boolean> viewModelIsVisibleOne = null;
        BindingCommand viewModelOnRightClickTwo = null;
        String viewModelRightTitleOneGet = null;
        String viewModelRightTitleTwoGet = null;
        ObservableField<String> viewModelRightTitleOne = null;
        ObservableField<String> viewModelRightTitleTwo = null;
        XZDownloadViewModel viewModel = mViewModel;

        // 0x7b is every bit except 0x4. Example: rightTitleOne's field changes, so dirtyFlags is
        // 0x8; only the 0x68 block reads the field, and only the 0x68 apply step sets
        // tvRightTitleOne's text.
        if ((dirtyFlags & 0x7bL) != 0) {
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.isVisibleTwo
                            viewModelIsVisibleTwo = viewModel.isVisibleTwo();
                        }
                        // Moves slot 0's observer to the current field; with no view model a null
                        // is registered and the Boolean passed on stays null.
                        updateRegistration(0, viewModelIsVisibleTwo);

                        if (viewModelIsVisibleTwo != null) {
                            // read ViewModel.isVisibleTwo.get()
                            viewModelIsVisibleTwoGet = viewModelIsVisibleTwo.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.isVisibleOne
                            viewModelIsVisibleOne = viewModel.isVisibleOne();
                        }
                        updateRegistration(1, viewModelIsVisibleOne);

                        if (viewModelIsVisibleOne != null) {
                            // read ViewModel.isVisibleOne.get()
                            viewModelIsVisibleOneGet = viewModelIsVisibleOne.get();
                        }
                }
                // These three are plain reads with no observer, so they refresh only when the view
                // model is set again or everything is invalidated.
                if ((dirtyFlags & 0x60L) != 0) {
                        if (viewModel != null) {
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                            viewModelOnRightClickOne = viewModel.getOnRightClickOne();
                            viewModelOnRightClickTwo = viewModel.getOnRightClickTwo();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.rightTitleOne
                            viewModelRightTitleOne = viewModel.getRightTitleOne();
                        }
                        updateRegistration(3, viewModelRightTitleOne);

                        if (viewModelRightTitleOne != null) {
                            // read ViewModel.rightTitleOne.get()
                            viewModelRightTitleOneGet = viewModelRightTitleOne.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.rightTitleTwo
                            viewModelRightTitleTwo = viewModel.getRightTitleTwo();
                        }
                        updateRegistration(4, viewModelRightTitleTwo);

                        if (viewModelRightTitleTwo != null) {
                            // read ViewModel.rightTitleTwo.get()
                            viewModelRightTitleTwoGet = viewModelRightTitleTwo.get();
                        }
                }
        }
        // Apply steps follow, each under the same mask as the read that filled its values.
        if ((dirtyFlags & 0x60L) != 0) {
            this.actionbarBackTop.setToolbarViewModel(viewModelToolbarViewModel);
            ViewBindingAdapters.onClickCommand(this.tvRightTitleOne, viewModelOnRightClickOne, false);
            ViewBindingAdapters.onClickCommand(this.tvRightTitleTwo, viewModelOnRightClickTwo, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.tvRightTitleOne, viewModelRightTitleOneGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ViewBindingAdapters.isVisible(this.tvRightTitleOne, viewModelIsVisibleOneGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.tvRightTitleTwo, viewModelRightTitleTwoGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindingAdapters.isVisible(this.tvRightTitleTwo, viewModelIsVisibleTwoGet);
        }
        // Runs last, after setToolbarViewModel, so the included bar binds with the toolbar view
        // model set in this pass.
        executeBindingsOn(actionbarBackTop);
    }
}
