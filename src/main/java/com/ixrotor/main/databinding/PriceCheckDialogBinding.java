/*
 * Binds the price check dialog layout: an icon, a title, a message, a close image and two
 * text-based buttons, edit and continue, inside a container split by horizontal and vertical
 * separators. The constructor keeps every resolved view in a final field. Static factories inflate
 * R.layout.price_check_dialog or bind a view built from it. Overloads without a component look up
 * the DataBindingUtil default component and delegate to the deprecated overloads, which perform
 * the bind or inflate and cast the result. No bindable variables are declared.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class PriceCheckDialogBinding extends ViewDataBinding {
  public final ImageView btnClose;

  /**
   * Both action buttons are TextViews, not Button widgets, so click handling is attached as on any
   * view.
   */
  public final TextView btnContinue;

  public final TextView btnEdit;

  public final ConstraintLayout buttonViewContainer;

  public final ImageView imgIcon;

  /**
   * The separators are TextViews too, which matters to any code that casts or styles them by type.
   */
  public final TextView tvHorizontalSeparator;

  public final TextView tvMessage;

  public final TextView tvTitle;

  public final TextView tvVerticalSeparator;

  /**
   * Gives ViewDataBinding the component, root and local field count, then stores the nine views.
   * None of them can be reassigned later.
   */
  protected PriceCheckDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView btnContinue, TextView btnEdit,
      ConstraintLayout buttonViewContainer, ImageView imgIcon, TextView tvHorizontalSeparator,
      TextView tvMessage, TextView tvTitle, TextView tvVerticalSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.btnEdit = btnEdit;
    this.buttonViewContainer = buttonViewContainer;
    this.imgIcon = imgIcon;
    this.tvHorizontalSeparator = tvHorizontalSeparator;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvVerticalSeparator = tvVerticalSeparator;
  }

  /**
   * Binds with the default component. The view must be the root of the price check dialog layout.
   */
  public static PriceCheckDialogBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static PriceCheckDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriceCheckDialogBinding bind(View view, Object component) {
    // The cast holds only when the binding created for the view belongs to this layout.
    return (PriceCheckDialogBinding)bind(component, view, R.layout.price_check_dialog);
  }

  @Deprecated
  public static PriceCheckDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Passes root and attachToRoot through unchanged, so the dialog content attaches to root only
    // when asked.
    return (PriceCheckDialogBinding)inflateInternal(inflater, R.layout.price_check_dialog, root, attachToRoot, component);
  }

  public static PriceCheckDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriceCheckDialogBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent and attachToRoot false. The caller typically passes getRoot() to
    // the dialog or container that shows it.
    return (PriceCheckDialogBinding)inflateInternal(inflater, R.layout.price_check_dialog, null, false, component);
  }
}
