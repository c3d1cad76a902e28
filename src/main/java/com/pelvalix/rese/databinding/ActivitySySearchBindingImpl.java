/*
 * Pushes values from a SYSearchViewModel and a BindingRecyclerViewAdapter into the search layout,
 * and writes typed search text back into the view model's kw field. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads just the values whose masks match, re-registers the
 * observables it read in slots 0 to 8, and applies each value to its view. Bit 0x800 marks a full
 * refresh set by invalidateAll, and it also gates the one-time setup of the text watcher and both
 * list layout managers.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds SYSearchViewModel: the keyword both ways, the search/cancel text, the history, hot and
 * suggestion panels and the result panel.
 */
public class ActivitySySearchBindingImpl extends ActivitySySearchBinding {

    /**
     * No layouts are included here, so sIncludes stays null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry no binding expressions but are still found by id; they take binding
        // slots 11 to 14, after the expression views in 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.haigoumall.app.R.id.fl_search_history, 11);
        sViewsWithIds.put(com.haigoumall.app.R.id.fl_ad, 12);
        sViewsWithIds.put(com.haigoumall.app.R.id.tab_layout, 13);
        sViewsWithIds.put(com.haigoumall.app.R.id.vp_content, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.RelativeLayout mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView6;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView7;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    // two-way text of the search box: viewModel.kw
    private androidx.databinding.InverseBindingListener searchEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of the search box: it reads the text as a String and stores it in
        // viewModel.kw, or drops the edit when the view model or its kw field is null. Setting kw
        // marks flag 0x1, and the next pass writes the same text back through setText, which
        // leaves the box alone when the text already matches, so the round-trip does not loop.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            com.pelvalix.rese.uibase.ssearch.SYSearchViewModel viewModel = mViewModel;
            // Both null checks are needed because the listener can fire before setViewModel runs
            // or while kw is unset.
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelKw = viewModel.getKw();
                if (viewModelKw != null) {
                    viewModelKw.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree into 15 slots: tagged expression views fill 0 to 10 and
     * the id-only views from sViewsWithIds fill 11 to 14.
     */
    public ActivitySySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, one for each case in onFieldChange. Slot 2 becomes
        // the base class's searchEditText, slot 10 its linearLayout, and slots 11 to 14 the
        // id-only views.
        super(bindingComponent, root, 9
            , (com.pelvalix.rese.widget.ClearableEditTexUtil) bindings[2]
            , (com.pelvalix.rese.widget.FlowLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the lookup tag that mapBindings used to find the view, so the
        // view carries no binding tag afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.searchEditText.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.linearLayout.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Schedules the first full pass; hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them. 0x800 alone is enough for a full
                // pass because every read mask in executeBindings includes it, and it also
                // triggers the one-time watcher and layout-manager setup.
                mDirtyFlags = 0x800L;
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
        // Variable id 1 maps to the adapter and id 5 to the view model; any other id returns
        // false, telling the caller that this layout has no such variable.
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.pelvalix.rese.uibase.ssearch.SYSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Marks bit 0x400, which selects only the hot-search list block (0xe10) and the block that
        // reads item bindings and commands (0xe50), so the suggestion list is not rebound on an
        // adapter change. notifyPropertyChanged(1) tells observers of this binding that the
        // adapter variable changed.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvalix.rese.uibase.ssearch.SYSearchViewModel ViewModel) {
        // Bit 0x200 appears in every read mask, so a new view model causes all values and click
        // commands to be re-read from it. With a null view model every value stays at its null or
        // false default and each slot is unregistered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; slots 0 to 8
        // map to dirty bits 0x1 to 0x100 in the same order. An unknown slot returns false, which
        // schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKw((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchAndCancel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowSuggest((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelHistoryEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelHotSearchList((androidx.databinding.ObservableArrayList<com.dormelor.sdk.library.HotSearchItemViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelShowSearchExtend((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelSearchExtendList((androidx.databinding.ObservableArrayList<com.dormelor.sdk.library.SearchKeywordItem>) object, fieldId);
            case 7 :
                return onChangeViewModelShowSearchExtendEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelShowResult((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-value change that ObservableField.set sends, marks the bit; other
     * ids return false. Each handler below follows the same pattern with its own bit.
     */
    private boolean onChangeViewModelKw(androidx.databinding.ObservableField<java.lang.String> ViewModelKw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchAndCancel(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchAndCancel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSuggest(androidx.databinding.ObservableBoolean ViewModelShowSuggest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHistoryEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * When this returns true, bit 0x10 selects blocks 0xe10 and 0xe50, so the hot-search
     * RecyclerView gets setAdapter again with the current item binding.
     */
    private boolean onChangeViewModelHotSearchList(androidx.databinding.ObservableArrayList<com.dormelor.sdk.library.HotSearchItemViewModel> ViewModelHotSearchList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSearchExtend(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowSearchExtend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchExtendList(androidx.databinding.ObservableArrayList<com.dormelor.sdk.library.SearchKeywordItem> ViewModelSearchExtendList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSearchExtendEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowSearchExtendEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowResult(androidx.databinding.ObservableBoolean ViewModelShowResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the bits under the lock means flags set during this pass wait for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are snapshotted once; a setter that runs mid-pass sets its bit again and
        // is picked up next time.
        com.pelvalix.rese.uibase.ssearch.SYSearchViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        androidx.databinding.ObservableField<java.lang.String> viewModelKw = null;
        java.lang.String viewModelKwGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchAndCancel = null;
        java.lang.String viewModelSearchAndCancelGet = null;
        androidx.databinding.ObservableBoolean viewModelShowSuggest = null;
        boolean viewModelShowSuggestGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHistoryEmpty = null;
        java.lang.Boolean viewModelHistoryEmptyGet = null;
        androidx.databinding.ObservableArrayList<com.dormelor.sdk.library.HotSearchItemViewModel> viewModelHotSearchList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowSearchExtend = null;
        java.lang.Boolean viewModelShowSearchExtendGet = null;
        androidx.databinding.ObservableArrayList<com.dormelor.sdk.library.SearchKeywordItem> viewModelSearchExtendList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowSearchExtendEmpty = null;
        java.lang.Boolean viewModelShowSearchExtendEmptyGet = null;
        androidx.databinding.ObservableBoolean viewModelShowResult = null;
        boolean viewModelShowResultGet = false;
        com.dormelor.sdk.library.BindingCommand viewModelBackClick = null;
        com.dormelor.sdk.library.BindingCommand viewModelClickSearchClick = null;
        com.dormelor.sdk.library.BindingCommand viewModelOnDialogClick = null;
        com.dormelor.sdk.library.BindingCommand viewModelUpKeyboard = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelAllNetItemBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelSearchExtendItemBinding = null;

        if ((dirtyFlags & 0xfffL) != 0) {

            // Each read mask is the value's own bit plus 0x200 (view model) and 0x800 (full
            // refresh). For example, 0xa01 is 0x800 | 0x200 | 0x1, so a change to kw alone sets
            // dirtyFlags to 0x1 and re-reads only kw.
            if ((dirtyFlags & 0xa01L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getKw()
                        viewModelKw = viewModel.getKw();
                    }
                    // Moves slot 0's listener to the current kw field and drops the old one;
                    // passing null just unregisters, so a missing view model stops updates from
                    // the previous field.
                    updateRegistration(0, viewModelKw);

                    if (viewModelKw != null) {
                        viewModelKwGet = viewModelKw.get();
                    }
            }
            if ((dirtyFlags & 0xa02L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getSearchAndCancel()
                        viewModelSearchAndCancel = viewModel.getSearchAndCancel();
                    }
                    updateRegistration(1, viewModelSearchAndCancel);

                    if (viewModelSearchAndCancel != null) {
                        viewModelSearchAndCancelGet = viewModelSearchAndCancel.get();
                    }
            }
            if ((dirtyFlags & 0xa04L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getShowSuggest()
                        viewModelShowSuggest = viewModel.getShowSuggest();
                    }
                    updateRegistration(2, viewModelShowSuggest);

                    if (viewModelShowSuggest != null) {
                        viewModelShowSuggestGet = viewModelShowSuggest.get();
                    }
            }
            if ((dirtyFlags & 0xa08L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getHistoryEmpty()
                        viewModelHistoryEmpty = viewModel.getHistoryEmpty();
                    }
                    updateRegistration(3, viewModelHistoryEmpty);

                    if (viewModelHistoryEmpty != null) {
                        viewModelHistoryEmptyGet = viewModelHistoryEmpty.get();
                    }
            }
            // 0xe10 adds 0x400, so the hot-search list is re-read when the adapter changes because
            // both feed the same setAdapter call. No get() is needed, since the list itself is
            // handed to the RecyclerView.
            if ((dirtyFlags & 0xe10L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getHotSearchList()
                        viewModelHotSearchList = viewModel.getHotSearchList();
                    }
                    updateRegistration(4, viewModelHotSearchList);
            }
            if ((dirtyFlags & 0xa20L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getShowSearchExtend()
                        viewModelShowSearchExtend = viewModel.getShowSearchExtend();
                    }
                    updateRegistration(5, viewModelShowSearchExtend);

                    if (viewModelShowSearchExtend != null) {
                        viewModelShowSearchExtendGet = viewModelShowSearchExtend.get();
                    }
            }
            if ((dirtyFlags & 0xa40L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getSearchExtendList()
                        viewModelSearchExtendList = viewModel.getSearchExtendList();
                    }
                    updateRegistration(6, viewModelSearchExtendList);
            }
            if ((dirtyFlags & 0xa80L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getShowSearchExtendEmpty()
                        viewModelShowSearchExtendEmpty = viewModel.getShowSearchExtendEmpty();
                    }
                    updateRegistration(7, viewModelShowSearchExtendEmpty);

                    if (viewModelShowSearchExtendEmpty != null) {
                        viewModelShowSearchExtendEmptyGet = viewModelShowSearchExtendEmpty.get();
                    }
            }
            if ((dirtyFlags & 0xb00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getShowResult()
                        viewModelShowResult = viewModel.getShowResult();
                    }
                    updateRegistration(8, viewModelShowResult);

                    if (viewModelShowResult != null) {
                        viewModelShowResultGet = viewModelShowResult.get();
                    }
            }
            // 0xe50 is 0x800 | 0x400 | 0x200 | 0x40 | 0x10. The commands and both item bindings
            // are read together whenever either list or the adapter changes, because both
            // setAdapter calls need the item bindings. The commands read here are applied only
            // when 0x200 or 0x800 is also set.
            if ((dirtyFlags & 0xe50L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getBackClick()
                        viewModelBackClick = viewModel.getBackClick();
                        // read viewModel.getClickSearchClick()
                        viewModelClickSearchClick = viewModel.getClickSearchClick();
                        // read viewModel.getOnDialogClick()
                        viewModelOnDialogClick = viewModel.getOnDialogClick();
                        // read viewModel.getUpKeyboard()
                        viewModelUpKeyboard = viewModel.getUpKeyboard();
                        // read viewModel.getAllNetItemBinding()
                        viewModelAllNetItemBinding = viewModel.getAllNetItemBinding();
                        // read viewModel.getSearchExtendItemBinding()
                        viewModelSearchExtendItemBinding = viewModel.getSearchExtendItemBinding();
                    }
            }
        }
        // In the write phase each view is updated under the same mask used for its read, so a view
        // changes only when its source changed.
        if ((dirtyFlags & 0xa01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, viewModelKwGet);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSearchAndCancelGet);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            // mboundView4, mboundView5, mboundView9 and linearLayout get their visibility from
            // their flags. mboundView8, the suggestion list, gets visibility on bit 0x20 and its
            // items on bit 0x40 as separate steps.
            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.mboundView4, viewModelShowSuggestGet);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.mboundView5, viewModelHistoryEmptyGet);
        }
        if ((dirtyFlags & 0xe10L) != 0) {

            // Hot-search items use the view model's item binding together with the adapter
            // variable; the last three arguments are left null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView7, viewModelAllNetItemBinding, viewModelHotSearchList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.mboundView8, viewModelShowSearchExtendGet);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            // No adapter is passed for the suggestion list, and 0xa40 leaves out 0x400, so an
            // adapter change never reaches this list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView8, viewModelSearchExtendItemBinding, viewModelSearchExtendList, null, null, null, null);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.mboundView9, viewModelShowSearchExtendEmptyGet);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            com.dormelor.sdk.library.ViewBindingAdapters.isVisible(this.linearLayout, viewModelShowResultGet);
        }
        // Click commands are not observable, so they are rebound only for a new view model or a
        // full refresh. mboundView3 both shows the searchAndCancel text and runs the search click.
        if ((dirtyFlags & 0xa00L) != 0) {

            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView1, viewModelBackClick, false);
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView3, viewModelClickSearchClick, false);
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView6, viewModelOnDialogClick, false);
            com.dormelor.sdk.library.ViewBindingAdapters.onClickCommand(this.mboundView4, viewModelUpKeyboard, false);
        }
        // Runs only when 0x800 is set, which happens only in invalidateAll, so it runs after
        // construction or a full invalidate. It attaches the inverse listener so edits flow into
        // kw, then sets a two-column grid for hot searches and a linear layout for suggestions.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditTextandroidTextAttrChanged);
            me.mvvm.library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView7, me.mvvm.library.binding.viewadapter.recyclerview.LayoutManagers.grid(2));
            me.mvvm.library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView8, me.mvvm.library.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.kw
        flag 1 (0x2L): viewModel.searchAndCancel
        flag 2 (0x4L): viewModel.showSuggest
        flag 3 (0x8L): viewModel.historyEmpty
        flag 4 (0x10L): viewModel.hotSearchList
        flag 5 (0x20L): viewModel.showSearchExtend
        flag 6 (0x40L): viewModel.searchExtendList
        flag 7 (0x80L): viewModel.showSearchExtendEmpty
        flag 8 (0x100L): viewModel.showResult
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): adapter
        flag 11 (0x800L): null
    flag mapping end*/
    //end
}
