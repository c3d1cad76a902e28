/*
 * Implements the toolbar binding with a bit mask of pending changes, so each pass rewrites only
 * the views whose inputs changed. Setting the view model sets bit 0x20, and invalidating sets
 * 0x40. Each of the model's five observables sits in its own listener slot 0 to 4, and a change in
 * slot n sets bit 1<<n through onFieldChange. executeBindings snapshots and clears the mask under
 * the lock, then re-reads and re-registers only the observables whose masks match. It then writes
 * text, visibility and click commands to the views using the same masks. The constructor ends with
 * invalidateAll so the first pass writes every view.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dormelor.sdk.library.BindingCommand;
import com.dormelor.sdk.library.ViewBindingAdapters;
import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.toolbar.ToolbarCommonViewModel;

public class ActionbarBackTopBindingImpl extends ActionbarBackTopBinding  {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the back icon is found by its resource id, into array slot 6. That is why the
        // private constructor casts bindings[6] to ImageView. The other six views fill slots 0 to
        // 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_actionbar_back, 6);
    }

    public ActionbarBackTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 7-element array of views. The private
        // constructor hands them to the base class by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActionbarBackTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of listener slots, one per observable that executeBindings registers.
        // The array indices must follow the base constructor's parameter order. Swapping the two
        // LinearLayouts or the three TextViews would still compile but bind the wrong views.
        super(bindingComponent, root, 5
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rlContent.setTag(null);
        this.rlLeft.setTag(null);
        this.rlRight.setTag(null);
        this.tvRight.setTag(null);
        this.tvLeft.setTag(null);
        this.tvMiddle.setTag(null);
        // Attaches this binding to the root view so the root can be mapped back to it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings contains 0x40, so
                // this single bit forces every view to be rewritten on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is pending. executeBindings resets the field to 0, so this
            // turns false after each pass until a new change arrives.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of toolbarViewModel, the same id the setter passes to
        // notifyPropertyChanged. Any other id is ignored and reported with false.
        if (3 == variableId) {
            setToolbarViewModel((ToolbarCommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable ToolbarCommonViewModel ToolbarViewModel) {
        // The field is written before the bit is set and the rebind is requested, so the triggered
        // pass reads the new model. 0x20 is in every per-field mask, so all five observables are
        // re-registered against it.
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a listener slot to its change bit. Slot n is the one registered with
        // updateRegistration(n, ...) in executeBindings, so case n sets bit 1<<n. Returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelRightTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelToobarVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelMiddleTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeToolbarViewModelLeftTitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeToolbarViewModelRightTextVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightTitle(ObservableField<String> ToolbarViewModelRightTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty. Notifications with any other field id return false
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the rlContent visibility step. The titles, click commands and rlRight
     * are left as they are.
     */
    private boolean onChangeToolbarViewModelToobarVisible(ObservableBoolean ToolbarViewModelToobarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelMiddleTitle(ObservableField<String> ToolbarViewModelMiddleTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelLeftTitle(ObservableField<String> ToolbarViewModelLeftTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightTextVisible(ObservableBoolean ToolbarViewModelRightTextVisible, int fieldId) {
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
        // The mask is copied and zeroed inside the lock. A change that lands while views are being
        // written sets a fresh bit, and the next pass picks it up.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String toolbarViewModelRightTitleGet = null;
        ObservableField<String> toolbarViewModelRightTitle = null;
        ObservableBoolean toolbarViewModelToobarVisible = null;
        // The model is read once per pass. If it is null, every value below keeps its default:
        // null titles, GONE for both visibilities and null click commands.
        ToolbarCommonViewModel toolbarViewModel = mToolbarViewModel;
        boolean toolbarViewModelToobarVisibleGet = false;
        boolean toolbarViewModelRightTextVisibleGet = false;
        ObservableField<String> toolbarViewModelMiddleTitle = null;
        String toolbarViewModelMiddleTitleGet = null;
        int toolbarViewModelToobarVisibleViewVISIBLEViewGONE = 0;
        ObservableField<String> toolbarViewModelLeftTitle = null;
        ObservableBoolean toolbarViewModelRightTextVisible = null;
        String toolbarViewModelLeftTitleGet = null;
        BindingCommand toolbarViewModelLeftClick = null;
        BindingCommand toolbarViewModelRightClick = null;
        int toolbarViewModelRightTextVisibleViewVISIBLEViewGONE = 0;

        // 0x7f covers the seven source bits 0x1 through 0x40. With none of them set, no model
        // field is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = rightTitle (0x1) | model replaced (0x20) | invalidate all (0x40). The same
            // mask guards the setText on tvRight further down.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightTitle
                        toolbarViewModelRightTitle = toolbarViewModel.rightTitle;
                    }
                    // Re-registering on every matching pass moves the slot 0 listener to the
                    // rightTitle object of the current model. Later set() calls on it then arrive
                    // as onFieldChange case 0.
                    updateRegistration(0, toolbarViewModelRightTitle);


                    if (toolbarViewModelRightTitle != null) {
                        // read toolbarViewModel.rightTitle.get()
                        toolbarViewModelRightTitleGet = toolbarViewModelRightTitle.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.toobarVisible
                        toolbarViewModelToobarVisible = toolbarViewModel.toobarVisible;
                    }
                    updateRegistration(1, toolbarViewModelToobarVisible);


                    if (toolbarViewModelToobarVisible != null) {
                        // read toolbarViewModel.toobarVisible.get()
                        toolbarViewModelToobarVisibleGet = toolbarViewModelToobarVisible.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(toolbarViewModelToobarVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read toolbarViewModel.toobarVisible.get() ? View.VISIBLE : View.GONE
                    toolbarViewModelToobarVisibleViewVISIBLEViewGONE = ((toolbarViewModelToobarVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.middleTitle
                        toolbarViewModelMiddleTitle = toolbarViewModel.middleTitle;
                    }
                    updateRegistration(2, toolbarViewModelMiddleTitle);


                    if (toolbarViewModelMiddleTitle != null) {
                        // read toolbarViewModel.middleTitle.get()
                        toolbarViewModelMiddleTitleGet = toolbarViewModelMiddleTitle.get();
                    }
            }
            // 0x68 = leftTitle (0x8) | 0x20 | 0x40, matching the later write to tvLeft.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.leftTitle
                        toolbarViewModelLeftTitle = toolbarViewModel.leftTitle;
                    }
                    updateRegistration(3, toolbarViewModelLeftTitle);


                    if (toolbarViewModelLeftTitle != null) {
                        // read toolbarViewModel.leftTitle.get()
                        toolbarViewModelLeftTitleGet = toolbarViewModelLeftTitle.get();
                    }
            }
            // rightTextVisible drives the visibility of the whole rlRight container below, not
            // only tvRight.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightTextVisible
                        toolbarViewModelRightTextVisible = toolbarViewModel.rightTextVisible;
                    }
                    updateRegistration(4, toolbarViewModelRightTextVisible);


                    if (toolbarViewModelRightTextVisible != null) {
                        // read toolbarViewModel.rightTextVisible.get()
                        toolbarViewModelRightTextVisibleGet = toolbarViewModelRightTextVisible.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(toolbarViewModelRightTextVisibleGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read toolbarViewModel.rightTextVisible.get() ? View.VISIBLE : View.GONE
                    toolbarViewModelRightTextVisibleViewVISIBLEViewGONE = ((toolbarViewModelRightTextVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // leftClick and rightClick are read as plain fields and never registered. Changing
            // them on a live model takes effect only after setToolbarViewModel or invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.leftClick
                        toolbarViewModelLeftClick = toolbarViewModel.leftClick;
                        // read toolbarViewModel.rightClick
                        toolbarViewModelRightClick = toolbarViewModel.rightClick;
                    }
            }
        }
        // Writes use the same masks as the reads above. A view is touched only when a value it
        // depends on was recomputed in this pass.
        if ((dirtyFlags & 0x62L) != 0) {

            this.rlContent.setVisibility(toolbarViewModelToobarVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Both containers get their commands together. A null model passes null commands to
            // both.
            ViewBindingAdapters.onClickCommand(this.rlLeft, toolbarViewModelLeftClick, false);
            ViewBindingAdapters.onClickCommand(this.rlRight, toolbarViewModelRightClick, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.rlRight.setVisibility(toolbarViewModelRightTextVisibleViewVISIBLEViewGONE);
        }
        // Trace: rightTitle.set("A") makes onFieldChange set 0x1. The next pass sees 0x1 & 0x61 !=
        // 0, re-reads rightTitle and writes "A" to tvRight. Because 0x1 & 0x62 is 0, the
        // visibility of rlContent is left alone.
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.tvRight, toolbarViewModelRightTitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.tvLeft, toolbarViewModelLeftTitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.tvMiddle, toolbarViewModelMiddleTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.rightTitle
        flag 1 (0x2L): toolbarViewModel.toobarVisible
        flag 2 (0x4L): toolbarViewModel.middleTitle
        flag 3 (0x8L): toolbarViewModel.leftTitle
        flag 4 (0x10L): toolbarViewModel.rightTextVisible
        flag 5 (0x20L): toolbarViewModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x200L): toolbarViewModel.toobarVisible.get() ? View.VISIBLE : View.GONE
        flag 8 (0x400L): toolbarViewModel.toobarVisible.get() ? View.VISIBLE : View.GONE
        flag 9 (0x80L): toolbarViewModel.rightTextVisible.get() ? View.VISIBLE : View.GONE
        flag 10 (0x100L): toolbarViewModel.rightTextVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
