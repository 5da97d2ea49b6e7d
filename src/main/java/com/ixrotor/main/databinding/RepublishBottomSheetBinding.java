/*
 * Gives typed access to the views of a republish bottom sheet. Its views are a close icon, cancel
 * and confirm buttons, a progress bar, credits-available and credits-required labels with their
 * values, a title, a message, a warning text, backgrounds and separators. It holds no bound
 * variables; its only state is the sixteen final view fields set once in the constructor. Callers
 * get an instance through inflate, which loads the bottom-sheet layout through inflateInternal, or
 * through bind on a view already inflated from that layout.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lamudi.gamoraid.R;

public abstract class RepublishBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final View bgCreditView;

  @NonNull
  public final View bgCreditView2;

  @NonNull
  public final ImageView bottomsheetClose;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final View buttonSeparator;

  @NonNull
  public final View divider1;

  @NonNull
  public final ProgressBar proBtnProceed;

  @NonNull
  public final View titleSeparator;

  @NonNull
  public final AppCompatCheckedTextView tvCreditsAvailable;

  @NonNull
  public final AppCompatCheckedTextView tvCreditsAvailableValue;

  @NonNull
  public final AppCompatCheckedTextView tvCreditsRequired;

  @NonNull
  public final AppCompatCheckedTextView tvCreditsRequiredValue;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarningMsg;

  /**
   * The base class is set up first with the local field count, and then each view is stored once,
   * in parameter order.
   */
  protected RepublishBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgCreditView, View bgCreditView2, ImageView bottomsheetClose, MaterialButton btnCancel,
      MaterialButton btnConfirm, View buttonSeparator, View divider1, ProgressBar proBtnProceed,
      View titleSeparator, AppCompatCheckedTextView tvCreditsAvailable,
      AppCompatCheckedTextView tvCreditsAvailableValue,
      AppCompatCheckedTextView tvCreditsRequired,
      AppCompatCheckedTextView tvCreditsRequiredValue, TextView tvMessage, TextView tvTitle,
      TextView tvWarningMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCreditView = bgCreditView;
    this.bgCreditView2 = bgCreditView2;
    this.bottomsheetClose = bottomsheetClose;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.buttonSeparator = buttonSeparator;
    this.divider1 = divider1;
    this.proBtnProceed = proBtnProceed;
    this.titleSeparator = titleSeparator;
    this.tvCreditsAvailable = tvCreditsAvailable;
    this.tvCreditsAvailableValue = tvCreditsAvailableValue;
    this.tvCreditsRequired = tvCreditsRequired;
    this.tvCreditsRequiredValue = tvCreditsRequiredValue;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvWarningMsg = tvWarningMsg;
  }

  @NonNull
  public static RepublishBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when root is given but attachToRoot is false, the view is not
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RepublishBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RepublishBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths name the same layout resource as bind, so changing the layout means
    // changing all three calls.
    return ViewDataBinding.<RepublishBottomSheetBinding>inflateInternal(inflater, R.layout.bottomsheet_ad_republish_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RepublishBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RepublishBottomSheetBinding>inflateInternal(inflater, R.layout.bottomsheet_ad_republish_layout, null, false, component);
  }

  @NonNull
  public static RepublishBottomSheetBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RepublishBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the layout id, and the cast expects a binding made for this
    // layout.
    return (RepublishBottomSheetBinding)bind(component, view, R.layout.bottomsheet_ad_republish_layout);
  }
}
