/*
 * Implements the horizontal recommend block: the inner list gets the view model's observable list
 * and item binding, the TextView shows the entry's module_name, and the RelativeLayout gets the
 * model's skipToPositionClick command. Dirty bits select the work in executeBindings: 0x1 for a
 * list mutation, 0x4 for a replaced model, and 0x8 for a full invalidate. The 0xd mask refreshes
 * the list and adapter, 0xc refreshes the header text and click, and 0x8 alone installs a
 * horizontal linear layout manager. A list mutation reaches the binding through onFieldChange for
 * the list registered in slot 0. The stored adapter variable is not read by executeBindings.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dormelor.sdk.library.HomeRecommendBlockViewModel;
import com.dormelor.sdk.library.BindingCommand;
import com.dormelor.sdk.library.HomeRecommendItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.dormelor.sdk.library.ViewBindingAdapters;
import com.pelvalix.rese.database.entry.home.SYMultipleEntry;
import com.pelvalix.rese.widget.recycleview.SV_RV_inner;

import me.mvvm.library.binding.viewadapter.recyclerview.ViewAdapter;
import me.mvvm.library.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ItemSyHomeRecommendGusslikeHorizationBindingImpl extends ItemSyHomeRecommendGusslikeHorizationBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final RelativeLayout mboundView0;

  public ItemSyHomeRecommendGusslikeHorizationBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are mapped: 0 the LinearLayout root, 1 the RelativeLayout, 2 the TextView and 3
    // the inner list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemSyHomeRecommendGusslikeHorizationBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is reserved for the observable list registered in executeBindings.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[0]
        , (SV_RV_inner) bindings[3]
        , (TextView) bindings[2]
        );
    this.linearLayout.setTag(null);
    // The RelativeLayout is held only by this class; executeBindings attaches the click command to
    // it.
    this.mboundView0 = (RelativeLayout) bindings[1];
    this.mboundView0.setTag(null);
    this.innerRecyclerView.setTag(null);
    this.moduleNameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 passes every mask in executeBindings (0xd, 0xc and 0x8), so each view is bound.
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
      setViewModel((HomeRecommendBlockViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
    // No dirty bit is set, so storing an adapter alone causes no rebind.
    this.mAdapter = Adapter;
  }

  @Override
  public void setViewModel(@Nullable HomeRecommendBlockViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 passes both the 0xd and 0xc masks, so the list, text and click are all rebound.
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
        return onChangeViewModelObservableList((ObservableArrayList<HomeRecommendItemViewModel>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelObservableList(
      ObservableArrayList<HomeRecommendItemViewModel> ViewModelObservableList, int fieldId) {
    // List mutations are reported with field id 0; other field ids are ignored.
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
      // Copying and clearing under the lock means bits set during the view updates start another
      // pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableArrayList<HomeRecommendItemViewModel> viewModelObservableList = null;
    HomeRecommendBlockViewModel viewModel = mViewModel;
    ItemBinding viewModelItemBinding = null;
    String viewModelEntryModuleName = null;
    SYMultipleEntry viewModelEntry = null;
    BindingCommand viewModelSkipToPositionClick = null;

    // 0xd: the list changed, the view model changed or everything was invalidated
    if ((dirtyFlags & 0xdL) != 0) {

            // A null model leaves the list and item binding null, which unregisters slot 0 and
            // gives the adapter null data.
            if (viewModel != null) {
                // read viewModel.observableList
                viewModelObservableList = viewModel.getObservableList();
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.getItemBinding();
            }
            // Registering the current list routes later mutations to onFieldChange; a different
            // list replaces the old registration.
            updateRegistration(0, viewModelObservableList);

            // 0xc: the view model changed or everything was invalidated
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entry
                        viewModelEntry = viewModel.getEntry();
                        // read viewModel.skipToPositionClick
                        viewModelSkipToPositionClick = viewModel.getSkipToPositionClick();
                    }

                    // A null entry leaves the module name null, and that null is what the TextView
                    // receives.
                    if (viewModelEntry != null) {
                        // read viewModel.entry.module_name
                        viewModelEntryModuleName = viewModelEntry.getModule_name();
                    }
            }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // Runs on a replaced model or a full invalidate; with a null model a null command is
        // passed.
        ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelSkipToPositionClick, false);
        TextViewBindingAdapter.setText(this.moduleNameView, viewModelEntryModuleName);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Only a full invalidate installs the layout manager, so swapping the model keeps the
        // existing one.
        ViewAdapter.setLayoutManager(this.innerRecyclerView, LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // Example: removing an item sets only 0x1, which passes this 0xd test but fails 0xc and
        // 0x8, so only the adapter data is refreshed.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.innerRecyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
