/*
 * Declares the abstract binding for a quota widget row, holding its icons, heading texts and
 * remaining-slash-total text views. It also holds five bindable values: a heading, a subheading,
 * an icon and two quota strings. The getters return the protected fields, and the abstract setters
 * are where a concrete subclass stores each value and schedules a rebind. A widget is built
 * through the static inflate and bind overloads, which all use the row_quota_widget layout id and
 * fall back to DataBindingUtil's default component.
 */
package com.ixrotor.main.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class RowQuotaWidgetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout lll;

  @NonNull
  public final AppCompatTextView remaining;

  @NonNull
  public final AppCompatTextView slash;

  @NonNull
  public final AppCompatTextView total;

  @NonNull
  public final AppCompatTextView tvHead;

  @NonNull
  public final AppCompatTextView tvSubHead;

  @Bindable
  protected String mHead;

  @Bindable
  protected Drawable mIcon;

  /**
   * The quota amounts are kept as Strings, so a caller formats the numbers before setting them,
   * and null is accepted.
   */
  @Bindable
  protected String mRemainingQuota;

  @Bindable
  protected String mSubHead;

  @Bindable
  protected String mTotalQuota;

  protected RowQuotaWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon2, AppCompatImageView ivIcon, LinearLayout lll,
      AppCompatTextView remaining, AppCompatTextView slash, AppCompatTextView total,
      AppCompatTextView tvHead, AppCompatTextView tvSubHead) {
    // The local field count passes on to ViewDataBinding; the view references below are final and
    // fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon2 = icon2;
    this.ivIcon = ivIcon;
    this.lll = lll;
    this.remaining = remaining;
    this.slash = slash;
    this.total = total;
    this.tvHead = tvHead;
    this.tvSubHead = tvSubHead;
  }

  /**
   * Abstract because the concrete binding must also mark the value dirty and request a rebind,
   * which a plain field write would not do.
   */
  public abstract void setHead(@Nullable String head);

  @Nullable
  public String getHead() {
    // This returns only the last value given to setHead, and it is null until one is set.
    return mHead;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setRemainingQuota(@Nullable String remainingQuota);

  @Nullable
  public String getRemainingQuota() {
    return mRemainingQuota;
  }

  public abstract void setSubHead(@Nullable String subHead);

  @Nullable
  public String getSubHead() {
    return mSubHead;
  }

  public abstract void setTotalQuota(@Nullable String totalQuota);

  @Nullable
  public String getTotalQuota() {
    return mTotalQuota;
  }

  @NonNull
  public static RowQuotaWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form lets a parent supply layout params, and attachToRoot decides whether
    // the inflated row is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowQuotaWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowQuotaWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_quota_widget, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowQuotaWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_quota_widget, null, false, component);
  }

  public static RowQuotaWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowQuotaWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from row_quota_widget, since the layout id selects the
    // binding class.
    return (RowQuotaWidgetBinding)bind(component, view, R.layout.row_quota_widget);
  }
}
