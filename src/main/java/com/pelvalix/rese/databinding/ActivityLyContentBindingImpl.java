/*
 * Binds an LYContentViewModel to a screen with a back button, an avatar, a nickname, a
 * RecyclerView list and three panels whose visibility follows loadNoNet, isLoading and loadEmpty.
 * Six observable fields are watched through slots 0 to 5, and each change sets its own bit in
 * mDirtyFlags. setViewModel and invalidateAll set bits that cover all six fields. executeBindings
 * takes the bits, rereads only the affected fields, re-registers their observers and updates the
 * matching views; the layout manager is installed only on a full invalidation.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelor.sdk.library.BindingCommand;
import com.dormelor.sdk.library.LYContentItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.dormelor.sdk.library.ViewBindingAdapters;
import com.dormelor.sdk.library.ImageBindingAdapters;
import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.play.source.LYContentViewModel;
import com.pelvalix.rese.widget.image.CircularImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.mvvm.library.binding.viewadapter.recyclerview.LayoutManagers;
import me.mvvm.library.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ActivityLyContentBindingImpl extends ActivityLyContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three views without binding expressions are found by id and placed in slots 9, 10 and
        // 11. The constructor casts these to refreshLayout, emptyText and loadingImage, so the
        // slot numbers and the casts must stay matched.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 10);
        sViewsWithIds.put(R.id.img_loading, 11);
    }
    /**
     * Pending-work bits: 0x1 loadEmpty, 0x2 observableList, 0x4 loadNoNet, 0x8 nickName, 0x10
     * isLoading, 0x20 headUrl, 0x80 view model replaced, 0x100 full invalidation. The value is -1
     * until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final CircularImageView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final RecyclerView mboundView4;
    @NonNull
    public final RelativeLayout mboundView5;
    @NonNull
    public final Button mboundView6;
    @NonNull
    public final RelativeLayout mboundView7;
    @NonNull
    public final RelativeLayout mboundView8;

    public ActivityLyContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root, views 1 to 8 with bindings, and the three views found only
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLyContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (ImageView) bindings[11]
            , (SmartRefreshLayout) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CircularImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Schedules the first pass so that the views receive data and the layout manager is
        // installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so a full pass updates every
                // view.
                mDirtyFlags = 0x100L;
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
        // Variable id 5 sets the view model and id 1 the adapter; any other id returns false.
        if (5 == variableId) {
            setViewModel((LYContentViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LYContentViewModel ViewModel) {
        // Sets 0x80, which every per-field mask includes, so every field is reread and
        // re-registered from the new view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        // Only stores the reference: it sets no dirty bit and requests no rebind.
        this.adapter = Adapter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as registered in executeBindings: 0 loadEmpty, 1 observableList, 2 loadNoNet, 3
        // nickName, 4 isLoading, 5 headUrl. The method returns true only when a bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadEmpty((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((ObservableArrayList<LYContentItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadNoNet((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNickName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelHeadUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadEmpty(ObservableField<Boolean> ViewModelLoadEmpty, int fieldId) {
        // Only fieldId 0 sets a bit; other field ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableArrayList<LYContentItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadNoNet(ObservableField<Boolean> ViewModelLoadNoNet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(ObservableField<String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableField<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadUrl(ObservableField<String> ViewModelHeadUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        BindingCommand viewModelBackClick = null;
        BindingCommand viewModelLoadNoNetRetry = null;
        String viewModelHeadUrlGet = null;
        ObservableField<String> viewModelHeadUrl = null;
        ObservableField<String> viewModelNickName = null;
        ObservableArrayList<LYContentItemViewModel> viewModelObservableList = null;
        ItemBinding viewModelItemBinding = null;
        ObservableField<Boolean> viewModelIsLoading = null;
        Boolean viewModelIsLoadingGet = null;
        LYContentViewModel viewModel = this.viewModel;
        ObservableField<Boolean> viewModelLoadNoNet = null;
        Boolean viewModelLoadNoNetGet = null;
        String nickNameGet = null;
        ObservableField<Boolean> viewModelLoadEmpty = null;
        Boolean viewModelLoadEmptyGet = null;

        // Takes the pending bits and resets them under the lock, so changes made during the pass
        // are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1bf is 0x100 | 0x80 | 0x3f, where 0x3f holds the six field bits; view-model reads
        // happen only when one of these bits is set.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Each mask below is 0x180 plus one field bit. For example, a loadEmpty change (0x1)
            // matches only 0x181, so only loadEmpty is reread.
            if ((dirtyFlags & 0x181L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadEmpty
                            viewModelLoadEmpty = viewModel.getLoadEmpty();
                        }
                    updateRegistration(0, viewModelLoadEmpty);


                        if (viewModelLoadEmpty != null) {
                            // read viewModel.loadEmpty.get()
                            viewModelLoadEmptyGet = viewModelLoadEmpty.get();
                        }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.getItemBinding();
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.getObservableList();
                        }
                    // Registering the list means that changes to its items rerun the adapter
                    // binding; the list's size is not read here.
                    updateRegistration(1, viewModelObservableList);


            }
            if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadNoNet
                            viewModelLoadNoNet = viewModel.getLoadNoNet();
                        }
                    updateRegistration(2, viewModelLoadNoNet);


                        // When the field or the view model is null, the Boolean stays null and
                        // isVisible receives that null.
                        if (viewModelLoadNoNet != null) {
                            // read viewModel.loadNoNet.get()
                            viewModelLoadNoNetGet = viewModelLoadNoNet.get();
                        }
            }
            // Example: a nickName change goes through slot 3 and sets 0x8. The next pass finds 0x8
            // & 0x188 nonzero, rereads nickName and sets mboundView3's text, and the other field
            // blocks are skipped.
            if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nickName
                            viewModelNickName = viewModel.getNickName();
                        }
                    updateRegistration(3, viewModelNickName);


                        if (viewModelNickName != null) {
                            // read viewModel.nickName.get()
                            nickNameGet = viewModelNickName.get();
                        }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                    // Observer slot 4 follows the current isLoading field, so a change to it sets
                    // 0x10.
                    updateRegistration(4, viewModelIsLoading);


                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.get()
                            viewModelIsLoadingGet = viewModelIsLoading.get();
                        }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.headUrl
                            viewModelHeadUrl = viewModel.getHeadUrl();
                        }
                    // Observer slot 5 follows the current headUrl field, so a new url sets 0x20.
                    updateRegistration(5, viewModelHeadUrl);


                        if (viewModelHeadUrl != null) {
                            // read viewModel.headUrl.get()
                            viewModelHeadUrlGet = viewModelHeadUrl.get();
                        }
            }
            // The click commands are read without observers, so they change only with a new view
            // model or a full invalidation.
            if ((dirtyFlags & 0x180L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.backClick
                            viewModelBackClick = viewModel.getBackClick();
                        }


                        if (viewModel != null) {
                            // read viewModel.loadNoNetRetry
                            viewModelLoadNoNetRetry = viewModel.getLoadNoNetRetry();
                        }
            }
        }
        // Apply phase: each block writes only the values read above under the same mask.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewBindingAdapters.onClickCommand(this.mboundView1, viewModelBackClick, false);
            ViewBindingAdapters.onClickCommand(this.mboundView6, viewModelLoadNoNetRetry, false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Passes the avatar url to ImageBindingAdapters together with a drawable resource id.
            ImageBindingAdapters.setImageUri(this.mboundView2, viewModelHeadUrlGet, R.drawable.ic_wd_head_default);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, nickNameGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only on full invalidation and comes before setAdapter below, so the first pass
            // installs the layout manager before the adapter is bound.
            ViewAdapter.setLayoutManager(this.mboundView4, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Rebinds the list whenever the list, the view model or everything is invalidated.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The loadNoNet panel, which holds the retry button, follows loadNoNet.
            ViewBindingAdapters.isVisible(this.mboundView5, viewModelLoadNoNetGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The loading panel follows isLoading.
            ViewBindingAdapters.isVisible(this.mboundView7, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The empty panel follows loadEmpty.
            ViewBindingAdapters.isVisible(this.mboundView8, viewModelLoadEmptyGet);
        }
    }
}
