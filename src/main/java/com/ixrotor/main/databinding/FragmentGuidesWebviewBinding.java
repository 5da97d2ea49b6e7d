/*
 * Exposes the views of a web-page screen: toolbar, back icon, title text, progress bar, loader
 * view, an included error panel and an AdvancedWebView. It also declares three bindable variables:
 * a title String, an ObservableBoolean and a BaseWebViewViewModel. Their setters are abstract, so
 * a subclass decides how a new value reaches the views, while the getters only read back the
 * protected fields. Views come from R.layout.fragment_guides_webview through the static bind and
 * inflate overloads, all of which end in ViewDataBinding.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableBoolean;

import com.talrinia.common.viewmodel.BaseWebViewViewModel;
import com.lamudi.gamoraid.R;

import im.delight.android.webview.AdvancedWebView;

public abstract class FragmentGuidesWebviewBinding extends ViewDataBinding {
  public final ConstraintLayout clMain;

  /**
   * The error panel appears as its own LayoutErrorBinding object, so its inner views are reached
   * through constraintError rather than as fields of this class.
   */
  public final LayoutErrorBinding constraintError;

  public final ImageView ivBack;

  public final View loader;

  public final ProgressBar progressBar;

  public final AppCompatTextView tbTitle;

  public final Toolbar toolbar;

  public final AdvancedWebView webview;

  @Bindable
  protected String mTitle;

  /**
   * This is an ObservableBoolean rather than a plain boolean, so a change to its value can be
   * observed without calling the setter again. The field itself may still be null.
   */
  @Bindable
  protected ObservableBoolean mToShowHamburgerMenu;

  @Bindable
  protected BaseWebViewViewModel mVm;

  protected FragmentGuidesWebviewBinding(Object _bindingComponent, View _root,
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

  public abstract void setToShowHamburgerMenu(@Nullable ObservableBoolean toShowHamburgerMenu);

  @Nullable
  public ObservableBoolean getToShowHamburgerMenu() {
    return mToShowHamburgerMenu;
  }

  public abstract void setVm(@Nullable BaseWebViewViewModel vm);

  @Nullable
  public BaseWebViewViewModel getVm() {
    return mVm;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns null until a subclass or same-package code assigns mTitle, because nothing in this
    // class writes it.
    return mTitle;
  }

  public static FragmentGuidesWebviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuidesWebviewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuidesWebviewBinding bind(View view, Object component) {
    return (FragmentGuidesWebviewBinding)bind(component, view, R.layout.fragment_guides_webview);
  }

  @NonNull
  @Deprecated
  public static FragmentGuidesWebviewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (FragmentGuidesWebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guides_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuidesWebviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuidesWebviewBinding inflate(LayoutInflater inflater, Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent and gets no layout
    // params from one. The caller must add it to a container.
    return (FragmentGuidesWebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guides_webview, null, false, component);
  }
}
