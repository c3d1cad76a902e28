/*
 * Binds a fragment layout's views to a collection-category view model. The constructor maps the
 * layout's views into fields, while setViewModel, invalidateAll and the five onChange handlers
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the object lock and re-reads only the view-model values whose bits are set. It
 * re-registers listeners on the observables it reads, then pushes the results into the empty text,
 * the list, the no-network, loading and select-mode views and three click targets. mDirtyFlags is
 * the state shared between writers and the binding pass, so each write to it is inside
 * synchronized(this).
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.beizi.ad.R;

import me.mvvm.library.binding.viewadapter.recyclerview.ViewAdapter;

public class FragmentScCollectionBindingImpl extends FragmentScCollectionBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives two view ids fixed slots 9 and 10 in the bindings array; the constructor reads slot 10
     * as an ImageView and slot 9 as a TextView and hands both to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_empty, 9);
        sViewsWithIds.put(com.haigoumall.app.R.id.img_loading, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView listEmptyText;
    @NonNull
    public final android.widget.RelativeLayout noNetLayout;
    @NonNull
    public final android.widget.Button retryButton;
    @NonNull
    public final android.widget.RelativeLayout loadingLayout;
    @NonNull
    public final android.widget.LinearLayout selectModeBar;
    @NonNull
    public final android.widget.TextView selectAllText;
    @NonNull
    public final android.widget.TextView deleteText;

    /**
     * mapBindings walks the root view tree and fills an 11-slot array, indices 0 to 10, with
     * tagged views and with the two ids from sViewsWithIds; the private constructor then unpacks
     * it.
     */
    public FragmentScCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentScCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local fields, matching slots 0 to 4 handled in
        // onFieldChange and registered in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[10]
            , (RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is cleared after it is cast, so the view keeps no binding marker in its
        // tag.
        this.rootLayout.setTag(null);
        this.listEmptyText = (android.widget.TextView) bindings[2];
        this.listEmptyText.setTag(null);
        this.noNetLayout = (android.widget.RelativeLayout) bindings[3];
        this.noNetLayout.setTag(null);
        this.retryButton = (android.widget.Button) bindings[4];
        this.retryButton.setTag(null);
        this.loadingLayout = (android.widget.RelativeLayout) bindings[5];
        this.loadingLayout.setTag(null);
        this.selectModeBar = (android.widget.LinearLayout) bindings[6];
        this.selectModeBar.setTag(null);
        this.selectAllText = (android.widget.TextView) bindings[7];
        this.selectAllText.setTag(null);
        this.deleteText = (android.widget.TextView) bindings[8];
        this.deleteText.setTag(null);
        this.recyclerView.setTag(null);
        // setRootTag links this binding to root, so a later lookup of the binding by its root view
        // finds this instance.
        setRootTag(root);
        // Schedules the first pass; invalidateAll sets 0x80, which every mask in executeBindings
        // includes, so that pass sets every view, the layout manager too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x80 alone matches each mask tested in executeBindings (0xc1,
        // 0xc0, 0xc4, 0xc2, 0xc8, 0xd0, 0xdf, 0x80), so any narrower bits it overwrites are
        // covered anyway.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is owed; this binding consults no child bindings, so the flag
        // word alone decides.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 goes to setAdapter and 5 to setViewModel; any other id returns false,
        // telling the caller this binding has no such variable. A value of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
            if (1 == variableId) {
                setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
            }
            else if (5 == variableId) {
                setViewModel((com.pelvalix.rese.uibase.wdmine.sc.fragment.SCCollectionCategoryViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Only stores the adapter: it sets no dirty bit, requests no rebind, and executeBindings
        // does not read this field.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.pelvalix.rese.uibase.wdmine.sc.fragment.SCCollectionCategoryViewModel ViewModel) {
        // Bit 0x40 makes the next pass re-read every view-model property, because each mask in
        // executeBindings includes 0x40; notifyPropertyChanged(5) tells this binding's listeners
        // that variable 5 changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 buttonSelect,
        // 1 isSelectMode, 2 observableList, 3 loadNoNet, 4 isLoading. True means a rebind is
        // needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonSelect((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelectMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableArrayList<com.dormelor.sdk.library.CollectionItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadNoNet((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonSelect(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonSelect, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets bit 0x1; any other fieldId is
        // reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectMode(androidx.databinding.ObservableBoolean ViewModelIsSelectMode, int fieldId) {
        // Same rule; bit 0x2 refreshes only the select-mode bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableArrayList<com.dormelor.sdk.library.CollectionItemViewModel> ViewModelObservableList, int fieldId) {
        // Bit 0x4 makes the next pass re-read the item binding and list, which resets the list
        // adapter and the empty-text visibility together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadNoNet(androidx.databinding.ObservableBoolean ViewModelLoadNoNet, int fieldId) {
        // Bit 0x8 refreshes only the no-network layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Bit 0x10 refreshes only the loading layout.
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
        // Snapshot and clear under the lock: a change arriving while views are being set adds
        // fresh bits for another pass instead of being wiped when the flags are reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int listEmptyTextVisibility = 0;
        androidx.databinding.ObservableBoolean ViewModelLoadNoNet = null;
        androidx.databinding.ObservableBoolean ViewModelIsSelectMode = null;
        com.dormelor.sdk.library.BindingCommand ViewModelDelClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding ViewModelItemBinding = null;
        com.dormelor.sdk.library.BindingCommand ViewModelAllSelectClick = null;
        androidx.databinding.ObservableBoolean ViewModelIsLoading = null;
        com.dormelor.sdk.library.BindingCommand ViewModelLoadNoNetRetry = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelButtonSelect = null;
        androidx.databinding.ObservableArrayList<com.dormelor.sdk.library.CollectionItemViewModel> ViewModelObservableList = null;
        // Read once into a local, so this whole pass uses one view model even if setViewModel runs
        // on another thread meanwhile.
        com.pelvalix.rese.uibase.wdmine.sc.fragment.SCCollectionCategoryViewModel viewModel = this.mViewModel;
        boolean loadNoNetValue = false;
        boolean selectModeValue = false;
        boolean listEmpty = false;
        java.lang.String buttonSelectText = null;
        boolean loadingValue = false;

        // 0xdf covers every bit from 0x1 to 0x80 except 0x20, which nothing in this class sets.
        // Each later mask lies within 0xdf, so when none of these bits is set, no view is touched.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc1 is full rebind 0x80, new view model 0x40 or buttonSelect 0x1. With a null view
            // model the observable and the text both stay null.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.buttonSelect
                        ViewModelButtonSelect = viewModel.getButtonSelect();
                    }
                // Registering on each pass keeps slot 0 tied to whichever observable the current
                // view model returns, so after setViewModel the new one is observed.
                updateRegistration(0, ViewModelButtonSelect);


                    if (ViewModelButtonSelect != null) {
                        // read ViewModel.buttonSelect.get()
                        buttonSelectText = ViewModelButtonSelect.get();
                    }
            }
            // The commands are not observable, so they refresh only on 0x80 or 0x40; with a null
            // view model all three stay null and are passed that way to the click adapters.
            if (((dirtyFlags & 0xc0L) != 0) && (viewModel != null)) {
                    // read ViewModel.delClick
                    ViewModelDelClick = viewModel.getDelClick();
                    // read ViewModel.allSelectClick
                    ViewModelAllSelectClick = viewModel.getAllSelectClick();
                    // read ViewModel.loadNoNetRetry
                    ViewModelLoadNoNetRetry = viewModel.getLoadNoNetRetry();
            }
            // 0xc4 is full rebind, new view model or a list change.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.itemBinding
                        ViewModelItemBinding = viewModel.getItemBinding();
                        // read ViewModel.observableList
                        ViewModelObservableList = viewModel.getObservableList();
                    }
                updateRegistration(2, ViewModelObservableList);


                    // read ViewModel.observableList.size(), a missing list counts as empty
                    listEmpty = (ViewModelObservableList != null ? ViewModelObservableList.size() : 0) == 0;
                // This repeats the enclosing test, so it holds here; 0x200 marks an empty list and
                // 0x100 a non-empty one, in the local copy only. Example: a list of 3 items gives
                // size 3, listEmpty false and the empty text GONE; a null list or 0 items gives
                // VISIBLE.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(listEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read ViewModel.observableList.size() == 0 ? View.VISIBLE : View.GONE
                    listEmptyTextVisibility = ((listEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc2 is full rebind, new view model or isSelectMode; a null view model or observable
            // leaves selectModeValue false.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isSelectMode
                        ViewModelIsSelectMode = viewModel.isSelectMode();
                    }
                updateRegistration(1, ViewModelIsSelectMode);


                    if (ViewModelIsSelectMode != null) {
                        // read ViewModel.isSelectMode.get()
                        selectModeValue = ViewModelIsSelectMode.get();
                    }
            }
            // 0xc8 covers loadNoNet; without an observable, loadNoNetValue stays false.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.loadNoNet
                        ViewModelLoadNoNet = viewModel.getLoadNoNet();
                    }
                updateRegistration(3, ViewModelLoadNoNet);


                    if (ViewModelLoadNoNet != null) {
                        // read ViewModel.loadNoNet.get()
                        loadNoNetValue = ViewModelLoadNoNet.get();
                    }
            }
            // 0xd0 covers isLoading; without an observable, loadingValue stays false.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isLoading
                        ViewModelIsLoading = viewModel.isLoading();
                    }
                updateRegistration(4, ViewModelIsLoading);


                    if (ViewModelIsLoading != null) {
                        // read ViewModel.isLoading.get()
                        loadingValue = ViewModelIsLoading.get();
                    }
            }
        }
        // From here each view is written only when one of its source bits is set, using the values
        // read above; item binding, list and empty-text visibility share mask 0xc4, so they are
        // applied together.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.listEmptyText.setVisibility(listEmptyTextVisibility);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelItemBinding, ViewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.noNetLayout, loadNoNetValue);
        }
        // The three click commands are rebound only on 0x80 or 0x40, matching when they were read.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.retryButton, ViewModelLoadNoNetRetry, false);
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.selectAllText, ViewModelAllSelectClick, false);
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.deleteText, ViewModelDelClick, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.loadingLayout, loadingValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.selectModeBar, selectModeValue);
        }
        // selectAllText also receives a click command under 0xc0; in a full pass both its text and
        // its command are set.
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.selectAllText, buttonSelectText);
        }
        // Only a full rebind sets the layout manager, so swapping the view model (0x40) leaves the
        // current one in place; invalidateAll reapplies it.
        if ((dirtyFlags & 0x80L) != 0) {

            ViewAdapter.setLayoutManager(this.recyclerView, me.mvvm.library.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
    }
    // dirty flag: 0x1 buttonSelect, 0x2 isSelectMode, 0x4 observableList, 0x8 loadNoNet,
    // 0x10 isLoading, 0x40 viewModel, 0x80 full rebind, 0x100 / 0x200 list not empty / empty
    public long mDirtyFlags = 0xffffffffffffffffL;
}
