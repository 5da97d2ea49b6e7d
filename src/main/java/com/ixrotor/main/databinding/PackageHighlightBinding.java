/*
 * A concrete binding for the bottom sheet that confirms applying a highlight package; it extends
 * BottomsheetHighlightConfirmBinding and nests a bottomsheet_top layout as its include binding.
 * The constructor maps 15 slots, registers the include as a contained binding, clears the root tag
 * and invalidates everything. A rebind sets the include's title to lbl_apply_package when flag 0x2
 * is dirty, then runs the include's own pending bindings. The lifecycle owner, invalidation and
 * pending-work checks are all passed down to the include so the two stay in step.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.BindingWithToolbar;
import com.lamudi.gamoraid.R;

public class PackageHighlightBinding extends BottomsheetHighlightConfirmBinding {
  /**
   * Fifteen slots, matching the count given to mapBindings in the public constructor.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    // The root at index 0 contains the included bottomsheet_top, which lands in slot 1 of the
    // bindings array.
    sIncludes.setIncludes(0, new String[] { "bottomsheet_top" }, new int[] { 1 }, new int[] { R.layout.bottomsheet_top });
    sViewsWithIds.put(R.id.package_background, 2);
    sViewsWithIds.put(R.id.tv_pkg_name_title, 3);
    sViewsWithIds.put(R.id.tv_pkg_name, 4);
    sViewsWithIds.put(R.id.tv_applies_to, 5);
    sViewsWithIds.put(R.id.tv_credits, 6);
    sViewsWithIds.put(R.id.img_lam, 7);
    sViewsWithIds.put(R.id.img_olx, 8);
    sViewsWithIds.put(R.id.tv_credits_available, 9);
    sViewsWithIds.put(com.talrinia.locations.R.id.divider, 10);
    sViewsWithIds.put(com.talrinia.locations.R.id.btn_cancel, 11);
    sViewsWithIds.put(R.id.btn_highlight_confirm, 12);
    sViewsWithIds.put(R.id.pb_highlight, 13);
    sViewsWithIds.put(R.id.background_bottom_placeholder, 14);
  }

  public PackageHighlightBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  /**
   * Runs when the include reports a change with fieldId 0. It sets flag 0x1 and reports the change
   * as handled; any other field id is ignored.
   */
  private boolean onChangeInclude(BindingWithToolbar include, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      } 
      return true;
    } 
    return false;
  }

  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    // Example: after invalidateAll the flags are 2, so 2 & 0x2 is non-zero and the title is set. A
    // later rebind caused only by the include's change has flags 1, so it skips the title but
    // still runs the include.
    if ((dirtyFlags & 0x2L) != 0L)
      this.include.setTitle(getRoot().getResources().getString(R.string.lbl_apply_package)); 
    ViewDataBinding.executeBindingsOn(this.include);
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    // Pending work in the include counts as pending here, even when this binding's own flags are
    // clear.
    if (this.include.hasPendingBindings())
      return true; 
    return false;
  }

  public void invalidateAll() {
    synchronized (this) {
      // Sets 2 rather than every bit, because the only flag-guarded step tests 0x2.
      this.mDirtyFlags = 2L;
    } 
    this.include.invalidateAll();
    requestRebind();
  }

  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner to the include as well, so views that depend on the lifecycle inside it
    // follow the same owner.
    this.include.setLifecycleOwner(lifecycleOwner);
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeInclude((BindingWithToolbar)object, fieldId);
    } 
    return false;
  }

  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  private PackageHighlightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (Space)bindings[14], (Button)bindings[11], (AppCompatButton)bindings[12], (View)bindings[10], (ImageView)bindings[7], (ImageView)bindings[8], (BindingWithToolbar)bindings[1], (FrameLayout)bindings[2], (ProgressBar)bindings[13], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[9], (TextView)bindings[4], (TextView)bindings[3]);
    // Makes this binding the include's container, so a rebind the include requests is routed
    // through this binding.
    setContainedBinding(this.include);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
