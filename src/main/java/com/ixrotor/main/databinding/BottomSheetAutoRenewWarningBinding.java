/*
 * Holds typed references to the views of the auto-renew warning bottom sheet layout and offers
 * static factories that either inflate that layout or attach to a view already built from it. Each
 * factory without a component argument fetches the DataBindingUtil default component and forwards
 * to a deprecated overload. That overload runs the actual bind or inflate against
 * R.layout.bottom_sheet_auto_renew_warning and casts the result. The class is abstract and
 * declares no bindable variables, so it only exposes views; the object a factory returns is always
 * an instance of some concrete subclass.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lamudi.gamoraid.R;

public abstract class BottomSheetAutoRenewWarningBinding extends ViewDataBinding {
  public final ImageView bottomsheetClose;

  public final MaterialButton btnCancel;

  public final MaterialButton btnConfirm;

  public final View buttonSeparator;

  public final ProgressBar proBtnProceed;

  public final View titleSeparator;

  public final TextView tvMessage;

  public final TextView tvTitle;

  /**
   * Receives every view already resolved from the layout and hands the binding component, root
   * view and local field count to ViewDataBinding before storing the views. Because the fields are
   * final, each one keeps pointing at the same view object for the whole life of the binding.
   */
  protected BottomSheetAutoRenewWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bottomsheetClose, MaterialButton btnCancel,
      MaterialButton btnConfirm, View buttonSeparator, ProgressBar proBtnProceed,
      View titleSeparator, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomsheetClose = bottomsheetClose;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.buttonSeparator = buttonSeparator;
    this.proBtnProceed = proBtnProceed;
    this.titleSeparator = titleSeparator;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component, so this is the overload to call unless a specific
   * component has to be supplied.
   */
  public static BottomSheetAutoRenewWarningBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetAutoRenewWarningBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAutoRenewWarningBinding bind(View view, Object component) {
    // The cast holds only when the binding created for this view belongs to the bottom sheet
    // layout, so the view passed in must be the root of that layout.
    return (BottomSheetAutoRenewWarningBinding)bind(component, view, R.layout.bottom_sheet_auto_renew_warning);
  }

  @Deprecated
  public static BottomSheetAutoRenewWarningBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Passes root and attachToRoot straight through to inflation. With attachToRoot false, the new
    // hierarchy is not added to root.
    return (BottomSheetAutoRenewWarningBinding)inflateInternal(inflater, R.layout.bottom_sheet_auto_renew_warning, root, attachToRoot, component);
  }

  public static BottomSheetAutoRenewWarningBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAutoRenewWarningBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and attachToRoot false. The returned root view is detached, and
    // the caller must add binding.getRoot() to a hierarchy itself.
    return (BottomSheetAutoRenewWarningBinding)inflateInternal(inflater, R.layout.bottom_sheet_auto_renew_warning, null, false, component);
  }
}
