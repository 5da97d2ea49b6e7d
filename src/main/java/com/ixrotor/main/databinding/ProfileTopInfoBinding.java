/*
 * Declares the binding type for the layout_profile_top_info layout, exposing a profile view,
 * profile image, login prompt, user name and user role views. It also holds two bindable
 * variables: a SingleClickListener and a Profile. The setters are abstract, so a concrete subclass
 * stores the values and applies them to the views. The getters only read the stored fields. The
 * static inflate and bind overloads supply DataBindingUtil.getDefaultComponent() when no component
 * is given, then call ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.model.useraccounts.Profile;
import com.talrinia.common.util.SingleClickListener;
import com.lamudi.gamoraid.R;

public abstract class ProfileTopInfoBinding extends ViewDataBinding {
  @NonNull
  public final View ivProfile;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final TextView tvLoginToYourAccount;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserRole;

  @Bindable
  protected SingleClickListener mCallbackListener;

  @Bindable
  protected Profile mUserProfile;

  protected ProfileTopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivProfile, ImageView ivProfileImage, TextView tvLoginToYourAccount, TextView tvUserName,
      TextView tvUserRole) {
    // The views are stored as given and stay fixed for this binding; only the two variables change
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfile = ivProfile;
    this.ivProfileImage = ivProfileImage;
    this.tvLoginToYourAccount = tvLoginToYourAccount;
    this.tvUserName = tvUserName;
    this.tvUserRole = tvUserRole;
  }

  /**
   * Implemented by the concrete binding; getCallbackListener returns whatever that implementation
   * stored, or null before any call.
   */
  public abstract void setCallbackListener(@Nullable SingleClickListener callbackListener);

  @Nullable
  public SingleClickListener getCallbackListener() {
    return mCallbackListener;
  }

  /**
   * Implemented by the concrete binding, which decides how the profile fills the name, role and
   * image views.
   */
  public abstract void setUserProfile(@Nullable Profile userProfile);

  @Nullable
  public Profile getUserProfile() {
    return mUserProfile;
  }

  @NonNull
  public static ProfileTopInfoBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passes the default component and no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileTopInfoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ProfileTopInfoBinding>inflateInternal(inflater, R.layout.layout_profile_top_info, null, false, component);
  }

  @NonNull
  public static ProfileTopInfoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileTopInfoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ProfileTopInfoBinding>inflateInternal(inflater, R.layout.layout_profile_top_info, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileTopInfoBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileTopInfoBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast assumes the view was inflated from layout_profile_top_info, whose id selects the
    // binding built here.
    return (ProfileTopInfoBinding)bind(component, view, R.layout.layout_profile_top_info);
  }
}
