/*
 * Connects a channel-filter screen layout to its view model. The view model's observable lists
 * feed several horizontal RecyclerViews and one grid, and its Boolean observables toggle the
 * loading, error, empty and video-loading panels. Property changes and view-model swaps only set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits,
 * fetches only the affected values, re-registers listeners through updateRegistration, and pushes
 * the results into the views. Local field slots 0–9 each pair one listener registration with one
 * dirty bit, bit 12 marks a new view model, and bit 13 marks a full invalidation that also
 * installs the layout managers.
 */
package com.pelvalix.rese.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelor.sdk.library.BindingCommand;
import com.dormelor.sdk.library.FLChannelItem;
import com.dormelor.sdk.library.ItemFLChannelResultViewModel;
import com.dormelor.sdk.library.FLChannelItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.dormelor.sdk.library.ViewBindingAdapters;
import com.haigoumall.app.R;

import me.mvvm.library.binding.viewadapter.recyclerview.LayoutManagers;
import me.mvvm.library.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Concrete binding. The abstract base class owns the view fields passed to super and the
 * mViewModel, mAdapter and mTypeAdapter fields, while this class adds the remaining views and all
 * change tracking.
 */
public class FragmentFlChannelBindingImpl extends FragmentFlChannelBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 13–22 for views that carry no binding expression, so
     * mapBindings can still place them. Slots 0–12 are filled from the views' binding tags
     * instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other bound layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 13);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 14);
        sViewsWithIds.put(R.id.sortToolbar, 15);
        sViewsWithIds.put(R.id.sortToolbar_title, 16);
        sViewsWithIds.put(R.id.ll_top, 17);
        sViewsWithIds.put(R.id.tv_name, 18);
        sViewsWithIds.put(R.id.img_loading1, 19);
        sViewsWithIds.put(R.id.refresh_layout, 20);
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 21);
        sViewsWithIds.put(R.id.img_loading, 22);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout errorLayout;
    @NonNull
    public final android.widget.Button retryButton;
    @NonNull
    public final android.widget.RelativeLayout loadingLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView areaRecycler;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView yearRecycler;
    @NonNull
    public final android.widget.RelativeLayout emptyLayout;
    @NonNull
    public final android.widget.RelativeLayout videoLoadingLayout;
    /**
     * Receives the result items and is the one recycler given a grid layout manager instead of a
     * horizontal linear one.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView contentRecycler;

    /**
     * mapBindings walks the view tree under root and returns an array of 23 slots, indexed by
     * binding tag or by the id mapping above, which the private constructor then casts into typed
     * fields.
     */
    public FragmentFlChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentFlChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the local field count: observables registered in slots 0–9,
        // matching the cases handled in onFieldChange.
        super(bindingComponent, root, 10
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            );
        // Clearing each tag that mapBindings used to locate a view keeps a later bind on the same
        // tree from seeing stale binding tags.
        this.recyclerView.setTag(null);
        this.sortRecycler.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorLayout = (android.widget.RelativeLayout) bindings[10];
        this.errorLayout.setTag(null);
        this.retryButton = (android.widget.Button) bindings[11];
        this.retryButton.setTag(null);
        this.loadingLayout = (android.widget.RelativeLayout) bindings[12];
        this.loadingLayout.setTag(null);
        this.areaRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.areaRecycler.setTag(null);
        this.yearRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.yearRecycler.setTag(null);
        this.emptyLayout = (android.widget.RelativeLayout) bindings[7];
        this.emptyLayout.setTag(null);
        this.videoLoadingLayout = (android.widget.RelativeLayout) bindings[8];
        this.videoLoadingLayout.setTag(null);
        this.contentRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.contentRecycler.setTag(null);
        this.openLayout.setTag(null);
        this.typeRecycler.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view again.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single full-invalidation bit
        // and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bits, which loses nothing: every mask tested
                // in executeBindings includes 0x2000, so the next pass refreshes every value and
                // also sets the layout managers.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a single observable, a new view model or a full invalidation,
            // counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id not listed, so a caller can tell the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // variable ids: 1 adapter, 4 typeAdapter, 5 viewModel
        if (4 == variableId) {
            setTypeAdapter((com.pelvalix.rese.uibase.flcategory.fl.adapter.FLChannelAdapter) variable);
        }
        else if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.pelvalix.rese.uibase.flcategory.fl.viewmodel.FLChannelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTypeAdapter(@Nullable com.pelvalix.rese.uibase.flcategory.fl.adapter.FLChannelAdapter TypeAdapter) {
        // Stores the reference only. No dirty bit is set and no rebind is requested here.
        this.mTypeAdapter = TypeAdapter;
    }
    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        // Same as setTypeAdapter: only the field is assigned.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.pelvalix.rese.uibase.flcategory.fl.viewmodel.FLChannelViewModel ViewModel) {
        // Setting bit 12 makes every section of executeBindings run except the layout-manager
        // block, which needs bit 13. Every observable is then re-read from the new view model and
        // re-registered, and the old ones are dropped.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // 5 is the same id that setVariable routes to setViewModel, so listeners on this binding's
        // view-model property are told of the change.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so each
        // case casts to exactly the observable type registered in that slot. Unknown slots report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableSortList((androidx.databinding.ObservableArrayList<FLChannelItem>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableTypeList((androidx.databinding.ObservableArrayList<FLChannelItem>) object, fieldId);
            case 4 :
                return onChangeViewModelObservableAreaList((androidx.databinding.ObservableArrayList<FLChannelItem>) object, fieldId);
            case 5 :
                return onChangeViewModelObservableYearList((androidx.databinding.ObservableArrayList<FLChannelItem>) object, fieldId);
            case 6 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableArrayList<ItemFLChannelResultViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelObservableChannelList((androidx.databinding.ObservableArrayList<FLChannelItemViewModel>) object, fieldId);
            case 8 :
                return onChangeViewModelIsVideoResultLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelLoadError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only a notification with property id 0, meaning the whole value changed, marks the bit
        // and triggers a rebind. Any other property id returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableSortList(androidx.databinding.ObservableArrayList<FLChannelItem> ViewModelObservableSortList, int fieldId) {
        // Like the other slot handlers, this sets only its own bit, so the next pass refreshes
        // just the sort recycler. Example: bit 0x2 makes the 0x3002 checks true and leaves every
        // other single-field check false.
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
    private boolean onChangeViewModelObservableTypeList(androidx.databinding.ObservableArrayList<FLChannelItem> ViewModelObservableTypeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableAreaList(androidx.databinding.ObservableArrayList<FLChannelItem> ViewModelObservableAreaList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableYearList(androidx.databinding.ObservableArrayList<FLChannelItem> ViewModelObservableYearList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableArrayList<ItemFLChannelResultViewModel> ViewModelObservableList, int fieldId) {
        // Bit 0x40 drives both reading the result list and rebinding the content grid's adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableChannelList(androidx.databinding.ObservableArrayList<FLChannelItemViewModel> ViewModelObservableChannelList, int fieldId) {
        // Bit 0x80 drives the channel list, which is bound to recyclerView further down.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVideoResultLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVideoResultLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that arrives during this
        // pass sets fresh bits and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoadingGet = null;
        java.lang.Boolean viewModelLoadErrorGet = null;
        java.lang.Boolean viewModelIsVideoResultLoadingGet = null;
        ItemBinding viewModelItemBinding = null;
        ItemBinding viewModelItemYearBinding = null;
        BindingCommand viewModelOnRetryClickOnClickCommand = null;
        ItemBinding viewModelItemChannelBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        androidx.databinding.ObservableArrayList<FLChannelItemViewModel> viewModelObservableChannelList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadEmpty = null;
        java.lang.Boolean viewModelLoadEmptyGet = null;
        androidx.databinding.ObservableArrayList<FLChannelItem> viewModelObservableTypeList = null;
        androidx.databinding.ObservableArrayList<FLChannelItem> viewModelObservableAreaList = null;
        ItemBinding viewModelItemTypeBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVideoResultLoading = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadError = null;
        ItemBinding viewModelItemAreaBinding = null;
        androidx.databinding.ObservableArrayList<ItemFLChannelResultViewModel> viewModelObservableList = null;
        ItemBinding viewModelItemSortBinding = null;
        // The view model is read once into a local so that every section in this pass uses the
        // same instance, even if setViewModel runs meanwhile.
        com.pelvalix.rese.uibase.flcategory.fl.viewmodel.FLChannelViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<FLChannelItem> viewModelObservableSortList = null;
        BindingCommand viewModelOpenClickOnClickCommand = null;
        androidx.databinding.ObservableArrayList<FLChannelItem> viewModelObservableYearList = null;

        // 0x33ff covers bits 0–9, 12 and 13. If only unrelated bits were set, no view-model value
        // needs fetching.
        if ((dirtyFlags & 0x33ffL) != 0) {


            // Worked example: isLoading fires and sets 0x1. Then 0x1 & 0x33ff is non-zero and
            // 0x3001 matches, but every other per-field mask fails, so only the loading flag is
            // read and only loadingLayout's visibility is updated below.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Runs even when the view model is null. Registering null in slot 0 removes
                    // the listener from any observable previously held there, so a replaced view
                    // model stops triggering this binding.
                    updateRegistration(0, viewModelIsLoading);


                    // If the observable is missing, the Boolean stays null and that null is what
                    // gets passed to isVisible below.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemSortBinding
                        viewModelItemSortBinding = viewModel.getItemSortBinding();
                        // read viewModel.observableSortList
                        viewModelObservableSortList = viewModel.getObservableSortList();
                    }
                    // The item binding and the list are fetched together so the adapter below
                    // always receives a matching pair. With no view model both are null.
                    updateRegistration(1, viewModelObservableSortList);
            }
            if ((dirtyFlags & 0x3004L) != 0) {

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
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemTypeBinding
                        viewModelItemTypeBinding = viewModel.getItemTypeBinding();
                        // read viewModel.observableTypeList
                        viewModelObservableTypeList = viewModel.getObservableTypeList();
                    }
                    updateRegistration(3, viewModelObservableTypeList);
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemAreaBinding
                        viewModelItemAreaBinding = viewModel.getItemAreaBinding();
                        // read viewModel.observableAreaList
                        viewModelObservableAreaList = viewModel.getObservableAreaList();
                    }
                    updateRegistration(4, viewModelObservableAreaList);
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableYearList
                        viewModelObservableYearList = viewModel.getObservableYearList();
                        // read viewModel.itemYearBinding
                        viewModelItemYearBinding = viewModel.getItemYearBinding();
                    }
                    updateRegistration(5, viewModelObservableYearList);
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.getObservableList();
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                    }
                    updateRegistration(6, viewModelObservableList);
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableChannelList
                        viewModelObservableChannelList = viewModel.getObservableChannelList();
                        // read viewModel.itemChannelBinding
                        viewModelItemChannelBinding = viewModel.getItemChannelBinding();
                    }
                    updateRegistration(7, viewModelObservableChannelList);
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVideoResultLoading
                        viewModelIsVideoResultLoading = viewModel.isVideoResultLoading();
                    }
                    updateRegistration(8, viewModelIsVideoResultLoading);


                    if (viewModelIsVideoResultLoading != null) {
                        // read viewModel.isVideoResultLoading.get()
                        viewModelIsVideoResultLoadingGet = viewModelIsVideoResultLoading.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadError
                        viewModelLoadError = viewModel.getLoadError();
                    }
                    updateRegistration(9, viewModelLoadError);


                    if (viewModelLoadError != null) {
                        // read viewModel.loadError.get()
                        viewModelLoadErrorGet = viewModelLoadError.get();
                    }
            }
            // The two click commands are not observables and have no slot. They are refreshed only
            // when the view model changes or on a full invalidation.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRetryClick
                        viewModelOnRetryClickOnClickCommand = viewModel.getOnRetryClick();
                        // read viewModel.openClick
                        viewModelOpenClickOnClickCommand = viewModel.getOpenClick();
                    }
            }
        }
        // Layout managers depend on nothing in the view model, so they are installed only on a
        // full invalidation, which happens at construction or on an explicit invalidateAll.
        if ((dirtyFlags & 0x2000L) != 0) {


            // Orientation 0 is RecyclerView's horizontal constant, with reverseLayout false. Five
            // recyclers get this setup.
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(0, false));



            ViewAdapter.setLayoutManager(this.sortRecycler, LayoutManagers.linear(0, false));


            ViewAdapter.setLayoutManager(this.areaRecycler, LayoutManagers.linear(0, false));


            ViewAdapter.setLayoutManager(this.yearRecycler, LayoutManagers.linear(0, false));


            // The only non-linear manager, built with the grid factory and an argument of 3.
            ViewAdapter.setLayoutManager(this.contentRecycler, LayoutManagers.grid(3));


            ViewAdapter.setLayoutManager(this.typeRecycler, LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // The four trailing nulls leave the optional adapter-library arguments unset, so only
            // the item binding and list are supplied.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemChannelBinding, viewModelObservableChannelList, null, null, null, null);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.sortRecycler, viewModelItemSortBinding, viewModelObservableSortList, null, null, null, null);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // Receives the possibly null Boolean read above. That is the case when the view model
            // or its loadError field is absent.
            ViewBindingAdapters.isVisible(this.errorLayout, viewModelLoadErrorGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // Both click handlers are rebound in the same block because they come from the same
            // 0x3000 section above.
            ViewBindingAdapters.onClickCommand(this.retryButton, viewModelOnRetryClickOnClickCommand, false);
            ViewBindingAdapters.onClickCommand(this.openLayout, viewModelOpenClickOnClickCommand, false);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // Shown or hidden from isLoading alone. This does not interact with errorLayout or
            // emptyLayout, which each follow their own flag.
            ViewBindingAdapters.isVisible(this.loadingLayout, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.areaRecycler, viewModelItemAreaBinding, viewModelObservableAreaList, null, null, null, null);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.yearRecycler, viewModelItemYearBinding, viewModelObservableYearList, null, null, null, null);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // Follows loadEmpty independently of the loading and error panels.
            ViewBindingAdapters.isVisible(this.emptyLayout, viewModelLoadEmptyGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // Separate from loadingLayout: it tracks isVideoResultLoading, so the two panels can
            // be visible at the same time.
            ViewBindingAdapters.isVisible(this.videoLoadingLayout, viewModelIsVideoResultLoadingGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.contentRecycler, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.typeRecycler, viewModelItemTypeBinding, viewModelObservableTypeList, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.observableSortList
        flag 2 (0x4L): viewModel.loadEmpty
        flag 3 (0x8L): viewModel.observableTypeList
        flag 4 (0x10L): viewModel.observableAreaList
        flag 5 (0x20L): viewModel.observableYearList
        flag 6 (0x40L): viewModel.observableList
        flag 7 (0x80L): viewModel.observableChannelList
        flag 8 (0x100L): viewModel.isVideoResultLoading
        flag 9 (0x200L): viewModel.loadError
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): all (invalidateAll)
    flag mapping end*/
}
