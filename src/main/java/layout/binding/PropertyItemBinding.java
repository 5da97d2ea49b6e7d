/*
 * Binds a property list item. mapBindings fills five slots: the outer root LinearLayout at index
 * 0, and the inner layout, image, title and subtitle at indices 1 to 4, which go to
 * ItemBindingBase. invalidateAll raises the pendingFlags word and executeBindings clears it,
 * writing nothing to the views.
 */
package layout.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import resourceids.ViewIds;

public class PropertyItemBinding extends ItemBindingBase
{
  private static final ViewDataBinding.IncludedLayouts bindingInfo;

  private static final SparseIntArray viewIds;

  private final LinearLayout rootLayout;

  /**
   * -1 sets every bit, so the item reads as pending until it is first executed.
   */
  private long pendingFlags = -1L;

  static {
    bindingInfo = null;

    // view id -> index in the bindings array
    viewIds = new SparseIntArray();
    viewIds.put(ViewIds.itemLayout, 1);
    viewIds.put(ViewIds.itemImage, 2);
    viewIds.put(ViewIds.itemTitle, 3);
    viewIds.put(ViewIds.itemSubtitle, 4);
  }
  public PropertyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 5, bindingInfo, viewIds ));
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
  public void invalidateAll() {
    synchronized (this) {
      this.pendingFlags = 1L;
    }

    requestRebind();
  }

  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;

    return variableSet;
  }

  private PropertyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Arguments follow the superclass parameter order, not index order: subtitle 4, image 2, title
    // 3, layout 1. Changing either side means updating these casts.
    super(bindingComponent, root, 0, (TextView)bindings[4], (ImageView)bindings[2], (TextView)bindings[3], (LinearLayout)bindings[1]);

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
