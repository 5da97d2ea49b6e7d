/*
 * Concrete binding that maps the inflated view tree into slots, hands them to the base class and
 * coordinates the included error layout and the error stub. Construction ends with invalidateAll,
 * which marks this binding dirty and requests a rebind. executeBindings then clears the flags and
 * runs the included layout's bindings, and the stub's bindings once the stub is inflated. No
 * variables of its own are declared, so all binding work is delegated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import resourceids.LayoutIds2;

public class CollapsingAppBarBindingImpl extends CollapsingAppBarBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots in all: 0 is the root coordinator layout, 1 the content layout, 2 the error layout
    // included inside slot 1, and 3 to 9 the views found by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, new String[] {"layout_error"}, new int[] {2}, new int[] {LayoutIds2.layoutError});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(app.ids.resources.ViewIds.appBar, 3);
    sViewsWithIds.put(app.ids.resources.ViewIds.collapsingToolbar, 4);
    sViewsWithIds.put(app.ids.resources.ViewIds.toolbar, 5);
    sViewsWithIds.put(app.ids.resources.ViewIds.headerImage, 6);
    sViewsWithIds.put(app.ids.resources.ViewIds.pullToRefresh, 7);
    sViewsWithIds.put(app.ids.resources.ViewIds.listRecycler, 8);
    sViewsWithIds.put(app.ids.resources.ViewIds.errorStub, 9);
  }
  private final RelativeLayout contentLayout;
  private long mDirtyFlags = -1L;

  public CollapsingAppBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private CollapsingAppBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
        , (layout.binding.ErrorStateBindingBase) bindings[2]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.yalantis.phoenix.PullToRefreshView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        , new ViewStubProxy((android.view.ViewStub) bindings[9])
        );
    // Registers the included error binding as contained in this one, so its rebind requests are
    // routed through this binding.
    setContainedBinding(this.constraintError);
    // Slots 0 and 1 have no entry in the id table, so mapBindings finds them by tag; the tags are
    // cleared once the lookup has used them.
    this.coordinatorLayout.setTag(null);
    this.contentLayout = (android.widget.RelativeLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.errorStub.setContainingBinding(this);
    setRootTag(root);
    // Must run last, because invalidateAll dereferences constraintError and needs every field
    // assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, so a pending 0x1 bit is folded into the full invalidation; any
      // non-zero value makes hasPendingBindings return true.
      mDirtyFlags = 0x2L;
    }
    constraintError.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the included binding also keeps this binding reported as dirty.
    if (constraintError.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No variables are declared, so nothing is stored and every id is reported as handled.
    boolean _fields = true;
    return _fields;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    constraintError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only tracked field, matching the count of 1 passed in the
        // constructor.
        return onChangeConstraintError((layout.binding.ErrorStateBindingBase) object, fieldId);
    }
    return false;
  }
  private boolean onChangeConstraintError(layout.binding.ErrorStateBindingBase ConstraintError, int fieldId) {
    // Only a viewModel change sets bit 0x1 and returns true to ask for a rebind; other field ids
    // return false and leave the flags alone.
    if (fieldId == app.ids.resources.BindingVariables.viewModel) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // executeBindingsOn(constraintError) for including layouts
    executeBindingsOn(constraintError);
    // the stub's binding only exists once it has been inflated
    if(this.errorStub.getBinding()!=null) {
      executeBindingsOn(this.errorStub.getBinding());
    }
  }
}
