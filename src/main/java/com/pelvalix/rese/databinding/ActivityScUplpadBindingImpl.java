/*
 * Binds an SCUploadViewModel to a layout with a back button, a round head image, a name label and
 * an upload button. Dirty bits 0 to 3 track userName, headUrl, the view model and invalidateAll.
 * The setters and change handlers set these bits, and executeBindings copies and clears the mask,
 * re-reads the fields whose bits are set and writes only the matching views.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dormelor.sdk.library.BindingCommand;
import com.dormelor.sdk.library.ViewBindingAdapters;
import com.dormelor.sdk.library.ImageBindingAdapters;
import com.haigoumall.app.R;

public class ActivityScUplpadBindingImpl extends ActivityScUplpadBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds all five views through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.pelvalix.rese.widget.image.CircularImageView shareHead;
    @NonNull
    public final android.widget.TextView shareName;
    @NonNull
    public final android.widget.ImageView upload;

    public ActivityScUplpadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityScUplpadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: id 0 is userName and id 1 is headUrl. Slot 0 is passed as
        // uploadLayout and is also stored below as mboundView0, so both names refer to the same
        // view.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareHead = (com.pelvalix.rese.widget.image.CircularImageView) bindings[2];
        this.shareHead.setTag(null);
        this.shareName = (android.widget.TextView) bindings[3];
        this.shareName.setTag(null);
        this.upload = (android.widget.ImageView) bindings[4];
        this.upload.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) appears in every test in executeBindings, so this mask makes the
                // next pass refresh every view.
                mDirtyFlags = 0x8L;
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
        // Only variable id 5 is accepted; any other id returns false.
        if (5 == variableId) {
            setViewModel((com.pelvalix.rese.uibase.wdmine.scupload.SCUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvalix.rese.uibase.wdmine.scupload.SCUploadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 (0x4) forces a re-read of both fields and the two commands on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the userName bit; any other property id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadUrl, int fieldId) {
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
        // A change that lands during the pass sets new bits for the following pass instead of
        // being cleared by it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeadUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadUrl = null;
        BindingCommand viewModelBackClickGet = null;
        com.pelvalix.rese.uibase.wdmine.scupload.SCUploadViewModel viewModel = mViewModel;
        BindingCommand viewModelUploadClickGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3: userName changed, a new view model, or invalidateAll. A
            // headUrl-only change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    // This re-points listener id 0 at the current userName field, or removes it
                    // when that field is null.
                    updateRegistration(0, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            // 0xc omits both field bits. backClick and uploadClick are read only when the view
            // model changes or on invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.backClick
                        viewModelBackClickGet = viewModel.getBackClick();
                        // read viewModel.uploadClick
                        viewModelUploadClickGet = viewModel.getUploadClick();
                    }
            }
            // 0xe is bits 1, 2 and 3. For example, setting headUrl marks 0x2, which re-reads only
            // the url and reloads only the image.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.headUrl
                        viewModelHeadUrl = viewModel.getHeadUrl();
                    }
                    updateRegistration(1, viewModelHeadUrl);


                    if (viewModelHeadUrl != null) {
                        // read viewModel.headUrl.get()
                        viewModelHeadUrlGet = viewModelHeadUrl.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapters.onClickCommand(this.backButton, viewModelBackClickGet, false);
            ViewBindingAdapters.onClickCommand(this.upload, viewModelUploadClickGet, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes the head url together with the ic_wd_head_default drawable resource. The url
            // is null when the view model or its headUrl field is null.
            ImageBindingAdapters.setImageUri(this.shareHead, viewModelHeadUrlGet, R.drawable.ic_wd_head_default);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareName, viewModelUserNameGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.headUrl
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
