/*
 * Binds a small search row of a text field and a button inside a LinearLayout, with no variables
 * or expressions. The constructor finds the three views, marks itself dirty and requests a rebind;
 * executeBindings then only clears the flag.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public class SearchByIdBinding extends LayoutSearchPropertyByIdBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public SearchByIdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root container found by its binding tag; slots 1 and 2 come from the id
        // map below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchByIdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields; the casts pair et_search_by_id with EditText and btn_search_by_id
        // with TextView, so changing a view's type in the layout means changing these casts.
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (EditText) bindings[1],
                (LinearLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.searchByIdViewContainer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit whose only job is to force one binding pass.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and its value dropped, since the layout declares no variables.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search_by_id, 1);
        sViewsWithIds.put(R.id.btn_search_by_id, 2);
    }
}
