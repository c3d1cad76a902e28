/*
 * Concrete binding for the home content category item: it shows the model entry's module name as a
 * title with a click command, and fills a horizontal RecyclerView from the model's observable list
 * and item binding. setViewModel and list changes only raise bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits, re-reads the affected model values, and keeps
 * observable slot 0 registered on the current list. That registration is how later list changes
 * trigger the next pass.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelor.sdk.library.HomeContentItemViewModel;
import com.dormelor.sdk.library.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.dormelor.sdk.library.ViewBindingAdapters;
import com.dormelor.sdk.library.SYHomeMultipleItem;
import com.haigoumall.app.R;
import com.pelvalix.rese.database.entry.home.SYMultipleEntry;

import me.mvvm.library.binding.viewadapter.recyclerview.LayoutManagers;
import me.mvvm.library.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ItemSyHomeContentCategoryBindingImpl extends ItemSyHomeContentCategoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_right is located by id instead of by binding tag and lands in slot 4, the imageView
        // field, which is why its tag is not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_right, 4);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout titleLayout;

    public ItemSyHomeContentCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five mapping slots: 0 rootLayout, 1 titleLayout, 2 titleText, 3 recyclerView, 4
        // imageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSyHomeContentCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, 0, which holds the view model's observableList.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleLayout = (RelativeLayout) bindings[1];
        this.titleLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits are 0x1 list changed, 0x4 viewModel replaced and 0x8 full refresh;
                // the assignment drops other bits without loss because every tested mask contains
                // 0x8.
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
        // Ids 1 and 5 map to the two bindable values; any other id returns false.
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((SYHomeMultipleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        // Only stores the field: no dirty bit, no property notification and no rebind.
        this.adapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable SYHomeMultipleItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        // requestRebind schedules the pass, so a setViewModel call followed by list changes before
        // the next frame is handled in one executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableArrayList<HomeContentItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableArrayList<HomeContentItemViewModel> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during the pass raise new bits
            // and cause another pass.
            mDirtyFlags = 0;
        }
        ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelEntryClick = null;
        String viewModelEntryModuleName = null;
        ObservableArrayList<HomeContentItemViewModel> viewModelObservableList = null;
        SYHomeMultipleItem viewModel = this.viewModel;
        SYMultipleEntry viewModelEntry = null;

        // 0xd covers list, model and full refresh, and 0xc leaves out the list bit. Example:
        // adding an item sets only 0x1, so the list and item binding are re-read and the adapter
        // call runs, while the title and its click stay untouched.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.getObservableList();
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                    }

                    // Moves slot 0's listener to the current list, away from any earlier model's
                    // list; a null model leaves it registered on null, which removes the listener.
                    updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entry
                        viewModelEntry = viewModel.getEntry();
                        // read viewModel.entryClick
                        viewModelEntryClick = viewModel.getEntryClick();
                    }


                    // The title stays null when the model or its entry is null.
                    if (viewModelEntry != null) {
                        // read viewModel.entry.module_name
                        viewModelEntryModuleName = viewModelEntry.getModule_name();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapters.onClickCommand(this.titleLayout, viewModelEntryClick, false);
            TextViewBindingAdapter.setText(this.titleText, viewModelEntryModuleName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The horizontal linear layout manager is installed only on a full refresh, never on a
            // model or list change.
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(LinearLayout.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the item binding and list to the binding collection adapter helper, with its
            // remaining four arguments null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
