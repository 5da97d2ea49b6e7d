/*
 * Binds a check-box row layout by finding the root LinearLayout, the check box and its label by
 * slot index. It keeps a dirty-flag word that invalidateAll raises and executeBindings clears,
 * though executeBindings applies nothing to the views.
 */
package layout.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import resourceids.ViewIds;

public class CheckBoxItemBinding extends CheckBoxBindingBase
{
  private static final ViewDataBinding.IncludedLayouts bindingInfo;

  private static final SparseIntArray viewIds;

  private final LinearLayout rootLayout;

  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
   * executeBindings.
   */
  private long pendingFlags = -1L;

  static {
    bindingInfo = null;

    // view id -> index in the bindings array
    viewIds = new SparseIntArray();
    // Index 0 is not mapped: mapBindings is asked for 3 slots and the private constructor reads
    // slot 0 as the root LinearLayout.
    viewIds.put(ViewIds.checkBoxLabel, 1);
    viewIds.put(ViewIds.checkBox, 2);
  }

  public CheckBoxItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 3, bindingInfo, viewIds));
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
  /**
   * Reports every variable id as set without storing anything.
   */
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  public void invalidateAll()
  {
    synchronized (this) {
      this.pendingFlags = 1L;
    }
    requestRebind();
  }

  private CheckBoxItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (MaterialCheckBox)bindings[2], (TextView)bindings[1]);

    this.rootLayout = ((LinearLayout)bindings[0]);
    this.rootLayout.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
}
