/*
 * Binds the home app bar layout, exposing the toolbar, its title, the search-by-id icon, a
 * background container, and the nested binding of the included home content, plus one bindable
 * boolean flag. Callers create it through the static inflate or bind methods, all of which end in
 * the deprecated overloads that give app_bar_home to ViewDataBinding. The flag is written only
 * through an abstract setter, so storing it and any view update happen in a concrete subclass. The
 * getter only reads back the stored field.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class AppBarHomeBinding extends ViewDataBinding {
  /**
   * Binding of the included content layout, so that layout's views are reached as fields of
   * contentHome rather than of this class.
   */
  @NonNull
  public final ContentHomeBinding contentHome;

  @NonNull
  public final RelativeLayout homeRelativeBg;

  @NonNull
  public final AppCompatImageView ivSearchById;

  @NonNull
  public final AppCompatTextView tbTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A boolean field defaults to false, so the getter returns false until the setter has run once.
   */
  protected boolean mShouldShowSearchByIdOnCurrentFragment;

  protected AppBarHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentHomeBinding contentHome, RelativeLayout homeRelativeBg,
      AppCompatImageView ivSearchById, AppCompatTextView tbTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentHome = contentHome;
    this.homeRelativeBg = homeRelativeBg;
    this.ivSearchById = ivSearchById;
    this.tbTitle = tbTitle;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the write to the field above and any refresh that depends on it happen in the
   * concrete subclass.
   */
  public abstract void setShouldShowSearchByIdOnCurrentFragment(boolean shouldShowSearchByIdOnCurrentFragment);

  public boolean getShouldShowSearchByIdOnCurrentFragment() {
    return mShouldShowSearchByIdOnCurrentFragment;
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, which is null when none has been registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no parent layout parameters and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBarHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: root is added to only when attachToRoot
    // is true.
    return ViewDataBinding.<AppBarHomeBinding>inflateInternal(inflater, R.layout.app_bar_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AppBarHomeBinding>inflateInternal(inflater, R.layout.app_bar_home, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AppBarHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from app_bar_home; the cast assumes the base bind returns that layout's
    // binding.
    return (AppBarHomeBinding)bind(component, view, R.layout.app_bar_home);
  }
}
