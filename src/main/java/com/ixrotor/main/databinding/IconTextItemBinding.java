/*
 * A concrete binding for an icon-and-text row that extends AlertButtonDesignBinding and stores no
 * variables. Its only work is placing the bell drawable at the start or the end of tvIcon,
 * depending on the is_right_to_left boolean resource. The constructor maps views into a four-slot
 * array, clears their tags and calls invalidateAll, which marks flag 0x1 dirty and requests a
 * rebind. executeBindings then reads and clears the flags under the lock and applies the drawable.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lamudi.gamoraid.R;

public class IconTextItemBinding extends AlertButtonDesignBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array: parent_layout to 2 and tv_text to 3. Slots 0 and
   * 1 hold the root and tvIcon, whose tags the constructor clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1 so every bit is set before the first bind; invalidateAll narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.parent_layout, 2);
    sViewsWithIds.put(R.id.tv_text, 3);
  }

  public IconTextItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  protected void executeBindings() {
    // The flags are copied and reset inside the lock so that a change marked during the rebind is
    // kept for the next pass rather than lost.
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    } 
    if ((dirtyFlags & 0x1L) != 0L)
      if ((dirtyFlags & 0x1L) != 0L) {
        boolean androidBooleanReferenceSource = this.tvIcon.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left);
        if ((dirtyFlags & 0x1L) != 0L)
          if (androidBooleanReferenceSource) {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
          } else {
            dirtyFlags |= 0x2L;
            dirtyFlags |= 0x8L;
          }  
      }  
    // When flag 0x1 is set, exactly one drawable is non-null: if is_right_to_left is true, the
    // bell goes at the start and the end is cleared; otherwise the bell goes at the end and the
    // start is cleared.
    if ((dirtyFlags & 0x1L) != 0L) {
      TextViewBindingAdapter.setDrawableStart(this.tvIcon, this.tvIcon.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left) ? AppCompatResources.getDrawable(this.tvIcon.getContext(), R.drawable.ic_alert_bell) : null);
      TextViewBindingAdapter.setDrawableEnd(this.tvIcon, this.tvIcon.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left) ? null : AppCompatResources.getDrawable(this.tvIcon.getContext(), R.drawable.ic_alert_bell));
    } 
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Accepts any id and value and ignores both; nothing is stored.
   */
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  private IconTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout)bindings[2], (TextView)bindings[1], (TextView)bindings[3]);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    // The tags used to locate these views are cleared once the views have been found.
    this.mboundView0.setTag(null);
    this.tvIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
