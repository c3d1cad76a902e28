/*
 * Keeps a recommendation-module card in step with a RecommendMultipleViewModel: two click areas,
 * the module name, a cover image, description, score and set-number texts, and a RecyclerView of
 * child item view models. Six observables from the view model (score, videoDesc, observableList,
 * setNum, typeShow, coverUrl) each own one dirty bit, 0x80 marks a new view model and 0x100 a full
 * invalidation. Listener callbacks and setViewModel only set bits and request a rebind;
 * executeBindings takes the bits under the lock, re-reads the matching values, moves listeners to
 * the current observables and writes only the affected views.
 */
package com.pelvalix.rese.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dormelor.sdk.library.ViewBindingAdapters;
import com.dormelor.sdk.library.ImageBindingAdapters;
import com.haigoumall.app.R;

public class ItemSyHomeRecommendMultipleBindingImpl extends ItemSyHomeRecommendMultipleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout tvAndMoviesLayout;
    @NonNull
    public final android.widget.RelativeLayout topLayout;
    @NonNull
    public final com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView coverImage;
    @NonNull
    public final android.widget.TextView videoDescView;
    @NonNull
    public final android.widget.TextView scoreView;
    @NonNull
    public final android.widget.TextView setNumView;

    public ItemSyHomeRecommendMultipleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the nine tagged views; slots 8 and 2 go to the inherited
        // recyclerView and moduleNameView, the rest to this class's fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSyHomeRecommendMultipleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of listener slots, local ids 0 to 5 as dispatched in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAndMoviesLayout = (android.widget.RelativeLayout) bindings[1];
        this.tvAndMoviesLayout.setTag(null);
        this.topLayout = (android.widget.RelativeLayout) bindings[3];
        this.topLayout.setTag(null);
        this.coverImage = (com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView) bindings[4];
        this.coverImage.setTag(null);
        this.videoDescView = (android.widget.TextView) bindings[5];
        this.videoDescView.setTag(null);
        this.scoreView = (android.widget.TextView) bindings[6];
        this.scoreView.setTag(null);
        this.setNumView = (android.widget.TextView) bindings[7];
        this.setNumView.setTag(null);
        this.recyclerView.setTag(null);
        this.moduleNameView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x100 so the first pass binds everything,
        // including the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 falls inside every mask tested in executeBindings, and it is the only bit
                // that sets the RecyclerView's layout manager.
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
        // 1 is the variable id of adapter, 5 the one of viewModel
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.dormelor.sdk.library.RecommendMultipleViewModel) variable);
        }
        else {
            // Ids other than 1 and 5 are rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.dormelor.sdk.library.RecommendMultipleViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 falls inside every per-field mask (0x180 through 0x1a0), so a new view model
            // re-reads all values and moves each listener to its observables, but the layout
            // manager is not reset, since that needs 0x100.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 score, 1 videoDesc, 2
        // observableList, 3 setNum, 4 typeShow, 5 coverUrl; any other slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScore((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeViewModelVideoDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableArrayList<com.dormelor.sdk.library.RecommendBlockItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelSetNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTypeShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCoverUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScore(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelScore, int fieldId) {
        // Each handler sets only its own bit, so one changed observable rewrites only the views
        // that depend on it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelVideoDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableArrayList<com.dormelor.sdk.library.RecommendBlockItemViewModel> ViewModelObservableList, int fieldId) {
        // The list listener reports its changes with field id 0; bit 0x4 makes the next pass hand
        // the list and item binding to setAdapter again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetNum(androidx.databinding.ObservableField<java.lang.String> ViewModelSetNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTypeShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoverUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelCoverUrl, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock lets changes that arrive during the
            // write phase schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCoverUrlGet = null;
        boolean viewModelTypeShowGetInverse = false;
        java.lang.String viewModelSetNumGet = null;
        java.lang.Boolean viewModelTypeShowGet = null;
        com.dormelor.sdk.library.BindingCommand viewModelTopClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.lang.String viewModelEntityModule_name = null;
        com.dormelor.sdk.library.BindingCommand viewModelTvAndMoviesClick = null;
        com.dormelor.sdk.library.RecommendMultipleViewModel viewModel = this.viewModel;
        android.text.SpannableString viewModelScoreGet = null;
        com.pelvalix.rese.database.entry.home.SYMultipleEntry viewModelEntry = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelTypeShow = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVideoDesc = null;
        java.lang.String viewModelVideoDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoverUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSetNum = null;
        androidx.databinding.ObservableArrayList<com.dormelor.sdk.library.RecommendBlockItemViewModel> viewModelObservableList = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelScore = null;

        // 0x1bf is the union of every bit that the handlers, setViewModel and invalidateAll set.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Click commands and the entry are plain getters with no listener, so they are read
            // only for a new view model or full invalidation; a null model or entry leaves the
            // module name null.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvAndMoviesClick
                        viewModelTvAndMoviesClick = viewModel.getTvAndMoviesClick();
                        // read viewModel.topClick
                        viewModelTopClick = viewModel.getTopClick();
                        // read viewModel.entry
                        viewModelEntry = viewModel.getEntry();
                    }


                    if (viewModelEntry != null) {
                        // read viewModel.entry.module_name
                        viewModelEntityModule_name = viewModelEntry.getModule_name();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.score
                        viewModelScore = viewModel.getScore();
                    }
                    // Passing null removes the listener on the previous model's score field; a
                    // non-null field is watched in slot 0.
                    updateRegistration(0, viewModelScore);


                    if (viewModelScore != null) {
                        // read viewModel.score.get()
                        viewModelScoreGet = viewModelScore.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.videoDesc
                        viewModelVideoDesc = viewModel.getVideoDesc();
                    }
                    updateRegistration(1, viewModelVideoDesc);


                    if (viewModelVideoDesc != null) {
                        // read viewModel.videoDesc.get()
                        viewModelVideoDescGet = viewModelVideoDesc.get();
                    }
            }
            // observableList and itemBinding are read together because setAdapter needs both, but
            // only the list gets a listener, in slot 2.
            if ((dirtyFlags & 0x184L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.getObservableList();
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                    }
                    updateRegistration(2, viewModelObservableList);
            }
            if ((dirtyFlags & 0x188L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.setNum
                        viewModelSetNum = viewModel.getSetNum();
                    }
                    updateRegistration(3, viewModelSetNum);


                    if (viewModelSetNum != null) {
                        // read viewModel.setNum.get()
                        viewModelSetNumGet = viewModelSetNum.get();
                    }
            }
            // typeShow.get() may be null; safeUnbox turns null into false, so the inverse is then
            // true. Example: typeShow false gives scoreView false and setNumView true.
            if ((dirtyFlags & 0x190L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.typeShow
                        viewModelTypeShow = viewModel.getTypeShow();
                    }
                    updateRegistration(4, viewModelTypeShow);


                    if (viewModelTypeShow != null) {
                        // read viewModel.typeShow.get()
                        viewModelTypeShowGet = viewModelTypeShow.get();
                    }


                    // read !viewModel.typeShow.get()
                    viewModelTypeShowGetInverse = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelTypeShowGet);
            }
            // The cover address comes from the coverUrl observable, watched in slot 5, not from
            // the entry.
            if ((dirtyFlags & 0x1a0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.coverUrl
                        viewModelCoverUrl = viewModel.getCoverUrl();
                    }
                    updateRegistration(5, viewModelCoverUrl);


                    if (viewModelCoverUrl != null) {
                        // read viewModel.coverUrl.get()
                        viewModelCoverUrlGet = viewModelCoverUrl.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            // bindingAdapter binding
            ViewBindingAdapters.onClickCommand(this.tvAndMoviesLayout, viewModelTvAndMoviesClick, false);
            // bindingAdapter binding
            ViewBindingAdapters.onClickCommand(topLayout, viewModelTopClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.

            setText(moduleNameView, viewModelEntityModule_name);
        }
        // The third argument is a drawable resource id handed to ImageBindingAdapters.setImageUri
        // with the cover address.
        if ((dirtyFlags & 0x1a0L) != 0) {

            // bindingAdapter binding
            ImageBindingAdapters.setImageUri(coverImage, viewModelCoverUrlGet, R.drawable.ic_comm_video_default_horizontal);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.

            setText(videoDescView, viewModelVideoDescGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.

            setText(scoreView, viewModelScoreGet);
        }
        // scoreView gets the boxed Boolean as read, which may be null, while setNumView gets its
        // unboxed inverse, so the two are driven in opposite directions.
        if ((dirtyFlags & 0x190L) != 0) {

            // bindingAdapter binding
            ViewBindingAdapters.isVisible(scoreView, viewModelTypeShowGet);
            // bindingAdapter binding
            ViewBindingAdapters.isVisible(setNumView, viewModelTypeShowGetInverse);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.

            setText(setNumView, viewModelSetNumGet);
        }
        // 0x100 is set only by invalidateAll, so the grid(3) layout manager is applied on full
        // invalidation, not on each new view model.
        if ((dirtyFlags & 0x100L) != 0) {

            me.mvvm.library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(recyclerView, me.mvvm.library.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
        }
        // Runs when the list reports a change, the view model is replaced, or on full
        // invalidation; the four trailing arguments are all null.
        if ((dirtyFlags & 0x184L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.score
        flag 1 (0x2L): viewModel.videoDesc
        flag 2 (0x4L): viewModel.observableList
        flag 3 (0x8L): viewModel.setNum
        flag 4 (0x10L): viewModel.typeShow
        flag 5 (0x20L): viewModel.coverUrl
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
