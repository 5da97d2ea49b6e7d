/*
 * Abstract binding for the shimmer row layout that exposes its card container, image and root
 * linear layout as public final fields, each set once by the constructor. All of the static
 * inflate overloads end in inflateInternal with the row_shimmer_latest_news layout, while the bind
 * overloads attach to a view that is already inflated. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class RowShimmerLatestNewBinding extends ViewDataBinding {
  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final ImageView ivNewImage;

  @NonNull
  public final LinearLayout latestNewRoot;

  /**
   * Subclasses supply the views they have already located. _localFieldCount is the number of
   * observable fields they track.
   */
  protected RowShimmerLatestNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView imageContainer, ImageView ivNewImage, LinearLayout latestNewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
    this.ivNewImage = ivNewImage;
    this.latestNewRoot = latestNewRoot;
  }

  @NonNull
  public static RowShimmerLatestNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowShimmerLatestNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<RowShimmerLatestNewBinding>inflateInternal(inflater, R.layout.row_shimmer_latest_news, root, attachToRoot, component);
  }

  @NonNull
  public static RowShimmerLatestNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowShimmerLatestNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters from the row's root element are not applied.
    return ViewDataBinding.<RowShimmerLatestNewBinding>inflateInternal(inflater, R.layout.row_shimmer_latest_news, null, false, component);
  }

  public static RowShimmerLatestNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowShimmerLatestNewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds or creates the binding for the view under the row layout id, and
    // the result is cast to this type.
    return (RowShimmerLatestNewBinding)bind(component, view, R.layout.row_shimmer_latest_news);
  }
}
