/*
 * Binds a small stats row that shows a leads count and a views count, each with a heading text
 * view. There are no bindable variables, so callers set the text on the four public fields
 * directly. The static inflate and bind methods all end in overloads that give
 * item_stats_widget_my_ads to ViewDataBinding, and the plain ones supply the default component.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class ItemStatsWidgetMyAdsBinding extends ViewDataBinding {
  /**
   * Each value view has a heading view next to it. TextView.setText with an int argument is read
   * as a string resource id, so a count such as 12 must be turned into the String "12" before it
   * is set.
   */
  @NonNull
  public final AppCompatTextView tvLeads;

  @NonNull
  public final AppCompatTextView tvLeadsHead;

  @NonNull
  public final AppCompatTextView tvViews;

  @NonNull
  public final AppCompatTextView tvViewsHead;

  /**
   * The four view arguments are assigned by position, so the argument order must match the calls
   * that construct this class.
   */
  protected ItemStatsWidgetMyAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvLeads, AppCompatTextView tvLeadsHead, AppCompatTextView tvViews,
      AppCompatTextView tvViewsHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeads = tvLeads;
    this.tvLeadsHead = tvLeadsHead;
    this.tvViews = tvViews;
    this.tvViewsHead = tvViewsHead;
  }

  @NonNull
  public static ItemStatsWidgetMyAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is added to only when attachToRoot is true, which matters for rows placed inside a
    // RecyclerView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStatsWidgetMyAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row root has no parent layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStatsWidgetMyAdsBinding bind(@NonNull View view) {
    // view must be the root of an item_stats_widget_my_ads layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatsWidgetMyAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStatsWidgetMyAdsBinding>inflateInternal(inflater, R.layout.item_stats_widget_my_ads, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemStatsWidgetMyAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStatsWidgetMyAdsBinding>inflateInternal(inflater, R.layout.item_stats_widget_my_ads, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemStatsWidgetMyAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns the binding for this layout id.
    return (ItemStatsWidgetMyAdsBinding)bind(component, view, R.layout.item_stats_widget_my_ads);
  }
}
