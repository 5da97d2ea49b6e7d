/*
 * Holds typed references to the five views of the bottomsheet_feedback_playstore layout and
 * supplies static inflate and bind factories for it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those in turn
 * call ViewDataBinding.inflateInternal, or the inherited bind, with this layout resource and cast
 * the result.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class BottomsheetFeedbackPlaystoreBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRateOnPlaystore;

  @NonNull
  public final ImageView ivFeedbackPlaystoreClose;

  @NonNull
  public final ImageView ivPlaystoreIllustration;

  @NonNull
  public final TextView tvOpinion;

  @NonNull
  public final TextView tvRatePlaystore;

  protected BottomsheetFeedbackPlaystoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRateOnPlaystore, ImageView ivFeedbackPlaystoreClose,
      ImageView ivPlaystoreIllustration, TextView tvOpinion, TextView tvRatePlaystore) {
    // _localFieldCount is passed on to the base class unchanged; the views are kept in final
    // fields and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRateOnPlaystore = btnRateOnPlaystore;
    this.ivFeedbackPlaystoreClose = ivFeedbackPlaystoreClose;
    this.ivPlaystoreIllustration = ivPlaystoreIllustration;
    this.tvOpinion = tvOpinion;
    this.tvRatePlaystore = tvRatePlaystore;
  }

  public static BottomsheetFeedbackPlaystoreBinding bind(@NonNull View view) {
    // Delegates to the component overload with the default component, so both bind paths end in
    // the same cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetFeedbackPlaystoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only provides layout parameters, and adding the view to a
    // parent is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetFeedbackPlaystoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was bound for this layout; a binding of another class fails here
    // with ClassCastException.
    return (BottomsheetFeedbackPlaystoreBinding)bind(component, view, R.layout.bottomsheet_feedback_playstore);
  }

  @Deprecated
  @NonNull
  public static BottomsheetFeedbackPlaystoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id here and in the bind overload is what ties this class to its layout.
    return (BottomsheetFeedbackPlaystoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_feedback_playstore, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetFeedbackPlaystoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetFeedbackPlaystoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view without parent layout parameters.
    return (BottomsheetFeedbackPlaystoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_feedback_playstore, null, false, component);
  }
}
