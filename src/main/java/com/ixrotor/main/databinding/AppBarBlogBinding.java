/*
 * Holds typed references to the views of the app_bar_blog layout: a loader view, an included
 * toolbar binding, a progress bar and a web view. It also holds three bindable variables: error
 * view visibility, view model and retry listener. The static bind and inflate methods build
 * instances through ViewDataBinding. The non-deprecated overloads pass DataBindingUtil's default
 * component to the deprecated ones, which do the work.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.base.AppViewModel;
import com.lamudi.gamoraid.R;

import im.delight.android.webview.AdvancedWebView;

public abstract class AppBarBlogBinding extends ViewDataBinding {
  public final View layoutLoader;

  /**
   * Binding of an included toolbar layout, reached through this object rather than found by id.
   */
  public final ToolbarWithTitleBackAndShareButtonBinding layoutToolbar;

  public final ProgressBar loader;

  public final AdvancedWebView webview;

  /**
   * The three variable fields are only read here. Their setters are abstract, so a subclass stores
   * and applies them.
   */
  protected int mErrorViewVisibility;

  protected AppViewModel mVm;

  protected View.OnClickListener mRetryListener;

  protected AppBarBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutLoader, ToolbarWithTitleBackAndShareButtonBinding layoutToolbar,
      ProgressBar loader, AdvancedWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoader = layoutLoader;
    this.layoutToolbar = layoutToolbar;
    this.loader = loader;
    this.webview = webview;
  }

  public abstract void setErrorViewVisibility(int errorViewVisibility);

  public int getErrorViewVisibility() {
    return mErrorViewVisibility;
  }

  public abstract void setVm(AppViewModel vm);

  public AppViewModel getVm() {
    return mVm;
  }

  public abstract void setRetryListener(View.OnClickListener retryListener);

  public View.OnClickListener getRetryListener() {
    return mRetryListener;
  }

  /**
   * Wraps a view that already exists and is expected to be the root of an app_bar_blog layout.
   * Nothing is inflated.
   */
  public static AppBarBlogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true, the inflated tree is added to root. Following LayoutInflater rules,
   * root may be null only when attachToRoot is false.
   */
  public static AppBarBlogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarBlogBinding bind(View view, Object bindingComponent) {
    return (AppBarBlogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.app_bar_blog);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a container.
   */
  public static AppBarBlogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarBlogBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (AppBarBlogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_blog, null, false, bindingComponent);
  }

  @Deprecated
  public static AppBarBlogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (AppBarBlogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_blog, root, attachToRoot, bindingComponent);
  }
}
