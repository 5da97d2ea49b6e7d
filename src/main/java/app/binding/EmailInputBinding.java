/*
 * Binds an input layout with a label and an edit text inside a constraint layout, and accepts two
 * variables, a Features model and a text string. setVariable routes each id to its setter; the
 * setters only store the values, and a change reported for the observed Features object sets dirty
 * bit 0x1. executeBindings clears the dirty bits without updating any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.resources.BindingVariables;
import resourceids.ViewIds;

public class EmailInputBinding extends FeatureInputBinding {

    /**
     * Bit 0x1 marks a Features change and 0x4 marks a full invalidate; it starts with all bits
     * set.
     */
    private long mDirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // Label is slot 1 and edit text slot 2; slot 0 is the root, found by its tag.
        sViewsWithIds.put(ViewIds.inputLabel, 1);
        sViewsWithIds.put(ViewIds.inputEditText, 2);
    }

    public EmailInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, label and edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EmailInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the Features object.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the root's inflation tag so it is no longer treated as a binding target.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x4, separate from the Features bit 0x1, to mark everything dirty.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than features and text return false so the caller knows the variable was not
        // taken; a wrong-typed value throws ClassCastException at the cast.
        if (BindingVariables.features == variableId) {
            setFeatures((com.talrinia.common.model.Features) variable);
        }
        else if (BindingVariables.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only; no dirty bit is set and no rebind is requested by this call.
     */
    public void setFeatures(@Nullable com.talrinia.common.model.Features features) {
        this.mFeatures = features;
    }
    public void setText(@Nullable String text) {
        this.mText = text;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Observer slot 0 belongs to the Features object; any other slot is ignored.
                return onChangeFeatures((com.talrinia.common.model.Features) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeatures(com.talrinia.common.model.Features Features, int fieldId) {
        // Only a change to all properties (the _all id) marks the binding dirty; a change to a
        // single named property returns false.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
