/*
 * Concrete binding for the special-category item: it copies values from a SpecialItemViewModel
 * into the card image, name and count texts, the checkbox and two clickable layouts, and writes
 * checkbox taps back to the model. Setters and observable callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits and re-reads only the
 * model paths they cover. While reading, it re-registers three observable slots, isChecked,
 * videoNum and the collection view model's isSelectMode, so that a later set() on any of them
 * comes back through onFieldChange as a new dirty bit.
 */
package com.pelvalix.rese.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dormelor.sdk.library.BindingCommand;
import com.dormelor.sdk.library.ImageBindingAdapters;
import com.dormelor.sdk.library.ViewBindingAdapters;
import com.dormelor.sdk.library.SpecialItemViewModel;
import com.haigoumall.app.R;
import com.pelvalix.rese.database.entry.video.SpecialMineCollectionEntry;
import com.pelvalix.rese.uibase.wdmine.sc.fragment.SCSpecialCategoryViewModel;
import com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView;

public class ItemScSpecialCategoryBindingImpl extends ItemScSpecialCategoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views located only by id: every bound view is found through
        // its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Item root (mapping slot 0); its click runs the view model's itemPlayClick command.
     */
    @NonNull
    public final RelativeLayout itemRoot;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView videoNumText;
    // Writes the checkbox state back into viewModel.isChecked()
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the box state first; if the model or its isChecked field is null, the tap is
            // written nowhere and the view model does not change.
            boolean checked = checkBox.isChecked();
            SpecialItemViewModel viewModel = ItemScSpecialCategoryBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isChecked()
            ObservableField<Boolean> viewModelIsChecked = null;
            // viewModel.isChecked() != null
            boolean viewModelIsCheckedJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsChecked = viewModel.isChecked();

                viewModelIsCheckedJavaLangObjectNull = (viewModelIsChecked) != (null);
                if (viewModelIsCheckedJavaLangObjectNull) {

                    viewModelIsChecked.set((checked));
                }
            }
        }
    };

    public ItemScSpecialCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into six slots: 0 itemRoot, 1 rootLayout, 2 checkBox, 3
        // cardImage, 4 nameText, 5 videoNumText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemScSpecialCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 isChecked, 1 videoNum, 2 isSelectMode, the same ids used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (RoundedImageView) bindings[3]
            , (RelativeLayout) bindings[1]
            );
        // The tags only served to locate views during mapBindings, so they are cleared once the
        // references are held.
        this.cardImage.setTag(null);
        this.rootLayout.setTag(null);
        this.itemRoot = (RelativeLayout) bindings[0];
        this.itemRoot.setTag(null);
        this.checkBox = (CheckBox) bindings[2];
        this.checkBox.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.videoNumText = (TextView) bindings[5];
        this.videoNumText.setTag(null);
        // Stores this binding on the root, so the static bind(view) lookup can find it again.
        setRootTag(root);
        // The mDirtyFlags initializer has already run by this point; this call replaces its
        // all-ones value with 0x10 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits are 0x1 isChecked changed, 0x2 videoNum changed, 0x4 isSelectMode
                // changed, 0x8 viewModel replaced and 0x10 full refresh. Assigning instead of
                // OR-ing drops other pending bits without loss, because 0x10 appears in every mask
                // that executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the same property id that setViewModel notifies; any other id leaves the binding
        // untouched and returns false.
        if (5 == variableId) {
            setViewModel((SpecialItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SpecialItemViewModel ViewModel) {
        // There is no equality check, so setting the same model again still marks 0x8 and rebinds
        // everything that depends on the model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // before the next frame merge into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsChecked((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVideoNum((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCollectionViewModelIsSelectMode((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(ObservableField<Boolean> ViewModelIsChecked, int fieldId) {
        // Only fieldId 0, which ObservableField reports from set(), marks bit 0x1; any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoNum(ObservableField<String> ViewModelVideoNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollectionViewModelIsSelectMode(ObservableBoolean ViewModelCollectionViewModelIsSelectMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive while views are updating
            // set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCardImage = null;
        boolean viewModelIsCheckedGetValue = false;
        BindingCommand viewModelItemClick = null;
        SpecialMineCollectionEntry viewModelEntity = null;
        ObservableField<Boolean> viewModelIsChecked = null;
        ObservableField<String> viewModelVideoNum = null;
        BindingCommand viewModelItemPlayClick = null;
        SCSpecialCategoryViewModel viewModelCollectionViewModel = null;
        boolean viewModelCollectionViewModelIsSelectModeGetValue = false;
        String viewModelVideoNumGetValue = null;
        String viewModelEntityName = null;
        ObservableBoolean viewModelCollectionViewModelIsSelectMode = null;
        SpecialItemViewModel viewModel = this.viewModel;
        int viewModelCollectionViewModelIsSelectModeAndroidDatabindingViewGroupVISIBLE = 0;

        // 0x1f is the union of all five bits; when none is set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Entity, icon, name and both click commands depend only on the model reference, so
            // they are re-read only on 0x8 or 0x10.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.getEntity();
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.getItemClick();
                        // read viewModel.itemPlayClick
                        viewModelItemPlayClick = viewModel.getItemPlayClick();
                    }


                    if (viewModelEntity != null) {
                        // read viewModel.entity.icon
                        viewModelCardImage = viewModelEntity.getIcon();
                        // read viewModel.entity.name
                        viewModelEntityName = viewModelEntity.getName();
                    }
            }
            // Select mode example: isSelectMode true gives View.VISIBLE, while false or a null
            // model, collection view model or field gives View.GONE for rootLayout.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collectionViewModel
                        viewModelCollectionViewModel = viewModel.getCollectionViewModel();
                    }


                    if (viewModelCollectionViewModel != null) {
                        // read viewModel.collectionViewModel.isSelectMode
                        viewModelCollectionViewModelIsSelectMode = viewModelCollectionViewModel.isSelectMode();
                    }

                    // Moves slot 2's listener to the current isSelectMode object, or drops it when
                    // any link in the chain is null.
                    updateRegistration(2, viewModelCollectionViewModelIsSelectMode);


                    if (viewModelCollectionViewModelIsSelectMode != null) {
                        // read viewModel.collectionViewModel.isSelectMode.get()
                        viewModelCollectionViewModelIsSelectModeGetValue = viewModelCollectionViewModelIsSelectMode.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelCollectionViewModelIsSelectModeGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.collectionViewModel.isSelectMode.get() ? View.VISIBLE : View.GONE
                    viewModelCollectionViewModelIsSelectModeAndroidDatabindingViewGroupVISIBLE = ((viewModelCollectionViewModelIsSelectModeGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChecked()
                        viewModelIsChecked = viewModel.isChecked();
                    }

                    // Slot 0 now listens to this field, so a later set() reaches
                    // onChangeViewModelIsChecked and raises bit 0x1.
                    updateRegistration(0, viewModelIsChecked);


                    // safeUnbox turns a null Boolean into false, so an unset field leaves the box
                    // unchecked.
                    if (viewModelIsChecked != null) {
                        // read viewModel.isChecked().get()
                        viewModelIsCheckedGetValue = ViewDataBinding.safeUnbox(viewModelIsChecked.get());
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoNum
                        viewModelVideoNum = viewModel.getVideoNum();
                    }

                    updateRegistration(1, viewModelVideoNum);


                    // A null model or field leaves the count text null.
                    if (viewModelVideoNum != null) {
                        // read viewModel.videoNum.get()
                        viewModelVideoNumGetValue = viewModelVideoNum.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // cardImage receives the entity icon string with a default drawable resource. The two
            // layouts get different commands: rootLayout gets itemClick and itemRoot gets
            // itemPlayClick.
            ImageBindingAdapters.setImageUri(this.cardImage, viewModelCardImage, R.drawable.ic_comm_video_default_horizontal);
            ViewBindingAdapters.onClickCommand(this.rootLayout, viewModelItemClick, false);
            ViewBindingAdapters.onClickCommand(this.itemRoot, viewModelItemPlayClick, false);
            TextViewBindingAdapter.setText(this.nameText, viewModelEntityName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.rootLayout.setVisibility(viewModelCollectionViewModelIsSelectModeAndroidDatabindingViewGroupVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Round trip: a tap runs checkedListener, which sets isChecked, which raises 0x1 and
            // lands here again with the value the box already shows.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelIsCheckedGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Bit 0x10 comes only from a full refresh, so the write-back listener is attached at
            // construction and after invalidateAll, not on every model change; the checked-change
            // listener argument is null.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.videoNumText, viewModelVideoNumGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
