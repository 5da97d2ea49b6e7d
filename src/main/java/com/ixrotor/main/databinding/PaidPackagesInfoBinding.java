/*
 * Holds the sixteen views of the fragment_paid_packages_info layout and declares no bindable
 * properties. These include a Toolbar with its title, a drawerToggle image, a callback button,
 * three check images and five numbered TextViews. The static bind and inflate methods pass the
 * layout id to ViewDataBinding and cast the result. The subclass supplies each view through the
 * constructor, whose parameters follow alphabetical field order.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class PaidPackagesInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCallback;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView drawerToggle;

  @NonNull
  public final ImageView ivBase;

  @NonNull
  public final ImageView ivCheck1;

  @NonNull
  public final ImageView ivCheck2;

  @NonNull
  public final ImageView ivCheck3;

  @NonNull
  public final ImageView ivUpper;

  /**
   * Typed RelativeLayout, so its children's layout parameters are RelativeLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout mainConstraint;

  @NonNull
  public final AppCompatTextView tbTitle;

  /**
   * textView through textView5 are five separate TextViews told apart only by their suffix. Each
   * is assigned from the constructor parameter with the same name.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Several parameters share a type, such as the five TextViews and five ImageViews. A wrong order
   * here would compile and silently mix up views.
   */
  protected PaidPackagesInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCallback, View divider, ImageView drawerToggle, ImageView ivBase, ImageView ivCheck1,
      ImageView ivCheck2, ImageView ivCheck3, ImageView ivUpper, RelativeLayout mainConstraint,
      AppCompatTextView tbTitle, TextView textView, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallback = btnCallback;
    this.divider = divider;
    this.drawerToggle = drawerToggle;
    this.ivBase = ivBase;
    this.ivCheck1 = ivCheck1;
    this.ivCheck2 = ivCheck2;
    this.ivCheck3 = ivCheck3;
    this.ivUpper = ivUpper;
    this.mainConstraint = mainConstraint;
    this.tbTitle = tbTitle;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PaidPackagesInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaidPackagesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so parent-dependent layout attributes on the root yield no LayoutParams.
   */
  @NonNull
  public static PaidPackagesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaidPackagesInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaidPackagesInfoBinding)bind(component, view, R.layout.fragment_paid_packages_info);
  }

  @Deprecated
  @NonNull
  public static PaidPackagesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PaidPackagesInfoBinding)inflateInternal(inflater, R.layout.fragment_paid_packages_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PaidPackagesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return (PaidPackagesInfoBinding)inflateInternal(inflater, R.layout.fragment_paid_packages_info, null, false, component);
  }
}
