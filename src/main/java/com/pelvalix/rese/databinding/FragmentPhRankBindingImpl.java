/*
 * Binds a PHRankViewModel to the rank screen's views through a set of dirty flag bits.
 * setViewModel and the two observable change handlers each set one bit and request a rebind;
 * executeBindings later takes and clears the bits and refreshes only the views whose inputs
 * changed. The loadNoNet field drives the visibility of mboundView1, the isLoading field drives
 * mboundView3, and the view model's retry command is attached to clicks on mboundView2. Both
 * observable fields are watched through local field slots 0 and 1, which onFieldChange routes back
 * to their handlers. The constructor maps the views and then marks everything dirty, so the first
 * pass sets every view.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.haigoumall.app.R;

public class FragmentPhRankBindingImpl extends FragmentPhRankBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the array that mapBindings fills; slots 4 to 8 go to the
        // superclass views, and slots 0 to 3 hold the views bound in this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.vp_content, 6);
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 7);
        sViewsWithIds.put(R.id.img_loading, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.Button mboundView2;
    @NonNull
    public final android.widget.RelativeLayout mboundView3;

    public FragmentPhRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 slots, one for each index 0 through 8 read by the private constructor, so
        // every cast below has an entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPhRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the count of local observable fields, matching slot 0 (loadNoNet) and slot 1
        // (isLoading) used with updateRegistration in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 on its own matches every mask in
                // executeBindings (0xd, 0xe, 0xc), so the next pass reads and sets everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted; any other id leaves the binding unchanged and returns false, so
        // the caller knows the variable was not taken.
        if (5 == variableId) {
            setViewModel((com.pelvalix.rese.uibase.phrank.viewmodel.PHRankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvalix.rese.uibase.phrank.viewmodel.PHRankViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of every mask in executeBindings, so a new view model, or null,
            // re-reads loadNoNet, isLoading and the retry command and updates all three views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for loadNoNet and 1 for
        // isLoading; an unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadNoNet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadNoNet(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadNoNet, int fieldId) {
        // Only fieldId 0, the id for a change to the whole observable, marks bit 0x1; other ids
        // return false and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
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
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change that arrives during this pass
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvalix.rese.uibase.phrank.viewmodel.PHRankViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadNoNetGetValueJavaLangBooleanTrue = null;
        com.dormelor.sdk.library.BindingCommand viewModelLoadNoNetRetry = null;
        java.lang.Boolean viewModelIsLoadingGetValueJavaLangBooleanTrue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadNoNet = null;

        // Example: if only loadNoNet changed, dirtyFlags is 0x1. Then 0x1 & 0xd is nonzero, while
        // 0x1 & 0xe and 0x1 & 0xc are zero, so only mboundView1 is updated below.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadNoNet
                        viewModelLoadNoNet = viewModel.getLoadNoNet();
                    }
                    // Called even when the field is null, so the slot 0 listener follows whatever
                    // field the current view model returns, or is dropped when there is none.
                    updateRegistration(0, viewModelLoadNoNet);


                    if (viewModelLoadNoNet != null) {
                        // read viewModel.loadNoNet.get()
                        viewModelLoadNoNetGetValueJavaLangBooleanTrue = viewModelLoadNoNet.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(1, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGetValueJavaLangBooleanTrue = viewModelIsLoading.get();
                    }
            }
            // Mask 0xc covers only the view model bit and the full refresh bit, because the retry
            // command is read straight from the view model and not from an observable.
            if ((dirtyFlags & 0xcL) != 0) {
                // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.loadNoNetRetry
                    viewModelLoadNoNetRetry = viewModel.getLoadNoNetRetry();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView2, viewModelLoadNoNetRetry, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The value stays null when the view model or its isLoading field is null, and
            // isVisible receives that null.
            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.mboundView3, viewModelIsLoadingGetValueJavaLangBooleanTrue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.mboundView1, viewModelLoadNoNetGetValueJavaLangBooleanTrue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadNoNet
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
