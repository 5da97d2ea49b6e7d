/*
 * Concrete binding for a feature group row. It locates its views by id and hands them to
 * AddPropertyFeatureGroupBinding, then runs a dirty-flag cycle that has no variables to bind.
 * mDirtyFlags is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings,
 * each time under a lock on this instance.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lamudi.gamoraid.R;

public class FeatureGroupItemBinding extends AddPropertyFeatureGroupBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  // view ids mapped to their index in the bindings array
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.feature_group_icon, 1);
    sViewsWithIds.put(R.id.parent_name_tv, 2);
    sViewsWithIds.put(R.id.arrow, 3);
  }

  /**
   * Starts at -1, with every bit set, so the binding reports pending work even before the
   * constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public FeatureGroupItemBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FeatureGroupItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing here is observed. Arguments are picked by slot, so the
    // ImageView in slot 3 (arrow) is passed before the one in slot 1 (feature_group_icon).
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        );
    // The tag on parentContainer is cleared before setRootTag ties this binding to root, and
    // invalidateAll then schedules the first binding pass.
    this.parentContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending work. This returns true after invalidateAll and false after
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id yields true, and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags and updates no view, so the views keep whatever the layout gave them.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
