/*
 * Binds a single CheckedTextView, text1, and aligns its text left or right from the
 * is_right_to_left boolean resource. The constructor maps one view, clears its tag and calls
 * invalidateAll, which sets dirty bit 0x1 and asks for a rebind. executeBindings then takes and
 * clears the flags and applies the gravity. There are no variables and no observed fields, so the
 * gravity is applied again only after invalidateAll.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrinia.locations.R;

public class CheckedTextItemBinding extends SimpleSpinnerDropdownBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    /**
     * Starts with every bit set, so the binding reports pending work from creation onward.
     */
    private long mDirtyFlags = -1;
    public CheckedTextItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CheckedTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckedTextView) bindings[0]
                );
        // Clearing the tag removes the marker the layout used for view lookup, which frees the
        // view's tag for other uses.
        this.text1.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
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
            // The flags are copied and cleared under the lock, so a request made during this pass
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean text1IsRightToLeft = false;
        int text1Gravity = 0;


        if ((dirtyFlags & 0x1L) != 0) {

                    // read text1.getResources().getBoolean(R.bool.is_right_to_left)
                    text1IsRightToLeft = this.text1.getResources().getBoolean(R.bool.is_right_to_left);
            if((dirtyFlags & 0x1L) != 0) {
                if(text1IsRightToLeft) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x2L;
                }
            }


                // Example: if the resource is true the text gets Gravity.RIGHT; otherwise it gets
                // Gravity.LEFT.
                text1Gravity = (text1IsRightToLeft) ? (android.view.Gravity.RIGHT) : (android.view.Gravity.LEFT);
        }
        if ((dirtyFlags & 0x1L) != 0) {

            this.text1.setGravity(text1Gravity);
        }
    }
}
