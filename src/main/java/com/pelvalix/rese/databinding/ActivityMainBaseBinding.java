/*
 * Holds typed references to the views of the activity_main_base layout and the @Bindable view
 * model that feeds them, and declares the setter a concrete subclass must supply. Every static
 * bind and inflate overload delegates to ViewDataBinding with this layout's resource id, and the
 * overloads without a component argument fill in DataBindingUtil's default component. A subclass
 * constructor hands the already-located views up through the constructor, so after construction
 * every view field is final and non-null.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haigoumall.app.R;
import com.pelvalix.rese.uibase.main.viewmodel.SYBaseViewModel;
import com.pelvalix.rese.widget.tab.TabLayout;

public abstract class ActivityMainBaseBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView dismissIcon;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final FrameLayout mFragmentContainerLayout;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ImageView netNoticeDismissIcon;

  @NonNull
  public final TextView netNoticeContent;

  @NonNull
  public final TextView netNoticeLookButton;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Written only by the subclass's setViewModel and returned unchanged by getViewModel; null is
   * allowed and means no view model is bound.
   */
  @Bindable
  public SYBaseViewModel mViewModel;

  /**
   * The parameter order differs from the field order: netNoticeDismissIcon comes before ivTop, and
   * rlContent comes before the two TextViews. Subclasses pass views by position, so any change
   * here must be mirrored at every call site.
   */
  public ActivityMainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, ImageView dismissIcon, ImageView netNoticeDismissIcon,
      ImageView ivTop, FrameLayout mFragmentContainerLayout, TabLayout mTabLayout,
      RelativeLayout rlContent, TextView netNoticeContent, TextView netNoticeLookButton) {
    // _localFieldCount sizes the base class's table of observable slots, and the subclass later
    // registers observables by index into that table.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.dismissIcon = dismissIcon;
    this.ivTop = ivTop;
    this.mFragmentContainerLayout = mFragmentContainerLayout;
    this.mTabLayout = mTabLayout;
    this.netNoticeDismissIcon = netNoticeDismissIcon;
    this.netNoticeContent = netNoticeContent;
    this.netNoticeLookButton = netNoticeLookButton;
    this.rlContent = rlContent;
  }

  public abstract void setViewModel(@Nullable SYBaseViewModel viewModel);

  @Nullable
  public SYBaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The view must be the root of an activity_main_base layout; otherwise the base bind call cannot
   * produce this type.
   */
  public static ActivityMainBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding type, so the result is cast to this layout's
    // binding class.
    return (ActivityMainBaseBinding)ViewDataBinding.bind(component, view, R.layout.activity_main_base);
  }

  @NonNull
  public static ActivityMainBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMainBaseBinding)ViewDataBinding.<ActivityMainBaseBinding>inflateInternal(inflater, R.layout.activity_main_base, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityMainBaseBinding>inflateInternal(inflater, R.layout.activity_main_base, null, false, component);
  }
}
