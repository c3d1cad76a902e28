/*
 * Binds a RankTopItemViewModel to a row showing three entries. For each entry, the picture goes
 * into an image view, the name into a text view, and that entry's own click command onto the
 * image. No observable fields are tracked, so the row refreshes only through setViewModel or
 * invalidateAll, each of which sets a dirty bit and requests a rebind. executeBindings then reads
 * the first three entries of listFirst and writes all six views in one pass.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dormelor.sdk.library.BindingCommand;
import com.dormelor.sdk.library.RankTopItemViewModel;
import com.dormelor.sdk.library.ViewBindingAdapters;
import com.dormelor.sdk.library.ImageBindingAdapters;
import com.haigoumall.app.R;
import com.pelvalix.rese.database.entry.video.VideoDetailEntity;
import com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView;

import java.util.List;

public class ItemPhRankListTopBindingImpl extends ItemPhRankListTopBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, each bound view is found only through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final RoundedImageView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final RoundedImageView mboundView5;
    @NonNull
    public final TextView mboundView6;

    // dirty flags
    public long mDirtyFlags = -1L;


    public ItemPhRankListTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are the root at 0 and the six bound views at 1–6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPhRankListTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable field slots, matching onFieldChange, which returns false for every
        // change.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            );
        this.coverSecond.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RoundedImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RoundedImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 1 (0x2) alone falls inside the 0x3 mask, so the
                // next pass rewrites everything.
                mDirtyFlags = 0x2L;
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
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            setViewModel((RankTopItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RankTopItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks a new model. Listeners of the viewModel property are told before the
            // rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a setViewModel call that arrives
        // during binding sets a fresh bit that is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankTopItemViewModel viewModel = mViewModel;
        List<VideoDetailEntity> viewModelListFirst = null;
        BindingCommand viewModelItemClick1 = null;
        BindingCommand viewModelItemClick2 = null;
        BindingCommand viewModelItemClick3 = null;
        VideoDetailEntity listFirstGet0 = null;
        VideoDetailEntity listFirstGet1 = null;
        VideoDetailEntity listFirstGet2 = null;
        String listFirstGet0VodPic = null;
        String listFirstGet0VodName = null;
        String listFirstGet1VodPic = null;
        String listFirstGet1VodName = null;
        String listFirstGet2VodPic = null;
        String listFirstGet2VodName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every local stays null, so each image adapter gets a null
                // picture and each text is set to null.
                if (viewModel != null) {
                    // read ViewModel.listFirst
                    viewModelListFirst = viewModel.getListFirst();
                    // read ViewModel.itemClick2
                    viewModelItemClick2 = viewModel.getItemClick2();
                    // read ViewModel.itemClick3
                    viewModelItemClick3 = viewModel.getItemClick3();
                    // read ViewModel.itemClick1
                    viewModelItemClick1 = viewModel.getItemClick1();
                }


                // A non-null listFirst must hold at least three entries, since get(2) on a shorter
                // list throws IndexOutOfBoundsException. A null entry only leaves that entry's
                // name and picture null.
                if (viewModelListFirst != null) {
                    // read ViewModel.listFirst.get(2)
                    listFirstGet2 = viewModelListFirst.get(2);
                    // read ViewModel.listFirst.get(1)
                    listFirstGet1 = viewModelListFirst.get(1);
                    // read ViewModel.listFirst.get(0)
                    listFirstGet0 = viewModelListFirst.get(0);
                }


                if (listFirstGet2 != null) {
                    // read ViewModel.listFirst.get(2).getVod_name()
                    listFirstGet2VodName = listFirstGet2.getVod_name();
                    // read ViewModel.listFirst.get(2).getVod_pic()
                    listFirstGet2VodPic = listFirstGet2.getVod_pic();
                }
                if (listFirstGet1 != null) {
                    // read ViewModel.listFirst.get(1).getVod_pic()
                    listFirstGet1VodPic = listFirstGet1.getVod_pic();
                    // read ViewModel.listFirst.get(1).getVod_name()
                    listFirstGet1VodName = listFirstGet1.getVod_name();
                }
                if (listFirstGet0 != null) {
                    // read ViewModel.listFirst.get(0).getVod_pic()
                    listFirstGet0VodPic = listFirstGet0.getVod_pic();
                    // read ViewModel.listFirst.get(0).getVod_name()
                    listFirstGet0VodName = listFirstGet0.getVod_name();
                }
        }
        // Entry 0 and itemClick1 go to mboundView3 and mboundView4, entry 1 and itemClick2 to
        // coverSecond and mboundView2, and entry 2 and itemClick3 to mboundView5 and mboundView6.
        // Each image also receives the default video drawable resource alongside its picture.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapters.setImageUri(this.coverSecond, listFirstGet1VodPic, R.drawable.ic_comm_video_default);
            ViewBindingAdapters.onClickCommand(this.coverSecond, viewModelItemClick2, false);
            TextViewBindingAdapter.setText(this.mboundView2, listFirstGet1VodName);
            ImageBindingAdapters.setImageUri(this.mboundView3, listFirstGet0VodPic, R.drawable.ic_comm_video_default);
            ViewBindingAdapters.onClickCommand(this.mboundView3, viewModelItemClick1, false);
            TextViewBindingAdapter.setText(this.mboundView4, listFirstGet0VodName);
            ImageBindingAdapters.setImageUri(this.mboundView5, listFirstGet2VodPic, R.drawable.ic_comm_video_default);
            ViewBindingAdapters.onClickCommand(this.mboundView5, viewModelItemClick3, false);
            TextViewBindingAdapter.setText(this.mboundView6, listFirstGet2VodName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
