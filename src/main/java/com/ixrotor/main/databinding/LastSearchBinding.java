/*
 * Wraps an inflated last-search row so callers get its four id'd views as typed fields. The public
 * constructor runs mapBindings over the root to fill a 5-slot array. The private constructor casts
 * slots 1 to 4 into the superclass, tags the root and marks the binding dirty. After that,
 * invalidateAll, hasPendingBindings and executeBindings only move mDirtyFlags between 1 and 0, and
 * no view is ever written here.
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

import com.talrinia.browselisting.BR;
import com.lamudi.gamoraid.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

/**
 * The binding that the mapper makes for row_homescreen_last_search.xml: it finds the layout's views by their ids and
 * hands them to RowHomescreenLastSearchBinding.
 */
public class LastSearchBinding extends RowHomescreenLastSearchBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the ids take slots 1 to 4, and the constructor's casts must use the same numbers.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading_continue_last_search, 1);
        sViewsWithIds.put(R.id.last_search_button, 2);
        sViewsWithIds.put(R.id.property_type_iv, 3);
        sViewsWithIds.put(R.id.text_last_search, 4);
    }

    /**
     * Starts at -1, with all bits set, and the constructor's invalidateAll resets it to 1.
     * hasPendingBindings reports true for any nonzero value until executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public LastSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 has to cover the highest slot in sViewsWithIds, which is 4, plus slot 0 for
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LastSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]);
        // Tagging the root lets the binding be found again from its view. invalidateAll then
        // schedules the first pass through executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLastSearch(@Nullable ObservableField<String> lastSearch) {
        // Only keeps the reference. The local field count is 0 and onFieldChange returns false, so
        // later changes to the field's value start no rebind.
        this.mLastSearch = lastSearch;
    }

    @Override
    public void invalidateAll() {
        // hasPendingBindings and executeBindings read and write the flag under the same monitor.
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
        // The layout declares only the lastSearch variable.
        if (BR.lastSearch == variableId) {
            setLastSearch((ObservableField<String>) variable);
            return true;
        }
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
