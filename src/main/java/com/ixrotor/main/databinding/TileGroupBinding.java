/*
 * Lays out three copies of one grid-item layout inside a LinearLayout and acts as the parent
 * binding for all three. Invalidation, the pending-work check, the lifecycle owner and binding
 * execution are each forwarded to the child bindings in the order tile1, tile2, tile3. A change
 * reported by a child becomes one bit in this binding's dirty word. Returning true from
 * onFieldChange lets the library schedule a pass that runs the children's bindings.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TileGroupBinding extends RowBrowseShortcutTileBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // For the root in slot 0, declares three includes of item_gridview placed in slots 1, 2
        // and 3. There is no id table, so every slot is filled from the root or these includes.
        sIncludes.setIncludes(0,
                new String[]{"item_gridview", "item_gridview", "item_gridview"},
                new int[]{1, 2, 3},
                new int[]{com.lamudi.gamoraid.R.layout.item_gridview, com.lamudi.gamoraid.R.layout.item_gridview, com.lamudi.gamoraid.R.layout.item_gridview});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;

    public TileGroupBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TileGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local field ids, one per child, matching the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (GridItemBinding) bindings[1]
                , (GridItemBinding) bindings[2]
                , (GridItemBinding) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each child so that its changes come back through onFieldChange.
        setContainedBinding(this.tile1);
        setContainedBinding(this.tile2);
        setContainedBinding(this.tile3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. 0x1, 0x2 and 0x4 are raised by changes in tile2,
                // tile3 and tile1.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so a full rebind here also redraws every tile.
        tile1.invalidateAll();
        tile2.invalidateAll();
        tile3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child is asked only when this binding's own word is zero, and the check returns at the
        // first child with pending work.
        if (tile1.hasPendingBindings()) {
            return true;
        }
        if (tile2.hasPendingBindings()) {
            return true;
        }
        if (tile3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to each tile, so observable data inside the tiles follows the
        // host's lifecycle.
        tile1.setLifecycleOwner(lifecycleOwner);
        tile2.setLifecycleOwner(lifecycleOwner);
        tile3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is tile2, 1 is tile3 and 2 is tile1. Any other id falls through and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTile2((GridItemBinding) object, fieldId);
            case 1 :
                return onChangeTile3((GridItemBinding) object, fieldId);
            case 2 :
                return onChangeTile1((GridItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTile2(GridItemBinding Tile2, int fieldId) {
        // Only field id 0 from the child marks this binding dirty. Any other field id returns
        // false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTile3(GridItemBinding Tile3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTile1(GridItemBinding Tile1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag bits are not read here. Each tile is asked to run its own pending bindings,
        // whichever bit was set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(tile1);
        androidx.databinding.ViewDataBinding.executeBindingsOn(tile2);
        androidx.databinding.ViewDataBinding.executeBindingsOn(tile3);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

}
