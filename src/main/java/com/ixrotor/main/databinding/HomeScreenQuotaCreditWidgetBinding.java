/*
 * Holds the views of the row_home_screen_quota_credit_widget layout: a heading, a view-all text, a
 * ConstraintLayout Group, a ViewStubProxy and two nested RowQuotaWidgetBinding instances. It has
 * no bindable properties. The static bind and inflate methods pass the layout id to
 * ViewDataBinding and cast the result. The subclass supplies every view and nested binding through
 * the constructor.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.lamudi.gamoraid.R;

public abstract class HomeScreenQuotaCreditWidgetBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to all its referenced views together, so
   * setting one of those views' visibility directly can be overridden by the group.
   */
  @NonNull
  public final Group group;

  /**
   * llCredit and llQuota share the type RowQuotaWidgetBinding but are separate instances, so
   * changing one leaves the other untouched.
   */
  @NonNull
  public final RowQuotaWidgetBinding llCredit;

  @NonNull
  public final RowQuotaWidgetBinding llQuota;

  @NonNull
  public final AppCompatTextView tvHead;

  @NonNull
  public final TextView tvViewAll;

  /**
   * The stub's layout is not inflated until requested. Until then the proxy's getRoot and
   * getBinding return null and isInflated returns false.
   */
  @NonNull
  public final ViewStubProxy viewStubShimmer;

  protected HomeScreenQuotaCreditWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group group, RowQuotaWidgetBinding llCredit,
      RowQuotaWidgetBinding llQuota, AppCompatTextView tvHead, TextView tvViewAll,
      ViewStubProxy viewStubShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.llCredit = llCredit;
    this.llQuota = llQuota;
    this.tvHead = tvHead;
    this.tvViewAll = tvViewAll;
    this.viewStubShimmer = viewStubShimmer;
  }

  @NonNull
  public static HomeScreenQuotaCreditWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeScreenQuotaCreditWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeScreenQuotaCreditWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeScreenQuotaCreditWidgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeScreenQuotaCreditWidgetBinding)bind(component, view, R.layout.row_home_screen_quota_credit_widget);
  }

  @Deprecated
  @NonNull
  public static HomeScreenQuotaCreditWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeScreenQuotaCreditWidgetBinding)inflateInternal(inflater, R.layout.row_home_screen_quota_credit_widget, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeScreenQuotaCreditWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached result: no parent and attachToRoot false.
    return (HomeScreenQuotaCreditWidgetBinding)inflateInternal(inflater, R.layout.row_home_screen_quota_credit_widget, null, false, component);
  }
}
