/*
 * Keeps the home recommend-list views in step with SYHomeRecommendListViewModel. Four observables
 * on the view model are registered into local slots 0 to 3: the error-button flag, the empty flag,
 * the item list and the loading flag. A change in any slot sets one bit in mDirtyFlags and asks
 * for a rebind. executeBindings then snapshots and clears the flags and reruns only the groups
 * whose bits are set. Each group reads fresh values, re-registers its listener and pushes the
 * result to a view. Replacing the view model sets 0x20, which reruns every data group, and
 * invalidateAll sets 0x40, which also installs the recycler setup.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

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
import com.pelvalix.rese.uibase.main.homebase.adapter.SYHomeRecommendListAdapter;
import com.pelvalix.rese.uibase.main.homebase.viewmodel.SYHomeRecommendListViewModel;

import me.mvvm.library.binding.viewadapter.recyclerview.LayoutManagers;
import me.mvvm.library.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class FragmentSyHomeRecommendListBindingImpl extends FragmentSyHomeRecommendListBinding {

  /**
   * There are no included sub-layouts, so mapBindings receives null here.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to their slots (6 to 9) in the bindings array. Views at slots 0 to 5 are located
   * through their layout tags instead.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final RelativeLayout mboundView0;

  /**
   * Container whose visibility follows viewModel.loadEmpty.
   */
  @NonNull
  public final RelativeLayout mboundView2;

  /**
   * Button that runs the view model's loadNoNetRetry command when clicked.
   */
  @NonNull
  public final Button mboundView3;

  /**
   * Container whose visibility follows viewModel.isLoading.
   */
  @NonNull
  public final RelativeLayout mboundView5;

  /**
   * Pending-change bits: 0x1 error-button flag, 0x2 empty flag, 0x4 item list, 0x8 loading flag,
   * 0x20 view model replaced, 0x40 full refresh. The field starts as all ones, so the binding
   * reports pending work until the constructor's invalidateAll sets it to 0x40.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 6);
    sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 7);
    sViewsWithIds.put(R.id.ll_error_page, 8);
    sViewsWithIds.put(R.id.img_loading, 9);
  }

  public FragmentSyHomeRecommendListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots, matching indexes 0 to 9 that the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentSyHomeRecommendListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the number of observable slots used by onFieldChange and updateRegistration. Each
    // bindings index must match the slot given in sViewsWithIds or the layout tag.
    super(bindingComponent, root, 4
        , (android.widget.Button) bindings[4]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
        , (com.pelvalix.rese.widget.recycleview.SYHomeRecyclerView) bindings[1]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the binding tags now that each tagged view is held in a field.
    this.downloadButton.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.Button) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.recyclerView.setTag(null);
    // Tags the root so this instance can be found from the view; invalidateAll then schedules the
    // first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x40 alone is enough because every mask tested in
        // executeBindings includes that bit.
        mDirtyFlags = 0x40L;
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
    // Returns false for ids this layout does not declare. A wrong object type for id 2 or 5 throws
    // ClassCastException at the cast.
    boolean variableSet = true;
    // 2 = mAdapter, 5 = viewModel
    if (2 == variableId) {
      setMAdapter((com.pelvalix.rese.uibase.main.homebase.adapter.SYHomeRecommendListAdapter) variable);
    }
    else if (5 == variableId) {
      setViewModel((com.pelvalix.rese.uibase.main.homebase.viewmodel.SYHomeRecommendListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMAdapter(@Nullable SYHomeRecommendListAdapter MAdapter) {
    // Only stores the adapter: no dirty bit is set, no rebind is requested, and executeBindings
    // does not read this field.
    this.adapter = MAdapter;
  }

  @Override
  public void setViewModel(@Nullable SYHomeRecommendListViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // 0x20 makes every data group in executeBindings reread from the new view model; the
        // recycler setup under 0x40 is not repeated.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 error button, 1 empty flag, 2 list,
    // 3 loading. Returning true, only when a bit was set, lets the base class request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsErrorBtnDownload((ObservableField) object, fieldId);
      case 1 :
        return onChangeViewModelLoadEmpty((ObservableField) object, fieldId);
      case 2 :
        return onChangeViewModelObservableList((ObservableArrayList) object, fieldId);
      case 3 :
        return onChangeViewModelIsLoading((ObservableField) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelIsErrorBtnDownload(
      androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsErrorBtnDownload,
      int fieldId) {
    // fieldId 0 marks a change of the whole observable, which is what a set on ObservableField
    // reports; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLoadEmpty(
      androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelObservableList(
      ObservableArrayList ViewModelObservableList,
      int fieldId) {
    // The list registration reports each mutation with id 0, so any add, remove or replace marks
    // 0x4 and the adapter is set again.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsLoading(
      androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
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
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh bits
    // and causes another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read once. With a null view model every value stays null and the views receive nulls, while
    // updateRegistration with null drops the old listener.
    SYHomeRecommendListViewModel viewModel = this.viewModel;
    java.lang.Boolean viewModelIsErrorBtnDownloadGet = null;
    java.lang.Boolean viewModelLoadEmptyGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsErrorBtnDownload = null;
    ItemBinding viewModelItemBinding = null;
    ObservableArrayList viewModelObservableList = null;
    BindingCommand viewModelLoadNoNetRetry = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadEmpty = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
    java.lang.Boolean viewModelIsLoadingGet = null;

    // 0x6f is the union of the group masks 0x61, 0x62, 0x64, 0x68 and 0x60, so no reads happen
    // when none of those bits is set.
    if ((dirtyFlags & 0x6fL) != 0) {


        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.getObservableList();
                }
                // Moves the slot 2 listener onto the current list, so later mutations reach
                // onChangeViewModelObservableList.
                updateRegistration(2, viewModelObservableList);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isErrorBtnDownload
                    viewModelIsErrorBtnDownload = viewModel.isErrorBtnDownload();
                }
                updateRegistration(0, viewModelIsErrorBtnDownload);


                // Example: setting isErrorBtnDownload gives flags 0x1, and 0x1 & 0x61 is nonzero.
                // Only this read and the downloadButton update run, because 0x62, 0x64, 0x68 and
                // 0x60 all test zero.
                if (viewModelIsErrorBtnDownload != null) {
                    // read viewModel.isErrorBtnDownload.get()
                    viewModelIsErrorBtnDownloadGet = viewModelIsErrorBtnDownload.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadEmpty
                    viewModelLoadEmpty = viewModel.getLoadEmpty();
                }
                updateRegistration(1, viewModelLoadEmpty);


                if (viewModelLoadEmpty != null) {
                    // read viewModel.loadEmpty.get()
                    viewModelLoadEmptyGet = viewModelLoadEmpty.get();
                }
        }
        // loadNoNetRetry has no registration, so it is refreshed only when the view model is
        // replaced or on a full refresh.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadNoNetRetry
                    viewModelLoadNoNetRetry = viewModel.getLoadNoNetRetry();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(3, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
    }
    if ((dirtyFlags & 0x61L) != 0) {

        // A null, from a missing view model or field, is passed straight through to isVisible.
        ViewBindingAdapters.isVisible(this.downloadButton, viewModelIsErrorBtnDownloadGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        ViewBindingAdapters.isVisible(this.mboundView2, viewModelLoadEmptyGet);
    }
    if ((dirtyFlags & 0x60L) != 0) {

        ViewBindingAdapters.onClickCommand(this.mboundView3, viewModelLoadNoNetRetry, false);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        ViewBindingAdapters.isVisible(this.mboundView5, viewModelIsLoadingGet);
    }
    // Runs only after invalidateAll, so the item animator is removed and the staggered-grid layout
    // manager is installed once, not on each data change.
    if ((dirtyFlags & 0x40L) != 0) {

        ViewAdapter.setItemAnimator(this.recyclerView, null);
        ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.staggeredGrid(2, 1));
    }
    if ((dirtyFlags & 0x64L) != 0) {

        // Passes the current item binding and list; the remaining arguments are null.
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
    }
  }
}
