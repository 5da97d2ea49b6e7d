/*
 * Holds typed references to the views of the row_browse_shortcuts_section layout and offers static
 * factories that either inflate that layout or bind to a view already inflated from it. Each
 * factory without a component argument fetches DataBindingUtil's default component and forwards to
 * the deprecated overload that takes one. That overload passes the fixed layout id to the base
 * class's bind or inflateInternal and casts the result to this type. The fields are set once in
 * the constructor, so callers reach the radio buttons, tab layout, list and loader directly
 * instead of looking up ids.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lamudi.gamoraid.R;
import com.tuyenmonkey.mkloader.MKLoader;

public abstract class BrowseShortcutsSectionBinding extends ViewDataBinding {
  public final RadioButton categoryAreaSize;

  public final RadioButton categoryLocation;

  public final RadioButton categoryPopular;

  public final RadioButton categoryTypes;

  public final ConstraintLayout mainLayout;

  public final MKLoader mkLoaderBrowseProperties;

  public final LinearLayout propertyCategoryTabStrip;

  public final RadioGroup radiogroupSubcategories;

  public final RecyclerView recyclerView;

  public final TabLayout tabLayout;

  public final TextView tvCategory;

  public final View viewSeparator;

  /**
   * Wraps a ViewStub, so the view it stands for exists only after the stub is inflated; reach it
   * through this proxy rather than as a plain view.
   */
  public final ViewStubProxy viewStubShimmer;

  /**
   * A concrete subclass calls this with views already resolved from the layout; _localFieldCount
   * goes to ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  protected BrowseShortcutsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton categoryAreaSize, RadioButton categoryLocation, RadioButton categoryPopular,
      RadioButton categoryTypes, ConstraintLayout mainLayout, MKLoader mkLoaderBrowseProperties,
      LinearLayout propertyCategoryTabStrip, RadioGroup radiogroupSubcategories,
      RecyclerView recyclerView, TabLayout tabLayout, TextView tvCategory, View viewSeparator,
      ViewStubProxy viewStubShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryAreaSize = categoryAreaSize;
    this.categoryLocation = categoryLocation;
    this.categoryPopular = categoryPopular;
    this.categoryTypes = categoryTypes;
    this.mainLayout = mainLayout;
    this.mkLoaderBrowseProperties = mkLoaderBrowseProperties;
    this.propertyCategoryTabStrip = propertyCategoryTabStrip;
    this.radiogroupSubcategories = radiogroupSubcategories;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvCategory = tvCategory;
    this.viewSeparator = viewSeparator;
    this.viewStubShimmer = viewStubShimmer;
  }

  /**
   * The view must come from row_browse_shortcuts_section, because the layout id passed on is fixed
   * to that layout.
   */
  public static BrowseShortcutsSectionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself, the usual pattern for list rows.
   */
  public static BrowseShortcutsSectionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowseShortcutsSectionBinding bind(View view, Object component) {
    return (BrowseShortcutsSectionBinding)bind(component, view, R.layout.row_browse_shortcuts_section);
  }

  @Deprecated
  public static BrowseShortcutsSectionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (BrowseShortcutsSectionBinding)inflateInternal(inflater, R.layout.row_browse_shortcuts_section, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added somewhere.
   */
  public static BrowseShortcutsSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowseShortcutsSectionBinding inflate(LayoutInflater inflater, Object component) {
    return (BrowseShortcutsSectionBinding)inflateInternal(inflater, R.layout.row_browse_shortcuts_section, null, false, component);
  }
}
