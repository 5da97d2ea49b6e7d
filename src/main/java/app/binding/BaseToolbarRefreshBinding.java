/*
 * Holds the views of a screen with a collapsing app bar, header image and toolbar above a
 * pull-to-refresh list inside a coordinator layout, with an included error-state binding and a
 * view stub for a second error view. ToolbarRefreshBinding locates these views, wraps the stub in
 * a proxy and passes everything to the protected constructor, which keeps each in a public final
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.yalantis.phoenix.PullToRefreshView;

import layout.binding.ErrorStateBindingBase;

public abstract class BaseToolbarRefreshBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Binding of the included error layout; the subclass registers it as a contained binding and
   * forwards invalidation, lifecycle owner and bindings to it.
   */
  @NonNull
  public final ErrorStateBindingBase errorLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final PullToRefreshView refreshView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Proxy around a view stub; its binding exists only after the stub has been inflated, so callers
   * must check it for null.
   */
  @NonNull
  public final ViewStubProxy errorStub;

  protected BaseToolbarRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView image, CollapsingToolbarLayout collapsingToolbar,
      ErrorStateBindingBase errorLayout, CoordinatorLayout coordinator,
      PullToRefreshView refreshView, RecyclerView list, Toolbar toolbar, ViewStubProxy errorStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.image = image;
    this.collapsingToolbar = collapsingToolbar;
    this.errorLayout = errorLayout;
    this.coordinator = coordinator;
    this.refreshView = refreshView;
    this.list = list;
    this.toolbar = toolbar;
    this.errorStub = errorStub;
  }
}
