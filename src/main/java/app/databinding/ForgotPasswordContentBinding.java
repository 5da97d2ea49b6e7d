/*
 * Concrete binding for the forgot-password layout. The public constructor maps the inflated view
 * tree into a 14-slot array using the include table and the id-to-slot table. The private
 * constructor then casts each slot to the view the base class expects, registers the included
 * toolbar binding and schedules a first pass. Bits in mDirtyFlags record what changed: 0x1 the
 * model, 0x2 the title, 0x4 the toolbar and 0x8 a full invalidation. executeBindings clears them
 * and, after a full invalidation, sets the toolbar icon and title from resources before running
 * the toolbar's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.ui.CustomTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

import res.BR;
import res.IdRes;
import res.drawable;
import res.layout;
import res.string;
import androidx.appcompat.content.res.AppCompatResources;

public class ForgotPasswordContentBinding extends ForgotPasswordBinding  {
    
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        // Fourteen slots, matching the count passed to mapBindings; the toolbar_with_title layout
        // included under slot 0 is placed in slot 3, which the constructor casts to the toolbar
        // binding.
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        INCLUDES.setIncludes(0, new String[] {"toolbar_with_title"}, new int[] {3}, new int[] {layout.toolbar_with_title});
    }
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Maps view ids to slots. Slots 0, 1 and 3 are not listed because the constructor reads
        // them as the root layout, the container and the included toolbar.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(IdRes.divider, 2);
        VIEWS_WITH_IDS.put(IdRes.coordinator, 4);
        VIEWS_WITH_IDS.put(IdRes.infoText, 5);
        VIEWS_WITH_IDS.put(IdRes.messageText, 6);
        VIEWS_WITH_IDS.put(IdRes.emailLayout, 7);
        VIEWS_WITH_IDS.put(IdRes.emailInput, 8);
        VIEWS_WITH_IDS.put(IdRes.forgotTitle, 9);
        VIEWS_WITH_IDS.put(IdRes.contentLayout, 10);
        VIEWS_WITH_IDS.put(IdRes.submitButton, 11);
        VIEWS_WITH_IDS.put(IdRes.linkButton, 12);
        VIEWS_WITH_IDS.put(IdRes.actionButton, 13);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * Slot 1; kept here because the base class has no field for it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    public ForgotPasswordContentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns the slot array that the private constructor
        // consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }
    private ForgotPasswordContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields (model, title and toolbar) match the three cases of onFieldChange.
        // Slot 13 (id actionButton) goes to footerText and slot 5 (id infoText) goes to helpText.
        super(bindingComponent, root, 3
            , (TextView) bindings[9]
            , (TextInputEditText) bindings[8]
            , (CustomTextInputLayout) bindings[7]
            , (TextView) bindings[6]
            , (CoordinatorLayout) bindings[4]
            , (AppCompatTextView) bindings[11]
            , (ToolbarWithSubtitleBinding) bindings[3]
            , (LinearLayout) bindings[10]
            , (View) bindings[2]
            , (TextView) bindings[13]
            , (AppCompatTextView) bindings[12]
            , (TextView) bindings[5]
        );
        this.container = (ConstraintLayout) bindings[1];
        // Clears the tag that marked this view for mapBindings, since the view has now been
        // resolved.
        this.container.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view's tag.
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings applies the toolbar icon and
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. It replaces any pending bits rather than ORing
                // with them, and executeBindings treats it as the signal to reapply the toolbar
                // resources.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included toolbar too, so its own bindings rerun in the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's flags under the lock first, then the toolbar's; pending work
            // in either returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the three local fields: 0 is the model, 1 the title
        // and 2 the toolbar. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onModelChange((com.talrinia.common.model.useraccounts.ForgotPasswordModel) object, fieldId);
            case 1 :
                return onTitleChange((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onToolbarChange((ToolbarWithSubtitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onModelChange(com.talrinia.common.model.useraccounts.ForgotPasswordModel Model, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty; a change reported for any
        // single property returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChange(androidx.databinding.ObservableField<String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarChange(ToolbarWithSubtitleBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Returns false for any variable id other than model and titleText, so the caller knows
     * nothing was stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.talrinia.common.model.useraccounts.ForgotPasswordModel) variable);
        }
        else if (BR.titleText == variableId) {
            setTitle((androidx.databinding.ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.talrinia.common.model.useraccounts.ForgotPasswordModel Model) {
        this.model = Model;
    }
    public void setTitle(androidx.databinding.ObservableField<String> Title) {
        this.title = Title;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so changes that arrive during the pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation reapplies the toolbar icon and title; bits 0x1, 0x2 and 0x4 on
        // their own change nothing on this binding's views.
        if ((dirtyFlags & 0x8L) != 0) {
            this.toolbar.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), drawable.toolbarIcon));
            this.toolbar.setTitle(getRoot().getResources().getString(string.forgotPasswordTitle));
        }
        // Runs the toolbar's pending bindings on every pass, whatever this binding's own flags
        // were.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner on to the toolbar binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
