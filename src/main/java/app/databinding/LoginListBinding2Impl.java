/*
 * Maps the root and three views with ids, then puts the stored roles adapter on the list whenever
 * a binding pass finds a dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.login.activities.UserRolesAdapter;

/**
 * Sets the bound roles adapter on the list. Dirty bits: 0x1 adapter set, 0x2 full invalidation.
 */
public class LoginListBinding2Impl extends LoginListBinding2 {

    /**
     * The views with ids take binding slots 1 to 3, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(res.IdRes.buttonLabelId, 1);
        sViewsWithIds.put(res.IdRes.imageviewId, 2);
        sViewsWithIds.put(res.IdRes.recyclerViewId, 3);
    }
    /**
     * Starts as -1, all bits set, so a pass is pending before the constructor's invalidateAll
     * runs.
     */
    private long dirtyFlags = -1L;

    public LoginListBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LoginListBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the slot numbers in sViewsWithIds, so renumbering a slot breaks
        // them.
        super(bindingComponent, root, 0, (Button) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable UserRolesAdapter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps any pending full-invalidation bit.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false, so the adapter cannot be set through a variable id; it can only be set
        // through setViewModel.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending 0x1 bit, which is harmless because the binding pass tests both
            // bits together.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // For example, after setViewModel the flags are 0x1, and 0x1 & 0x3 is not zero, so the
        // adapter is set; a null adapter removes the list's adapter.
        if ((flags & 0x3L) != 0) {
            recyclerViewId.setAdapter(viewModel);
        }
    }
}
