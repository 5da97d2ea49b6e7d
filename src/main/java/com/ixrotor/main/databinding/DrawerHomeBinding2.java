/*
 * Finds the home drawer's RecyclerView and the root views of two included sections by id, wraps
 * each section in its own binding, and passes all three to DrawerHomeBinding. The constructor tags
 * the root and marks the binding dirty. Since the layout binds nothing, executeBindings only
 * clears the flag.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding that the mapper makes for drawer_home.xml: it finds the layout's views by their ids and
 * hands them to DrawerHomeBinding.
 */
public class DrawerHomeBinding2 extends DrawerHomeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer_rv, 1);
        // Slots 2 and 3 hold plain views, not bindings, and the private constructor wraps them.
        // Slot 4 (switch_seller) is filled by mapBindings but never read here.
        sViewsWithIds.put(R.id.layout_sellers_section, 2);
        sViewsWithIds.put(R.id.nav_top_section, 3);
        sViewsWithIds.put(R.id.switch_seller, 4);
    }

    private long mDirtyFlags = -1;

    public DrawerHomeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four mapped ids at 1 to 4, plus slot 0, which is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DrawerHomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each section is wrapped only if its view was found, so a missing section gives a null
        // field instead of a call to bind with null. For example, if nav_top_section is absent,
        // slot 3 is null and the third argument is null.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , bindings[2] != null ? NavSellerSwitchHomeBinding.bind((View) bindings[2]) : null
            , bindings[3] != null ? NavHeaderHomeBinding.bind((View) bindings[3]) : null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports a pending rebind until executeBindings sets the flags back to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The layout binds no expressions: its views are only exposed as fields.
    }
}
