/*
 * Shows one quota entry from the item_quota_widget layout: an icon, a heading, and remaining and
 * total values separated by a slash view. Four bindable variables (head, icon, remaining quota,
 * total quota) feed the layout. The getters return the protected fields and the setters are
 * abstract. The static factories use ViewDataBinding with the layout id fixed.
 */
package com.ixrotor.main.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class QuotaWidgetBinding extends ViewDataBinding {
  public final AppCompatImageView ivIcon;

  /**
   * The container id is lll, as in the layout.
   */
  public final LinearLayout lll;

  /**
   * remaining, slash and total are separate text views, so the fraction such as 3 / 10 is built by
   * placing three views, not by formatting a single string.
   */
  public final AppCompatTextView remaining;

  public final AppCompatTextView slash;

  public final AppCompatTextView total;

  public final AppCompatTextView tvHead;

  protected String mHead;

  protected Drawable mIcon;

  /**
   * Both quota values are strings, so the caller formats the numbers. Nothing here parses or
   * compares them.
   */
  protected String mRemainingQuota;

  protected String mTotalQuota;

  protected QuotaWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, LinearLayout lll, AppCompatTextView remaining,
      AppCompatTextView slash, AppCompatTextView total, AppCompatTextView tvHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.lll = lll;
    this.remaining = remaining;
    this.slash = slash;
    this.total = total;
    this.tvHead = tvHead;
  }

  public abstract void setHead(String head);

  public String getHead() {
    return mHead;
  }

  /**
   * Takes a Drawable object rather than a resource id.
   */
  public abstract void setIcon(Drawable icon);

  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setRemainingQuota(String remainingQuota);

  public String getRemainingQuota() {
    return mRemainingQuota;
  }

  public abstract void setTotalQuota(String totalQuota);

  public String getTotalQuota() {
    return mTotalQuota;
  }

  /**
   * Expects a view inflated from item_quota_widget.
   */
  public static QuotaWidgetBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QuotaWidgetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuotaWidgetBinding bind(View view, Object bindingComponent) {
    return (QuotaWidgetBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_quota_widget);
  }

  /**
   * Inflates with no parent, which suits an item that the caller adds to a list or container
   * later.
   */
  public static QuotaWidgetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuotaWidgetBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (QuotaWidgetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_quota_widget, null, false, bindingComponent);
  }

  @Deprecated
  public static QuotaWidgetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (QuotaWidgetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_quota_widget, root, attachToRoot, bindingComponent);
  }
}
