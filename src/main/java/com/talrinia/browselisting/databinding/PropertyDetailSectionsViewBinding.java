/*
 * Exposes R.layout.property_detail_sections_view as six nested bindings of one type, one for each
 * named section: commute, floor plan, location nearby, maps, mortgage and trend indices. The
 * protected constructor takes them in alphabetical field order and stores each in a final field.
 * The static factories inflate the layout or bind an existing view through ViewDataBinding, and
 * the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.talrinia.browselisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.databinding.IconTitleBindingBase;
import com.talrinia.browselisting.R;

/**
 * Holder for R.layout.property_detail_sections_view. Each of the six fields is an included
 * IconTitleBindingBase, not a View, so reach its views through that binding.
 */
public abstract class PropertyDetailSectionsViewBinding extends ViewDataBinding {
  @NonNull
  public final IconTitleBindingBase layoutCommuteSection;

  @NonNull
  public final IconTitleBindingBase layoutFloorPlanSection;

  @NonNull
  public final IconTitleBindingBase layoutLocationNearbySection;

  @NonNull
  public final IconTitleBindingBase layoutMapsSection;

  @NonNull
  public final IconTitleBindingBase layoutMortgageSection;

  @NonNull
  public final IconTitleBindingBase layoutTrendIndicesSection;

  /**
   * All six arguments share one type, so the compiler cannot catch a swapped order, and a wrong
   * sequence would put one section's binding in another's field.
   */
  protected PropertyDetailSectionsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      @NonNull IconTitleBindingBase layoutCommuteSection,
      @NonNull IconTitleBindingBase layoutFloorPlanSection,
      @NonNull IconTitleBindingBase layoutLocationNearbySection,
      @NonNull IconTitleBindingBase layoutMapsSection,
      @NonNull IconTitleBindingBase layoutMortgageSection,
      @NonNull IconTitleBindingBase layoutTrendIndicesSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCommuteSection = layoutCommuteSection;
    this.layoutFloorPlanSection = layoutFloorPlanSection;
    this.layoutLocationNearbySection = layoutLocationNearbySection;
    this.layoutMapsSection = layoutMapsSection;
    this.layoutMortgageSection = layoutMortgageSection;
    this.layoutTrendIndicesSection = layoutTrendIndicesSection;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root; either way, root supplies its
   * layout params.
   */
  @NonNull
  public static PropertyDetailSectionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropertyDetailSectionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding it creates, cast to this type.
    return ViewDataBinding.<PropertyDetailSectionsViewBinding>inflateInternal(inflater, R.layout.property_detail_sections_view, root, attachToRoot, component);
  }

  @NonNull
  public static PropertyDetailSectionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropertyDetailSectionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the XML root are dropped until the view is added
    // somewhere.
    return ViewDataBinding.<PropertyDetailSectionsViewBinding>inflateInternal(inflater, R.layout.property_detail_sections_view, null, false, component);
  }

  /**
   * Use this on a view already inflated from property_detail_sections_view.
   */
  public static PropertyDetailSectionsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyDetailSectionsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout id resolves to this binding type.
    return (PropertyDetailSectionsViewBinding)bind(component, view, R.layout.property_detail_sections_view);
  }
}
