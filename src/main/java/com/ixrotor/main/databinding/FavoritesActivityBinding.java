/*
 * Declares the binding type for the activity_favorites layout, exposing its FrameLayout container,
 * plus static factories that create it. Each inflate or bind overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to the deprecated overload with the same other
 * arguments. That overload does the work through ViewDataBinding.inflateInternal or bind with the
 * layout id. A concrete subclass supplies the remaining ViewDataBinding methods.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class FavoritesActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected FavoritesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only stores the view handed in by the subclass, which maps it from the inflated layout.
    this.container = container;
  }

  @NonNull
  public static FavoritesActivityBinding inflate(@NonNull final LayoutInflater inflater) {
    // Leads to inflation with a null parent and attachToRoot false, so the new root is not added
    // to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritesActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<FavoritesActivityBinding>inflateInternal(inflater, R.layout.activity_favorites, null, false, component);
  }

  @NonNull
  public static FavoritesActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritesActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // The layout id fixed here decides which XML is inflated and which binding class is built for
    // it.
    return ViewDataBinding.<FavoritesActivityBinding>inflateInternal(inflater, R.layout.activity_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static FavoritesActivityBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritesActivityBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast assumes the view was inflated from activity_favorites, whose id is passed to select
    // the binding.
    return (FavoritesActivityBinding)bind(component, view, R.layout.activity_favorites);
  }
}
