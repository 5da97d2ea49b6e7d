/*
 * Connects the row's image and text views to the binding superclass. A static id-to-slot table
 * drives mapBindings, and the private constructor casts the filled slots into the superclass
 * fields. mDirtyFlags records whether a binding pass is still pending, although executeBindings
 * has nothing to write.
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
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

/**
 * The binding that the mapper makes for row_highlights_view_all.xml: it finds the layout's views by their ids and
 * hands them to RowHighlightsViewAllBinding.
 */
public class ViewAllBinding2 extends RowHighlightsViewAllBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1, and mapBindings stores each view found at its index here. Each index
        // must match the cast the private constructor reads: iv_view_all goes to bindings[1] as
        // ImageView, and tvViewAll goes to bindings[2] as TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_view_all, 1);
        sViewsWithIds.put(R.id.tvViewAll, 2);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending from construction.
     * invalidateAll narrows it to 0x1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    public ViewAllBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length, one more than the highest slot (2) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewAllBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]);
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
