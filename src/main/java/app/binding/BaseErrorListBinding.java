/*
 * Holds the views of a screen made of a toolbar with back button and title, a divider, a list, an
 * empty-state text and an included error-state binding inside a container. A concrete subclass
 * such as ErrorListBinding locates these views and passes them to the protected constructor, and
 * each one is kept in a public final field for callers to read directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import layout.binding.ErrorStateBindingBase;

public abstract class BaseErrorListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ErrorStateBindingBase errorLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Passes the binding component, root view and number of observed local fields to ViewDataBinding
   * first; the view fields are final, so this constructor is the only place they are set.
   */
  protected BaseErrorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ErrorStateBindingBase errorLayout, View divider, RecyclerView list,
      TextView emptyText, TextView titleText, Toolbar toolbar, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.errorLayout = errorLayout;
    this.divider = divider;
    this.list = list;
    this.emptyText = emptyText;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.container = container;
  }
}
