/*
 * Holds typed references to the views of the send-phone screen layout plus one bindable phone
 * validation model, and offers static factories that either inflate that layout or attach to a
 * view already inflated from it. Each inflate and bind overload without a component argument fills
 * in the default binding component from DataBindingUtil and forwards to the overload that takes
 * one. Those overloads pass the activity_send_phone layout id to ViewDataBinding, which picks and
 * builds the concrete subclass. getModel returns the mModel field, which the concrete subclass's
 * setModel is responsible for updating.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.models.PhoneValidationModel;
import com.talrinia.browselisting.databinding.ToolbarWithTitleAndBackButtonBinding;
import com.talrinia.common.phonefield.PhoneEditText;
import com.talrinia.common.ui.CustomTextInputLayout;
import com.lamudi.gamoraid.R;

public abstract class ActivitySendPhoneBinding extends ViewDataBinding {
  public final PhoneEditText edtPhone;

  /**
   * Binding of an included toolbar layout from another module, so its own views are reached
   * through this field rather than directly on this class.
   */
  public final ToolbarWithTitleAndBackButtonBinding layoutToolbar;

  public final Button sendBtn;

  public final CustomTextInputLayout tinputPhone;

  public final TextView tvContactTitle;

  public final TextView tvDesc;

  /**
   * Null until a model is set; getModel simply returns it, so callers must handle the null case.
   */
  @Bindable
  protected PhoneValidationModel mModel;

  protected ActivitySendPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhoneEditText edtPhone, ToolbarWithTitleAndBackButtonBinding layoutToolbar, Button sendBtn,
      CustomTextInputLayout tinputPhone, TextView tvContactTitle, TextView tvDesc) {
    // _localFieldCount is the number of observable fields the concrete subclass tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPhone = edtPhone;
    this.layoutToolbar = layoutToolbar;
    this.sendBtn = sendBtn;
    this.tinputPhone = tinputPhone;
    this.tvContactTitle = tvContactTitle;
    this.tvDesc = tvDesc;
  }

  @Nullable
  public PhoneValidationModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable PhoneValidationModel model);

  @NonNull
  public static ActivitySendPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, so binding adapters registered through a component
    // apply here too.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySendPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated layout is added to root;
    // otherwise root only supplies layout params.
    return ViewDataBinding.<ActivitySendPhoneBinding>inflateInternal(inflater, R.layout.activity_send_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySendPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySendPhoneBinding>inflateInternal(inflater, R.layout.activity_send_phone, null, false, component);
  }

  public static ActivitySendPhoneBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an activity_send_phone layout; the layout id tells
    // the library which binding class to build.
    return (ActivitySendPhoneBinding)bind(component, view, R.layout.activity_send_phone);
  }
}
