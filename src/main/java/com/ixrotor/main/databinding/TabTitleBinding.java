/*
 * Binds the tab title layout, which has no data. The static id table tells mapBindings which view
 * goes into which slot. The private constructor casts slot 1 to a TextView and passes it to the
 * base class. The dirty flag only records whether a rebind is pending.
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
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

/**
 * The binding that the mapper makes for tab_item_my_properties.xml: it finds the layout's views by their ids and
 * hands them to TabItemMyPropertiesBinding.
 */
public class TabTitleBinding extends TabItemMyPropertiesBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The private constructor reads the title view from slot 1, and mapBindings is asked for 2
        // slots, one more than the highest index here.
        sViewsWithIds.put(R.id.tv_tab_title, 1);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to the single bit,
     * executeBindings clears it to zero, and hasPendingBindings reports whether it is nonzero.
     */
    private long mDirtyFlags = -1;

    public TabTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TabTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast throws ClassCastException if the view with id tv_tab_title is not a TextView. A
        // local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]);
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
