/*
 * Binds SYHomeContentListViewModel and an optional SYHomeContentListAdapter to the content-list
 * views with a dirty-bit scheme. Bits 0x1, 0x2 and 0x4 stand for the observed list, loadEmpty and
 * isLoading, 0x10 for a replaced variable and 0x20 for a full invalidation. Setters and field
 * changes set bits and request a rebind. executeBindings takes the bits, re-reads only the
 * view-model values they cover and moves listener registrations, then updates the empty and
 * loading panels, the retry button and the recycler view. The recycler view's layout manager and
 * item animator are set only on a full invalidation, while its adapter is reset when the list or
 * either variable changes.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dormelor.sdk.library.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.dormelor.sdk.library.ViewBindingAdapters;
import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.main.homebase.adapter.SYHomeContentListAdapter;
import com.pelvalix.rese.uibase.main.homebase.viewmodel.SYHomeContentListViewModel;
import com.pelvalix.rese.widget.recycleview.FeedRootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.mvvm.library.binding.viewadapter.recyclerview.LayoutManagers;
import me.mvvm.library.binding.viewadapter.recyclerview.ViewAdapter;

public class FragmentSyHomeContentListBindingImpl extends FragmentSyHomeContentListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 5–7 are views found by id; slots 0–4 are tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The mboundView fields are tagged views bound here but not exposed by
     * FragmentSyHomeContentListBinding: the root, the empty panel, the retry button and the
     * loading panel.
     */
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout mboundView2;
    @NonNull
    public final Button mboundView3;
    @NonNull
    public final RelativeLayout mboundView4;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 6);
        sViewsWithIds.put(R.id.img_loading, 7);
    }

    public FragmentSyHomeContentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0–7, enough for the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentSyHomeContentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 list, 1 loadEmpty, 2 isLoading.
        super(bindingComponent, root, 3
            , (ImageView) bindings[7]
            , (SmartRefreshLayout) bindings[5]
            , (FeedRootRecyclerView) bindings[1]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every apply mask and is the only bit that triggers the recycler view
                // setup, so a full invalidation is the one case that reconfigures the layout
                // manager.
                mDirtyFlags = 0x20L;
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
        // 2 and 5 are the ids setMAdapter and setViewModel report through notifyPropertyChanged;
        // any other id returns false with nothing stored.
        if (2 == variableId) {
            setMAdapter((SYHomeContentListAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((SYHomeContentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMAdapter(@Nullable SYHomeContentListAdapter MAdapter) {
        this.mAdapter = MAdapter;
        synchronized(this) {
            // Shares bit 0x10 with setViewModel, so a new adapter also re-reads every view-model
            // value and re-runs setAdapter through the 0x31 branch.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SYHomeContentListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeViewModelLoadEmpty((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableArrayList ViewModelObservableList, int fieldId) {
        // Structural changes to an ObservableArrayList also arrive with fieldId 0, so an added
        // item sets 0x1, and the next pass re-reads the list and item binding and re-runs only
        // setAdapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadEmpty(ObservableField<Boolean> ViewModelLoadEmpty, int fieldId) {
        // loadEmpty sets 0x2, which reaches only mboundView2's visibility; isLoading below sets
        // 0x4, which reaches only mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableField<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during the pass schedule another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelLoadNoNetRetry = null;
        ItemBinding viewModelItemBinding = null;
        ObservableArrayList viewModelObservableList = null;
        SYHomeContentListViewModel viewModel = mViewModel;
        Boolean viewModelLoadEmptyGet = null;
        ObservableField<Boolean> viewModelLoadEmpty = null;
        ObservableField<Boolean> viewModelIsLoading = null;
        Boolean viewModelIsLoadingGet = null;

        // 0x37 is 0x1 | 0x2 | 0x4 | 0x10 | 0x20; no bit 0x8 exists in this binding.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    // itemBinding has no bit of its own, so it is refreshed only together with the
                    // list under 0x31.
                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.getObservableList();
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                    }
                    // Registers even when the list is null, so slot 0 drops a list from a previous
                    // view model.
                    updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadEmpty
                        viewModelLoadEmpty = viewModel.getLoadEmpty();
                    }
                    updateRegistration(1, viewModelLoadEmpty);


                    // Without a view model or field the value stays null and is passed to
                    // isVisible as is.
                    if (viewModelLoadEmpty != null) {
                        // read viewModel.loadEmpty.get()
                        viewModelLoadEmptyGet = viewModelLoadEmpty.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(2, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
            }
        // The retry command comes from a plain getter, re-read only when a variable is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadNoNetRetry
                    viewModelLoadNoNetRetry = viewModel.getLoadNoNetRetry();
                }
        }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingAdapters.isVisible(this.mboundView2, viewModelLoadEmptyGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingAdapters.onClickCommand(this.mboundView3, viewModelLoadNoNetRetry, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewBindingAdapters.isVisible(this.mboundView4, viewModelIsLoadingGet);
        }
        // Only 0x20 reaches this, so setViewModel or setMAdapter alone leaves the layout manager
        // and animator as they were.
        if ((dirtyFlags & 0x20L) != 0) {
            // one-time setup: no item animator, linear layout
            ViewAdapter.setItemAnimator(this.recyclerView, null);
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // mAdapter is read from the field at this point rather than snapshotted; with a null
            // view model, the item binding and list passed are both null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, mAdapter, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.loadEmpty
        flag 2 (0x4L): viewModel.isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
