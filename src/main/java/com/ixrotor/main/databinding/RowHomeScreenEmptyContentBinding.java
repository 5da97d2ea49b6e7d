/*
 * Binds the row_home_screen_empty_content layout: an illustration image, a title and a
 * description. It has no bindable variables, so the code holding the binding sets the image and
 * both texts directly on these fields. The short inflate overloads fill in DataBindingUtil's
 * default component and forward to the deprecated ones, which call ViewDataBinding.inflateInternal
 * with this layout id.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class RowHomeScreenEmptyContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIlustration;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvDesc and tvTitle are both TextViews, so a subclass must pass them in this order, or each
   * field would hold the other's view.
   */
  protected RowHomeScreenEmptyContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIlustration, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIlustration = ivIlustration;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowHomeScreenEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the hierarchy is added to root. When it is false, root only
    // supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowHomeScreenEmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeScreenEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_home_screen_empty_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowHomeScreenEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The resulting root has no parent, because null and false are passed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_home_screen_empty_content, null, false, component);
  }

  public static RowHomeScreenEmptyContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeScreenEmptyContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root inflated from row_home_screen_empty_content, or the cast fails.
    return (RowHomeScreenEmptyContentBinding)bind(component, view, R.layout.row_home_screen_empty_content);
  }
}
