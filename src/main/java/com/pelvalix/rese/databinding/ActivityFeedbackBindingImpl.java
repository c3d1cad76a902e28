/*
 * Keeps the feedback screen's views in step with MyFDViewModel: observable fields are registered
 * under local ids 0 to 4, a change on one sets its bit in mDirtyFlags, and executeBindings later
 * reads the flags, clears them and pushes only the affected values into the views. Setting a new
 * view model sets bit 0x20, which every update mask includes, so all fields are re-read and
 * re-registered. The included actionbar binding is a contained child: invalidation, lifecycle
 * owner, pending checks and execution are forwarded to it, and it receives the same view model.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds MyFDViewModel: tag list, hint, word count, image preview, submit button and the dot for an
 * unread feedback answer; the included actionbar gets the view model as its toolbar view model.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    /**
     * Slot 13 of the 14 binding slots is the view holding the actionbar_back_top include, whose
     * binding is stored in slot 8; sViewsWithIds maps scrollView, et_content and iv_image to slots
     * 9, 10 and 11 so mapBindings finds them by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(13, 
            new String[] {"actionbar_back_top"},
            new int[] {8},
            new int[] {com.haigoumall.app.R.layout.actionbar_back_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.haigoumall.app.R.id.scrollView, 9);
        sViewsWithIds.put(com.haigoumall.app.R.id.et_content, 10);
        sViewsWithIds.put(com.haigoumall.app.R.id.iv_image, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.RelativeLayout mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView6;
    @NonNull
    public final android.widget.Button mboundView7;
    @NonNull
    public final android.view.View mboundView12;

    /**
     * mapBindings walks the inflated tree once and fills a 14-entry array by these slot numbers;
     * the private constructor then casts each entry to its view type.
     */
    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable fields registered in executeBindings through
        // updateRegistration, local ids 0 to 4.
        super(bindingComponent, root, 5
            , (com.pelvalix.rese.databinding.ActionbarBackTopBinding) bindings[8]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        // Links actionbar to this binding so a rebind the child requests is routed through this
        // one.
        setContainedBinding(this.actionbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags the layout used to mark bound views leaves them free for other use;
        // the root gets its binding tag from setRootTag afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        ((View) bindings[13]).setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so a freshly built binding fills its views on the next
        // frame or on an executePendingBindings call.
        invalidateAll();
    }

    /**
     * Sets only flag 0x40, yet every update mask in executeBindings includes 0x40, so all blocks
     * run; 0x40 alone also selects the grid layout manager step. Example: 0x40 & 0x61 = 0x40,
     * non-zero, so the type list adapter is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 5 is the only variable this layout accepts, the same id setViewModel announces through
     * notifyPropertyChanged; any other id returns false and is ignored. The cast throws
     * ClassCastException if the object is not a MyFDViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.pelvalix.rese.uibase.fkfeedback.MyFDViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before marking flag 0x20, then notifies observers of id 5 and requests a
     * rebind; null is allowed and makes the next pass drop registrations and bind null values into
     * the views.
     */
    @Override
    public void setViewModel(@Nullable com.pelvalix.rese.uibase.fkfeedback.MyFDViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Forwarded so the actionbar child observes the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index passed to updateRegistration in executeBindings: 0 typeItems, 1
     * hintText, 2 wordCountText, 3 imageVisible, 4 enabledFlag. Returning true makes the caller
     * request a rebind; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTypeItems((androidx.databinding.ObservableList<com.dormelor.sdk.library.FeedbackTypeItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelHintText((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 2 :
                return onChangeViewModelWordCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelImageVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelEnabledFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 dirties flag 0x1; list content changes are delivered with that id, so adding
     * or removing a type item sets the adapter again. Any other property id returns false and
     * changes nothing.
     */
    private boolean onChangeViewModelTypeItems(androidx.databinding.ObservableList<com.dormelor.sdk.library.FeedbackTypeItemViewModel> ViewModelTypeItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the hint field with flag 0x2; the SpannableStringBuilder itself is read in
     * executeBindings, not here.
     */
    private boolean onChangeViewModelHintText(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWordCountText(androidx.databinding.ObservableField<java.lang.String> ViewModelWordCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabledFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a field that changes while binding runs
     * sets a fresh bit and causes another pass instead of being lost. Each block tests its own bit
     * OR 0x20 (new view model) OR 0x40 (invalidation). Example: after only wordCountText changes,
     * flags are 0x4; 0x4 & 0x64 = 0x4 runs that block, while 0x4 & 0x61, 0x62, 0x68, 0x70 and 0x60
     * are all 0, so only mboundView3's text is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvalix.rese.uibase.fkfeedback.MyFDViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.dormelor.sdk.library.FeedbackTypeItemViewModel> viewModelTypeItems = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelHintText = null;
        android.text.SpannableStringBuilder viewModelHintTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWordCountText = null;
        java.lang.String viewModelWordCountTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelImageVisible = null;
        java.lang.Boolean viewModelImageVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnabledFlag = null;
        java.lang.Boolean viewModelEnabledFlagGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.dormelor.sdk.library.BindingCommand viewModelEmptyCommand = null;
        com.dormelor.sdk.library.BindingCommand viewModelClearImageCommand = null;
        com.dormelor.sdk.library.BindingCommand viewModelNotifyCommand = null;
        com.dormelor.sdk.library.BindingCommand viewModelSubmitCommand = null;

        // 0x7f covers all seven flags; every local stays null when viewModel is null, so the views
        // below receive null values.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.typeItems
                        viewModelTypeItems = viewModel.typeItems;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Moves the listener from the previously registered list to this one, or drops
                    // it when the value is null, so later list changes come back through
                    // onFieldChange as local id 0.
                    updateRegistration(0, viewModelTypeItems);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hintText
                        viewModelHintText = viewModel.hintText;
                    }
                    updateRegistration(1, viewModelHintText);

                    // The field itself can be null even with a view model present; then the text
                    // bound below is null.
                    if (viewModelHintText != null) {
                        viewModelHintTextGet = viewModelHintText.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.wordCountText
                        viewModelWordCountText = viewModel.wordCountText;
                    }
                    updateRegistration(2, viewModelWordCountText);

                    if (viewModelWordCountText != null) {
                        viewModelWordCountTextGet = viewModelWordCountText.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageVisible
                        viewModelImageVisible = viewModel.imageVisible;
                    }
                    updateRegistration(3, viewModelImageVisible);

                    if (viewModelImageVisible != null) {
                        viewModelImageVisibleGet = viewModelImageVisible.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enabledFlag
                        viewModelEnabledFlag = viewModel.enabledFlag;
                    }
                    updateRegistration(4, viewModelEnabledFlag);

                    if (viewModelEnabledFlag != null) {
                        viewModelEnabledFlagGet = viewModelEnabledFlag.get();
                    }
            }
            // Commands and itemBinding are re-read only when the view model changes or on
            // invalidation, since they are plain fields with no change listener.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.emptyCommand
                        viewModelEmptyCommand = viewModel.emptyCommand;
                        // read viewModel.clearImageCommand
                        viewModelClearImageCommand = viewModel.clearImageCommand;
                        // read viewModel.notifyCommand
                        viewModelNotifyCommand = viewModel.notifyCommand;
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Both the item binding and the list come from the 0x61 block above; the trailing
            // nulls leave the adapter's remaining arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelTypeItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelHintTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelWordCountTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // mboundView4 is shown or hidden from imageVisible and, in the 0x60 block below, also
            // takes emptyCommand as its click command.
            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.mboundView4, viewModelImageVisibleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.mboundView12, viewModelEnabledFlagGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Four click targets get the view model's commands; with a null view model each
            // receives a null command.
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView4, viewModelEmptyCommand, false);
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView5, viewModelClearImageCommand, false);
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView6, viewModelNotifyCommand, false);
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView7, viewModelSubmitCommand, false);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Reached only on invalidation: the type list gets a three-column grid layout manager,
            // which a new view model does not replace.
            me.mvvm.library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView2, me.mvvm.library.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The actionbar shares this view model as its toolbar view model, so it is updated
            // whenever the model is replaced.
            this.actionbar.setToolbarViewModel(viewModel);
        }
        // Runs the child's own pending bindings in the same pass, after the toolbar view model has
        // been handed to it.
        executeBindingsOn(actionbar);
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.typeItems
        flag 1 (0x2L): viewModel.hintText
        flag 2 (0x4L): viewModel.wordCountText
        flag 3 (0x8L): viewModel.imageVisible
        flag 4 (0x10L): viewModel.enabledFlag
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
