/*
 * Binds SYHomeViewModel to the fragment_sy_home views by tracking dirty bits and re-applying only
 * the bindings whose bits are set. Setting a view model, invalidating, or a change in one of four
 * observed Boolean fields sets a bit and requests a rebind. executeBindings then takes and clears
 * the bits under the lock, re-reads the affected view-model values and re-registers listeners on
 * the fields it read. It then pushes visibility values and click commands into the views. The
 * constructor maps the inflated views, clears their binding tags and calls invalidateAll, so the
 * first pass updates every binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dormelor.sdk.library.BindingCommand;
import com.dormelor.sdk.library.ViewBindingAdapters;
import com.google.android.material.tabs.TabLayout;
import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.main.homebase.viewmodel.SYHomeViewModel;
import com.pelvalix.rese.utils.ScrollTextViewUtil;
import com.pelvalix.rese.widget.viewpager.SuperViewPager;

public class FragmentSyHomeBindingImpl extends FragmentSyHomeBinding {

    /**
     * Null because mapBindings has no included layouts to bind for this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by a binding tag go to slots 11–18 of the bindings array;
     * slots 0–10 hold the tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The mboundView fields hold tagged views that have binding expressions but no field in
     * FragmentSyHomeBinding, so executeBindings can reach them.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final View mboundView6;
    @NonNull
    public final RelativeLayout mboundView7;
    @NonNull
    public final RelativeLayout mboundView8;
    @NonNull
    public final Button mboundView9;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_Home, 11);
        sViewsWithIds.put(R.id.iv_home_search, 12);
        sViewsWithIds.put(R.id.marqueeText, 13);
        sViewsWithIds.put(R.id.tab_layout, 14);
        sViewsWithIds.put(R.id.vp_content, 15);
        sViewsWithIds.put(R.id.img_loading, 16);
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 17);
        sViewsWithIds.put(R.id.ll_error_page, 18);
    }

    /**
     * mapBindings walks the inflated tree once and fills a 19-entry array (indexes 0–18), placing
     * tagged views at their tag index and the views in sViewsWithIds at their mapped index.
     */
    public FragmentSyHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentSyHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, ids 0–3 in onFieldChange and
        // updateRegistration; each bindings index must hold the view type it is cast to here.
        super(bindingComponent, root, 4
            , (Button) bindings[10]
            , (ImageView) bindings[16]
            , (ImageView) bindings[3]
            , (ImageView) bindings[12]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[11]
            , (ScrollTextViewUtil) bindings[13]
            , (RelativeLayout) bindings[1]
            , (TabLayout) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[5]
            , (SuperViewPager) bindings[15]
            );
        // Clears the binding marker from every view in slots 0–10, so those views no longer carry
        // it as their tag.
        this.btnDownload.setTag(null);
        this.imgDownload.setTag(null);
        this.imgLook.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (Button) bindings[9];
        this.mboundView9.setTag(null);
        this.relSearch.setTag(null);
        this.tvChannel.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Runs after all fields are assigned, because the rebind it schedules reads these views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x20 lies in every mask executeBindings tests (0x31,
                // 0x32, 0x34, 0x38, 0x30), so the next pass redoes every binding and covers any
                // bits already pending; during construction this also replaces the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a binding pass still has work; the lock is the same one every writer
        // of mDirtyFlags takes.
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
        // 5 is the id setViewModel reports through notifyPropertyChanged; for any other id nothing
        // is stored, and false tells the caller this layout has no such variable.
        if (5 == variableId) {
            setViewModel((SYHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SYHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in every mask, so a new view model, or null, makes the next pass
            // re-read all four fields and all five commands and move each listener registration to
            // the new fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 isErrorBtnDownload, 1 loadBg, 2
        // loadError, 3 isLoading; true asks for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsErrorBtnDownload((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadBg((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadError((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorBtnDownload(ObservableField<Boolean> ViewModelIsErrorBtnDownload, int fieldId) {
        // An ObservableField reports fieldId 0 when its value is set, so only that marks bit 0x1;
        // for example, set(true) on isErrorBtnDownload leaves dirtyFlags at 0x1, and the next pass
        // runs only the 0x31 branches, updating btnDownload's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadBg(ObservableField<Boolean> ViewModelLoadBg, int fieldId) {
        // Same pattern for loadBg with bit 0x2, which only the 0x32 branches test; they drive
        // mboundView6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadError(ObservableField<Boolean> ViewModelLoadError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableField<Boolean> ViewModelIsLoading, int fieldId) {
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
        // Copies and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelLoadBgGet = null;
        ObservableField<Boolean> viewModelIsErrorBtnDownload = null;
        ObservableField<Boolean> viewModelIsLoading = null;
        Boolean viewModelIsErrorBtnDownloadGet = null;
        Boolean viewModelIsLoadingGet = null;
        BindingCommand viewModelChannelClick = null;
        SYHomeViewModel viewModel = mViewModel;
        BindingCommand viewModelDownloadItemClick = null;
        BindingCommand viewModelLookItemClick = null;
        Boolean viewModelLoadErrorGet = null;
        ObservableField<Boolean> viewModelLoadBg = null;
        ObservableField<Boolean> viewModelLoadError = null;
        BindingCommand viewModelSearchItemClick = null;
        BindingCommand viewModelOnRetryClick = null;

        // 0x3f is the union of all six bits; each inner test pairs one field bit with 0x30, so a
        // value is re-read when its field changed, when the view model was replaced, or after
        // invalidateAll.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isErrorBtnDownload
                        viewModelIsErrorBtnDownload = viewModel.isErrorBtnDownload();
                    }
                    // Runs even when the field is null, so slot 0 stops listening to a field of a
                    // previous view model; later changes to the registered field come back as
                    // onFieldChange(0, ...).
                    updateRegistration(0, viewModelIsErrorBtnDownload);


                    // With no view model or no field the value stays null, and that null is what
                    // isVisible receives.
                    if (viewModelIsErrorBtnDownload != null) {
                        // read viewModel.isErrorBtnDownload.get()
                        viewModelIsErrorBtnDownloadGet = viewModelIsErrorBtnDownload.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadBg
                        viewModelLoadBg = viewModel.getLoadBg();
                    }
                    updateRegistration(1, viewModelLoadBg);


                    if (viewModelLoadBg != null) {
                        // read viewModel.loadBg.get()
                        viewModelLoadBgGet = viewModelLoadBg.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadError
                        viewModelLoadError = viewModel.getLoadError();
                    }
                    updateRegistration(2, viewModelLoadError);


                    if (viewModelLoadError != null) {
                        // read viewModel.loadError.get()
                        viewModelLoadErrorGet = viewModelLoadError.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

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
        // The commands come from plain getters with no observable wrapper, so they are re-read
        // only when the view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lookItemClick
                    viewModelLookItemClick = viewModel.getLookItemClick();
                    // read viewModel.onRetryClick
                    viewModelOnRetryClick = viewModel.getOnRetryClick();
                    // read viewModel.downloadItemClick
                    viewModelDownloadItemClick = viewModel.getDownloadItemClick();
                    // read viewModel.channelClick
                    viewModelChannelClick = viewModel.getChannelClick();
                    // read viewModel.searchItemClick
                    viewModelSearchItemClick = viewModel.getSearchItemClick();
                }
        }
        }
        // Each view update uses the same mask as the read that produced its value, so a view is
        // touched only when its input may have changed.
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapters.isVisible(this.btnDownload, viewModelIsErrorBtnDownloadGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingAdapters.onClickCommand(this.imgDownload, viewModelDownloadItemClick, false);
            ViewBindingAdapters.onClickCommand(this.imgLook, viewModelLookItemClick, false);
            // The search command is attached to two views, mboundView2 and relSearch.
            ViewBindingAdapters.onClickCommand(this.mboundView2, viewModelSearchItemClick, false);
            ViewBindingAdapters.onClickCommand(this.mboundView9, viewModelOnRetryClick, false);
            ViewBindingAdapters.onClickCommand(this.relSearch, viewModelSearchItemClick, false);
            ViewBindingAdapters.onClickCommand(this.tvChannel, viewModelChannelClick, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingAdapters.isVisible(this.mboundView6, viewModelLoadBgGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ViewBindingAdapters.isVisible(this.mboundView7, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewBindingAdapters.isVisible(this.mboundView8, viewModelLoadErrorGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isErrorBtnDownload
        flag 1 (0x2L): viewModel.loadBg
        flag 2 (0x4L): viewModel.loadError
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
