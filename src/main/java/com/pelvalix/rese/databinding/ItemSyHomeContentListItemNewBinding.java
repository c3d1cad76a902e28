/*
 * Binds the new home content list item layout. It holds the rounded banner image and the current
 * HomeContentTitledItemViewModel, and offers static bind and inflate entry points that all resolve
 * to item_sy_home_content_list_item_new. The overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads, which call ViewDataBinding and cast
 * the result to this type. A concrete subclass supplies setViewModel.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelor.sdk.library.HomeContentTitledItemViewModel;
import com.haigoumall.app.R;
import com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView;

public abstract class ItemSyHomeContentListItemNewBinding extends ViewDataBinding {

    /**
     * Banner image taken from the inflated layout by the subclass. It is final, so it stays the
     * same view for the life of the binding.
     */
    @NonNull
    public final RoundedImageView cardBanner;

    /**
     * Model read on each rebind. Assigning this field directly does not request a rebind, so the
     * views would not refresh; setViewModel is the route that schedules one.
     */
    @Bindable
    public HomeContentTitledItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the binding listens to. The subclass passes 2, one slot
     * each for score and set number.
     */
    public ItemSyHomeContentListItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView cardBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBanner = cardBanner;
    }

    /**
     * Binds a view that is already inflated, using the default component. The view is expected to
     * come from this item layout.
     */
    public static ItemSyHomeContentListItemNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSyHomeContentListItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public HomeContentTitledItemViewModel getViewModel() {
        return this.mViewModel;
    }

    @Deprecated
    public static ItemSyHomeContentListItemNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSyHomeContentListItemNewBinding) ViewDataBinding.bind(component, view, R.layout.item_sy_home_content_list_item_new);
    }

    @Deprecated
    @NonNull
    public static ItemSyHomeContentListItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSyHomeContentListItemNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sy_home_content_list_item_new, root, attachToRoot, component);
    }

    public abstract void setViewModel(@Nullable HomeContentTitledItemViewModel viewModel);

    /**
     * Inflates with no parent and no attachment, so layout parameters on the root tag of the XML
     * are not resolved against a parent.
     */
    @NonNull
    public static ItemSyHomeContentListItemNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSyHomeContentListItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSyHomeContentListItemNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sy_home_content_list_item_new, null, false, component);
    }
}
