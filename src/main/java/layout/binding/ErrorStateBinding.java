/*
 * Binds an error-state layout of icon, title, message, retry button and guideline inside a root
 * ConstraintLayout, and takes a view model, retry listener and visibility value through
 * setVariable. Changes are recorded as bits in pendingFlags: invalidateAll sets 8, and a
 * whole-object change notice on the view model sets bit 1. executeBindings clears every bit
 * without writing to any view.
 */
package layout.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.base.BaseViewModel;

import resourceids.BR2;
import resourceids.ViewIds;

public class ErrorStateBinding extends ErrorStateBindingBase
{
  private static final ViewDataBinding.IncludedLayouts bindingInfo;

  private static final SparseIntArray viewIds;
  private long pendingFlags = -1L;

  static {
    bindingInfo = null;

    // view id -> index in the bindings array
    viewIds = new SparseIntArray();
    // These indices must match the casts in the private constructor; slot 0, left unmapped, is
    // read as the root ConstraintLayout.
    viewIds.put(ViewIds.errorIcon, 1);
    viewIds.put(ViewIds.errorTitle, 2);
    viewIds.put(ViewIds.errorMessage, 3);
    viewIds.put(ViewIds.retryButton, 4);
    viewIds.put(ViewIds.guideline, 5);
  }

  public ErrorStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 6, bindingInfo, viewIds ));
  }

  private boolean onChangeVm(BaseViewModel vm, int fieldId)
  {
    // Only an all-fields notice marks the binding dirty; any other field id returns false and
    // leaves pendingFlags as it is.
    if (fieldId == BR2._all) {
      synchronized (this) {
        this.pendingFlags |= 1L;
      }
      return true;
    }
    return false;
  }
  protected void executeBindings()
  {
    synchronized (this) {
      this.pendingFlags = 0L;
      return;
    }
  }
  public boolean hasPendingBindings()
  {
    synchronized (this) {
      if (this.pendingFlags != 0L) {
        return true;
      }

      return false;
    }
  }

  public void invalidateAll()
  {
    synchronized (this) {
      this.pendingFlags = 8L;
    }

    requestRebind();
  }

  public boolean setVariable(int variableId, Object variable)
  {
    boolean variableSet = true;
    if (BR2.retryListener == variableId) {
      setRetryListener((View.OnClickListener)variable);
    }
    else if (BR2.vm == variableId) {
      setVm((BaseViewModel)variable);
    }
    else if (BR2.errorViewVisibility == variableId) {
      // The value is unboxed from Integer, so passing null for this id throws
      // NullPointerException.
      setErrorViewVisibility((Integer)variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  private ErrorStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The local field count of 1 leaves one observed-field slot, id 0, which onFieldChange routes
    // to onChangeVm.
    super(bindingComponent, root, 1, (ConstraintLayout)bindings[0], (Guideline)bindings[5], (Button)bindings[4], (TextView)bindings[2], (TextView)bindings[3], (ImageView)bindings[1]);

    this.container.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    switch (localFieldId) {
      case 0:
        return onChangeVm((BaseViewModel)object, fieldId);
    }
    return false;
  }

  /**
   * These setters only store into the base fields; none of them touches pendingFlags or calls
   * requestRebind.
   */
  public void setErrorViewVisibility(int errorViewVisibility) {
    this.errorViewVisibility = errorViewVisibility;
  }

  public void setRetryListener(View.OnClickListener retryListener) {
    this.retryListener = retryListener;
  }

  public void setVm(BaseViewModel vm) {
    this.viewModel = vm;
  }
}
