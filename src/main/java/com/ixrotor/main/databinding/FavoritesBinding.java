/*
 * Binds a section layout that declares no variables and no expressions. It only locates six views
 * for the parent binding and keeps the dirty-flag bookkeeping the binding framework expects. The
 * constructor maps views by id through sViewsWithIds, marks itself dirty and requests one rebind,
 * after which executeBindings simply clears the flag.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lamudi.gamoraid.R;

public class FavoritesBinding extends HomeScreenFavoritesSectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public FavoritesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root ConstraintLayout and slots 1 to 5 come from the id map in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FavoritesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since nothing here is observable; each cast must match the view
        // under the id mapped to that slot, e.g. rv_favorites in slot 3 as a RecyclerView.
        super(bindingComponent, root, 0,
                (Barrier) bindings[5],
                (LinearLayout) bindings[4],
                (RecyclerView) bindings[3],
                (TextView) bindings[2],
                (View) bindings[1]);

        this.mDirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; its job is to force one pass of executeBindings.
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
        // Accepts any id and ignores the value, as the layout has no variables to set.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Nothing to bind; clearing the flag is what makes hasPendingBindings report false
        // afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewStubShimmer, 1);
        sViewsWithIds.put(com.talrinia.locations.R.id.tv_heading, 2);
        sViewsWithIds.put(R.id.rv_favorites, 3);
        sViewsWithIds.put(R.id.btnViewFavorites, 4);
        sViewsWithIds.put(R.id.barrier2, 5);
    }
}
