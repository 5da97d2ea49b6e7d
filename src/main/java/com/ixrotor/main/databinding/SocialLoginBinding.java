/*
 * Binds the activity_social_login screen and exposes its login views: three clickable LinearLayout
 * options (fbLoginBtn, gmLoginBtn and signupWithEmail), a logo, a welcome text and a top
 * guideline. The layout has no bindable variables, so callers attach click listeners to the
 * exposed views directly. The static factories wrap or inflate the layout through ViewDataBinding.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class SocialLoginBinding extends ViewDataBinding {

  /**
   * The login options are LinearLayout containers, not buttons, so click handling is set on the
   * container.
   */
  public final LinearLayout fbLoginBtn;

  public final LinearLayout gmLoginBtn;

  /**
   * A ConstraintLayout Guideline that positions other views. It shows nothing itself.
   */
  public final Guideline guidelineTop;

  public final ImageView ivLogo;

  /**
   * lytLogin groups the login options. Hiding it hides all of them together.
   */
  public final LinearLayout lytLogin;

  public final LinearLayout signupWithEmail;

  public final AppCompatTextView tvWelcome;

  protected SocialLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fbLoginBtn, LinearLayout gmLoginBtn, Guideline guidelineTop, ImageView ivLogo,
      LinearLayout lytLogin, LinearLayout signupWithEmail, AppCompatTextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbLoginBtn = fbLoginBtn;
    this.gmLoginBtn = gmLoginBtn;
    this.guidelineTop = guidelineTop;
    this.ivLogo = ivLogo;
    this.lytLogin = lytLogin;
    this.signupWithEmail = signupWithEmail;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Expects a root view inflated from activity_social_login.
   */
  public static SocialLoginBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SocialLoginBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialLoginBinding bind(View view, Object bindingComponent) {
    return (SocialLoginBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_social_login);
  }

  /**
   * Inflates with no parent and no attaching, which suits passing getRoot() to
   * Activity.setContentView.
   */
  public static SocialLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialLoginBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (SocialLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_social_login, null, false, bindingComponent);
  }

  @Deprecated
  public static SocialLoginBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (SocialLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_social_login, root, attachToRoot, bindingComponent);
  }
}
