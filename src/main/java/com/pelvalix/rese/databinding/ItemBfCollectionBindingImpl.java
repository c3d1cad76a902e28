/*
 * Keeps a RelativeLayout row and its TextView in step with a BfCollectionItemViewModel through a
 * dirty bit mask. Bits 0x1 and 0x2 mark changes to the model's content and select observables,
 * reported through onFieldChange. Bit 0x4 marks a new model from setViewModel, and bit 0x8 is set
 * by invalidateAll. executeBindings takes and clears the mask under the lock, rereads only what
 * the set bits require, re-registers the observables, and then writes the click command, text,
 * background and text color.
 */
package com.pelvalix.rese.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dormelor.sdk.library.BfCollectionItemViewModel;
import com.dormelor.sdk.library.BindingCommand;
import com.dormelor.sdk.library.ViewBindingAdapters;
import com.haigoumall.app.R;

public class ItemBfCollectionBindingImpl extends ItemBfCollectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    public long mDirtyFlags = -1L;

    public ItemBfCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views into the bindings array; no included layouts or id-only
        // views are mapped, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemBfCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 appears in every mask tested in executeBindings (0xf, 0xd, 0xc, 0xe), so a full
            // invalidate rewrites the click handler, text and styling.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the id of the "viewModel" variable
        if (5 == variableId) {
            setViewModel((BfCollectionItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BfCollectionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is also in every per-view mask, so swapping the view model refreshes click, text
            // and styling together.
            mDirtyFlags |= 0x4L;
        }
        // Id 5 is the same viewModel variable id that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for content
        // and 1 for select. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelContent((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSelect((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelContent(ObservableField<String> ViewModelContent, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, marks the content dirty.
        // Returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelect(ObservableField<Boolean> ViewModelSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. Changes flagged while views are being
        // written then set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ViewModelContentGet = null;
        Drawable ViewModelSelectBackground = null;
        boolean ViewModelSelectGet = false;
        BindingCommand ViewModelItemClick = null;
        int ViewModelSelectTextColor = 0;
        BfCollectionItemViewModel ViewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a content change sets only 0x1. 0x1 & 0xd is nonzero, while 0x1 & 0xc and
            // 0x1 & 0xe are zero, so only the text is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> ViewModelContent = null;
                if (ViewModel != null) {
                    // read ViewModel.content
                    ViewModelContent = ViewModel.getContent();
                }
                // Points listener slot 0 at the current content observable, or at nothing when it
                // is null, so an old model's field no longer triggers rebinds.
                updateRegistration(0, ViewModelContent);

                if (ViewModelContent != null) {
                    // read ViewModel.content.get()
                    ViewModelContentGet = ViewModelContent.get();
                }
            }
            // itemClick is not observed, so it is reread only when the model is replaced or
            // everything is invalidated (mask 0xc).
            if ((dirtyFlags & 0xcL) != 0 && ViewModel != null) {
                // read ViewModel.itemClick
                ViewModelItemClick = ViewModel.getItemClick();
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<Boolean> ViewModelSelect = null;
                if (ViewModel != null) {
                    // read ViewModel.select
                    ViewModelSelect = ViewModel.getSelect();
                }
                updateRegistration(1, ViewModelSelect);

                // read ViewModel.select.get()
                ViewModelSelectGet = ViewDataBinding.safeUnbox(ViewModelSelect != null ? ViewModelSelect.get() : null);
                if (ViewModelSelectGet) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                // selected items are green, others black
                ViewModelSelectTextColor = ViewModelSelectGet
                        ? ViewDataBinding.getColorFromResource(mboundView1, R.color.color_42BD56)
                        : ViewDataBinding.getColorFromResource(mboundView1, com.beizi.ad.R.color.black);
                // Selected items get the selector drawable; all others get the plain collection
                // background.
                ViewModelSelectBackground = ViewModelSelectGet ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_bf_video_play_collection_selector) : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_bf_video_play_collection);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapters.onClickCommand(this.mboundView0, ViewModelItemClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, ViewModelContentGet);
        }
        // Background and text color are written together because both come from the same select
        // value.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, ViewModelSelectBackground);
            this.mboundView1.setTextColor(ViewModelSelectTextColor);
        }
    }
}
