/*
 * Concrete binding for the login form layout. It maps the inflated tree into an 11-slot array and
 * wires in two included layouts, a toolbar and a progress bar, as child bindings. It binds no
 * variables of its own: executeBindings clears the dirty flags and runs both children's pending
 * bindings, and invalidateAll, hasPendingBindings and setLifecycleOwner also forward to both
 * children. The only observed local field is the toolbar, which sets bit 0x1 on a whole-object
 * change; 0x2 marks a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import layout.binding.ProgressBarBinding;
import res.BR;
import res.IdRes;
import res.layout;
import resourceids.LayoutIds2;

public class LoginFormContentBinding extends LoginFormBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        // The toolbar include sits under slot 0 and is placed in slot 2; the progress bar include
        // sits under slot 1 and is placed in slot 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(0, new String[]{"toolbar_with_back__rev_1"}, new int[]{2}, new int[]{layout.toolbar_with_back__rev_1});
        INCLUDES.setIncludes(1, new String[]{"progressbar"}, new int[]{3}, new int[]{LayoutIds2.progressbar});
    }

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slots 0 to 3 are not listed; the constructor reads them as the content layout, the
        // container and the two included bindings.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(IdRes.guideline, 4);
        VIEWS_WITH_IDS.put(IdRes.helpText, 5);
        VIEWS_WITH_IDS.put(IdRes.infoText, 6);
        VIEWS_WITH_IDS.put(IdRes.emailInputLayout, 7);
        VIEWS_WITH_IDS.put(IdRes.emailInput, 8);
        VIEWS_WITH_IDS.put(IdRes.actionButton, 9);
        VIEWS_WITH_IDS.put(IdRes.footer, 10);
    }

    // views
    private final LinearLayout contentLayout;
    private final ProgressBarBinding progressBar;

    public LoginFormContentBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is one more than the highest slot, 10, so every index used below fits the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private LoginFormContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field (the toolbar) matches the single case in onFieldChange. Slot 6 (id
        // infoText) becomes signUpText and slot 9 (id actionButton) becomes loginButton.
        super(bindingComponent, root, 1
                , (TextInputEditText) bindings[8]
                , (TextInputLayout) bindings[7]
                , (ConstraintLayout) bindings[1]
                , (Guideline) bindings[4]
                , (ToolbarBindingBase) bindings[2]
                , (LinearLayout) bindings[10]
                , (MaterialButton) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        // container was already set from slot 1 by the superclass, so only its tag is cleared
        // here.
        this.container.setTag(null);
        setContainedBinding(this.toolbar);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        // The progress bar binding is kept privately and registered as a child, like the toolbar.
        this.progressBar = (ProgressBarBinding) bindings[3];
        setContainedBinding(this.progressBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit and replaces any pending bits; both child bindings
            // are invalidated before the rebind is requested.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags first, then the toolbar's, then the progress bar's; the
        // first one with pending work returns true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChange((ToolbarBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChange(ToolbarBindingBase Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There are no views of its own to update, so the flags are just cleared; both children
        // then execute on every pass, whichever bits were set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(progressBar);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.progressBar.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
