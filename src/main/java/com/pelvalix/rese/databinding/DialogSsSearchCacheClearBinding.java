/*
 * Base type for the dialog_ss_search_cache_clear layout. It holds a container LinearLayout, three
 * TextViews and the SZSetViewModel, and leaves setViewModel to a subclass. Each static inflate or
 * bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.wdmine.set.SZSetViewModel;

public abstract class DialogSsSearchCacheClearBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView messageText;

  /**
   * Holds the model last given to setViewModel, or null before any call. getViewModel returns it
   * unchanged.
   */
  @Bindable
  public SZSetViewModel mViewModel;

  public DialogSsSearchCacheClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, TextView cancelText, TextView hintText, TextView messageText) {
    // The base class takes the local field count; this constructor only stores the views the
    // caller already found.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.cancelText = cancelText;
    this.hintText = hintText;
    this.messageText = messageText;
  }

  public abstract void setViewModel(@Nullable SZSetViewModel viewModel);

  @Nullable
  public SZSetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSsSearchCacheClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSsSearchCacheClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSsSearchCacheClearBinding>inflateInternal(inflater, R.layout.dialog_ss_search_cache_clear, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSsSearchCacheClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSsSearchCacheClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated with a null root and attachToRoot false, so it stays
    // detached.
    return ViewDataBinding.<DialogSsSearchCacheClearBinding>inflateInternal(inflater, R.layout.dialog_ss_search_cache_clear, null, false, component);
  }

  public static DialogSsSearchCacheClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSsSearchCacheClearBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by passing this layout's id, then casts the result to this
    // type.
    return (DialogSsSearchCacheClearBinding)bind(component, view, R.layout.dialog_ss_search_cache_clear);
  }
}
