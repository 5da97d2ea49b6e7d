/*
 * Binds the mortgage web screen layout: a toolbar with a title and back icon, a progress bar, an
 * MKLoader, an included error layout and an AdvancedWebView. The constructor stores each resolved
 * view, and static factories inflate R.layout.fragment_mortgage_web or bind a view built from it.
 * Overloads without a component fetch the DataBindingUtil default component and call the
 * deprecated overloads, which do the work and cast the result. No bindable variables exist here,
 * so callers drive these views directly.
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

import com.lamudi.gamoraid.R;
import com.tuyenmonkey.mkloader.MKLoader;

import im.delight.android.webview.AdvancedWebView;

public abstract class FragmentMortgageWebBinding extends ViewDataBinding {
  public final ConstraintLayout clMain;

  /**
   * Binding of the included error layout. Its inner views are reached through this nested object.
   */
  public final LayoutErrorBinding constraintError;

  public final ImageView ivBack;

  /**
   * Typed as MKLoader, so the loader view in this layout must be that widget for the cast binding
   * to match.
   */
  public final MKLoader loader;

  public final ProgressBar progressBar;

  public final AppCompatTextView tbTitle;

  public final Toolbar toolbar;

  public final AdvancedWebView webview;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then keeps each view in a
   * final field that never changes afterwards.
   */
  protected FragmentMortgageWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, LayoutErrorBinding constraintError, ImageView ivBack, MKLoader loader,
      ProgressBar progressBar, AppCompatTextView tbTitle, Toolbar toolbar, AdvancedWebView webview) {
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

  /**
   * Binds with the default component. The view must be the root of the mortgage web layout.
   */
  public static FragmentMortgageWebBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMortgageWebBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMortgageWebBinding bind(View view, Object component) {
    // The cast assumes the binding found for the view is of this type, so the view passed in must
    // come from this layout.
    return (FragmentMortgageWebBinding)bind(component, view, R.layout.fragment_mortgage_web);
  }

  @Deprecated
  public static FragmentMortgageWebBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (FragmentMortgageWebBinding)inflateInternal(inflater, R.layout.fragment_mortgage_web, root, attachToRoot, component);
  }

  public static FragmentMortgageWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMortgageWebBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent and without attaching. The caller adds getRoot() to a hierarchy
    // itself.
    return (FragmentMortgageWebBinding)inflateInternal(inflater, R.layout.fragment_mortgage_web, null, false, component);
  }
}
