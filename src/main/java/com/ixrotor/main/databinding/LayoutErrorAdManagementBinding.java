/*
 * Exposes the widgets of an error panel from R.layout.layout_error_ad_management: a retry button,
 * an image, two detail texts, a guideline and the panel's ConstraintLayout. No bindable variables
 * exist, so the error text, the image and the retry click must all be set through these public
 * fields. Each static bind and inflate overload ends in ViewDataBinding.bind or inflateInternal
 * with this layout id and casts the result back to this class.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class LayoutErrorAdManagementBinding extends ViewDataBinding {
  public final Button btnRetry;

  public final ConstraintLayout constraintError;

  /**
   * A Guideline is an invisible ConstraintLayout helper that other views are positioned against.
   * Moving it shifts those views; it draws nothing itself.
   */
  public final Guideline guideline13;

  public final TextView searchResultErrorDetail;

  /**
   * Two detail fields share the same type, and the constructor takes searchResultErrorDetail
   * first. The order of those two arguments decides which TextView each name points to.
   */
  public final TextView searchResultErrorDetail2;

  public final ImageView searchResultErrorIv;

  protected LayoutErrorAdManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRetry, ConstraintLayout constraintError, Guideline guideline13,
      TextView searchResultErrorDetail, TextView searchResultErrorDetail2,
      ImageView searchResultErrorIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.constraintError = constraintError;
    this.guideline13 = guideline13;
    this.searchResultErrorDetail = searchResultErrorDetail;
    this.searchResultErrorDetail2 = searchResultErrorDetail2;
    this.searchResultErrorIv = searchResultErrorIv;
  }

  public static LayoutErrorAdManagementBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutErrorAdManagementBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutErrorAdManagementBinding bind(View view, Object component) {
    return (LayoutErrorAdManagementBinding)bind(component, view, R.layout.layout_error_ad_management);
  }

  @NonNull
  @Deprecated
  public static LayoutErrorAdManagementBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Passes root and attachToRoot through unchanged. If attachToRoot is true the panel is added
    // to root; if false, root only supplies layout params.
    return (LayoutErrorAdManagementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_error_ad_management,
      root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErrorAdManagementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorAdManagementBinding inflate(LayoutInflater inflater, Object component) {
    return (LayoutErrorAdManagementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_error_ad_management, null, false, component);
  }
}
