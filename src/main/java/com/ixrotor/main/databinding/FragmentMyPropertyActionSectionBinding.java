/*
 * Gives typed access to the views of the fragment_my_property_action_section layout: separators,
 * an image, three LinearLayout containers, a RecyclerView and three text views. It declares no
 * bindable variables, so it only holds references, and any content is set by the code that uses
 * the fields. Instances come from bind or the inflate overloads, which all end in a deprecated
 * overload that hands the layout id to the data binding library and casts the returned binding.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lamudi.gamoraid.R;

public abstract class FragmentMyPropertyActionSectionBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final ImageView ivLeadss;

  @NonNull
  public final LinearLayout layoutAddPerformance;

  @NonNull
  public final LinearLayout layoutHighlightPackageContainer;

  @NonNull
  public final LinearLayout llLeadsStats;

  /**
   * Only the view is held here; the user of this binding must set a layout manager and an adapter
   * on it before it shows any items.
   */
  @NonNull
  public final RecyclerView recyclerHighlightPackages;

  @NonNull
  public final View statsDevider;

  @NonNull
  public final TextView tvAdPerformance;

  @NonNull
  public final TextView tvStatsLeads;

  @NonNull
  public final TextView tvStatsView;

  /**
   * _localFieldCount is forwarded to the base class, which sizes its table of observed fields from
   * it; the views go into final fields and are never replaced.
   */
  protected FragmentMyPropertyActionSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomSeparator, ImageView ivLeadss,
      LinearLayout layoutAddPerformance, LinearLayout layoutHighlightPackageContainer,
      LinearLayout llLeadsStats, RecyclerView recyclerHighlightPackages, View statsDevider,
      TextView tvAdPerformance, TextView tvStatsLeads, TextView tvStatsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSeparator = bottomSeparator;
    this.ivLeadss = ivLeadss;
    this.layoutAddPerformance = layoutAddPerformance;
    this.layoutHighlightPackageContainer = layoutHighlightPackageContainer;
    this.llLeadsStats = llLeadsStats;
    this.recyclerHighlightPackages = recyclerHighlightPackages;
    this.statsDevider = statsDevider;
    this.tvAdPerformance = tvAdPerformance;
    this.tvStatsLeads = tvStatsLeads;
    this.tvStatsView = tvStatsView;
  }

  @NonNull
  public static FragmentMyPropertyActionSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyPropertyActionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyPropertyActionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyPropertyActionSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of fragment_my_property_action_section.
    return (FragmentMyPropertyActionSectionBinding)bind(component, view, R.layout.fragment_my_property_action_section);
  }

  @Deprecated
  @NonNull
  public static FragmentMyPropertyActionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMyPropertyActionSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_property_action_section, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyPropertyActionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form passes a null root and false for attachToRoot, so the view comes back unattached.
    return (FragmentMyPropertyActionSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_property_action_section, null, false, component);
  }
}
