/*
 * Binds a toolbar with a back button, search button and title, and puts the search icon on the
 * search button when the invalidate bit is pending. invalidateAll sets bit 2 and requests a
 * rebind. executeBindings takes and clears the flags under the lock, then sets the drawable
 * outside it. The shouldShowSearchById value can be set but does not affect executeBindings.
 */
package layout.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import resourceids.BR2;
import resourceids.DrawableIds;
import resourceids.ViewIds;

public class SearchToolbarBinding extends SearchToolbarBindingBase
{
  private static final ViewDataBinding.IncludedLayouts bindingInfo;

  private static final SparseIntArray viewIds;
  private long pendingFlags = -1L;

  static
  {
    bindingInfo = null;
    // view id -> index in the bindings array
    viewIds = new SparseIntArray();
    // Slots 0 and 1 are not in this map; the constructor reads them as the root Toolbar and the
    // search ImageView.
    viewIds.put(ViewIds.backButton, 2);
    viewIds.put(ViewIds.toolbarTitle, 3);
  }

  public SearchToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 4, bindingInfo, viewIds ));
  }

  protected void executeBindings()
  {
    long flags;
    synchronized (this) {
      // Copying and then clearing under the lock means a bit set while the views update survives
      // for the next pass instead of being lost.
      flags = this.pendingFlags;
      this.pendingFlags = 0L;
    }
    // Example: after invalidateAll, flags is 2 and 2 & 2 is nonzero, so the drawable is set; the
    // initial -1 also passes this test.
    if ((flags & 2L) != 0L) {
      ImageViewBindingAdapter.setImageDrawable(this.searchButton, AppCompatResources.getDrawable(this.searchButton.getContext(), DrawableIds.searchIcon));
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
      this.pendingFlags = 2L;
    }

    requestRebind();
  }

  public boolean setVariable(int variableId, Object variable)
  {
    boolean variableSet = true;
    // Passing null for this id throws NullPointerException when it is unboxed from Boolean.
    if (BR2.shouldShowSearchByIdOnCurrentFragment == variableId)
      setShouldShowSearchByIdOnCurrentFragment((Boolean)variable);
    else {
      variableSet = false;
    }

    return variableSet;
  }

  private SearchToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView)bindings[2], (ImageView)bindings[1], (AppCompatTextView)bindings[3], (Toolbar)bindings[0]);

    this.searchButton.setTag(null);
    this.toolbar.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }

  public void setShouldShowSearchByIdOnCurrentFragment(boolean shouldShowSearchById) {
    this.shouldShowSearchById = shouldShowSearchById;
  }
}
