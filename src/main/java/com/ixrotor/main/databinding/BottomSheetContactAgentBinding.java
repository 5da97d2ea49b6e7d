/*
 * Binding for the bottom_sheet_contact_agent layout. It exposes the close icon, the confirm
 * button, the phone entry views, their holder layout and two text views as final fields, and
 * carries one AppViewModel2 variable. The static inflate and bind overloads resolve to
 * inflateInternal or the base bind with the layout id and a binding component. The concrete
 * subclass implements setViewModel, and getViewModel reads mViewModel.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.viewmodels.AppViewModel2;
import com.talrinia.common.phonefield.PhoneEditTextRevision1;
import com.talrinia.common.phonefield.ProfilePhoneInputLayout;
import com.google.android.material.button.MaterialButton;
import com.lamudi.gamoraid.R;

public abstract class BottomSheetContactAgentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomsheetClose;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final PhoneEditTextRevision1 mobileEt;

  @NonNull
  public final ProfilePhoneInputLayout mobileTextinput;

  @NonNull
  public final LinearLayout phoneInputHolder;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds whatever the subclass's setViewModel stored; it is null until that setter runs.
   */
  protected AppViewModel2 mViewModel;

  /**
   * Each view argument is assigned once to its final field, in the order the concrete subclass
   * passes them.
   */
  protected BottomSheetContactAgentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bottomsheetClose, MaterialButton btnConfirm,
      PhoneEditTextRevision1 mobileEt, ProfilePhoneInputLayout mobileTextinput,
      LinearLayout phoneInputHolder, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomsheetClose = bottomsheetClose;
    this.btnConfirm = btnConfirm;
    this.mobileEt = mobileEt;
    this.mobileTextinput = mobileTextinput;
    this.phoneInputHolder = phoneInputHolder;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetContactAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetContactAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetContactAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetContactAgentBinding>inflateInternal(inflater, R.layout.bottom_sheet_contact_agent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetContactAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetContactAgentBinding>inflateInternal(inflater, R.layout.bottom_sheet_contact_agent, null, false, component);
  }

  public static BottomSheetContactAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetContactAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a bottom_sheet_contact_agent inflation.
    return (BottomSheetContactAgentBinding)bind(component, view, R.layout.bottom_sheet_contact_agent);
  }

  /**
   * The concrete subclass implements this setter; getViewModel reflects the value only if that
   * implementation assigns mViewModel.
   */
  public abstract void setViewModel(@Nullable AppViewModel2 viewModel);

  @Nullable
  public AppViewModel2 getViewModel() {
    return mViewModel;
  }
}
