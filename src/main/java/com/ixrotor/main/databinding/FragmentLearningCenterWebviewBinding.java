/*
 * Binds the learning-center web-view screen: a toolbar with a back icon and title text, a progress
 * bar, a loader widget, the web view, and an included error layout exposed as a nested binding. It
 * has the same shape as the blog web-view binding, but the loader has a concrete widget type and a
 * title view is added. There are no bindable variables, so callers work through the public view
 * fields. All static factories end in the deprecated overloads that give
 * fragment_learning_center_webview to ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;
import com.tuyenmonkey.mkloader.MKLoader;

import im.delight.android.webview.AdvancedWebView;

public abstract class FragmentLearningCenterWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Nested binding for the included error layout, so its views are reached through
   * constraintError's fields.
   */
  @NonNull
  public final LayoutErrorBinding constraintError;

  @NonNull
  public final ImageView ivBack;

  /**
   * Unlike the blog web-view binding, where the loader is a plain View, the loader here is a
   * library loader widget, so its own methods are available without a cast.
   */
  @NonNull
  public final MKLoader loader;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The toolbar title is a separate text view, so text set here is independent of any title set on
   * the Toolbar itself.
   */
  @NonNull
  public final AppCompatTextView tbTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AdvancedWebView webview;

  protected FragmentLearningCenterWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, LayoutErrorBinding constraintError,
      ImageView ivBack, MKLoader loader, ProgressBar progressBar, AppCompatTextView tbTitle,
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

  @NonNull
  public static FragmentLearningCenterWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root receives the inflated view only when attachToRoot is true; otherwise it only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLearningCenterWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the root view later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLearningCenterWebviewBinding bind(@NonNull View view) {
    // view must be the root of a fragment_learning_center_webview layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLearningCenterWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLearningCenterWebviewBinding>inflateInternal(inflater, R.layout.fragment_learning_center_webview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLearningCenterWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here means the root view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<FragmentLearningCenterWebviewBinding>inflateInternal(inflater, R.layout.fragment_learning_center_webview, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLearningCenterWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind returns the binding for this layout id.
    return (FragmentLearningCenterWebviewBinding)bind(component, view, R.layout.fragment_learning_center_webview);
  }
}
