/*
 * Keeps the content screen's views in step with a DJShortContentViewModel by tracking pending
 * changes in a bit mask. A change in an observed ObservableField reaches onFieldChange, which sets
 * that field's bit. setViewModel and invalidateAll each set their own bit, and all three request a
 * rebind. executeBindings then takes and clears the mask under the lock, rereads only the fields
 * whose bits are set, moves its change listeners onto them, and pushes text, visibility and click
 * commands to the views. Two inverse listeners copy typed text from searchInput and messageInput
 * into feedbackTags and feedbackContent, so those two fields flow both ways.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds DJShortContentViewModel fields to this screen's views and writes edits from searchInput and
 * messageInput back to the view model.
 */
public class ActivityDjContentBindingImpl extends ActivityDjContentBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to slots 14 to 28 of the bindings
        // array. Slots 0 to 13 are the views found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.haigoumall.app.R.id.view_pop, 14);
        sViewsWithIds.put(com.haigoumall.app.R.id.rv_list, 15);
        sViewsWithIds.put(com.haigoumall.app.R.id.rl_speed, 16);
        sViewsWithIds.put(com.haigoumall.app.R.id.iv_speed, 17);
        sViewsWithIds.put(com.haigoumall.app.R.id.tv_speed, 18);
        sViewsWithIds.put(com.haigoumall.app.R.id.iv1, 19);
        sViewsWithIds.put(com.haigoumall.app.R.id.view1, 20);
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 21);
        sViewsWithIds.put(com.haigoumall.app.R.id.img_loading, 22);
        sViewsWithIds.put(com.haigoumall.app.R.id.rl_content, 23);
        sViewsWithIds.put(com.haigoumall.app.R.id.progressBar1, 24);
        sViewsWithIds.put(com.haigoumall.app.R.id.wb_verify, 25);
        sViewsWithIds.put(com.haigoumall.app.R.id.rl_content1, 26);
        sViewsWithIds.put(com.haigoumall.app.R.id.tv_verify_getcode, 27);
        sViewsWithIds.put(com.haigoumall.app.R.id.bt_verify_submit, 28);
    }
    /**
     * Root layout in slot 0; only its tag is cleared.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Runs finishCommand when clicked.
     */
    @NonNull
    public final android.widget.ImageView mboundView13;
    /**
     * Shows the text of the view model's episodeText.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * Visibility follows errorVisible.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView4;
    /**
     * Runs retryCommand when clicked.
     */
    @NonNull
    public final android.widget.Button mboundView5;
    /**
     * Visibility follows loadingVisible.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView6;
    /**
     * Visibility follows checkPageVisible.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView7;
    /**
     * Runs finishCommand when clicked, as do voiceIcon and mboundView13.
     */
    @NonNull
    public final android.widget.ImageView mboundView8;
    /**
     * Visibility follows blockedVisible.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView9;
    // Writes text typed into searchInput back to the view model
    public androidx.databinding.InverseBindingListener phoneTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The current text is read first; if the view model or feedbackTags is null, the text
            // is dropped and nothing is stored.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            com.pelvalix.rese.uibase.shorta.DJShortContentViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelPhoneVerifyJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneVerify = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhoneVerify = viewModel.feedbackTags;

                viewModelPhoneVerifyJavaLangObjectNull = (viewModelPhoneVerify) != (null);
                if (viewModelPhoneVerifyJavaLangObjectNull) {

                    // Setting the field fires its change callback, which marks bit 0x40 and later
                    // writes the same text back to searchInput. TextViewBindingAdapter.setText
                    // skips text that has not changed, so the round trip ends there.
                    viewModelPhoneVerify.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    // Writes text typed into messageInput back to the view model
    public androidx.databinding.InverseBindingListener codeTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as above, for messageInput and feedbackContent; the echo comes back
            // through slot 0, bit 0x1.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageInput);
            boolean viewModelVerifyJavaLangObjectNull = false;
            com.pelvalix.rese.uibase.shorta.DJShortContentViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelVerify = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelVerify = viewModel.feedbackContent;

                viewModelVerifyJavaLangObjectNull = (viewModelVerify) != (null);
                if (viewModelVerifyJavaLangObjectNull) {

                    viewModelVerify.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    public ActivityDjContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a 29-slot array, using binding tags
        // for slots 0 to 13 and sViewsWithIds for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityDjContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observable slots, ids 0 to 7, matching the onFieldChange switch
        // and the updateRegistration calls. The casts must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[28]
            , (com.pelvalix.rese.widget.ClearableEditTexUtil) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[14]
            , (android.webkit.WebView) bindings[25]
            );
        // Binding tags are cleared once the views are mapped, so no view keeps one.
        this.searchInput.setTag(null);
        this.messageInput.setTag(null);
        this.voiceIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.headerLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so invalidateAll replaces the all-ones starting
        // mask with 0x400. The first executeBindings then runs every block, because every test
        // mask contains 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x400 instead of OR-ing is enough, because every block's mask includes
                // this bit.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the first-bind bit left by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects the adapter and id 5 the view model; any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.pelvalix.rese.uibase.shorta.DJShortContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Only stores the adapter: no dirty bit is set and no rebind is requested.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.pelvalix.rese.uibase.shorta.DJShortContentViewModel ViewModel) {
        // Bit 0x200 is part of every field's mask, so the next pass rereads all fields from the
        // new model. notifyPropertyChanged(5) tells this binding's own observers that viewModel
        // changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and the bit set is 1 shifted left
        // by it; for example, slot 6 (feedbackTags) sets 0x40. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneCodeVerify((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVideoSetNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVideoName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSlideVerify((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsPhoneVerify((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPhoneVerify((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLoadNoNet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneCodeVerify(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneCodeVerify, int fieldId) {
        // ObservableField.set reports fieldId 0 as a whole-value change. Any other id is ignored
        // and leaves the mask untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoSetNum(androidx.databinding.ObservableField<java.lang.String> ViewModelVideoSetNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoName(androidx.databinding.ObservableField<java.lang.String> ViewModelVideoName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSlideVerify(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSlideVerify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPhoneVerify(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPhoneVerify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneVerify(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneVerify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadNoNet(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadNoNet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a change arriving mid-pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null when the view model or its field is null, and those nulls are
        // what get pushed to the views.
        java.lang.String viewModelVideoSetNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneVerify = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadNoNet = null;
        java.lang.String viewModelPhoneVerifyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVideoName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSlideVerify = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPhoneVerify = null;
        java.lang.Boolean viewModelIsSlideVerifyGet = null;
        com.pelvalix.rese.uibase.shorta.DJShortContentViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoadingGet = null;
        java.lang.Boolean viewModelLoadNoNetGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsPhoneVerifyGet = null;
        java.lang.String viewModelVideoNameGet = null;
        com.dormelor.sdk.library.BindingCommand viewModelRetryCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVideoSetNum = null;
        com.dormelor.sdk.library.BindingCommand viewModelFinishCommand = null;
        com.dormelor.sdk.library.BindingCommand viewModelHeaderClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerify = null;
        java.lang.String viewModelVerifyGet = null;

        // 0x6ff covers the eight field bits plus the view-model and first-bind bits, so every read
        // below is skipped when none of them is set.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // Example: a feedbackContent change sets only 0x1. It matches 0x601 but none of the
            // other masks, so only messageInput's text is refreshed.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        viewModelVerify = viewModel.feedbackContent;
                    }
                    // This moves slot 0's listener onto the current field, or removes it when the
                    // field is null, so a replaced model's old field stops marking this binding
                    // dirty.
                    updateRegistration(0, viewModelVerify);


                    if (viewModelVerify != null) {
                        viewModelVerifyGet = viewModelVerify.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        viewModelVideoSetNum = viewModel.episodeText;
                    }
                    updateRegistration(1, viewModelVideoSetNum);


                    if (viewModelVideoSetNum != null) {
                        viewModelVideoSetNumGet = viewModelVideoSetNum.get();
                    }
            }
            // Commands are not observed, so they are refreshed only on a new view model or on the
            // first bind.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        viewModelHeaderClickCommand = viewModel.backCommand;
                        viewModelFinishCommand = viewModel.finishCommand;
                        viewModelRetryCommand = viewModel.retryCommand;
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        viewModelVideoName = viewModel.vodName;
                    }
                    updateRegistration(2, viewModelVideoName);


                    if (viewModelVideoName != null) {
                        viewModelVideoNameGet = viewModelVideoName.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        viewModelIsSlideVerify = viewModel.checkPageVisible;
                    }
                    updateRegistration(3, viewModelIsSlideVerify);


                    if (viewModelIsSlideVerify != null) {
                        viewModelIsSlideVerifyGet = viewModelIsSlideVerify.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        viewModelIsLoading = viewModel.loadingVisible;
                    }
                    updateRegistration(4, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        viewModelPhoneVerify = viewModel.feedbackTags;
                    }
                    updateRegistration(6, viewModelPhoneVerify);


                    if (viewModelPhoneVerify != null) {
                        viewModelPhoneVerifyGet = viewModelPhoneVerify.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        viewModelIsPhoneVerify = viewModel.blockedVisible;
                    }
                    updateRegistration(5, viewModelIsPhoneVerify);


                    if (viewModelIsPhoneVerify != null) {
                        viewModelIsPhoneVerifyGet = viewModelIsPhoneVerify.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        viewModelLoadNoNet = viewModel.errorVisible;
                    }
                    updateRegistration(7, viewModelLoadNoNet);


                    if (viewModelLoadNoNet != null) {
                        viewModelLoadNoNetGet = viewModelLoadNoNet.get();
                    }
            }
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelPhoneVerifyGet);
        }
        // Watchers are attached once, on the first bind. Their listeners read mViewModel each time
        // they fire, so a new view model needs no reattaching.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeTextListener);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInput, viewModelVerifyGet);
        }
        // finishCommand goes to three views, while backCommand goes to headerLayout and
        // retryCommand to mboundView5.
        if ((dirtyFlags & 0x600L) != 0) {

            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.voiceIcon, viewModelFinishCommand, false);
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView13, viewModelFinishCommand, false);
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView5, viewModelRetryCommand, false);
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView8, viewModelFinishCommand, false);
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.headerLayout, viewModelHeaderClickCommand, false);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelVideoSetNumGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // The Boolean passed here is null when the view model or errorVisible is null.
            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.mboundView4, viewModelLoadNoNetGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.mboundView6, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.mboundView7, viewModelIsSlideVerifyGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.mboundView9, viewModelIsPhoneVerifyGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Shows vodName in nameText; runs on a change to slot 2 (bit 0x4), a new view model or
            // the first bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelVideoNameGet);
        }
    }
    // One bit per observed field, plus view model (0x200) and first bind (0x400)
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
