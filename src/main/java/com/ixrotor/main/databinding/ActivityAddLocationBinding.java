/*
 * Holds typed references to the views of the add-location screen layout and offers static entry
 * points that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in one of the deprecated overloads that take a component, which pass the layout id
 * to the ViewDataBinding base class. The non-deprecated overloads only add the process-wide
 * default component. The view fields are final, set once in the constructor and declared non-null,
 * so callers read them directly instead of looking views up by id.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lamudi.gamoraid.R;

public abstract class ActivityAddLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView doneTv;

  @NonNull
  public final ProgressBar progressBarTitle;

  @NonNull
  public final RecyclerView recyclerLocation;

  @NonNull
  public final TextView titleTvTb;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SearchView typeLocEt;

  /**
   * Protected, so instances come only through the base class's inflate and bind paths;
   * _localFieldCount is passed on unchanged to size the base class's tracking of observed fields.
   */
  protected ActivityAddLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView doneTv, ProgressBar progressBarTitle, RecyclerView recyclerLocation,
      TextView titleTvTb, Toolbar toolbar, SearchView typeLocEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneTv = doneTv;
    this.progressBarTitle = progressBarTitle;
    this.recyclerLocation = recyclerLocation;
    this.titleTvTb = titleTvTb;
    this.toolbar = toolbar;
    this.typeLocEt = typeLocEt;
  }

  @NonNull
  public static ActivityAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view has no parent layout parameters until a
    // caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddLocationBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_add_location layout, since the lookup and the
    // cast below assume that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddLocationBinding>inflateInternal(inflater, R.layout.activity_add_location, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddLocationBinding>inflateInternal(inflater, R.layout.activity_add_location, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding type that belongs to this layout id.
    return (ActivityAddLocationBinding)bind(component, view, R.layout.activity_add_location);
  }
}
