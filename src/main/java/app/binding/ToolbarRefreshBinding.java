/*
 * Binds the refresh screen: a coordinator layout with a collapsing app bar, header image and
 * toolbar, a pull-to-refresh list, an included error-state layout and a view stub for a further
 * error view. The constructor maps ten views, links the included error binding as a child, wires
 * the stub proxy to this binding and invalidates. Later calls forward invalidation, pending
 * checks, lifecycle owner and bindings to the included binding, and executeBindings also runs the
 * stub's binding once the stub has been inflated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.yalantis.phoenix.PullToRefreshView;

import app.ids.resources.BindingVariables;
import resourceids.ViewIds;
import layout.binding.ErrorStateBindingBase;
import resourceids.LayoutIds2;

public class ToolbarRefreshBinding extends BaseToolbarRefreshBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots; slot 1 (the relative layout) includes layout_error, whose binding goes in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[] {"layout_error"}, new int[] {2}, new int[] {LayoutIds2.layout_error});
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(ViewIds.appBar, 3);
                sViewsWithIds.put(ViewIds.collapsingToolbar, 4);
                sViewsWithIds.put(ViewIds.toolbar, 5);
                sViewsWithIds.put(ViewIds.headerImage, 6);
                sViewsWithIds.put(ViewIds.pullToRefresh, 7);
                sViewsWithIds.put(ViewIds.refreshList, 8);
                // The stub sits in slot 9 and is wrapped in a ViewStubProxy when passed to the
                // parent.
                sViewsWithIds.put(ViewIds.errorStub, 9);
    }

    private final RelativeLayout root;
    private long dirtyFlags;

    public ToolbarRefreshBinding(DataBindingComponent bindingComponent, View root) {
        // Slots 0 (coordinator) and 1 (relative layout) have no id entry and are found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ToolbarRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the included error binding; the
        // coordinator from slot 0 is passed as a view field.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[3]
                , (ImageView) bindings[6]
                , (CollapsingToolbarLayout) bindings[4]
                , (ErrorStateBindingBase) bindings[2]
                , (CoordinatorLayout) bindings[0]
                , (PullToRefreshView) bindings[7]
                , (RecyclerView) bindings[8]
                , (Toolbar) bindings[5]
                , new ViewStubProxy((ViewStub) bindings[9])
        );
        this.dirtyFlags = -1L;
        // Registers the included binding as a child of this one.
        this.setContainedBinding(this.errorLayout);
        this.coordinator.setTag(null);
        // The relative layout in slot 1 is kept here because the parent class has no field for it.
        this.root = (RelativeLayout) bindings[1];
        this.root.setTag(null);
        // Links the proxy to this binding so that, when the stub inflates, its binding is created
        // with this binding as its parent.
        this.errorStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full invalidate; bit 1 marks a change in the included binding.
            this.dirtyFlags = 2L;
        }
        // Cascades the invalidate to the included binding so both rebind on the next pass.
        this.errorLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Also counts as pending when only the included binding is dirty; the stub's binding is
        // not checked here.
        if (this.errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables; every id is reported as set.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this screen.
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Observer slot 0 belongs to the included error binding.
                return onChangeConstraintError((ErrorStateBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeConstraintError(ErrorStateBindingBase ConstraintError, int fieldId) {
        // Only a change to all properties (_all) sets bit 1; other field ids return false.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        // Clears the flags, then runs the included binding; this layout sets no views of its own.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.errorLayout);
        // The stub's binding is null until the stub has been inflated, so it is run only after
        // that.
        if (this.errorStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.errorStub.getBinding());
        }
    }
}
