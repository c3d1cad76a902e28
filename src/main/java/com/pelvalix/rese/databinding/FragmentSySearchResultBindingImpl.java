/*
 * Keeps the views of a search-result screen in step with a search-result view model: a list, a
 * loading indicator, a no-network panel with a retry button, an empty-result panel and a bottom
 * bar. Each observable the view model exposes is registered in its own slot. A change in a slot
 * sets one bit in mDirtyFlags, and the base class then schedules executeBindings. That method
 * clears the bits, re-reads only the values whose bits are set, and pushes them to the views.
 * Setting a new view model or calling invalidateAll marks everything, so the next pass refreshes
 * every view.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dormelor.sdk.library.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.dormelor.sdk.library.ViewBindingAdapters;
import com.haigoumall.app.R;

import me.mvvm.library.binding.viewadapter.recyclerview.LayoutManagers;
import me.mvvm.library.binding.viewadapter.recyclerview.ViewAdapter;

public class FragmentSySearchResultBindingImpl extends FragmentSySearchResultBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that is found by id its slot in the bindings array, indices 9 to 13.
        // Indices 0 to 8 are tagged views, so the array needs 14 slots, which is the count passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.tv2, 10);
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 11);
        sViewsWithIds.put(R.id.tv1, 12);
        sViewsWithIds.put(R.id.img_loading, 13);
    }
    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 mark the five registered observables, 0x40 marks a new view
     * model and 0x80 marks a full invalidation. The initial value is replaced by 0x80 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.RelativeLayout mboundView4;
    @NonNull
    public final android.widget.Button mboundView5;
    @NonNull
    public final android.widget.RelativeLayout mboundView6;
    @NonNull
    public final android.widget.RelativeLayout mboundView7;
    @NonNull
    public final android.widget.RelativeLayout mboundView8;

    public FragmentSySearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSySearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag that mapBindings used to find each bound view leaves the view's tag
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rvSearchResult.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass sets the layout manager, click commands
        // and visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, but every branch in executeBindings tests a mask that includes
                // 0x80, so all of them run.
                mDirtyFlags = 0x80L;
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
        // Variable id 5 is the one setViewModel reports through notifyPropertyChanged. Any id
        // other than 1 or 5 returns false, so the caller knows this layout has no such variable.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.pelvalix.rese.uibase.ssearch.content.SYSearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Only stores the field. No dirty bit is set and no rebind is requested.
        this.adapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.pelvalix.rese.uibase.ssearch.content.SYSearchResultViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every mask in executeBindings except 0x80, so the new model's
            // commands, list and flags are all re-read on the next pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeViewModelLoadNoNet((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowResultEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelShowBottom((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableArrayList ViewModelObservableList, int fieldId) {
        // Only fieldId 0, a change of the whole object, is acted on; other property ids return
        // false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadNoNet(androidx.databinding.ObservableBoolean ViewModelLoadNoNet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowResultEmpty(androidx.databinding.ObservableBoolean ViewModelShowResultEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBottom(androidx.databinding.ObservableBoolean ViewModelShowBottom, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and reset happen under the same lock that the setters use. A change that
        // arrives while the views are being updated sets a fresh bit for the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowResultEmptyViewEmPTY = 0;
        BindingCommand viewModelEmptyClickdel = null;
        BindingCommand viewModelEmptyClick = null;
        BindingCommand viewModelNoNetRetry = null;
        ObservableArrayList viewModelObservableList = null;
        boolean viewModelLoadNoNet = false;
        boolean viewModelShowResultEmpty = false;
        ItemBinding viewModelItemBinding = null;
        boolean viewModelIsLoading = false;
        boolean viewModelShowBottom = false;
        com.pelvalix.rese.uibase.ssearch.content.SYSearchResultViewModel viewModel = this.viewModel;

        // 0xdf covers every bit this class sets, so the block is entered on any change.
        if ((dirtyFlags & 0xdfL) != 0) {


                // Commands are re-read only for a new view model (0x40) or a full invalidation
                // (0x80), not when a single observable fires.
                if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                    // read viewModel.noNetRetry
                    viewModelNoNetRetry = viewModel.getNoNetRetry();
                    // read viewModel.emptyClick
                    viewModelEmptyClick = viewModel.getEmptyClick();
                    // read viewModel.emptyClickdel
                    viewModelEmptyClickdel = viewModel.getEmptyClickdel();
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.getObservableList();
                }
                // Registering slot 0 with the current list replaces any earlier registration. With
                // a null view model the list is null, and the list stays unwatched until a model
                // is set.
                updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                ObservableBoolean viewModelLoadNoNetObservable = null;

                if (viewModel != null) {
                    // read viewModel.loadNoNet
                    viewModelLoadNoNetObservable = viewModel.getLoadNoNet();
                }
                // If there is no view model, the observable is null and viewModelLoadNoNet stays
                // false, so the no-network panel is passed false.
                updateRegistration(1, viewModelLoadNoNetObservable);
                if (viewModelLoadNoNetObservable != null) {
                    viewModelLoadNoNet = viewModelLoadNoNetObservable.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                ObservableBoolean viewModelShowResultEmptyObservable = null;

                if (viewModel != null) {
                    // read viewModel.showResultEmpty
                    viewModelShowResultEmptyObservable = viewModel.getShowResultEmpty();
                }
                updateRegistration(2, viewModelShowResultEmptyObservable);
                if (viewModelShowResultEmptyObservable != null) {
                    viewModelShowResultEmpty = viewModelShowResultEmptyObservable.get();
                }
            if((dirtyFlags & 0xc4L) != 0) {
                if(viewModelShowResultEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.showResultEmpty ? View.VISIBLE : View.GONE
                viewModelShowResultEmptyViewEmPTY = ((viewModelShowResultEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, a change in isLoading alone sets 0x8. Here 0x8 & 0xc8 is nonzero, while the
        // 0xc0 branches are skipped, so only mboundView8 is updated.
        if ((dirtyFlags & 0xc8L) != 0) {
                ObservableBoolean viewModelIsLoadingObservable = null;

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoadingObservable = viewModel.isLoading();
                }
                updateRegistration(3, viewModelIsLoadingObservable);
                if (viewModelIsLoadingObservable != null) {
                    viewModelIsLoading = viewModelIsLoadingObservable.get();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                ObservableBoolean viewModelShowBottomObservable = null;

                if (viewModel != null) {
                    // read viewModel.showBottom
                    viewModelShowBottomObservable = viewModel.getShowBottom();
                }
                updateRegistration(4, viewModelShowBottomObservable);
                if (viewModelShowBottomObservable != null) {
                    viewModelShowBottom = viewModelShowBottomObservable.get();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            ViewBindingAdapters.isVisible(this.mboundView2, viewModelShowBottom);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // mboundView2 and mboundView7 share the emptyClick command, and the false argument is
            // passed unchanged to each call.
            ViewBindingAdapters.onClickCommand(this.mboundView2, viewModelEmptyClick, false);
            ViewBindingAdapters.onClickCommand(this.mboundView3, viewModelEmptyClickdel, false);
            ViewBindingAdapters.onClickCommand(this.mboundView5, viewModelNoNetRetry, false);
            ViewBindingAdapters.onClickCommand(this.mboundView7, viewModelEmptyClick, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ViewBindingAdapters.isVisible(this.mboundView4, viewModelLoadNoNet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView6.setVisibility(viewModelShowResultEmptyViewEmPTY);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            ViewBindingAdapters.isVisible(this.mboundView8, viewModelIsLoading);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only on a full invalidation, so the linear layout manager is installed once
            // rather than on every list change.
            ViewAdapter.setLayoutManager(this.rvSearchResult, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Re-run when the list instance, its registration or the view model changes. The
            // trailing null arguments are passed as given.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvSearchResult, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
}
