/*
 * Binds the blog web-view screen: a toolbar with a back icon, a progress bar and a loader view,
 * the web view itself, and an included error layout that is exposed as its own binding. There are
 * no bindable variables, so callers drive the screen only through the public view fields. Every
 * static factory ends in the deprecated overloads that pass fragment_blog_webview to
 * ViewDataBinding, and the plain overloads supply the default component.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

import im.delight.android.webview.AdvancedWebView;

public abstract class FragmentBlogWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Binding of the included error layout, so its views are reached through this object's fields.
   */
  @NonNull
  public final LayoutErrorBinding constraintError;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed only as View, so just the base View methods, such as visibility, can be used on the
   * loader without a cast.
   */
  @NonNull
  public final View loader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Third-party WebView subclass; calls that depend on its lifecycle go through this field.
   */
  @NonNull
  public final AdvancedWebView webview;

  protected FragmentBlogWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, LayoutErrorBinding constraintError, ImageView ivBack, View loader,
      ProgressBar progressBar, Toolbar toolbar, AdvancedWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.constraintError = constraintError;
    this.ivBack = ivBack;
    this.loader = loader;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @NonNull
  public static FragmentBlogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated root
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBlogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBlogWebviewBinding bind(@NonNull View view) {
    // view must come from fragment_blog_webview for the lookup and the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlogWebviewBinding>inflateInternal(inflater, R.layout.fragment_blog_webview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBlogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBlogWebviewBinding>inflateInternal(inflater, R.layout.fragment_blog_webview, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBlogWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns this layout's binding type for the given id.
    return (FragmentBlogWebviewBinding)bind(component, view, R.layout.fragment_blog_webview);
  }
}
