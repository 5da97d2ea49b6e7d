/*
 * Exposes the views of quota_breakdown_dialog: a RecyclerView, a close ImageView, a Guideline and
 * three heading TextViews. It holds no bindable variables, so filling the list, setting the texts
 * and wiring the close button all happen in the code that owns the binding. The inflate overloads
 * end in ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap a view that
 * was already inflated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lamudi.gamoraid.R;

public abstract class QuotaBreakdownDialogBinding extends ViewDataBinding {
  /**
   * The list shows rows only after the caller attaches an adapter to it.
   */
  @NonNull
  public final RecyclerView breakdownRecycler;

  @NonNull
  public final ImageView btnClose;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView txHeadingUsedQuota;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtHeadingZone;

  /**
   * Three of the parameters are TextViews, so a subclass that swaps any two of them still compiles
   * but binds the wrong heading.
   */
  protected QuotaBreakdownDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView breakdownRecycler, ImageView btnClose, Guideline guideline,
      TextView txHeadingUsedQuota, TextView txtHeading, TextView txtHeadingZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breakdownRecycler = breakdownRecycler;
    this.btnClose = btnClose;
    this.guideline = guideline;
    this.txHeadingUsedQuota = txHeadingUsedQuota;
    this.txtHeading = txtHeading;
    this.txtHeadingZone = txtHeadingZone;
  }

  @NonNull
  public static QuotaBreakdownDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new hierarchy is added to root or only takes its layout
    // parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuotaBreakdownDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuotaBreakdownDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.quota_breakdown_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuotaBreakdownDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, because no parent is given and attaching is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.quota_breakdown_dialog, null, false, component);
  }

  public static QuotaBreakdownDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuotaBreakdownDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from quota_breakdown_dialog.
    return (QuotaBreakdownDialogBinding)bind(component, view, R.layout.quota_breakdown_dialog);
  }
}
