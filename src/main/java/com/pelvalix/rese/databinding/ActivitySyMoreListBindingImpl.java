/*
 * Binds the more-list screen's views to a SYMoreListViewModel: the loading, empty and no-network
 * panels follow the view model's Boolean observables, the retry button and toolbar come from the
 * view model, and a RecyclerView shows its observable item list. Setters and observable callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits in one step, then pushes only the values whose bits were set. The included action bar
 * binding is kept in step for invalidation, pending checks, lifecycle owner and execution.
 */
package com.pelvalix.rese.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.dormelor.sdk.library.ViewBindingAdapters;

import me.mvvm.library.binding.viewadapter.recyclerview.LayoutManagers;
import me.mvvm.library.binding.viewadapter.recyclerview.ViewAdapter;

public class ActivitySyMoreListBindingImpl extends ActivitySyMoreListBinding  {

    /**
     * Describes the one included layout: which root slot hosts it and which bindings slot receives
     * its binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slots in the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 10 to match the slot count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The included action bar sits under slot 0 and its binding lands in slot 6, which the
        // private constructor casts to ActionbarBackTopBinding.
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back_top"},
            new int[] {6},
            new int[] {com.haigoumall.app.R.layout.actionbar_back_top});
        // Slots 7, 8 and 9 filled here line up with the refresh layout, image and empty-text casts
        // passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.haigoumall.app.R.id.refresh_layout, 7);
        sViewsWithIds.put(com.haigoumall.app.R.id.img_loading, 8);
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 9);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout loadingLayout;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.RelativeLayout noNetLayout;
    @NonNull
    public final android.widget.Button retryButton;

    public ActivitySyMoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array indexed as described by
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySyMoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching local field ids 0 to 4 handled
        // in onFieldChange.
        super(bindingComponent, root, 5
            , (com.pelvalix.rese.databinding.ActionbarBackTopBinding) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Registers the action bar as a child binding.
        setContainedBinding(this.actionbar);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Layout tags were used to locate views while mapping; clearing them leaves the views
        // untagged afterwards.
        this.rootLayout.setTag(null);
        this.loadingLayout = (android.widget.RelativeLayout) bindings[2];
        this.loadingLayout.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[3];
        this.emptyText.setTag(null);
        this.noNetLayout = (android.widget.RelativeLayout) bindings[4];
        this.noNetLayout.setTag(null);
        this.retryButton = (android.widget.Button) bindings[5];
        this.retryButton.setTag(null);
        this.recyclerView.setTag(null);
        // Tags the root view with this binding so it can be found from the view later.
        setRootTag(root);
        // Queues the first binding pass; every view is refreshed then because the 0x80 bit is part
        // of every mask checked in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, dropping the all-ones start value; 0x80 alone is
                // enough since every mask includes it.
                mDirtyFlags = 0x80L;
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
        // Pending work in the included action bar counts as pending for this binding too.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the adapter and id 5 the view model; any other id returns false so the
        // caller knows it was not accepted.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.pelvalix.rese.uibase.main.ypmore.SYMoreListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.pelvalix.rese.uibase.main.ypmore.SYMoreListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 marks every view-model-derived value dirty, since every branch mask in
            // executeBindings except the plain 0x80 check includes it.
            mDirtyFlags |= 0x40L;
        }
        // Id 5 matches the view model id accepted by setVariable.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its observers follow the same lifecycle.
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration when the observable was registered;
        // returning true makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableArrayList<com.dormelor.sdk.library.MoreListItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadNoNet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeActionbar((com.pelvalix.rese.databinding.ActionbarBackTopBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableArrayList<com.dormelor.sdk.library.MoreListItemViewModel> ViewModelObservableList, int fieldId) {
        // A fieldId of 0 means the whole object changed (the library's catch-all id), so the list
        // is reloaded.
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
    private boolean onChangeActionbar(com.pelvalix.rese.databinding.ActionbarBackTopBinding Actionbar, int fieldId) {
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

    @Override
    public void executeBindings() {
        // Example: if only loadEmpty changed, dirtyFlags is 0x4; 0x4 & 0xd7 is nonzero, of the
        // inner masks only 0xc4 matches, so just emptyText's visibility is refreshed.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change arriving during this pass sets fresh bits and
            // triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadNoNetGet = null;
        java.lang.Boolean viewModelIsLoadingGet = null;
        androidx.databinding.ObservableArrayList<com.dormelor.sdk.library.MoreListItemViewModel> viewModelObservableList = null;
        ItemBinding itemBindingOfMoreListItemViewModel = null;
        java.lang.Boolean viewModelLoadEmptyGet = null;
        com.dormelor.sdk.library.BindingCommand ViewModelNoNetRetry = null;
        com.pelvalix.rese.uibase.toolbar.ToolbarCommonViewModel viewModelToolbarViewModel = null;
        com.pelvalix.rese.uibase.main.ypmore.SYMoreListViewModel viewModel = mViewModel;

        // 0xd7 is the union of bits 0x1, 0x2, 0x4, 0x10, 0x40 and 0x80, so a change only to bit
        // 0x8 (the action bar) skips all view model reads.
        if ((dirtyFlags & 0xd7L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.getObservableList();
                    // read viewModel.itemBinding
                    itemBindingOfMoreListItemViewModel = viewModel.getItemBinding();
                }
                // Moves the list listener from the previous list to the current one, or drops it
                // when the view model is null.
                updateRegistration(0, viewModelObservableList);
            }
            // 0xc0 is the view model and invalidate bits only; the toolbar view model and retry
            // command are not observed separately.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.noNetRetry
                    ViewModelNoNetRetry = viewModel.getNoNetRetry();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadNoNet = null;
                if (viewModel != null) {
                    // read viewModel.loadNoNet
                    viewModelLoadNoNet = viewModel.getLoadNoNet();
                }
                // Registering even a null field replaces the old registration, so a swapped view
                // model stops reporting the old observable.
                updateRegistration(1, viewModelLoadNoNet);
                if (viewModelLoadNoNet != null) {
                    viewModelLoadNoNetGet = viewModelLoadNoNet.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadEmpty = null;
                if (viewModel != null) {
                    // read viewModel.loadEmpty
                    viewModelLoadEmpty = viewModel.getLoadEmpty();
                }
                updateRegistration(2, viewModelLoadEmpty);
                if (viewModelLoadEmpty != null) {
                    viewModelLoadEmptyGet = viewModelLoadEmpty.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(4, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            }
        }
        // Toolbar and retry click handler are reapplied only when the view model is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.actionbar.setToolbarViewModel(viewModelToolbarViewModel);
            ViewBindingAdapters.onClickCommand(this.retryButton, ViewModelNoNetRetry, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Each of the three panels is shown or hidden on its own; nothing here keeps them
            // mutually exclusive.
            ViewBindingAdapters.isVisible(this.loadingLayout, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewBindingAdapters.isVisible(this.emptyText, viewModelLoadEmptyGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ViewBindingAdapters.isVisible(this.noNetLayout, viewModelLoadNoNetGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs only on the 0x80 bit, so the linear layout manager is set on the first pass and
            // after invalidateAll, not on view model changes.
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Rebuilt when the list changes or the view model is replaced; the trailing optional
            // arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBindingOfMoreListItemViewModel, viewModelObservableList, null, null, null, null);
        }

        // Runs the action bar's pending bindings after this binding's own updates.
        executeBindingsOn(actionbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.loadNoNet
        flag 2 (0x4L): viewModel.loadEmpty
        flag 3 (0x8L): actionbar
        flag 4 (0x10L): viewModel.isLoading
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
