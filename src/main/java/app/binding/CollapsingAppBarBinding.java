/*
 * Abstract binding for a screen with a collapsing app bar, a pull-to-refresh list and an error
 * view that is inflated only on demand. It holds only final references to those views, which its
 * implementation looks up and passes to the constructor. The included error layout is exposed as
 * its own binding and the error stub as a ViewStubProxy, so callers reach their views through
 * those objects.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.yalantis.phoenix.PullToRefreshView;

import layout.binding.ErrorStateBindingBase;

public abstract class CollapsingAppBarBinding extends ViewDataBinding {

  public final AppBarLayout appBar;

  public final ImageView headerImage;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final ErrorStateBindingBase constraintError;

  public final ViewStubProxy errorStub;

  public final CoordinatorLayout coordinatorLayout;

  public final PullToRefreshView pullToRefresh;

  public final RecyclerView listRecycler;

  public final Toolbar toolbar;

  /**
   * The argument named rootLayout is what fills constraintError, and errorStub comes last although
   * its field is declared earlier, so callers must keep this positional order.
   */
  protected CollapsingAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView headerImage, CollapsingToolbarLayout collapsingToolbar,
      ErrorStateBindingBase rootLayout, CoordinatorLayout coordinatorLayout,
      PullToRefreshView pullToRefresh, RecyclerView listRecycler, Toolbar toolbar,
      ViewStubProxy errorStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.headerImage = headerImage;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintError = rootLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.pullToRefresh = pullToRefresh;
    this.listRecycler = listRecycler;
    this.toolbar = toolbar;
    this.errorStub = errorStub;
  }
}
