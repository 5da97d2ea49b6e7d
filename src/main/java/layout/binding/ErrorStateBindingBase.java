/*
 * Holds the six views of the error-state layout as final public fields. It also holds, as
 * protected mutable fields, the view model, visibility value and retry listener that a subclass
 * sets. The constructor passes only its first three arguments to ViewDataBinding and stores the
 * rest as views.
 */
package layout.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.base.BaseViewModel;

public abstract class ErrorStateBindingBase extends ViewDataBinding{

  public final ConstraintLayout container;

  public final Guideline guideline;

  public final Button retryButton;

  public final TextView titleView;

  public final TextView messageView;

  public final ImageView iconView;

  protected BaseViewModel viewModel;

  /**
   * Starts at 0 until a setter assigns it.
   */
  protected int errorViewVisibility;

  protected View.OnClickListener retryListener;

  protected ErrorStateBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, Guideline guideline, Button retryButton, TextView titleView, TextView messageView, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.guideline = guideline;
    this.retryButton = retryButton;
    this.titleView = titleView;
    this.messageView = messageView;
    this.iconView = iconView;
  }

}
