/*
 * Binds the no-title home content list item layout. It keeps the rounded banner image and a
 * HomeContentItemViewModel, and exposes static bind and inflate methods fixed to
 * item_sy_home_content_list_item_no_title. The component-free overloads pass DataBindingUtil's
 * default component to the deprecated overloads, which delegate to ViewDataBinding and cast the
 * result. Subclasses implement setViewModel.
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

import com.dormelor.sdk.library.HomeContentItemViewModel;
import com.haigoumall.app.R;
import com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView;

public abstract class ItemSyHomeContentListItemNoTitleBinding extends ViewDataBinding {

    /**
     * Rounded banner view supplied by the subclass from its bindings array. It never changes after
     * construction.
     */
    @NonNull
    public final RoundedImageView cardBanner;

    /**
     * Current model for this row. Setting the field directly skips the rebind request that
     * setViewModel is responsible for.
     */
    @Bindable
    public HomeContentItemViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields are tracked. The subclass passes 2, for score and set
     * number.
     */
    public ItemSyHomeContentListItemNoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView cardBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBanner = cardBanner;
    }

    /**
     * Binds an existing view with the default component. That view must belong to this item
     * layout.
     */
    public static ItemSyHomeContentListItemNoTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSyHomeContentListItemNoTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public HomeContentItemViewModel getViewModel() {
        return this.mViewModel;
    }

    @Deprecated
    public static ItemSyHomeContentListItemNoTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSyHomeContentListItemNoTitleBinding) ViewDataBinding.bind(component, view, R.layout.item_sy_home_content_list_item_no_title);
    }

    @Deprecated
    @NonNull
    public static ItemSyHomeContentListItemNoTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSyHomeContentListItemNoTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sy_home_content_list_item_no_title, root, attachToRoot, component);
    }

    public abstract void setViewModel(@Nullable HomeContentItemViewModel homeContentItemViewModel);

    /**
     * Uses no parent and does not attach, leaving the caller to add the root view to a container.
     */
    @NonNull
    public static ItemSyHomeContentListItemNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSyHomeContentListItemNoTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSyHomeContentListItemNoTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sy_home_content_list_item_no_title, null, false, component);
    }
}
