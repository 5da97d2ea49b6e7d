/*
 * Holds typed references to a home-screen blog section: a heading, an explore button inside a
 * container, a RecyclerView of posts and a stub for a shimmer placeholder. It declares no binding
 * variables, so callers fill the views directly. Static inflate and bind overloads supply the
 * default DataBindingUtil component when none is given and pass the row_homescreen_blog_section
 * layout id to ViewDataBinding.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.lamudi.gamoraid.R;

public abstract class RowHomescreenBlogSectionBinding extends ViewDataBinding {
  public final LinearLayout btnContainer;

  public final TextView btnExplore;

  /**
   * The list needs its own adapter and layout manager set by the caller; this binding does not
   * supply them.
   */
  public final RecyclerView recyclerBlog;

  public final TextView tvHeading;

  /**
   * A ViewStubProxy wraps a stub that is inflated later; before inflation its root and binding are
   * null, so check isInflated or use getViewStub first.
   */
  public final ViewStubProxy viewStubShimmer;

  protected RowHomescreenBlogSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnContainer, TextView btnExplore,
      RecyclerView recyclerBlog, TextView tvHeading, ViewStubProxy viewStubShimmer) {
    // _localFieldCount counts the observable fields the concrete subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContainer = btnContainer;
    this.btnExplore = btnExplore;
    this.recyclerBlog = recyclerBlog;
    this.tvHeading = tvHeading;
    this.viewStubShimmer = viewStubShimmer;
  }

  @NonNull
  public static RowHomescreenBlogSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowHomescreenBlogSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so any binding adapters it provides apply to this section.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomescreenBlogSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root and attachToRoot true the section is added to root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<RowHomescreenBlogSectionBinding>inflateInternal(inflater, R.layout.row_homescreen_blog_section, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowHomescreenBlogSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowHomescreenBlogSectionBinding>inflateInternal(inflater, R.layout.row_homescreen_blog_section, null, false, component);
  }

  public static RowHomescreenBlogSectionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomescreenBlogSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from row_homescreen_blog_section; the layout id selects
    // the binding class.
    return (RowHomescreenBlogSectionBinding)bind(component, view, R.layout.row_homescreen_blog_section);
  }
}
