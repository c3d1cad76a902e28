/*
 * Binds an SCCollectionViewModel to a layout that holds an included action bar, five text views, a
 * tab layout and a view pager. Changes are tracked in the 64-bit mask mDirtyFlags. The onChange
 * handlers, setViewModel and invalidateAll set bits in it, and executeBindings copies the mask,
 * clears it, and re-reads and pushes only the values whose bits are set. Each ObservableField is
 * watched through updateRegistration under a local id from 0 to 10, and onFieldChange maps that id
 * back to its bit. The included action bar binding is invalidated, checked for pending work, given
 * the lifecycle owner and executed together with this binding.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dormelor.sdk.library.BindingCommand;
import com.dormelor.sdk.library.ViewBindingAdapters;
import com.haigoumall.app.R;

public class ActivityScCollectionBindingImpl extends ActivityScCollectionBinding  {

    /**
     * Index 1 (the RelativeLayout) includes layout actionbar_back_top, whose binding is placed in
     * slot 7 of the 10-slot array that mapBindings fills.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"actionbar_back_top"},
            new int[] {7},
            new int[] {R.layout.actionbar_back_top});
        // The tab layout and view pager have ids but no bound expressions, so they are found by id
        // and put in slots 8 and 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.vp_content, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks the inflated tree and returns a 10-element array indexed by the slot
     * numbers used in the private constructor.
     */
    public ActivityScCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityScCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 11 covers ids 0 to 10, the ids passed to updateRegistration and
        // switched on in onFieldChange.
        super(bindingComponent, root, 11
            , (com.pelvalix.rese.databinding.ActionbarBackTopBinding) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // Registers the included action bar binding as a child of this binding, so that its rebind
        // requests are handled through this one.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate each bound view, leaving the views' tags
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.titleTxt.setTag(null);
        this.transferRecordRight.setTag(null);
        this.walletRight.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // This replaces the all-ones initial mask with 0x1000, so the first executeBindings pushes
        // every value.
        invalidateAll();
    }

    /**
     * Sets the mask to bit 12 alone rather than ORing it in. This is enough because every read and
     * write test in executeBindings includes 0x1000. The child binding is invalidated as well, so
     * both refresh on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this mask is non-zero or if the included binding reports pending
     * work. The lock covers only this binding's own mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 5 is accepted, the same id setViewModel passes to notifyPropertyChanged.
     * Any other id returns false and leaves the state unchanged. A value of the wrong type fails
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.pelvalix.rese.uibase.wdmine.sc.SCCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 11 (0x800) is part of every read test. A new or null view model therefore makes the next
     * pass re-fetch every field and move each listener to the new fields. The views update on the
     * scheduled rebind, not during this call.
     */
    @Override
    public void setViewModel(@Nullable com.pelvalix.rese.uibase.wdmine.sc.SCCollectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so that both bindings observe with the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id that was given to updateRegistration when the field was registered.
     * Each handler returns true only when it marked a bit, which lets the caller schedule a
     * rebind. Ids outside 0 to 10 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVisibleOne((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsVisibleThree((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRightTitleFive((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsVisibleTwo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsVisibleFour((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeActionbar((com.pelvalix.rese.databinding.ActionbarBackTopBinding) object, fieldId);
            case 6 :
                return onChangeViewModelRightTitleFour((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelRightTitleOne((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelRightTitleTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsVisibleFive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelRightTitleThree((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole ObservableField changed, as happens when its value is set. Any
     * other property id is ignored, and the method returns false.
     */
    private boolean onChangeViewModelIsVisibleOne(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVisibleOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisibleThree(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVisibleThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightTitleFive(androidx.databinding.ObservableField<java.lang.String> ViewModelRightTitleFive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisibleTwo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVisibleTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisibleFour(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVisibleFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 5 (0x20) when the included action bar binding reports a whole-object change with
     * fieldId 0.
     */
    private boolean onChangeActionbar(com.pelvalix.rese.databinding.ActionbarBackTopBinding Actionbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightTitleFour(androidx.databinding.ObservableField<java.lang.String> ViewModelRightTitleFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightTitleOne(androidx.databinding.ObservableField<java.lang.String> ViewModelRightTitleOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightTitleTwo(androidx.databinding.ObservableField<java.lang.String> ViewModelRightTitleTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisibleFive(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVisibleFive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightTitleThree(androidx.databinding.ObservableField<java.lang.String> ViewModelRightTitleThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed under the lock. A change that arrives during this pass sets
     * fresh bits and triggers another pass, so it is not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null. With no view model, the field registrations are set to null
        // and null values and commands are pushed to the views.
        java.lang.Boolean viewModelIsVisibleOneGet = null;
        BindingCommand viewModelOnRightClickFiveGet = null;
        BindingCommand viewModelOnRightClickOneGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisibleOne = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisibleThree = null;
        java.lang.String viewModelRightTitleFiveGet = null;
        BindingCommand viewModelOnRightClickTwoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightTitleFive = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightTitleFour = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisibleFive = null;
        java.lang.Boolean viewModelIsVisibleTwoGet = null;
        java.lang.String viewModelRightTitleFourGet = null;
        java.lang.Boolean viewModelIsVisibleThreeGet = null;
        java.lang.String viewModelRightTitleOneGet = null;
        com.pelvalix.rese.uibase.wdmine.sc.SCCollectionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisibleTwo = null;
        java.lang.String viewModelRightTitleTwoGet = null;
        java.lang.Boolean viewModelIsVisibleFiveGet = null;
        BindingCommand viewModelOnRightClickFourGet = null;
        java.lang.Boolean viewModelIsVisibleFourGet = null;
        java.lang.String viewModelRightTitleThreeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisibleFour = null;
        BindingCommand viewModelOnRightClickThreeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightTitleTwo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightTitleOne = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightTitleThree = null;
        com.pelvalix.rese.uibase.toolbar.ToolbarCommonViewModel viewModelToolbarViewModel = null;

        // 0x1fdf covers bits 0 to 12 except bit 5, the action bar bit. A mask holding only 0x20
        // therefore reads nothing from the view model.
        if ((dirtyFlags & 0x1fdfL) != 0) {


            // 0x1801 is bit 0 (isVisibleOne changed), bit 11 (new view model) or bit 12
            // (invalidateAll). For example, a mask of 0x80 from a rightTitleOne change skips this
            // block.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isVisibleOne
                        viewModelIsVisibleOne = viewModel.isVisibleOne();
                    }
                    // This call runs even when the field is null. It moves the listener for local
                    // id 0 to the current field, or drops it, so later sets on the old field no
                    // longer mark bit 0.
                    updateRegistration(0, viewModelIsVisibleOne);


                    if (viewModelIsVisibleOne != null) {
                        // read viewModel.isVisibleOne.get()
                        viewModelIsVisibleOneGet = viewModelIsVisibleOne.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isVisibleThree
                        viewModelIsVisibleThree = viewModel.isVisibleThree();
                    }
                    updateRegistration(1, viewModelIsVisibleThree);


                    if (viewModelIsVisibleThree != null) {
                        // read viewModel.isVisibleThree.get()
                        viewModelIsVisibleThreeGet = viewModelIsVisibleThree.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rightTitleFive
                        viewModelRightTitleFive = viewModel.getRightTitleFive();
                    }
                    updateRegistration(2, viewModelRightTitleFive);


                    if (viewModelRightTitleFive != null) {
                        // read viewModel.rightTitleFive.get()
                        viewModelRightTitleFiveGet = viewModelRightTitleFive.get();
                    }
            }
            // The click commands and the toolbar view model are plain reads without a listener.
            // They refresh only on a new view model or on invalidateAll, never on a field change.
            if ((dirtyFlags & 0x1800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onRightClickFive
                        viewModelOnRightClickFiveGet = viewModel.getOnRightClickFive();
                        // read viewModel.onRightClickOne
                        viewModelOnRightClickOneGet = viewModel.getOnRightClickOne();
                        // read viewModel.onRightClickTwo
                        viewModelOnRightClickTwoGet = viewModel.getOnRightClickTwo();
                        // read viewModel.onRightClickFour
                        viewModelOnRightClickFourGet = viewModel.getOnRightClickFour();
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.onRightClickThree
                        viewModelOnRightClickThreeGet = viewModel.getOnRightClickThree();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isVisibleTwo
                        viewModelIsVisibleTwo = viewModel.isVisibleTwo();
                    }
                    updateRegistration(3, viewModelIsVisibleTwo);


                    if (viewModelIsVisibleTwo != null) {
                        // read viewModel.isVisibleTwo.get()
                        viewModelIsVisibleTwoGet = viewModelIsVisibleTwo.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isVisibleFour
                        viewModelIsVisibleFour = viewModel.isVisibleFour();
                    }
                    updateRegistration(4, viewModelIsVisibleFour);


                    if (viewModelIsVisibleFour != null) {
                        // read viewModel.isVisibleFour.get()
                        viewModelIsVisibleFourGet = viewModelIsVisibleFour.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rightTitleFour
                        viewModelRightTitleFour = viewModel.getRightTitleFour();
                    }
                    updateRegistration(6, viewModelRightTitleFour);


                    if (viewModelRightTitleFour != null) {
                        // read viewModel.rightTitleFour.get()
                        viewModelRightTitleFourGet = viewModelRightTitleFour.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rightTitleOne
                        viewModelRightTitleOne = viewModel.getRightTitleOne();
                    }
                    updateRegistration(7, viewModelRightTitleOne);


                    if (viewModelRightTitleOne != null) {
                        // read viewModel.rightTitleOne.get()
                        viewModelRightTitleOneGet = viewModelRightTitleOne.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rightTitleTwo
                        viewModelRightTitleTwo = viewModel.getRightTitleTwo();
                    }
                    updateRegistration(8, viewModelRightTitleTwo);


                    if (viewModelRightTitleTwo != null) {
                        // read viewModel.rightTitleTwo.get()
                        viewModelRightTitleTwoGet = viewModelRightTitleTwo.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isVisibleFive
                        viewModelIsVisibleFive = viewModel.isVisibleFive();
                    }
                    updateRegistration(9, viewModelIsVisibleFive);


                    if (viewModelIsVisibleFive != null) {
                        // read viewModel.isVisibleFive.get()
                        viewModelIsVisibleFiveGet = viewModelIsVisibleFive.get();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rightTitleThree
                        viewModelRightTitleThree = viewModel.getRightTitleThree();
                    }
                    updateRegistration(10, viewModelRightTitleThree);


                    if (viewModelRightTitleThree != null) {
                        // read viewModel.rightTitleThree.get()
                        viewModelRightTitleThreeGet = viewModelRightTitleThree.get();
                    }
            }
        }
        // This block uses the same 0x1800 test as its read block, so views receive commands only
        // in passes that actually fetched them.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.actionBar.setToolbarViewModel(viewModelToolbarViewModel);
            ViewBindingAdapters.onClickCommand(this.secondText, viewModelOnRightClickFiveGet, false);
            ViewBindingAdapters.onClickCommand(this.thirdText, viewModelOnRightClickFourGet, false);
            ViewBindingAdapters.onClickCommand(this.titleTxt, viewModelOnRightClickOneGet, false);
            ViewBindingAdapters.onClickCommand(this.transferRecordRight, viewModelOnRightClickThreeGet, false);
            ViewBindingAdapters.onClickCommand(this.walletRight, viewModelOnRightClickTwoGet, false);
        }
        // Each write uses the same mask as the read that produced its value. For example, setting
        // rightTitleFive sets 0x4, and only the text of secondText is rewritten.
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, viewModelRightTitleFiveGet);
        }
        // The Boolean passed here is null whenever the view model or its isVisibleFive field is
        // null.
        if ((dirtyFlags & 0x1a00L) != 0) {

            ViewBindingAdapters.isVisible(this.secondText, viewModelIsVisibleFiveGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, viewModelRightTitleFourGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            ViewBindingAdapters.isVisible(this.thirdText, viewModelIsVisibleFourGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTxt, viewModelRightTitleOneGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            ViewBindingAdapters.isVisible(this.titleTxt, viewModelIsVisibleOneGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transferRecordRight, viewModelRightTitleThreeGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            ViewBindingAdapters.isVisible(this.transferRecordRight, viewModelIsVisibleThreeGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletRight, viewModelRightTitleTwoGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            ViewBindingAdapters.isVisible(this.walletRight, viewModelIsVisibleTwoGet);
        }
        // The included binding runs after this binding's writes, so a toolbar view model set above
        // is applied in the same pass.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isVisibleOne
        flag 1 (0x2L): viewModel.isVisibleThree
        flag 2 (0x4L): viewModel.rightTitleFive
        flag 3 (0x8L): viewModel.isVisibleTwo
        flag 4 (0x10L): viewModel.isVisibleFour
        flag 5 (0x20L): actionBar
        flag 6 (0x40L): viewModel.rightTitleFour
        flag 7 (0x80L): viewModel.rightTitleOne
        flag 8 (0x100L): viewModel.rightTitleTwo
        flag 9 (0x200L): viewModel.isVisibleFive
        flag 10 (0x400L): viewModel.rightTitleThree
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
