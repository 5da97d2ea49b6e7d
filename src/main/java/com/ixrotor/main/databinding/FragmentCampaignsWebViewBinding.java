/*
 * Binds the campaigns web view screen layout: a toolbar with title and back icon, a progress bar,
 * a loader, an included error layout and an AdvancedWebView. Besides the views, the binding
 * carries three variables: a title string, an ObservableBoolean for the hamburger menu and a
 * BaseWebViewViewModel. Their setters are abstract and their getters read protected fields, so
 * writing the values is left to the concrete binding. Static factories inflate or bind
 * R.layout.fragment_campaigns_web_view, with the component-free overloads forwarding the
 * DataBindingUtil default component to the deprecated ones.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.viewmodel.BaseWebViewViewModel;
import com.lamudi.gamoraid.R;

import im.delight.android.webview.AdvancedWebView;

public abstract class FragmentCampaignsWebViewBinding extends ViewDataBinding {
  public final ConstraintLayout clMain;

  /**
   * Nested binding for the included error layout. Views inside that layout are reached through
   * this object, not as fields here.
   */
  public final LayoutErrorBinding constraintError;

  public final ImageView ivBack;

  public final View loader;

  public final ProgressBar progressBar;

  public final AppCompatTextView tbTitle;

  public final Toolbar toolbar;

  public final AdvancedWebView webview;

  protected String mTitle;

  /**
   * The getter returns the stored ObservableBoolean instance itself. A value changed through it is
   * therefore seen by every holder of that same instance.
   */
  protected androidx.databinding.ObservableBoolean mToShowHamburgerMenu;

  protected BaseWebViewViewModel mVm;

  /**
   * Stores the eight resolved views, the nested error binding among them, after passing the
   * component, root and local field count to ViewDataBinding.
   */
  protected FragmentCampaignsWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, LayoutErrorBinding constraintError,
      ImageView ivBack, View loader, ProgressBar progressBar, AppCompatTextView tbTitle,
      Toolbar toolbar, AdvancedWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.constraintError = constraintError;
    this.ivBack = ivBack;
    this.loader = loader;
    this.progressBar = progressBar;
    this.tbTitle = tbTitle;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  public static FragmentCampaignsWebViewBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCampaignsWebViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCampaignsWebViewBinding bind(View view, Object component) {
    return (FragmentCampaignsWebViewBinding)bind(component, view, R.layout.fragment_campaigns_web_view);
  }

  @Deprecated
  public static FragmentCampaignsWebViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates R.layout.fragment_campaigns_web_view and casts the result. Attaching to root
    // happens only when attachToRoot is true.
    return (FragmentCampaignsWebViewBinding)inflateInternal(inflater, R.layout.fragment_campaigns_web_view, root, attachToRoot, component);
  }

  public static FragmentCampaignsWebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCampaignsWebViewBinding inflate(LayoutInflater inflater, Object component) {
    return (FragmentCampaignsWebViewBinding)inflateInternal(inflater, R.layout.fragment_campaigns_web_view, null, false, component);
  }

  /**
   * Abstract, so how the title is stored and applied is up to the concrete binding. getTitle reads
   * mTitle back and returns null if nothing has assigned it.
   */
  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setToShowHamburgerMenu(androidx.databinding.ObservableBoolean toShowHamburgerMenu);

  public androidx.databinding.ObservableBoolean getToShowHamburgerMenu() {
    return mToShowHamburgerMenu;
  }

  /**
   * The view model is held by reference in mVm. getVm returns that same object and returns null
   * until a value is assigned.
   */
  public abstract void setVm(BaseWebViewViewModel vm);

  public BaseWebViewViewModel getVm() {
    return mVm;
  }
}
