/*
 * Binds the FX record screen's layout to an FXRecordViewModel through a seven-bit dirty mask. Bits
 * are set when the view model is replaced, when invalidateAll runs, or when the view model's
 * observable list, load-no-net flag or load-empty flag notify a change; onFieldChange routes each
 * notification by local field id to a handler that ORs in one bit. executeBindings then takes the
 * mask and reads only the view-model values whose bits are set. It pushes them into the recycler
 * view, the empty-text and no-network views, the retry button and the included toolbar binding.
 * The mask is read and changed inside synchronized blocks, so other threads can mark work while a
 * pass runs.
 */
package com.pelvalix.rese.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelor.sdk.library.FXRecordItemViewModel;

public class ActivityFxRecordBindingImpl extends ActivityFxRecordBinding {

    /**
     * Describes the single include under the root view (index 0), the toolbar layout, whose
     * binding lands in slot 5 of the seven-slot array that mapBindings fills.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back_top"},
            new int[] {5},
            new int[] {com.haigoumall.app.R.layout.actionbar_back_top});
        // Maps a view that has an id but no binding expression to slot 6, so the constructor can
        // pass it to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.RelativeLayout noNetLayout;
    @NonNull
    public final android.widget.Button retryButton;

    /**
     * mapBindings walks the view tree under root and fills a seven-element array, which the
     * private constructor unpacks by index: slots 0 to 4 are the tagged views, 5 is the included
     * toolbar and 6 is the id-only view.
     */
    public ActivityFxRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFxRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the ids 0 to 3 that onFieldChange handles.
        super(bindingComponent, root, 4
            , (com.pelvalix.rese.databinding.ActionbarBackTopBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        setContainedBinding(this.actionbarBackTop);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view; each bound view below gets the same
        // step.
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[2];
        this.emptyText.setTag(null);
        this.noNetLayout = (android.widget.RelativeLayout) bindings[3];
        this.noNetLayout.setTag(null);
        this.retryButton = (android.widget.Button) bindings[4];
        this.retryButton.setTag(null);
        // Stores this binding on the root view so a later lookup by that view finds it.
        setRootTag(root);
        // Forces a full first pass; without it bit 0x40 is never set, so the layout manager would
        // never be installed.
        invalidateAll();
    }

    /**
     * Resets the mask to 0x40 alone rather than to all bits. Every group test in executeBindings
     * includes 0x40 (for example 0x40 & 0x61 != 0), so this one bit still makes every value be
     * re-read, and it is the only bit that installs the layout manager.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        actionbarBackTop.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this mask has any bit set or if the included toolbar has pending
     * bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionbarBackTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 1 is the adapter and id 5 is the view model; any other id returns false, so the
     * caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.pelvalix.rese.uibase.fxshare.inivted.FXRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference and sets no dirty bit; executeBindings builds the recycler adapter
     * from the view model's item binding and list instead.
     */
    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
    }
    /**
     * Sets bit 0x20, which every group test in executeBindings includes except the layout-manager
     * test (0x20 & 0x40 == 0). All view-model values are therefore re-read and re-registered, and
     * the layout manager is left as it is.
     */
    @Override
    public void setViewModel(@Nullable com.pelvalix.rese.uibase.fxshare.inivted.FXRecordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included toolbar binding so both bindings observe under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionbarBackTop.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a notification by the local field id its observable was registered under in
     * executeBindings (0 list, 1 load-no-net, 2 load-empty), or by id 3 for the toolbar; returning
     * true asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableArrayList<FXRecordItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadNoNet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeActionbar((com.pelvalix.rese.databinding.ActionbarBackTopBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (field id 0) sets bit 0x1; a notification for a specific
     * property id is ignored and returns false. The next three handlers apply the same rule to
     * bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableArrayList<FXRecordItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadNoNet(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadNoNet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * No group test in executeBindings checks 0x8, so this bit only makes hasPendingBindings
     * return true; the toolbar itself is executed at the end of every pass.
     */
    private boolean onChangeActionbar(com.pelvalix.rese.databinding.ActionbarBackTopBinding Actionbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the mask in one locked step, so a change arriving mid-pass sets a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadEmptyGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.pelvalix.rese.uibase.fxshare.inivted.FXRecordViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableArrayList<FXRecordItemViewModel> viewModelObservableList = null;
        com.dormelor.sdk.library.BindingCommand viewModelLoadNoNetRetry = null;
        java.lang.Boolean viewModelLoadNoNetGet = null;
        com.pelvalix.rese.uibase.toolbar.ToolbarCommonViewModel viewModelToolbarViewModel = null;

        // 0x67 is the union of every bit that feeds a view-model read; setViewModel alone gives
        // 0x20, which passes here and in all four inner tests.
        if ((dirtyFlags & 0x67L) != 0) {


            // The list and its item binding are read together under 0x61 because both feed the
            // single adapter call below.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.getObservableList();
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                    }
                    // Re-registers local field 0 on the list the view model currently returns, so
                    // change notifications follow a list that arrives with a new view model.
                    updateRegistration(0, viewModelObservableList);
            }
            // The retry command and the toolbar view model are plain reads with no observable, so
            // they refresh only on a new view model (0x20) or a full invalidation (0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadNoNetRetry
                        viewModelLoadNoNetRetry = viewModel.getLoadNoNetRetry();
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadNoNet = null;
                    if (viewModel != null) {
                        // read viewModel.loadNoNet
                        viewModelLoadNoNet = viewModel.getLoadNoNet();
                    }
                    updateRegistration(1, viewModelLoadNoNet);


                    // A null view model or a null field leaves the Boolean null, and isVisible
                    // receives that null.
                    if (viewModelLoadNoNet != null) {
                        // read viewModel.loadNoNet.get()
                        viewModelLoadNoNetGet = viewModelLoadNoNet.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadEmpty = null;
                    if (viewModel != null) {
                        // read viewModel.loadEmpty
                        viewModelLoadEmpty = viewModel.getLoadEmpty();
                    }
                    updateRegistration(2, viewModelLoadEmpty);


                    if (viewModelLoadEmpty != null) {
                        // read viewModel.loadEmpty.get()
                        viewModelLoadEmptyGet = viewModelLoadEmpty.get();
                    }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.actionbarBackTop.setToolbarViewModel(viewModelToolbarViewModel);
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.retryButton, viewModelLoadNoNetRetry, false);
        }
        // Runs only on a full invalidation, because only invalidateAll sets 0x40.
        if ((dirtyFlags & 0x40L) != 0) {

            me.mvvm.library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.mvvm.library.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Also runs when the list notifies (bit 0x1), so list changes reach the recycler view
            // through this call.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.emptyText, viewModelLoadEmptyGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.noNetLayout, viewModelLoadNoNetGet);
        }
        // Runs the included toolbar's pending bindings on every pass, whatever this mask holds.
        executeBindingsOn(actionbarBackTop);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.loadNoNet
        flag 2 (0x4L): viewModel.loadEmpty
        flag 3 (0x8L): actionbar
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
