package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelor.sdk.library.HomeContentItemViewModel2;
import com.haigoumall.app.R;
import com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView;

/**
 * Binding for the item_sy_home_content_list_item_new layout. It exposes the rounded banner image
 * and the bound view model; the subclass does the actual view updates.
 */
public abstract class ItemSyHomeContentListItemNewBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView cardBanner;

    @Bindable
    public HomeContentItemViewModel2 mViewModel;

    /**
     * i is the number of observable fields the binding listens to. The subclass passes 2, one slot
     * each for score and set number.
     */
    public ItemSyHomeContentListItemNewBinding(Object obj, View view, int i, RoundedImageView roundedImageView) {
        super(obj, view, i);
        this.cardBanner = roundedImageView;
    }

    public static ItemSyHomeContentListItemNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSyHomeContentListItemNewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public HomeContentItemViewModel2 getViewModel() {
        return this.mViewModel;
    }

    @Deprecated
    public static ItemSyHomeContentListItemNewBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id decides which binding class is built, and the cast assumes the view came
        // from this layout.
        return (ItemSyHomeContentListItemNewBinding) ViewDataBinding.bind(obj, view, R.layout.item_sy_home_content_list_item_new);
    }

    @Deprecated
    @NonNull
    public static ItemSyHomeContentListItemNewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ItemSyHomeContentListItemNewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_sy_home_content_list_item_new, viewGroup, z, obj);
    }

    /**
     * Implementations store the model and schedule a rebind. Views change on the next binding
     * pass, not during this call.
     */
    public abstract void setViewModel(@Nullable HomeContentItemViewModel2 viewModel);

    @NonNull
    public static ItemSyHomeContentListItemNewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSyHomeContentListItemNewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent and attach false, the root is never added to a view group and gets no
        // parent layout params.
        return (ItemSyHomeContentListItemNewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_sy_home_content_list_item_new, null, false, obj);
    }
}
