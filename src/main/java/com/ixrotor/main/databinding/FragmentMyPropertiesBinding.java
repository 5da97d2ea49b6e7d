/*
 * Binding for the fragment_my_properties layout. It holds final references to a pull-to-refresh
 * container, a RecyclerView, a ProgressBar, a ShimmerFrameLayout, the root RelativeLayout and an
 * included error layout. It declares no variables, so it only locates views: the static inflate
 * and bind overloads create or attach an instance, and callers work with the views directly.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lamudi.gamoraid.R;
import com.yalantis.phoenix.PullToRefreshView;

public abstract class FragmentMyPropertiesBinding extends ViewDataBinding {
  /**
   * Nested binding for an included error layout; its views are reached through this object.
   */
  @NonNull
  public final LayoutErrorBinding constraintError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PullToRefreshView pullToRefresh;

  @NonNull
  public final RecyclerView recyclerMyproperties;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Each argument is stored once in a final field, so the set of views cannot change after
   * construction.
   */
  protected FragmentMyPropertiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorBinding constraintError, ProgressBar progressBar, PullToRefreshView pullToRefresh,
      RecyclerView recyclerMyproperties, RelativeLayout rlMain,
      ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintError = constraintError;
    this.progressBar = progressBar;
    this.pullToRefresh = pullToRefresh;
    this.recyclerMyproperties = recyclerMyproperties;
    this.rlMain = rlMain;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @NonNull
  public static FragmentMyPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place the returned root in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPropertiesBinding>inflateInternal(inflater, R.layout.fragment_my_properties, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The single-argument inflate reaches this point with the default component.
    return ViewDataBinding.<FragmentMyPropertiesBinding>inflateInternal(inflater, R.layout.fragment_my_properties, null, false, component);
  }

  public static FragmentMyPropertiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPropertiesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_my_properties inflation for this cast to succeed.
    return (FragmentMyPropertiesBinding)bind(component, view, R.layout.fragment_my_properties);
  }
}
