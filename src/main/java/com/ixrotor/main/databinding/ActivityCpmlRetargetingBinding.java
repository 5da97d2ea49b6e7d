/*
 * Abstract binding for the activity_cpml_retargeting layout, holding final references to its
 * views, three bindable variables (form data, a language string and a view model) and static
 * factories that either inflate the layout or wrap a view that already exists. A concrete subclass
 * implements the three setters, and the getters here only read back the protected fields those
 * setters fill. The factories without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads do the work through
 * ViewDataBinding.inflateInternal or bind, with this layout's id. The constructor captures the
 * views once, and nothing reassigns them afterwards.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotor.main.viewmodels.CpmlRetargetingActivityViewModel;
import com.talrinia.common.ui.ExpandableTextView;
import com.talrinia.common.ui.VideoWebViewPager;
import com.talrinia.networking.models.CpmlFormData;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lamudi.gamoraid.R;

public abstract class ActivityCpmlRetargetingBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout constraintError;

  @NonNull
  public final RecyclerView cpmlFormFieldsList;

  @NonNull
  public final ImageButton ibNext;

  @NonNull
  public final ImageButton ibPrevious;

  @NonNull
  public final FrameLayout layoutNoData;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final LinearLayout rlBottomDetails;

  @NonNull
  public final RelativeLayout rlViewPager;

  @NonNull
  public final TextView searchResultErrorDetail;

  @NonNull
  public final TextView searchResultErrorDetail2;

  @NonNull
  public final ImageView searchResultErrorIv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvContactOnWhatsapp;

  @NonNull
  public final ExpandableTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvGetCallBack;

  @NonNull
  public final VideoWebViewPager viewPager;

  /**
   * Backing field for getCpmlFormData. Only the subclass's setter writes it, so it stays null
   * until setCpmlFormData has been called.
   */
  @Bindable
  protected CpmlFormData mCpmlFormData;

  /**
   * Read back by getLanguage. It can be null, because setLanguage accepts null.
   */
  @Bindable
  protected String mLanguage;

  /**
   * Backing field for getViewModel. It is null until setViewModel runs, so callers of the getter
   * must handle null.
   */
  @Bindable
  protected CpmlRetargetingActivityViewModel mViewModel;

  /**
   * Stores views that the subclass has already looked up and passes _localFieldCount through to
   * ViewDataBinding. The parameter order must match the subclass's call exactly. Several
   * parameters share a type (two ImageButtons, two LinearLayouts, two TextViews), so a swap would
   * still compile but would wire the wrong view to a field.
   */
  protected ActivityCpmlRetargetingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, Button btnRetry,
      CollapsingToolbarLayout collapsingToolbar, LinearLayout constraintError,
      RecyclerView cpmlFormFieldsList, ImageButton ibNext, ImageButton ibPrevious,
      FrameLayout layoutNoData, CoordinatorLayout mainContent, LinearLayout rlBottomDetails,
      RelativeLayout rlViewPager, TextView searchResultErrorDetail,
      TextView searchResultErrorDetail2, ImageView searchResultErrorIv, Toolbar toolbar,
      AppCompatTextView tvContactOnWhatsapp, ExpandableTextView tvDescription,
      AppCompatTextView tvGetCallBack, VideoWebViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnRetry = btnRetry;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintError = constraintError;
    this.cpmlFormFieldsList = cpmlFormFieldsList;
    this.ibNext = ibNext;
    this.ibPrevious = ibPrevious;
    this.layoutNoData = layoutNoData;
    this.mainContent = mainContent;
    this.rlBottomDetails = rlBottomDetails;
    this.rlViewPager = rlViewPager;
    this.searchResultErrorDetail = searchResultErrorDetail;
    this.searchResultErrorDetail2 = searchResultErrorDetail2;
    this.searchResultErrorIv = searchResultErrorIv;
    this.toolbar = toolbar;
    this.tvContactOnWhatsapp = tvContactOnWhatsapp;
    this.tvDescription = tvDescription;
    this.tvGetCallBack = tvGetCallBack;
    this.viewPager = viewPager;
  }

  /**
   * The concrete binding implements this. getCpmlFormData returns only what that implementation
   * stores in mCpmlFormData.
   */
  public abstract void setCpmlFormData(@Nullable CpmlFormData cpmlFormData);

  @Nullable
  public CpmlFormData getCpmlFormData() {
    return mCpmlFormData;
  }

  public abstract void setLanguage(@Nullable String language);

  @Nullable
  public String getLanguage() {
    return mLanguage;
  }

  public abstract void setViewModel(@Nullable CpmlRetargetingActivityViewModel viewModel);

  @Nullable
  public CpmlRetargetingActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Follows LayoutInflater rules. root supplies the layout params, and attachToRoot true also adds
   * the inflated view to root.
   */
  @NonNull
  public static ActivityCpmlRetargetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpmlRetargetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCpmlRetargetingBinding>inflateInternal(inflater, R.layout.activity_cpml_retargeting, root, attachToRoot, component);
  }

  /**
   * Goes through the overload below with a null parent and attachToRoot false, so the returned
   * root view is not attached and gets no parent layout params.
   */
  @NonNull
  public static ActivityCpmlRetargetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpmlRetargetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCpmlRetargetingBinding>inflateInternal(inflater, R.layout.activity_cpml_retargeting, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from activity_cpml_retargeting instead of inflating a
   * new one.
   */
  public static ActivityCpmlRetargetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCpmlRetargetingBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The cast depends on the library building a binding for this layout id. A view from another
    // layout would not produce this type.
    return (ActivityCpmlRetargetingBinding)bind(component, view, R.layout.activity_cpml_retargeting);
  }
}
