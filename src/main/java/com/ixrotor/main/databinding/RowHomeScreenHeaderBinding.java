/*
 * Holds typed references to fifteen views: a toolbar and a plain background View, a
 * CollapsingToolbarLayout, an ImageButton, a RadioGroup and two AppCompatRadioButtons, three
 * ImageViews, a LinearLayout, two search view button fields, a TextView and a bottom FrameLayout.
 * Every factory uses the row_home_screen_header_revision_2 layout id rather than one matching the
 * class name, so inflate builds that layout and bind expects a view from it. Factories without a
 * component argument fall back to DataBindingUtil's default component.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lamudi.gamoraid.R;

public abstract class RowHomeScreenHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final AppCompatRadioButton buyRb;

  @NonNull
  public final RadioGroup buyRentRg;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final ImageButton drawerToggle;

  @NonNull
  public final ImageView homeSearchIc;

  @NonNull
  public final ImageView icBuildings;

  @NonNull
  public final ImageView imgCenter;

  @NonNull
  public final AppCompatRadioButton rentRb;

  @NonNull
  public final FrameLayout searchViewButton;

  /**
   * Typed as a plain View, unlike searchViewButton, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View searchViewButton2;

  @NonNull
  public final LinearLayout searchViewContainer;

  @NonNull
  public final TextView textSearch;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Also a plain View, so changes to its look go through View methods such as setBackground or
   * setAlpha.
   */
  @NonNull
  public final View toolbarBackground;

  protected RowHomeScreenHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomContainer, AppCompatRadioButton buyRb, RadioGroup buyRentRg,
      CollapsingToolbarLayout collapseToolbar, ImageButton drawerToggle, ImageView homeSearchIc,
      ImageView icBuildings, ImageView imgCenter, AppCompatRadioButton rentRb,
      FrameLayout searchViewButton, View searchViewButton2, LinearLayout searchViewContainer,
      TextView textSearch, Toolbar toolbar, View toolbarBackground) {
    // All fifteen references are final and set only here, so pointing at a different view requires
    // a new binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.buyRb = buyRb;
    this.buyRentRg = buyRentRg;
    this.collapseToolbar = collapseToolbar;
    this.drawerToggle = drawerToggle;
    this.homeSearchIc = homeSearchIc;
    this.icBuildings = icBuildings;
    this.imgCenter = imgCenter;
    this.rentRb = rentRb;
    this.searchViewButton = searchViewButton;
    this.searchViewButton2 = searchViewButton2;
    this.searchViewContainer = searchViewContainer;
    this.textSearch = textSearch;
    this.toolbar = toolbar;
    this.toolbarBackground = toolbarBackground;
  }

  @NonNull
  public static RowHomeScreenHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached via the component overload; the caller adds the root to its parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowHomeScreenHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params; with true, the new view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeScreenHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is row_home_screen_header_revision_2; renaming that resource means updating
    // all three layout references in this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_home_screen_header_revision_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowHomeScreenHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_home_screen_header_revision_2, null, false, component);
  }

  public static RowHomeScreenHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeScreenHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // ClassCastException results if view's binding is not a RowHomeScreenHeaderBinding.
    return (RowHomeScreenHeaderBinding)bind(component, view, R.layout.row_home_screen_header_revision_2);
  }
}
