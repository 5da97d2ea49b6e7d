/*
 * Holds the views of the row_blog_item layout and two bindable text properties, category and
 * title, for one blog card. Callers get an instance from the static bind or inflate methods. These
 * pass that layout id to ViewDataBinding's bind or inflateInternal and cast the result. The
 * concrete subclass passes the located views to the constructor and implements the abstract
 * setters. View fields are fixed once constructed, while the bindable fields change only through
 * subclass or same-package code.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class BlogItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout blogCardItem;

  @NonNull
  public final CardView imgContainer;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Protected, so only subclasses and classes in this package can write it. getCategory returns
   * whatever was last stored here, or null if nothing has been stored.
   */
  @Bindable
  protected String mCategory;

  @Bindable
  protected String mTitle;

  protected BlogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout blogCardItem, CardView imgContainer, ImageView imgMain,
      AppCompatTextView tvCategory, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blogCardItem = blogCardItem;
    this.imgContainer = imgContainer;
    this.imgMain = imgMain;
    this.tvCategory = tvCategory;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so how a new category is stored and reflected in the views is up to the subclass.
   */
  public abstract void setCategory(@Nullable String category);

  @Nullable
  public String getCategory() {
    return mCategory;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static BlogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies LayoutParams to the inflated
   * root view. With attachToRoot true, the view is also added to root.
   */
  @NonNull
  public static BlogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from row_blog_item. The component may be
    // null.
    return (BlogItemBinding)bind(component, view, R.layout.row_blog_item);
  }

  @Deprecated
  @NonNull
  public static BlogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BlogItemBinding)inflateInternal(inflater, R.layout.row_blog_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BlogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BlogItemBinding)inflateInternal(inflater, R.layout.row_blog_item, null, false, component);
  }
}
