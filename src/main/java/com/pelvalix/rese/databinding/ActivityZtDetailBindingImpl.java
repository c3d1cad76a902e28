/*
 * Binds a detail screen's views to a ZTDetailViewModel using Android data binding. The constructor
 * pulls the views out of the inflated layout. Setters and observable-change callbacks record what
 * changed as bits in mDirtyFlags. executeBindings later reads only the dirty values and pushes
 * them into the views. Nine observable fields of the view model are tracked under local ids 0 to
 * 8, each owning one low bit. Bit 0x400 marks a new view model and 0x800 a full invalidation, and
 * every update block runs on its own bit or on either of those two.
 */
package com.pelvalix.rese.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dormelor.sdk.library.BindingCommand;
import com.dormelor.sdk.library.ViewBindingAdapters;
import com.dormelor.sdk.library.ImageBindingAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.dormelor.sdk.library.VideoDetailItemViewModel;

import me.mvvm.library.binding.viewadapter.recyclerview.LayoutManagers;
import me.mvvm.library.binding.viewadapter.recyclerview.ViewAdapter;

public class ActivityZtDetailBindingImpl extends ActivityZtDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts are bound, so mapBindings gets null for the include table.
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slots in the bindings
        // array, 13 to 21, after the tagged views at 0 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.haigoumall.app.R.id.appBarLayout, 13);
        sViewsWithIds.put(com.haigoumall.app.R.id.collapsingToolbarLayout, 14);
        sViewsWithIds.put(com.haigoumall.app.R.id.sortToolbar, 15);
        sViewsWithIds.put(com.haigoumall.app.R.id.rl_title, 16);
        sViewsWithIds.put(com.haigoumall.app.R.id.sortToolbar_title, 17);
        sViewsWithIds.put(com.haigoumall.app.R.id.ll_top, 18);
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 19);
        sViewsWithIds.put(com.haigoumall.app.R.id.img_loading1, 20);
        sViewsWithIds.put(com.haigoumall.app.R.id.refresh_layout, 21);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.Button mboundView10;
    @NonNull
    public final android.widget.RelativeLayout mboundView11;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView12;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.RelativeLayout mboundView8;
    @NonNull
    public final android.widget.RelativeLayout mboundView9;

    public ActivityZtDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the length of the bindings array that mapBindings fills, one slot for each index 0
        // to 21 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityZtDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local fields, matching the local ids 0 to 8 used by
        // updateRegistration and onFieldChange. The views passed here become the superclass's
        // named fields.
        super(bindingComponent, root, 9
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings found this view by its layout tag. Once the view is held in a field, the tag
        // is cleared so the view carries no binding marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // tvModuleDesc and tvModuleName come from slots 6 and 5, passed to the superclass, and
        // receive bound text, so their tags are cleared too.
        this.tvModuleDesc.setTag(null);
        this.tvModuleName.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Schedules the first full pass; without it, no view-model value would reach the views
        // until some variable or field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800 alone is enough, because every update block in
                // executeBindings tests it. This also replaces the all-ones starting value of the
                // field.
                mDirtyFlags = 0x800L;
        }
        // Asks the base class to run executeBindings later, so several changes made close together
        // can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change recorded by a setter, a field callback or invalidateAll has
            // not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are the generated BR constants: 1 for adapter and 5 for viewModel. Any
        // other id returns false, telling the caller this layout has no such variable.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.pelvalix.rese.uibase.flcategory.zt.viewmodel.ZTDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads this field.
        this.adapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.pelvalix.rese.uibase.flcategory.zt.viewmodel.ZTDetailViewModel ViewModel) {
        // Read once per pass at the start of executeBindings. A null view model leaves every read
        // value null, so the views receive null.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x400 is part of every update mask, so a new view model makes every block re-read
            // its values and move its listeners.
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners on this binding that variable id 5 changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // casts to the observable type registered in that slot. An unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFavorited((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelModuleCoverUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableArrayList<VideoDetailItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelFavorateNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelModuleDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsVideoResultLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelModuleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelLoadError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFavorited(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIsFavorited, int fieldId) {
        // fieldId 0 is the whole-value change notification; other property ids return false.
        // Returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 re-reads isFavorited and resets the drawable on mboundView4.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 recomputes the visibility of mboundView8.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModuleCoverUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelModuleCoverUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reloads the cover image into mboundView2.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableArrayList<VideoDetailItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 hands itemBinding and the list to the RecyclerView adapter again.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavorateNum(androidx.databinding.ObservableField<java.lang.String> ViewModelFavorateNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 updates only the text of mboundView7.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModuleDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelModuleDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 updates only tvModuleDesc.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVideoResultLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVideoResultLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 updates only the visibility of mboundView11.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModuleName(androidx.databinding.ObservableField<java.lang.String> ViewModelModuleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 updates only tvModuleName.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 drives the visibility of mboundView9. Its masks are written 0xd00,
                    // which is 0xc00 plus 0x100.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock. A change arriving while views are being
        // updated sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvalix.rese.uibase.flcategory.zt.viewmodel.ZTDetailViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelIsVideoResultLoadingGet = null;
        android.graphics.drawable.Drawable viewModelIsFavoritedGet = null;
        java.lang.String viewModelModuleCoverUrlGet = null;
        java.lang.String viewModelFavorateNumGet = null;
        java.lang.Boolean viewModelLoadEmptyGet = null;
        ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelBackClick = null;
        java.lang.String viewModelModuleNameGet = null;
        androidx.databinding.ObservableArrayList<VideoDetailItemViewModel> viewModelObservableList = null;
        BindingCommand viewModelFavoriteClick = null;
        java.lang.String viewModelModuleDescGet = null;
        BindingCommand viewModelOnRetryClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVideoResultLoading = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIsFavorited = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelModuleCoverUrl = null;
        java.lang.Boolean viewModelLoadErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFavorateNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelModuleDesc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelModuleName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadError = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadEmpty = null;

        // 0xdff covers bits 0x1 through 0x100 plus 0x400 and 0x800. When none of them is set,
        // every read is skipped.
        if ((dirtyFlags & 0xdffL) != 0) {
            // The three commands are not observable, so they are re-read only for a new view model
            // or a full invalidation.
            if ((dirtyFlags & 0xc00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backClick
                    viewModelBackClick = viewModel.getBackClick();
                    // read viewModel.onRetryClick
                    viewModelOnRetryClick = viewModel.getOnRetryClick();
                    // read viewModel.favoriteClick
                    viewModelFavoriteClick = viewModel.getFavoriteClick();
                }
            }
            // Example: after isFavorited fires, dirtyFlags is 0x1. 0x1 & 0xc01 is non-zero, so
            // this block and the drawable update below run, while every other block's test gives
            // 0.
            if ((dirtyFlags & 0xc01L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFavorited
                    viewModelIsFavorited = viewModel.isFavorited();
                }
                // Moves slot 0's listener to the current observable. A replaced field stops
                // reporting changes for the old one, and null removes the listener.
                updateRegistration(0, viewModelIsFavorited);
                if (viewModelIsFavorited != null) {
                    // read viewModel.isFavorited.get()
                    viewModelIsFavoritedGet = viewModelIsFavorited.get();
                }
            }
            // Registers the list but does not call get on it, because the whole list object goes
            // to the adapter.
            if ((dirtyFlags & 0xc08L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.getObservableList();
                }
                // Registering the list in slot 3 means list changes arrive as bit 0x8 and re-run
                // the adapter call below.
                updateRegistration(3, viewModelObservableList);
            }
            if ((dirtyFlags & 0xc02L) != 0) {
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
            if ((dirtyFlags & 0xc04L) != 0) {
                if (viewModel != null) {
                    // read viewModel.moduleCoverUrl
                    viewModelModuleCoverUrl = viewModel.getModuleCoverUrl();
                }
                updateRegistration(2, viewModelModuleCoverUrl);
                if (viewModelModuleCoverUrl != null) {
                    // read viewModel.moduleCoverUrl.get()
                    viewModelModuleCoverUrlGet = viewModelModuleCoverUrl.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                if (viewModel != null) {
                    // read viewModel.favorateNum
                    viewModelFavorateNum = viewModel.getFavorateNum();
                }
                updateRegistration(4, viewModelFavorateNum);
                if (viewModelFavorateNum != null) {
                    // read viewModel.favorateNum.get()
                    viewModelFavorateNumGet = viewModelFavorateNum.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                if (viewModel != null) {
                    // read viewModel.moduleDesc
                    viewModelModuleDesc = viewModel.getModuleDesc();
                }
                updateRegistration(5, viewModelModuleDesc);
                if (viewModelModuleDesc != null) {
                    // read viewModel.moduleDesc.get()
                    viewModelModuleDescGet = viewModelModuleDesc.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isVideoResultLoading
                    viewModelIsVideoResultLoading = viewModel.isVideoResultLoading();
                }
                updateRegistration(6, viewModelIsVideoResultLoading);
                if (viewModelIsVideoResultLoading != null) {
                    // read viewModel.isVideoResultLoading.get()
                    viewModelIsVideoResultLoadingGet = viewModelIsVideoResultLoading.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                if (viewModel != null) {
                    // read viewModel.moduleName
                    viewModelModuleName = viewModel.getModuleName();
                }
                updateRegistration(7, viewModelModuleName);
                if (viewModelModuleName != null) {
                    // read viewModel.moduleName.get()
                    viewModelModuleNameGet = viewModelModuleName.get();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadError
                    viewModelLoadError = viewModel.getLoadError();
                }
                updateRegistration(8, viewModelLoadError);
                if (viewModelLoadError != null) {
                    // read viewModel.loadError.get()
                    viewModelLoadErrorGet = viewModelLoadError.get();
                }
            }
        }
        // mboundView1 and mboundView3 both run backClick. mboundView4 runs favoriteClick and also
        // shows the isFavorited drawable set further down.
        if ((dirtyFlags & 0xc00L) != 0) {
            ViewBindingAdapters.onClickCommand(this.mboundView1, viewModelBackClick, false);
            ViewBindingAdapters.onClickCommand(this.mboundView10, viewModelOnRetryClick, false);
            ViewBindingAdapters.onClickCommand(this.mboundView3, viewModelBackClick, false);
            ViewBindingAdapters.onClickCommand(this.mboundView4, viewModelFavoriteClick, false);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // The Boolean can be null when the view model or its field is null; isVisible receives
            // it as is.
            ViewBindingAdapters.isVisible(this.mboundView11, viewModelIsVideoResultLoadingGet);
        }
        // Tests only 0x800, so the linear layout manager is set on the first pass and after
        // invalidateAll, but not when only the view model is replaced.
        if ((dirtyFlags & 0x800L) != 0) {
            ViewAdapter.setLayoutManager(this.mboundView12, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // Passes the item binding and the list. The last four arguments are null, and the
            // adapter variable stored by setAdapter is not used here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView12, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // Runs for bit 0x4, a new view model or a full invalidation, and passes the cover URL
            // string read above, which may be null.
            ImageBindingAdapters.setImageUri(this.mboundView2, viewModelModuleCoverUrlGet, 0);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelIsFavoritedGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelFavorateNumGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            ViewBindingAdapters.isVisible(this.mboundView8, viewModelLoadEmptyGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            ViewBindingAdapters.isVisible(this.mboundView9, viewModelLoadErrorGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.tvModuleDesc, viewModelModuleDescGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.tvModuleName, viewModelModuleNameGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
