/*
 * Holds references to the views of a second web-page screen from
 * R.layout.fragment_plotfinder_webview. These include two drawer toggle ImageViews, a
 * LinearLayout, toolbar and title, a progress bar, a loader, an included error panel and an
 * AdvancedWebView. Its one bindable variable is an ObservableBoolean whose setter is abstract and
 * whose getter reads the protected field. The bind overloads wrap an existing view, the inflate
 * overloads build a new one, and all of them go through ViewDataBinding with the default component
 * unless one is passed.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.lamudi.gamoraid.R;

import im.delight.android.webview.AdvancedWebView;

public abstract class FragmentPlotfinderWebviewBinding extends ViewDataBinding {
  public final ConstraintLayout clMain;

  /**
   * This is the nested binding of the error layout. That layout's views are reached through its
   * own fields.
   */
  public final LayoutErrorBinding constraintError;

  public final ImageView drawerToggle;

  /**
   * The constructor takes drawerToggle before drawerToggleSec, in the same order as the fields.
   * Both are ImageViews, so swapping those two arguments would still compile and bind the wrong
   * icon.
   */
  public final ImageView drawerToggleSec;

  public final LinearLayout llToolbarViews;

  public final View loader;

  public final ProgressBar progressBar;

  public final AppCompatTextView tbTitle;

  public final Toolbar toolbar;

  public final AdvancedWebView webview;

  /**
   * This is the only bindable variable here, with no title or view-model variable. Any text shown
   * in tbTitle therefore does not come from a variable of this class.
   */
  @Bindable
  protected ObservableBoolean mToShowHamburgerMenu;

  protected FragmentPlotfinderWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, LayoutErrorBinding constraintError,
      ImageView drawerToggle, ImageView drawerToggleSec, LinearLayout llToolbarViews, View loader,
      ProgressBar progressBar, AppCompatTextView tbTitle, Toolbar toolbar,
      AdvancedWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.constraintError = constraintError;
    this.drawerToggle = drawerToggle;
    this.drawerToggleSec = drawerToggleSec;
    this.llToolbarViews = llToolbarViews;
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

  public static FragmentPlotfinderWebviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlotfinderWebviewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed on unchanged. When it is true the new view is added to root; when it
    // is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlotfinderWebviewBinding bind(View view, Object component) {
    return (FragmentPlotfinderWebviewBinding)bind(component, view, R.layout.fragment_plotfinder_webview);
  }

  @NonNull
  @Deprecated
  public static FragmentPlotfinderWebviewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (FragmentPlotfinderWebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plotfinder_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlotfinderWebviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlotfinderWebviewBinding inflate(LayoutInflater inflater, Object component) {
    return (FragmentPlotfinderWebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plotfinder_webview, null, false, component);
  }
}
