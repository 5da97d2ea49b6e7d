/*
 * Wraps an inflated zone quota row. The constructor has the data binding library collect four
 * tagged views into a five-slot array and passes them to the parent class as typed fields. A
 * QuotaBreakdown item and a position can be set by id through setVariable or by their typed
 * setters. The setters only store the values, without requesting a rebind. invalidateAll sets the
 * dirty flag, hasPendingBindings reads it, and executeBindings clears it without writing any view.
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
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.talrinia.networking.models.api6.QuotaBreakdown;

/**
 * The binding that the mapper makes for row_zonefactor_item.xml: it finds the layout's views by their ids and
 * hands them to RowZonefactorItemBinding.
 */
public class QuotaDrawerItemBinding extends RowZonefactorItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer_item_parent, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.txt_used_quota, 3);
        sViewsWithIds.put(R.id.txt_zone, 4);
    }

    private long mDirtyFlags = -1;

    public QuotaDrawerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private QuotaDrawerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The guideline in slot 2 is passed on as a field like the views; an absent id leaves its
        // field null.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (Guideline) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setQuotaItem(@Nullable QuotaBreakdown quotaItem) {
        // Stores the item only; executeBindings does not read it.
        this.mQuotaItem = quotaItem;
    }

    @Override
    public void setPosition(@Nullable int position) {
        // Stores the index only; no rebind is requested.
        this.mPosition = position;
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
        // The layout declares quotaItem and position.
        boolean variableSet = true;
        if (BR.quotaItem == variableId) {
            // A value of another type throws ClassCastException; null clears the item.
            setQuotaItem((QuotaBreakdown) variable);
        } else if (BR.position == variableId) {
            // The Integer is unboxed to int for setPosition, so a null value throws
            // NullPointerException and a non-Integer throws ClassCastException.
            setPosition((Integer) variable);
        } else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
        // The layout binds no expressions: its views are only exposed as fields.
    }
}
