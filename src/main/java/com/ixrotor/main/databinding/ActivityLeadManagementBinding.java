/*
 * Gives typed access to the views of the activity_lead_management layout and creates or attaches
 * that binding. Each public field holds one view, except errorLayout and layoutToolbar, which hold
 * the bindings of nested layouts. The concrete subclass fills every field once through the
 * constructor. The inflate overloads all end in ViewDataBinding.inflateInternal with this layout
 * id, and the shorter ones supply DataBindingUtil's default component. The bind overloads wrap a
 * view that was already inflated from the layout.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lamudi.gamoraid.R;

import layout.binding.SearchToolbarBindingBase;

public abstract class ActivityLeadManagementBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * This is the binding of a nested layout, so its views are reached through this object rather
   * than as direct fields of this class.
   */
  @NonNull
  public final LayoutErrorBinding errorLayout;

  /**
   * A ConstraintLayout Group applies a visibility change to every view it references, so those
   * views can be shown or hidden together with one call.
   */
  @NonNull
  public final Group groupRecycle;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final SearchToolbarBindingBase layoutToolbar;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLeads;

  @NonNull
  public final TextView tvCount;

  /**
   * This constructor is reached only through a subclass. The super call must come first, and every
   * final view field is then assigned exactly once.
   */
  protected ActivityLeadManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, View divider2, LayoutErrorBinding errorLayout,
      Group groupRecycle, ShimmerFrameLayout layoutShimmer, SearchToolbarBindingBase layoutToolbar,
      ConstraintLayout rootView, RecyclerView rvLeads, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.divider2 = divider2;
    this.errorLayout = errorLayout;
    this.groupRecycle = groupRecycle;
    this.layoutShimmer = layoutShimmer;
    this.layoutToolbar = layoutToolbar;
    this.rootView = rootView;
    this.rvLeads = rvLeads;
    this.tvCount = tvCount;
  }

  @NonNull
  public static ActivityLeadManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated hierarchy is added to root. When it is false, root
    // still supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeadManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeadManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lead_management, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLeadManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root has no parent until the
    // caller adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lead_management, null, false, component);
  }

  public static ActivityLeadManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeadManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a hierarchy inflated from
    // activity_lead_management.
    return (ActivityLeadManagementBinding)bind(component, view, R.layout.activity_lead_management);
  }
}
