/*
 * Gives typed access to the seventeen views of the bottomsheet_feedback layout. These include
 * fields named for three rating choices (good, okay, not satisfied), each with an ImageButton, a
 * LinearLayout and a TextView, plus a text input with its TextInputLayout, a send button, an
 * illustration and title texts. No bindable properties are declared, so the class only carries
 * view references. The static bind and inflate methods pass the layout id to ViewDataBinding and
 * cast the result, and the subclass fills every field through the constructor.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lamudi.gamoraid.R;

public abstract class FeedbackBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSendFeedback;

  /**
   * The entered text is read from this field. TextInputLayout, the type of feedbackInputLayout, is
   * the Material class that shows hints and error text.
   */
  @NonNull
  public final TextInputEditText etFeedbackInput;

  @NonNull
  public final ConstraintLayout feedbackContainer;

  @NonNull
  public final TextInputLayout feedbackInputLayout;

  @NonNull
  public final ImageButton ibGood;

  @NonNull
  public final ImageButton ibNotSatisfied;

  @NonNull
  public final ImageButton ibOkay;

  @NonNull
  public final ImageView ivFeedbackIllustration;

  @NonNull
  public final LinearLayout llFeedbackInput;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final LinearLayout llNotSatisfied;

  @NonNull
  public final LinearLayout llOkay;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvNotSatisfied;

  @NonNull
  public final TextView tvOkay;

  @NonNull
  public final TextView tvRateTitle;

  /**
   * Parameters follow alphabetical field order, matching the assignments below. Swapping two of
   * the same type, such as the three ImageButtons or the three rating LinearLayouts, would still
   * compile but bind the wrong views.
   */
  protected FeedbackBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSendFeedback, TextInputEditText etFeedbackInput,
      ConstraintLayout feedbackContainer, TextInputLayout feedbackInputLayout, ImageButton ibGood,
      ImageButton ibNotSatisfied, ImageButton ibOkay, ImageView ivFeedbackIllustration,
      LinearLayout llFeedbackInput, LinearLayout llGood, LinearLayout llNotSatisfied,
      LinearLayout llOkay, TextView tvExperience, TextView tvGood, TextView tvNotSatisfied,
      TextView tvOkay, TextView tvRateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendFeedback = btnSendFeedback;
    this.etFeedbackInput = etFeedbackInput;
    this.feedbackContainer = feedbackContainer;
    this.feedbackInputLayout = feedbackInputLayout;
    this.ibGood = ibGood;
    this.ibNotSatisfied = ibNotSatisfied;
    this.ibOkay = ibOkay;
    this.ivFeedbackIllustration = ivFeedbackIllustration;
    this.llFeedbackInput = llFeedbackInput;
    this.llGood = llGood;
    this.llNotSatisfied = llNotSatisfied;
    this.llOkay = llOkay;
    this.tvExperience = tvExperience;
    this.tvGood = tvGood;
    this.tvNotSatisfied = tvNotSatisfied;
    this.tvOkay = tvOkay;
    this.tvRateTitle = tvRateTitle;
  }

  @NonNull
  public static FeedbackBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the sheet's root to root immediately. With false and a non-null root,
   * only LayoutParams are taken from it, and the caller must add the view.
   */
  @NonNull
  public static FeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedbackBottomSheetBinding)bind(component, view, R.layout.bottomsheet_feedback);
  }

  @Deprecated
  @NonNull
  public static FeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FeedbackBottomSheetBinding)inflateInternal(inflater, R.layout.bottomsheet_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and attachToRoot false, so the returned
    // root is detached.
    return (FeedbackBottomSheetBinding)inflateInternal(inflater, R.layout.bottomsheet_feedback, null, false, component);
  }
}
