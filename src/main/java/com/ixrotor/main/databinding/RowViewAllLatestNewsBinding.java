/*
 * Holds typed references to a view-all row's icon and text for the latest news list, with no
 * binding variables. Static inflate and bind overloads supply the default DataBindingUtil
 * component when none is given and pass the row_view_all_latest_news layout id to ViewDataBinding,
 * which creates the concrete binding.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class RowViewAllLatestNewsBinding extends ViewDataBinding {
  /**
   * Icon and text are plain fields; click handling and content are set by callers, not by this
   * binding.
   */
  public final ImageView ivViewAll;

  public final TextView tvViewAll;

  protected RowViewAllLatestNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivViewAll, TextView tvViewAll) {
    // _localFieldCount counts the observable fields the concrete subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivViewAll = ivViewAll;
    this.tvViewAll = tvViewAll;
  }

  @NonNull
  public static RowViewAllLatestNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowViewAllLatestNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the parent with attachToRoot false when inflating a list row, so it gets the right
    // layout params without being attached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowViewAllLatestNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding class to create.
    return ViewDataBinding.<RowViewAllLatestNewsBinding>inflateInternal(inflater, R.layout.row_view_all_latest_news, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowViewAllLatestNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowViewAllLatestNewsBinding>inflateInternal(inflater, R.layout.row_view_all_latest_news, null, false, component);
  }

  public static RowViewAllLatestNewsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowViewAllLatestNewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a row_view_all_latest_news layout.
    return (RowViewAllLatestNewsBinding)bind(component, view, R.layout.row_view_all_latest_news);
  }
}
