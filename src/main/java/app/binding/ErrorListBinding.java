/*
 * Binds the error-list screen: a relative layout root containing a constraint-layout container
 * that includes the error-state layout, plus toolbar, title, divider, empty text and list. The
 * constructor maps ten views, links the included error binding as a child and invalidates both.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * included error binding, so the child is rebound whenever this binding runs; a change reported by
 * the child sets dirty bit 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.resources.BindingVariables;
import resourceids.ViewIds;
import layout.binding.ErrorStateBindingBase;
import resourceids.LayoutIds2;

public class ErrorListBinding extends BaseErrorListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots; slot 1 (the container) includes layout_error, whose binding goes in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[] {"layout_error"}, new int[] {3}, new int[] {LayoutIds2.layout_error});
                sViewsWithIds = new SparseIntArray();
                // The remaining views are slots 2 and 4 to 8; slots 0 and 1 are root and
                // container, found by tag.
                sViewsWithIds.put(ViewIds.divider, 2);
                sViewsWithIds.put(ViewIds.toolbar, 4);
                sViewsWithIds.put(ViewIds.backButton, 5);
                sViewsWithIds.put(ViewIds.toolbarTitle, 6);
                sViewsWithIds.put(ViewIds.emptyText, 7);
                sViewsWithIds.put(ViewIds.errorList, 8);
    }

    /**
     * Root relative layout from slot 0, held here because the parent class has no field for it.
     */
    private final RelativeLayout root;
    /**
     * Bit 1 marks a change in the included error binding, bit 2 a full invalidate.
     */
    private long dirtyFlags;

    public ErrorListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ErrorListBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the included error binding.
        super(bindingComponent, root, 1
                , (ImageButton) bindings[5]
                , (ErrorStateBindingBase) bindings[3]
                , (View) bindings[2]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (Toolbar) bindings[4]
                , (ConstraintLayout) bindings[1]
        );
        this.dirtyFlags = -1L;
        // Registers the included binding as this binding's child, so the data binding framework
        // links it to this binding for rebinding.
        this.setContainedBinding(this.errorLayout);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Clears inflation tags on the root and container, which were only needed to find them.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        // Cascades the invalidate to the included binding, so both are rebound on the next pass.
        this.errorLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Also reports pending work when only the included binding is dirty.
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
        // Forwards the same lifecycle owner, so the included binding follows this screen's
        // lifecycle.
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
        // Only a change to all properties (_all) marks bit 1; other field ids return false.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        // Clears the flags, then runs the included binding's pending bindings; this layout sets no
        // views of its own.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.errorLayout);
    }
}
