/*
 * Binds a channel page screen to its view model: six RecyclerViews (five horizontal chip rows and
 * a three-column result grid), a title, back and search click targets, and loading, empty, error
 * and video-loading overlays. Observable fields and lists of the view model report changes through
 * onFieldChange, which sets one dirty bit per source. setViewModel and invalidateAll set broader
 * bits. executeBindings later takes and clears the whole bit set under the instance lock. It then
 * re-reads only the sources whose own bit or a broad bit is set, re-registers listeners on them
 * and pushes the values into the views, with layout managers set only on a full rebind.
 */
package com.pelvalix.rese.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelor.sdk.library.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.dormelor.sdk.library.ChannelPageResultViewModel;
import com.dormelor.sdk.library.ViewBindingAdapters;
import com.dormelor.sdk.library.ChannelItemViewModel;
import com.dormelor.sdk.library.ChannelPageTypeViewModel;
import com.pelvalix.rese.uibase.flcategory.fl.adapter.FLChannelAdapter;

import me.mvvm.library.binding.viewadapter.recyclerview.LayoutManagers;
import me.mvvm.library.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ActivityFlChannelPageBindingImpl extends ActivityFlChannelPageBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 17–27 of the bindings array, for views that have an id but no bound
     * expression; slots 0–16 are filled without this map.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must match the cast applied to that slot in the private constructor
        // (e.g. slot 17 is cast to AppBarLayout, slot 25 to SmartRefreshLayout); a mismatch gives
        // a ClassCastException at construction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.haigoumall.app.R.id.appBarLayout, 17);
        sViewsWithIds.put(com.haigoumall.app.R.id.collapsingToolbarLayout, 18);
        sViewsWithIds.put(com.haigoumall.app.R.id.sortToolbar, 19);
        sViewsWithIds.put(com.haigoumall.app.R.id.rl_title, 20);
        sViewsWithIds.put(com.haigoumall.app.R.id.sortToolbar_title, 21);
        sViewsWithIds.put(com.haigoumall.app.R.id.ll_top, 22);
        sViewsWithIds.put(com.haigoumall.app.R.id.tv_name, 23);
        sViewsWithIds.put(com.haigoumall.app.R.id.img_loading1, 24);
        sViewsWithIds.put(com.haigoumall.app.R.id.refresh_layout, 25);
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 26);
        sViewsWithIds.put(com.haigoumall.app.R.id.img_loading, 27);
    }
    // dirty bits: 0x1-0x400 observed fields, 0x2000 view model, 0x4000 full rebind
    public long mDirtyFlags = -1L;
    /**
     * Root view, slot 0 of the bindings array.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.RelativeLayout emptyLayout;
    @NonNull
    public final android.widget.RelativeLayout errorLayout;
    @NonNull
    public final android.widget.RelativeLayout loadingLayout;
    @NonNull
    public final android.widget.RelativeLayout searchLayout;
    @NonNull
    public final android.widget.RelativeLayout searchContainer;
    @NonNull
    public final android.widget.RelativeLayout videoLoadingLayout;
    /**
     * Result grid from slot 13, given a three-column grid layout manager on a full rebind and fed
     * from the view model's observableList.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listRecyclerView;
    @NonNull
    public final android.widget.Button retryButton;
    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView areaRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView yearRecyclerView;

    /**
     * mapBindings walks the root's view tree into a 28-element array (slots 0–27, so index 27 from
     * sViewsWithIds still fits) and hands it to the private constructor.
     */
    public ActivityFlChannelPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 11 as the local field count, one listener slot for each observable that
     * executeBindings registers (ids 0–10 in onFieldChange). The remaining arguments are views the
     * base class keeps, taken from their slots.
     */
    private ActivityFlChannelPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[18]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            );
        // These two, and typeRecyclerView below, are base-class fields filled by the super call;
        // their tags are cleared like those of the views this class owns, since mapBindings no
        // longer needs them to locate the views.
        this.recyclerView.setTag(null);
        this.sortRecyclerView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        this.emptyLayout = (android.widget.RelativeLayout) bindings[11];
        this.emptyLayout.setTag(null);
        this.errorLayout = (android.widget.RelativeLayout) bindings[14];
        this.errorLayout.setTag(null);
        this.loadingLayout = (android.widget.RelativeLayout) bindings[16];
        this.loadingLayout.setTag(null);
        this.searchLayout = (android.widget.RelativeLayout) bindings[2];
        this.searchLayout.setTag(null);
        this.searchContainer = (android.widget.RelativeLayout) bindings[5];
        this.searchContainer.setTag(null);
        this.videoLoadingLayout = (android.widget.RelativeLayout) bindings[12];
        this.videoLoadingLayout.setTag(null);
        this.listRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[13];
        this.listRecyclerView.setTag(null);
        this.retryButton = (android.widget.Button) bindings[15];
        this.retryButton.setTag(null);
        this.backIcon = (android.widget.ImageView) bindings[3];
        this.backIcon.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.areaRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.areaRecyclerView.setTag(null);
        this.yearRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.yearRecyclerView.setTag(null);
        this.typeRecyclerView.setTag(null);
        // Records this binding on the root view so a later lookup of the root finds it.
        setRootTag(root);
        // Starts from only the full-rebind bit, so the first executeBindings sets the layout
        // managers and runs every block even before a view model is set (all values are then
        // null).
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x4000. Every block mask in executeBindings includes
     * 0x4000, so the next pass redoes everything, including the layout managers that only this bit
     * triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is between a change notification or setter and the
     * executeBindings call that zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 4 is typeAdapter, 1 is adapter, 5 is viewModel; any other id
     * returns false. The casts are unchecked, so a wrong object type for a known id throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setTypeAdapter((FLChannelAdapter) variable);
        }
        else if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.pelvalix.rese.uibase.flcategory.page.FLChannelPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setTypeAdapter(@Nullable FLChannelAdapter TypeAdapter) {
        this.mTypeAdapter = TypeAdapter;
    }
    /**
     * Sets 0x2000, which every block mask in executeBindings except the layout-manager one
     * includes. The next pass therefore re-reads all eleven observables and the three commands
     * from the new model and moves each listener slot onto the new model's objects. Id 5 is the
     * one setVariable maps to viewModel. With a null model every value read is null, lists and
     * overlays receive null and all slots are unregistered.
     */
    @Override
    public void setViewModel(@Nullable com.pelvalix.rese.uibase.flcategory.page.FLChannelPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings (0 isLoading through
     * 10 loadError); the returned boolean tells the base class whether a rebind is needed. These
     * cases must stay aligned with those calls. For example, if slot 7 were routed to another
     * handler, a titleName change would set the wrong bit and the title would not refresh.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableSortList((androidx.databinding.ObservableArrayList<ChannelItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableTypeList((androidx.databinding.ObservableArrayList<ChannelItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelObservableAreaList((androidx.databinding.ObservableArrayList<ChannelItemViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelObservableYearList((androidx.databinding.ObservableArrayList<ChannelItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableArrayList<ChannelPageResultViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelTitleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelObservableChannelList((androidx.databinding.ObservableArrayList<ChannelPageTypeViewModel>) object, fieldId);
            case 9 :
                return onChangeViewModelIsVideoResultLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelLoadError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change id, sets the bit; any other id returns false and
     * requests no rebind. The ten handlers below follow the same pattern, slot n setting bit 1 <<
     * n, from 0x2 up to 0x400.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableSortList(androidx.databinding.ObservableArrayList<ChannelItemViewModel> ViewModelObservableSortList, int fieldId) {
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
    private boolean onChangeViewModelObservableTypeList(androidx.databinding.ObservableArrayList<ChannelItemViewModel> ViewModelObservableTypeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableAreaList(androidx.databinding.ObservableArrayList<ChannelItemViewModel> ViewModelObservableAreaList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableYearList(androidx.databinding.ObservableArrayList<ChannelItemViewModel> ViewModelObservableYearList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableArrayList<ChannelPageResultViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleName(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableChannelList(androidx.databinding.ObservableArrayList<ChannelPageTypeViewModel> ViewModelObservableChannelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVideoResultLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVideoResultLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock, so a change that arrives while views are being
     * updated sets fresh bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        ItemBinding viewModelItemSortBinding = null;
        androidx.databinding.ObservableArrayList<ChannelItemViewModel> viewModelObservableSortList = null;
        com.pelvalix.rese.uibase.flcategory.page.FLChannelPageViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadEmpty = null;
        java.lang.Boolean viewModelIsLoadingGet = null;
        ItemBinding viewModelItemTypeBinding = null;
        androidx.databinding.ObservableArrayList<ChannelItemViewModel> viewModelObservableTypeList = null;
        androidx.databinding.ObservableArrayList<ChannelItemViewModel> viewModelObservableAreaList = null;
        ItemBinding viewModelItemYearBinding = null;
        ItemBinding viewModelItemAreaBinding = null;
        java.lang.String viewModelTitleNameGet = null;
        ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableArrayList<ChannelItemViewModel> viewModelObservableYearList = null;
        java.lang.Boolean viewModelLoadEmptyGet = null;
        ItemBinding viewModelItemChannelBinding = null;
        androidx.databinding.ObservableArrayList<ChannelPageResultViewModel> viewModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleName = null;
        java.lang.Boolean viewModelIsVideoResultLoadingGet = null;
        BindingCommand viewModelSearchClick = null;
        BindingCommand viewModelOnRetryClick = null;
        androidx.databinding.ObservableArrayList<ChannelPageTypeViewModel> viewModelObservableChannelList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVideoResultLoading = null;
        java.lang.Boolean viewModelLoadErrorGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadError = null;
        BindingCommand viewModelBackClick = null;

        // 0x67ff covers bits 0x1–0x400 plus 0x2000 and 0x4000. Each block below tests 0x6000 plus
        // its own bit, so a model change or full rebind refreshes every block while a single field
        // change refreshes one. Example: titleName.set("Movies") leads to onFieldChange(7, field,
        // 0), which sets 0x80. Here 0x80 & 0x67ff is nonzero, and only the 0x6080 block reads the
        // title; later only setText runs.
        if ((dirtyFlags & 0x67ffL) != 0) {


            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Runs even when the model is null: updateRegistration with null drops the
                    // listener in slot 0, and with a field registers on that field, so its later
                    // set() calls reach onFieldChange.
                    updateRegistration(0, viewModelIsLoading);


                    // A null field leaves the Boolean null, and isVisible then receives null.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    // The item binding and list are read together because
                    // BindingRecyclerViewAdapters.setAdapter needs both; only the list is
                    // observed, in slot 1, not the item binding.
                    if (viewModel != null) {
                        // read viewModel.itemSortBinding
                        viewModelItemSortBinding = viewModel.getItemSortBinding();
                        // read viewModel.observableSortList
                        viewModelObservableSortList = viewModel.getObservableSortList();
                    }
                    updateRegistration(1, viewModelObservableSortList);
            }
            if ((dirtyFlags & 0x6004L) != 0) {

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
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemTypeBinding
                        viewModelItemTypeBinding = viewModel.getItemTypeBinding();
                        // read viewModel.observableTypeList
                        viewModelObservableTypeList = viewModel.getObservableTypeList();
                    }
                    updateRegistration(3, viewModelObservableTypeList);
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableAreaList
                        viewModelObservableAreaList = viewModel.getObservableAreaList();
                        // read viewModel.itemAreaBinding
                        viewModelItemAreaBinding = viewModel.getItemAreaBinding();
                    }
                    updateRegistration(4, viewModelObservableAreaList);
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemYearBinding
                        viewModelItemYearBinding = viewModel.getItemYearBinding();
                        // read viewModel.observableYearList
                        viewModelObservableYearList = viewModel.getObservableYearList();
                    }
                    updateRegistration(5, viewModelObservableYearList);
            }
            // observableList holds the result items for the grid; its item binding is re-read with
            // it.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.getObservableList();
                    }
                    updateRegistration(6, viewModelObservableList);
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleName
                        viewModelTitleName = viewModel.getTitleName();
                    }
                    updateRegistration(7, viewModelTitleName);


                    if (viewModelTitleName != null) {
                        // read viewModel.titleName.get()
                        viewModelTitleNameGet = viewModelTitleName.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableChannelList
                        viewModelObservableChannelList = viewModel.getObservableChannelList();
                        // read viewModel.itemChannelBinding
                        viewModelItemChannelBinding = viewModel.getItemChannelBinding();
                    }
                    updateRegistration(8, viewModelObservableChannelList);
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVideoResultLoading
                        viewModelIsVideoResultLoading = viewModel.isVideoResultLoading();
                    }
                    updateRegistration(9, viewModelIsVideoResultLoading);


                    if (viewModelIsVideoResultLoading != null) {
                        // read viewModel.isVideoResultLoading.get()
                        viewModelIsVideoResultLoadingGet = viewModelIsVideoResultLoading.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadError
                        viewModelLoadError = viewModel.getLoadError();
                    }
                    updateRegistration(10, viewModelLoadError);


                    if (viewModelLoadError != null) {
                        // read viewModel.loadError.get()
                        viewModelLoadErrorGet = viewModelLoadError.get();
                    }
            }
            // The commands are not observable, so they are re-read only when the model changes or
            // on a full rebind.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRetryClick
                        viewModelOnRetryClick = viewModel.getOnRetryClick();
                        // read viewModel.backClick
                        viewModelBackClick = viewModel.getBackClick();
                        // read viewModel.searchClick
                        viewModelSearchClick = viewModel.getSearchClick();
                    }
            }
        }
        // Layout managers depend on no model value and are set only under the full-rebind bit,
        // after construction and after invalidateAll. In such a pass they are set before the
        // adapters below.
        if ((dirtyFlags & 0x4000L) != 0) {

            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(android.widget.LinearLayout.HORIZONTAL, false));
            ViewAdapter.setLayoutManager(this.sortRecyclerView, LayoutManagers.linear(android.widget.LinearLayout.HORIZONTAL, false));
            // The result list uses a three-column grid; the five chip rows use horizontal,
            // non-reversed linear layouts.
            ViewAdapter.setLayoutManager(this.listRecyclerView, LayoutManagers.grid(3));
            ViewAdapter.setLayoutManager(this.areaRecyclerView, LayoutManagers.linear(android.widget.LinearLayout.HORIZONTAL, false));
            ViewAdapter.setLayoutManager(this.yearRecyclerView, LayoutManagers.linear(android.widget.LinearLayout.HORIZONTAL, false));
            ViewAdapter.setLayoutManager(this.typeRecyclerView, LayoutManagers.linear(android.widget.LinearLayout.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // Passes the channel item binding and list with null for the remaining optional
            // arguments; with a null model both of these are null too.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemChannelBinding, viewModelObservableChannelList, null, null, null, null);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.sortRecyclerView, viewModelItemSortBinding, viewModelObservableSortList, null, null, null, null);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            // backClick drives both backImage and backIcon, and searchClick both searchLayout and
            // searchContainer, so either view of each pair fires the same command.
            ViewBindingAdapters.onClickCommand(this.backImage, viewModelBackClick, false);
            ViewBindingAdapters.onClickCommand(this.retryButton, viewModelOnRetryClick, false);
            ViewBindingAdapters.onClickCommand(this.searchLayout, viewModelSearchClick, false);
            ViewBindingAdapters.onClickCommand(this.backIcon, viewModelBackClick, false);
            ViewBindingAdapters.onClickCommand(this.searchContainer, viewModelSearchClick, false);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // Each overlay follows only its own flag (loadEmpty, isVideoResultLoading, loadError,
            // isLoading); the four are bound independently of one another.
            ViewBindingAdapters.isVisible(this.emptyLayout, viewModelLoadEmptyGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            ViewBindingAdapters.isVisible(this.videoLoadingLayout, viewModelIsVideoResultLoadingGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.listRecyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            ViewBindingAdapters.isVisible(this.errorLayout, viewModelLoadErrorGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            ViewBindingAdapters.isVisible(this.loadingLayout, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // The text comes from titleName.get() and is null when the field or the model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleNameGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.areaRecyclerView, viewModelItemAreaBinding, viewModelObservableAreaList, null, null, null, null);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.yearRecyclerView, viewModelItemYearBinding, viewModelObservableYearList, null, null, null, null);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.typeRecyclerView, viewModelItemTypeBinding, viewModelObservableTypeList, null, null, null, null);
        }
    }
}
