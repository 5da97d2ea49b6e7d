/*
 * Gives typed access to the home content layout: an animation view, a bottom navigation bar and
 * its navigation view, a container, a fragment host frame and a floating image button. Static
 * factories either inflate R.layout.content_home or bind to a view already inflated from it. The
 * overloads without a component look up the DataBindingUtil default component and delegate to the
 * deprecated overloads, which run the bind or inflate and cast the result. No bindable variables
 * are declared, so the binding only exposes views.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lamudi.gamoraid.R;

public abstract class ContentHomeBinding extends ViewDataBinding {
  public final LottieAnimationView animationView;

  public final FrameLayout bottomNavBar;

  public final BottomNavigationView bottomNavView;

  public final LinearLayout container;

  public final FrameLayout fragmentContainer;

  public final ImageView ivFloatingBtn;

  /**
   * Keeps the six resolved views in final fields after ViewDataBinding has been given the
   * component, root and local field count. The references never change after construction.
   */
  protected ContentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, FrameLayout bottomNavBar,
      BottomNavigationView bottomNavView, LinearLayout container, FrameLayout fragmentContainer,
      ImageView ivFloatingBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.bottomNavBar = bottomNavBar;
    this.bottomNavView = bottomNavView;
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.ivFloatingBtn = ivFloatingBtn;
  }

  public static ContentHomeBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root and attachToRoot arguments reach inflateInternal unchanged, so attaching to root
   * happens only when the caller asks for it.
   */
  public static ContentHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentHomeBinding bind(View view, Object component) {
    // Casts the binding found or created for the view. This assumes the view came from the
    // content_home layout.
    return (ContentHomeBinding)bind(component, view, R.layout.content_home);
  }

  @Deprecated
  public static ContentHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ContentHomeBinding)inflateInternal(inflater, R.layout.content_home, root, attachToRoot, component);
  }

  public static ContentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentHomeBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attaching. The caller must place getRoot() into a container
    // itself.
    return (ContentHomeBinding)inflateInternal(inflater, R.layout.content_home, null, false, component);
  }
}
