/*
 * Holds typed references to a toolbar layout's back button, Toolbar and title text, plus two
 * bindable variables: an icon Drawable and a title string. The getters return the stored fields,
 * and the concrete subclass implements setIcon and setTitle. Static inflate and bind overloads
 * supply the default DataBindingUtil component when none is given and pass the
 * toolbar_with_title_and_back_button_lower_case layout id to ViewDataBinding, which builds the
 * concrete binding.
 */
package com.ixrotor.main.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class ToolbarWithTitleAndBackButtonLowerCaseBinding extends ViewDataBinding {
  /**
   * The back button has no click handler here; the host attaches one.
   */
  public final ImageButton ibBack;

  public final Toolbar toolbar;

  public final AppCompatTextView tvTitle;

  /**
   * Null until setIcon is called; getIcon returns it as is.
   */
  @Bindable
  protected Drawable mIcon;

  /**
   * Null until setTitle is called; how a null title is shown depends on the concrete subclass.
   */
  @Bindable
  protected String mTitle;

  protected ToolbarWithTitleAndBackButtonLowerCaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibBack, Toolbar toolbar, AppCompatTextView tvTitle) {
    // _localFieldCount counts the observable fields the concrete subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  /**
   * Abstract so the concrete subclass can store the value and schedule a rebind of the views that
   * use it.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static ToolbarWithTitleAndBackButtonLowerCaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarWithTitleAndBackButtonLowerCaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With the parent and attachToRoot false the toolbar gets the parent's layout params without
    // being attached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWithTitleAndBackButtonLowerCaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id selects which concrete binding ViewDataBinding creates.
    return ViewDataBinding.<ToolbarWithTitleAndBackButtonLowerCaseBinding>inflateInternal(inflater, R.layout.toolbar_with_title_and_back_button_lower_case, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarWithTitleAndBackButtonLowerCaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarWithTitleAndBackButtonLowerCaseBinding>inflateInternal(inflater, R.layout.toolbar_with_title_and_back_button_lower_case, null, false, component);
  }

  public static ToolbarWithTitleAndBackButtonLowerCaseBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarWithTitleAndBackButtonLowerCaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a toolbar_with_title_and_back_button_lower_case layout.
    return (ToolbarWithTitleAndBackButtonLowerCaseBinding)bind(component, view, R.layout.toolbar_with_title_and_back_button_lower_case);
  }
}
