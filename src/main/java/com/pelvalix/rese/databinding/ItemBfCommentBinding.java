/*
 * Abstract data binding for R.layout.item_bf_comment. It exposes four views located by the
 * subclass (an image, a circular head image, a filter RelativeLayout and the landlord TextView)
 * and a bindable BfCommentItemViewModel. Overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated variants. Those call ViewDataBinding.bind
 * or inflateInternal and cast the result to this type.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelor.sdk.library.BfCommentItemViewModel;
import com.haigoumall.app.R;
import com.pelvalix.rese.widget.image.CircularImageView;

public abstract class ItemBfCommentBinding extends ViewDataBinding {
    /**
     * Filled from binding slot 7, the view registered under id iv_filter, so it is not the head
     * image. No expression writes to it.
     */
    @NonNull
    public final ImageView avatarImage;
    /**
     * Taken from slot 1; the subclass loads the view model's headUrl into it.
     */
    @NonNull
    public final CircularImageView headImage;
    /**
     * Filled from slot 6, the view registered under id rl_filter, and left untouched by
     * executeBindings.
     */
    @NonNull
    public final RelativeLayout filterLayout;
    /**
     * Slot 2; its text is the view model's landLord value.
     */
    @NonNull
    public final TextView landlordText;
    /**
     * Set through setViewModel and read by executeBindings on each rebind; it stays null until a
     * model is assigned.
     */
    @Bindable
    public BfCommentItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments must arrive in
     * this order: image, circular head image, filter layout, landlord text.
     */
    public ItemBfCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, CircularImageView headImage, RelativeLayout filterLayout, TextView landlordText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.headImage = headImage;
        this.filterLayout = filterLayout;
        this.landlordText = landlordText;
    }

    public static ItemBfCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBfCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public BfCommentItemViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * ItemBfCommentBindingImpl stores the model, sets dirty bit 0x20 and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable BfCommentItemViewModel viewModel);

    @Deprecated
    public static ItemBfCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding component may be null.
        return (ItemBfCommentBinding) ViewDataBinding.bind(component, view, R.layout.item_bf_comment);
    }

    @Deprecated
    @NonNull
    public static ItemBfCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root, so root must then be
        // non-null.
        return (ItemBfCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bf_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBfCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBfCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root to a
        // hierarchy.
        return (ItemBfCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bf_comment, null, false, component);
    }
}
