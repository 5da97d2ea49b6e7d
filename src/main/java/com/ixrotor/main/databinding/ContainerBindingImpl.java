/*
 * Binds a layout whose only view is a FrameLayout, reached through the superclass field main, with
 * no variables and no observed fields. The constructor maps one slot, clears that view's tag, ties
 * the binding to the root and calls invalidateAll. executeBindings only resets mDirtyFlags, so a
 * rebind pass changes no view property and only makes hasPendingBindings false again.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContainerBindingImpl extends ActivityYoutubePlayerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // Bit 0 marks a full rebind as pending
  private long mDirtyFlags = -1L;

    static {    
        sIncludes = null;
        // No view is looked up by id. The single slot, index 0, is the root found by its binding
        // tag, hence the size 1 given to mapBindings.
        sViewsWithIds = null;
    }

  public ContainerBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ContainerBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root, @NonNull final Object[] bindings) {
    // Passes zero observed local fields, matching an onFieldChange that has no field to route and
    // returns false.
    super(bindingComponent, root, 0, (FrameLayout) bindings[0]);

    this.main.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any earlier value is replaced with the one pending bit that executeBindings later clears.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
  }


  @Override
  protected void executeBindings() {
    // Clearing the flags under the lock is the whole pass; no view is touched.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
