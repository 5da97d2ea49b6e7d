/*
 * Binds the fragment_news_webview layout and exposes its main ConstraintLayout, an included error
 * layout as a LayoutErrorBinding, back and share icons, a loader view, a progress bar, a title
 * view, a toolbar and an AdvancedWebView. It also carries one bound variable, an
 * ObservableBoolean. Instances come from inflate or bind, which hand the layout id to
 * ViewDataBinding. The variable is read through its getter, while writing it is left abstract for
 * the concrete binding.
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
import androidx.databinding.ObservableBoolean;

import com.lamudi.gamoraid.R;

import im.delight.android.webview.AdvancedWebView;

public abstract class FragmentNewsWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final LayoutErrorBinding constraintError;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final View loader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tbTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AdvancedWebView webview;

  /**
   * Null until setToShowHamburgerMenu stores a value; being an ObservableBoolean, its value can
   * change afterwards without the reference itself being replaced.
   */
  protected ObservableBoolean mToShowHamburgerMenu;

  protected FragmentNewsWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, LayoutErrorBinding constraintError, ImageView ivBack,
      ImageView ivShare, View loader, ProgressBar progressBar, AppCompatTextView tbTitle,
      Toolbar toolbar, AdvancedWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.constraintError = constraintError;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.loader = loader;
    this.progressBar = progressBar;
    this.tbTitle = tbTitle;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @NonNull
  public static FragmentNewsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_webview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent-less inflation: the returned root is not attached anywhere until the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_webview, null, false, component);
  }

  public static FragmentNewsWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsWebviewBinding)bind(component, view, R.layout.fragment_news_webview);
  }

  @Nullable
  public ObservableBoolean getToShowHamburgerMenu() {
    // Returns the stored reference, not its boolean value, so callers must null-check it before
    // calling get().
    return mToShowHamburgerMenu;
  }

  /**
   * Abstract, so the concrete subclass supplies how the new value is kept and applied;
   * getToShowHamburgerMenu only reflects what that implementation writes to mToShowHamburgerMenu.
   */
  public abstract void setToShowHamburgerMenu(@Nullable ObservableBoolean toShowHamburgerMenu);
}
