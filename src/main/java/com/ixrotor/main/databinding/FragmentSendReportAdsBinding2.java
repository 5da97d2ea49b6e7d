/*
 * Binds the report-ad form layout: name, email, issue and description inputs, some wrapped in
 * TextInputLayouts, a send button, a loader, a scroll view and an included toolbar binding. Four
 * bindable variables travel with the views: a focus flag, a SendReportAdsModel, the owning
 * SendReportAdsFragment and an ArrayAdapter. Each variable has an abstract setter and a concrete
 * getter over a protected field, so the concrete binding decides how set values reach the views.
 * Static factories inflate or bind R.layout.fragment_send_report_ads, and the component-free
 * overloads forward the DataBindingUtil default component to the deprecated overloads.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.databinding.ToolbarWithTitleAndBackButtonBinding;
import com.talrinia.browselisting.detail.reportproperty.SendReportAdsModel;
import com.talrinia.browselisting.detail.reportproperty.ui.fragment.SendReportAdsFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.lamudi.gamoraid.R;

public abstract class FragmentSendReportAdsBinding2 extends ViewDataBinding {
  public final ConstraintLayout contraintMain;

  public final AppCompatEditText despEt;

  public final TextInputLayout despTextinput;

  public final AppCompatEditText emailEt;

  public final TextInputLayout emailTextinput;

  public final AppCompatEditText issueEt;

  /**
   * Binding of the included toolbar layout. Title and back-button views are reached through this
   * object.
   */
  public final ToolbarWithTitleAndBackButtonBinding layoutToolbar;

  public final View loader;

  public final AppCompatEditText nameEt;

  public final TextInputLayout nameTextinput;

  public final TextInputLayout problemTextinput;

  public final ScrollView scrollview2;

  public final Button sendBtn;

  public final TextView tvIssue;

  /**
   * A primitive boolean, so getFocused returns false until something assigns it.
   */
  protected boolean mFocused;

  protected SendReportAdsModel mModel;

  /**
   * A reference to the fragment is handed to the binding. Whatever holds this binding therefore
   * also keeps that fragment reachable.
   */
  protected SendReportAdsFragment mSendReportAdsFragment;

  /**
   * Declared as a raw ArrayAdapter, so no element type is checked at compile time.
   */
  protected ArrayAdapter mSpinAdapterReport;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores the fourteen
   * views, the nested toolbar binding among them, in final fields.
   */
  protected FragmentSendReportAdsBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contraintMain, AppCompatEditText despEt,
      TextInputLayout despTextinput, AppCompatEditText emailEt, TextInputLayout emailTextinput,
      AppCompatEditText issueEt, ToolbarWithTitleAndBackButtonBinding layoutToolbar, View loader,
      AppCompatEditText nameEt, TextInputLayout nameTextinput, TextInputLayout problemTextinput,
      ScrollView scrollview2, Button sendBtn, TextView tvIssue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contraintMain = contraintMain;
    this.despEt = despEt;
    this.despTextinput = despTextinput;
    this.emailEt = emailEt;
    this.emailTextinput = emailTextinput;
    this.issueEt = issueEt;
    this.layoutToolbar = layoutToolbar;
    this.loader = loader;
    this.nameEt = nameEt;
    this.nameTextinput = nameTextinput;
    this.problemTextinput = problemTextinput;
    this.scrollview2 = scrollview2;
    this.sendBtn = sendBtn;
    this.tvIssue = tvIssue;
  }

  public static FragmentSendReportAdsBinding2 bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSendReportAdsBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendReportAdsBinding2 bind(View view, Object component) {
    return (FragmentSendReportAdsBinding2)bind(component, view, R.layout.fragment_send_report_ads);
  }

  @Deprecated
  public static FragmentSendReportAdsBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates R.layout.fragment_send_report_ads and casts the result. root and attachToRoot pass
    // through unchanged.
    return (FragmentSendReportAdsBinding2)inflateInternal(inflater, R.layout.fragment_send_report_ads, root, attachToRoot, component);
  }

  public static FragmentSendReportAdsBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendReportAdsBinding2 inflate(LayoutInflater inflater, Object component) {
    // Inflates detached, with a null parent. The caller must attach getRoot() itself.
    return (FragmentSendReportAdsBinding2)inflateInternal(inflater, R.layout.fragment_send_report_ads, null, false, component);
  }

  /**
   * Abstract, so how the flag is stored and applied is up to the concrete binding. getFocused only
   * reads mFocused.
   */
  public abstract void setFocused(boolean focused);

  public boolean getFocused() {
    return mFocused;
  }

  /**
   * The model is kept by reference in mModel, and getModel returns that same object, which is null
   * until assigned.
   */
  public abstract void setModel(SendReportAdsModel model);

  public SendReportAdsModel getModel() {
    return mModel;
  }

  /**
   * Lets layout expressions reach the fragment. getSendReportAdsFragment returns the stored
   * reference and returns null until one is set.
   */
  public abstract void setSendReportAdsFragment(
      SendReportAdsFragment sendReportAdsFragment);

  public SendReportAdsFragment getSendReportAdsFragment() {
    return mSendReportAdsFragment;
  }

  /**
   * Stores the adapter reference in mSpinAdapterReport. The getter returns that same adapter, not
   * a copy.
   */
  public abstract void setSpinAdapterReport(ArrayAdapter spinAdapterReport);

  public ArrayAdapter getSpinAdapterReport() {
    return mSpinAdapterReport;
  }
}
