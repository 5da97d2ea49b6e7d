/*
 * Gives typed access to the bottom_sheet_cpml_form_submitted layout: a button-like TextView, four
 * Guideline views, a tick image and two text views. Callers get an instance from bind, for a view
 * already inflated from that layout, or from one of the inflate overloads. Each path ends in a
 * deprecated overload that names the layout id and casts what the data binding library returns.
 * The shorter overloads fill in DataBindingUtil.getDefaultComponent() as the component.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class BottomSheetCpmlFormSubmittedBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnExplore;

  /**
   * The four Guideline fields show nothing themselves; their positions steer the constraints of
   * the other views in the layout.
   */
  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvThankuContent;

  @NonNull
  public final TextView tvThankyou;

  protected BottomSheetCpmlFormSubmittedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnExplore, Guideline guideLineBottom, Guideline guideLineEnd,
      Guideline guideLineStart, Guideline guideLineTop, ImageView ivTick, TextView tvThankuContent,
      TextView tvThankyou) {
    // The base constructor has to run first; each final field is then assigned exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExplore = btnExplore;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.ivTick = ivTick;
    this.tvThankuContent = tvThankuContent;
    this.tvThankyou = tvThankyou;
  }

  @NonNull
  public static BottomSheetCpmlFormSubmittedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetCpmlFormSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetCpmlFormSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetCpmlFormSubmittedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of bottom_sheet_cpml_form_submitted, because the layout id
    // passed here selects which binding the library builds.
    return (BottomSheetCpmlFormSubmittedBinding)bind(component, view, R.layout.bottom_sheet_cpml_form_submitted);
  }

  @Deprecated
  @NonNull
  public static BottomSheetCpmlFormSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; root still supplies layout
    // parameters either way.
    return (BottomSheetCpmlFormSubmittedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_cpml_form_submitted, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetCpmlFormSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BottomSheetCpmlFormSubmittedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_cpml_form_submitted, null, false, component);
  }
}
