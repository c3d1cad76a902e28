/*
 * Gives typed access to the views of the movie search-result item layout and to its bound view
 * model. Every static bind and inflate method ends in ViewDataBinding's bind or inflateInternal
 * with R.layout.item_sy_search_result_move, and casts the result to this type. The overloads
 * without a component pass DataBindingUtil's default component. The constructor only stores the
 * views it is handed, so the subclass that supplies them decides which view lands in which field.
 * The view model is changed through the abstract setViewModel, which leaves the subclass to mark
 * the bindings dirty.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelor.sdk.library.SearchResultMovieItemViewModel;
import com.haigoumall.app.R;
import com.pelvalix.rese.widget.image.cardbanner.view.RoundedImageView;

public abstract class ItemSySearchResultMoveBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView actorText;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView directorText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView videoTypeText;

  @NonNull
  public final TextView yearText;

  /**
   * Read this through getViewModel and write it through setViewModel, because assigning the field
   * directly requests no rebind.
   */
  @Bindable
  public SearchResultMovieItemViewModel mViewModel;

  public ItemSySearchResultMoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView coverImage, RelativeLayout topLayout, TextView actorText, TextView areaText,
      TextView directorText, TextView nameText, TextView actionButton, TextView videoTypeText,
      TextView yearText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.topLayout = topLayout;
    this.actorText = actorText;
    this.areaText = areaText;
    this.directorText = directorText;
    this.nameText = nameText;
    this.actionButton = actionButton;
    this.videoTypeText = videoTypeText;
    this.yearText = yearText;
  }

  public abstract void setViewModel(@Nullable SearchResultMovieItemViewModel viewModel);

  @Nullable
  public SearchResultMovieItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, so a view bound here gets the same binding adapters
   * as one made by the inflate overloads that take no component.
   */
  public static ItemSySearchResultMoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSySearchResultMoveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSySearchResultMoveBinding)bind(component, view, R.layout.item_sy_search_result_move);
  }

  @NonNull
  public static ItemSySearchResultMoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSySearchResultMoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemSySearchResultMoveBinding)inflateInternal(inflater, R.layout.item_sy_search_result_move, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSySearchResultMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSySearchResultMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root comes back unattached and the caller
    // must add it to a container.
    return (ItemSySearchResultMoveBinding)inflateInternal(inflater, R.layout.item_sy_search_result_move, null, false, component);
  }
}
