/*
 * Implements the special-list binding: its one RecyclerView is fed the view model's observable
 * list and item binding, and on a full refresh it gets a horizontal linear layout manager. Three
 * dirty bits steer executeBindings: 0x1 for a list mutation, 0x4 for a replaced view model, and
 * 0x8 for a full invalidate set by the constructor. A list mutation reaches the binding through
 * onFieldChange for the list registered in slot 0, while a new model arrives through setViewModel.
 * Each sets its bit before the rebind applies it. The stored adapter variable is not read by
 * executeBindings.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.dormelor.sdk.library.SpecialListItemViewModel;
import com.dormelor.sdk.library.HomeContentSpecialListItemViewModel;

import me.mvvm.library.binding.viewadapter.recyclerview.ViewAdapter;
import me.mvvm.library.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ItemSyHomeContentSpecialListBindingImpl extends ItemSyHomeContentSpecialListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no includes and no ids, mapBindings records only the root view.
    sViewsWithIds = null;
  }

  public ItemSyHomeContentSpecialListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A single slot is mapped because the root itself is the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemSyHomeContentSpecialListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is reserved for the observable list registered in executeBindings.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[0]
        );
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone counts as a full refresh: it passes the 0xd test and the 0x8 test, so the
        // list, item binding and layout manager are all bound.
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
    // Id 1 sets the adapter and id 5 the view model; any other id returns false.
    if (1 == variableId) {
      setAdapter((BindingRecyclerViewAdapter) variable);
    }
    else if (5 == variableId) {
      setViewModel((HomeContentSpecialListItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
    // No dirty bit is set here, so storing an adapter alone causes no rebind.
    this.mAdapter = Adapter;
  }

  @Override
  public void setViewModel(@Nullable HomeContentSpecialListItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 makes the next executeBindings read the new model's list and item binding.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the observable list; a change from any other slot reports false.
        return onChangeViewModelObservableList((ObservableArrayList<SpecialListItemViewModel>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelObservableList(
      ObservableArrayList<SpecialListItemViewModel> ViewModelObservableList, int fieldId) {
    // List mutations are reported with field id 0; any other field id is ignored and returns
    // false.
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
      // The flags are copied and cleared under the lock, so changes flagged while views update set
      // fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableArrayList<SpecialListItemViewModel> viewModelObservableList = null;
    HomeContentSpecialListItemViewModel viewModel = mViewModel;
    ItemBinding viewModelItemBinding = null;

    // 0xd: the list changed, the view model changed or everything was invalidated
    if ((dirtyFlags & 0xdL) != 0) {

            // With a null model the list and item binding stay null, which unregisters slot 0 and
            // gives the adapter null data.
            if (viewModel != null) {
                // read viewModel.observableList
                viewModelObservableList = viewModel.getObservableList();
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.getItemBinding();
            }
            // Registering the current list keeps later mutations flowing into onFieldChange; a
            // different list replaces the old registration.
            updateRegistration(0, viewModelObservableList);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Only a full invalidate installs the layout manager, so swapping the model keeps the
        // existing one.
        ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // Example: adding an item sets only 0x1, which passes this 0xd test but fails the 0x8
        // test, so the same list and item binding are handed over again without touching the
        // layout manager.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
