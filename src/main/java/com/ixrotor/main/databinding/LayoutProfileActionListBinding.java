/*
 * Binds the profile action list layout: text rows for contact, invite, terms and logout, each with
 * a separator view, plus an app-version row. Four bindable variables ride along: an app version
 * string, a SingleClickListener for callbacks, a boxed logged-in flag and a selected language
 * string. Each has an abstract setter and a getter over a protected field, so the concrete binding
 * applies values to the views. Static factories inflate or bind
 * R.layout.layout_profile_action_list, with the component-free overloads forwarding the
 * DataBindingUtil default component to the deprecated ones.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talrinia.common.util.SingleClickListener;
import com.lamudi.gamoraid.R;

public abstract class LayoutProfileActionListBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View-level calls such as setOnClickListener or setVisibility
   * are available without a cast.
   */
  public final View btnAppVersion;

  public final ImageView ivAppVersion;

  public final View sepContactUs;

  public final View sepInviteFriend;

  public final View sepLogout;

  public final View sepTermsAndConditions;

  public final TextView tvAppVersion;

  public final TextView tvAppVersionValue;

  public final TextView tvContactUs;

  public final TextView tvInviteFriend;

  public final TextView tvLogout;

  public final TextView tvTermsAndConditions;

  protected String mAppVersion;

  /**
   * One listener object is shared by the whole list. The getter returns that same instance.
   */
  protected SingleClickListener mCallbackListener;

  /**
   * Boxed Boolean, so it can be null. A caller that unboxes getIsLoggedIn() before a value is set
   * gets a NullPointerException.
   */
  protected Boolean mIsLoggedIn;

  protected String mSelectedLanguageStr;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores the twelve
   * resolved views in final fields.
   */
  protected LayoutProfileActionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View btnAppVersion, ImageView ivAppVersion, View sepContactUs,
      View sepInviteFriend, View sepLogout, View sepTermsAndConditions, TextView tvAppVersion,
      TextView tvAppVersionValue, TextView tvContactUs, TextView tvInviteFriend, TextView tvLogout,
      TextView tvTermsAndConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAppVersion = btnAppVersion;
    this.ivAppVersion = ivAppVersion;
    this.sepContactUs = sepContactUs;
    this.sepInviteFriend = sepInviteFriend;
    this.sepLogout = sepLogout;
    this.sepTermsAndConditions = sepTermsAndConditions;
    this.tvAppVersion = tvAppVersion;
    this.tvAppVersionValue = tvAppVersionValue;
    this.tvContactUs = tvContactUs;
    this.tvInviteFriend = tvInviteFriend;
    this.tvLogout = tvLogout;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  public static LayoutProfileActionListBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static LayoutProfileActionListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileActionListBinding bind(View view, Object component) {
    return (LayoutProfileActionListBinding)bind(component, view, R.layout.layout_profile_action_list);
  }

  @Deprecated
  public static LayoutProfileActionListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates R.layout.layout_profile_action_list and casts the result. Attaching to root happens
    // only when attachToRoot is true.
    return (LayoutProfileActionListBinding)inflateInternal(inflater, R.layout.layout_profile_action_list, root, attachToRoot, component);
  }

  public static LayoutProfileActionListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileActionListBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates detached, with no parent. The caller must add getRoot() to a hierarchy.
    return (LayoutProfileActionListBinding)inflateInternal(inflater, R.layout.layout_profile_action_list, null, false, component);
  }

  /**
   * Abstract, so how the version string reaches tvAppVersionValue or any other view is decided by
   * the concrete binding. getAppVersion returns mAppVersion, which is null until assigned.
   */
  public abstract void setAppVersion(String appVersion);

  public String getAppVersion() {
    return mAppVersion;
  }

  public abstract void setCallbackListener(SingleClickListener callbackListener);

  public SingleClickListener getCallbackListener() {
    return mCallbackListener;
  }

  /**
   * Accepts null as well as true or false. Whatever is stored in mIsLoggedIn is returned unchanged
   * by getIsLoggedIn.
   */
  public abstract void setIsLoggedIn(Boolean isLoggedIn);

  public Boolean getIsLoggedIn() {
    return mIsLoggedIn;
  }

  /**
   * Stores the language text in mSelectedLanguageStr. The getter returns null until a value is
   * assigned.
   */
  public abstract void setSelectedLanguageStr(String selectedLanguageStr);

  public String getSelectedLanguageStr() {
    return mSelectedLanguageStr;
  }
}
