/*
 * Binds the property-type screen: four category radio buttons, the radio group that holds
 * subcategories, a tab strip, and a ViewPager2 for paged content. There are no bindable variables,
 * so selection state lives in the widgets themselves and is read or set through the public fields.
 * Every static factory ends in the deprecated overloads that give fragment_property_type to
 * ViewDataBinding, and the plain overloads add the default component.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lamudi.gamoraid.R;

public abstract class FragmentPropertyTypeBinding extends ViewDataBinding {
  /**
   * The four category buttons; while they are children of radiogroupSubcategories, RadioGroup
   * keeps at most one of them checked at a time.
   */
  @NonNull
  public final RadioButton categoryAreaSize;

  @NonNull
  public final RadioButton categoryLocation;

  @NonNull
  public final RadioButton categoryPopular;

  @NonNull
  public final RadioButton categoryTypes;

  /**
   * TabLayout and ViewPager2 are separate widgets, so keeping the selected tab and the shown page
   * in step needs a mediator or listeners outside this class.
   */
  @NonNull
  public final TabLayout propertyCategoryTabStrip;

  /**
   * getCheckedRadioButtonId on this group returns -1 while no button is checked, so code that
   * reads the selection must handle that case.
   */
  @NonNull
  public final RadioGroup radiogroupSubcategories;

  @NonNull
  public final ViewPager2 viewPager;

  protected FragmentPropertyTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton categoryAreaSize, RadioButton categoryLocation, RadioButton categoryPopular,
      RadioButton categoryTypes, TabLayout propertyCategoryTabStrip,
      RadioGroup radiogroupSubcategories, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryAreaSize = categoryAreaSize;
    this.categoryLocation = categoryLocation;
    this.categoryPopular = categoryPopular;
    this.categoryTypes = categoryTypes;
    this.propertyCategoryTabStrip = propertyCategoryTabStrip;
    this.radiogroupSubcategories = radiogroupSubcategories;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPropertyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPropertyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPropertyTypeBinding bind(@NonNull View view) {
    // view must come from fragment_property_type for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPropertyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyTypeBinding>inflateInternal(inflater, R.layout.fragment_property_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPropertyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPropertyTypeBinding>inflateInternal(inflater, R.layout.fragment_property_type, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPropertyTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning this layout's binding type.
    return (FragmentPropertyTypeBinding)bind(component, view, R.layout.fragment_property_type);
  }
}
