/*
 * Exposes the views of a feedback dialog: a rating bar, a free-text input, action buttons, a close
 * icon, headings, a check-circle image, a separator and layout guidelines. Besides the view fields
 * it carries two bound values, whether feedback is completed and a rating. Their setters are
 * abstract here, while the getters read protected fields. Instances come from the inflate
 * overloads, which all reach inflateInternal with the dialog's layout, or from bind on an existing
 * view; overloads without a component use DataBindingUtil's default.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class FeedbackInitiateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLater;

  @NonNull
  public final TextView btnRateApp;

  @NonNull
  public final TextView btnSendFeedback;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final ConstraintLayout buttonContainerView1;

  @NonNull
  public final ConstraintLayout buttonContainerView2;

  @NonNull
  public final AppCompatEditText etFeedbackInput;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgCheckCircle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView txtFeedbackGuide;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final View viewSeparator1;

  /**
   * Backs getIsFeedbackCompleted and stays false until a value is stored.
   */
  protected boolean mIsFeedbackCompleted;

  /**
   * Backs getRatingValue and starts at 0.0f, the Java default for a float field.
   */
  protected float mRatingValue;

  /**
   * Stores each view reference once; the order of the parameters, not the order of views in the
   * layout, decides which view lands in which field.
   */
  protected FeedbackInitiateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLater, TextView btnRateApp, TextView btnSendFeedback, TextView btnSkip,
      ConstraintLayout buttonContainerView1, ConstraintLayout buttonContainerView2,
      AppCompatEditText etFeedbackInput, Guideline guideline1, Guideline guideline2,
      ImageView imgCheckCircle, ImageView ivClose, RatingBar ratingBar,
      TextView txtFeedbackGuide, TextView txtHeading, View viewSeparator1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLater = btnLater;
    this.btnRateApp = btnRateApp;
    this.btnSendFeedback = btnSendFeedback;
    this.btnSkip = btnSkip;
    this.buttonContainerView1 = buttonContainerView1;
    this.buttonContainerView2 = buttonContainerView2;
    this.etFeedbackInput = etFeedbackInput;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgCheckCircle = imgCheckCircle;
    this.ivClose = ivClose;
    this.ratingBar = ratingBar;
    this.txtFeedbackGuide = txtFeedbackGuide;
    this.txtHeading = txtHeading;
    this.viewSeparator1 = viewSeparator1;
  }

  @NonNull
  public static FeedbackInitiateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component; root may be null, and then
    // nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackInitiateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackInitiateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackInitiateBinding>inflateInternal(inflater, R.layout.dialog_feedback_initiate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FeedbackInitiateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the returned root
    // view itself.
    return ViewDataBinding.<FeedbackInitiateBinding>inflateInternal(inflater, R.layout.dialog_feedback_initiate, null, false, component);
  }

  @NonNull
  public static FeedbackInitiateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackInitiateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, which is looked up for the dialog's layout id.
    return (FeedbackInitiateBinding)bind(component, view, R.layout.dialog_feedback_initiate);
  }

  /**
   * A subclass implements this and decides how the new value is recorded and shown in the views.
   */
  public abstract void setIsFeedbackCompleted(boolean isFeedbackCompleted);

  public boolean getIsFeedbackCompleted() {
    // This class never writes the field, so the value is whatever a subclass stored, or false.
    return this.mIsFeedbackCompleted;
  }

  public abstract void setRatingValue(float ratingValue);

  public float getRatingValue() {
    // Returns the stored rating as it is, which is 0.0f until a subclass stores a value.
    return this.mRatingValue;
  }
}
