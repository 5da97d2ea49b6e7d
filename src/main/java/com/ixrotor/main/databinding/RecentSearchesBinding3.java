/*
 * Holds a recent-searches heading and a RecyclerView inside a ConstraintLayout root, with no
 * variables or bound expressions. The constructor maps three slots, gives the list and the heading
 * to the base class, keeps the root and schedules one pass. executeBindings only clears the flags,
 * and setVariable accepts any id without storing it.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lamudi.gamoraid.R;

public class RecentSearchesBinding3 extends RecentSearchesBinding2   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The heading and the list take slots 1 and 2; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.tv_recent_search, 1);
        sViewsWithIds.put(R.id.recycler_recent_searches, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public RecentSearchesBinding3(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecentSearchesBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base-class order is list then heading, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that was used to locate the root while mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so hasPendingBindings reports true until the first
        // pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id, and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags; there are no views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
