/*
 * Sets the horizontal gravity of a single CheckedTextView from the boolean resource
 * is_right_to_left and exposes no variables. The constructor maps the view and calls
 * invalidateAll, which sets bit 0x1. The next executeBindings reads the resource and applies right
 * or left gravity. In this file only invalidateAll sets that bit, so the gravity is applied on the
 * first pass and again after each later invalidateAll.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrinia.locations.R;

public class CheckedTextBinding extends CheckedTextBindingBase   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public CheckedTextBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root CheckedTextView at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CheckedTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (CheckedTextView) bindings[0]
        );
        this.text1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit that executeBindings tests.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a bit set while binding is running triggers a
            // later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
                // read text1.getResources().getBoolean(R.bool.is_right_to_left)
                boolean isRightToLeft = this.text1.getResources().getBoolean(R.bool.is_right_to_left);
                // The 0x4 and 0x2 bits record which branch ran; nothing later in this method reads
                // them.
                if((dirtyFlags & 0x1L) != 0) {
                    if(isRightToLeft) {
                            dirtyFlags |= 0x4L;
                    }
                    else {
                            dirtyFlags |= 0x2L;
                    }
                }
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // 5 = Gravity.RIGHT, 3 = Gravity.LEFT
                CheckedTextView text1 = this.text1;
                // Reads the resource again instead of reusing isRightToLeft. For example, with
                // is_right_to_left true the gravity becomes 5.
                text1.setGravity(text1.getResources().getBoolean(R.bool.is_right_to_left) ? 5 : 3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): is_right_to_left ? 5 : 3
        flag 2 (0x4L): is_right_to_left ? 5 : 3
    flag mapping end*/
}
