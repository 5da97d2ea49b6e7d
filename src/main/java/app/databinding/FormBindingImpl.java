/*
 * Binds a form layout whose root is a FrameLayout, including a nested toolbar layout, to the view
 * fields of AbstractFormBinding. The static tables tell mapBindings to put the root in slot 0, the
 * included toolbar in slot 2, and the id-tagged views in slots 1 and 3 to 18. The toolbar binding
 * is the only observed field (local field 0), and invalidation, pending checks, the lifecycle
 * owner and execution are all forwarded to it. A change the toolbar reports sets bit 1 of
 * dirtyFlags, while bit 2 marks a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import res.DataBindingVariables;
import res.IdRes;
import res.LayoutRes;

public class FormBindingImpl extends AbstractFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The layout at index 0, the root, includes toolbar_with_cross_btn, and its binding goes
        // into slot 2 of the bindings array.
        sIncludes.setIncludes(0, new String[]{"toolbar_with_cross_btn"}, new int[]{2}, new int[]{LayoutRes.toolbar_with_cross_btn});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is absent here because it belongs to the include above.
        sViewsWithIds.put(IdRes.divider, 1);
        sViewsWithIds.put(IdRes.containerLayout, 3);
        sViewsWithIds.put(IdRes.guideline, 4);
        sViewsWithIds.put(IdRes.labelText, 5);
        sViewsWithIds.put(IdRes.inputLayout, 6);
        sViewsWithIds.put(IdRes.inputEditText, 7);
        sViewsWithIds.put(IdRes.errorInputLayout, 8);
        sViewsWithIds.put(IdRes.secondaryInputEditText, 9);
        sViewsWithIds.put(IdRes.titleText, 10);
        sViewsWithIds.put(IdRes.submitButton, 11);
        sViewsWithIds.put(IdRes.actionText, 12);
        sViewsWithIds.put(IdRes.dividerTop, 13);
        sViewsWithIds.put(IdRes.dividerBottom, 14);
        sViewsWithIds.put(IdRes.linearLayout, 15);
        sViewsWithIds.put(IdRes.secondaryLayout, 16);
        sViewsWithIds.put(IdRes.buttonLayout, 17);
        sViewsWithIds.put(IdRes.hintText, 18);
    }

    private long dirtyFlags = -1;

    public FormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0, the include at 2 and the 17 ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the toolbar binding, which
        // onFieldChange routes to onToolbarChanged.
        super(bindingComponent, root, 1, (TextInputEditText) bindings[7], (TextInputLayout) bindings[6], (LinearLayout) bindings[15], (TextView) bindings[10], (LinearLayout) bindings[16], (Guideline) bindings[4], (View) bindings[1], (ConstraintLayout) bindings[3], (ToolbarWithBackBinding) bindings[2], (LinearLayout) bindings[17], (FrameLayout) bindings[0], (TextInputLayout) bindings[8], (TextInputEditText) bindings[9], (MaterialButton) bindings[11], (TextView) bindings[12], (View) bindings[13], (View) bindings[14], (TextView) bindings[5], (TextView) bindings[18]);

        // Links the included toolbar binding to this one as its child binding.
        setContainedBinding(toolbar);
        frameLayout.setTag(null);
        setRootTag(root);
        // Sets bit 2 and also invalidates the toolbar, so both schedule their first bind.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Forwarded so the included toolbar uses the same lifecycle owner as this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

        // Runs the toolbar's pending bindings at once, as this binding sets no values on its own
        // views.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the nested toolbar counts as pending here, so a caller checking this
        // binding also sees the toolbar's state.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-invalidation flag and overwrites any toolbar bit 1.
            // executeBindings treats all bits alike by clearing them.
            dirtyFlags = 0x2L;
        }

        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ToolbarWithBackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(ToolbarWithBackBinding Toolbar, int fieldId) {
        // Only the all-properties notification marks this binding dirty. Any other property id
        // from the toolbar returns false and changes nothing.
        if (fieldId == DataBindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
