/*
 * Binds the contact block, styling its phone and email inputs from resources on the first binding
 * pass. The constructor maps nine views, passes them to BasePhoneFieldBinding in its parameter
 * order and calls invalidateAll, which sets bit 0x1. executeBindings sees that bit and gives both
 * inputs the same design type, hint colour, text colour and text size. Nothing else sets the bit,
 * since the layout has no variables or observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.resources.ColorIds;
import app.ids.resources.ColorRes;
import app.ids.resources.DimenRes;
import resourceids.ViewIds;

public class PhoneFieldBinding extends BasePhoneFieldBinding {

    /**
     * Starts with all bits set; invalidateAll narrows it to bit 0x1, which covers the whole
     * layout.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root constraint layout from slot 0, kept because the parent class has no field for it.
     */
    private final ConstraintLayout root;

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // Slots 1 and 2 (phone and email inputs) are absent here; they are found by their binding
        // tags.
        sViewsWithIds.put(ViewIds.checkBox, 3);
        sViewsWithIds.put(ViewIds.hintLabel, 4);
        sViewsWithIds.put(ViewIds.phoneLayout, 5);
        sViewsWithIds.put(ViewIds.titleLabel, 6);
        sViewsWithIds.put(ViewIds.emailLayout, 7);
        sViewsWithIds.put(ViewIds.footerLabel, 8);
    }

    public PhoneFieldBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PhoneFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor: slot 3 is the checkbox, 1 and 2 the
        // phone and email inputs, 5 and 7 their layouts.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[3]
                , (com.talrinia.common.phonefield.PhoneEditTextRevision1) bindings[1]
                , (com.talrinia.common.phonefield.PhoneEditTextRevision1) bindings[2]
                , (com.talrinia.common.ui.SendEmailPhoneFieldInputLayout) bindings[5]
                , (com.talrinia.common.ui.SendEmailPhoneFieldInputLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        // Clears the inflation tags on the two inputs styled by expression, and below on the root.
        this.phoneInput.setTag(null);
        this.emailInput.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Requests the first pass, which is the only time the styling is applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit that makes executeBindings style the inputs.
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, change notifications return false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock; the styling runs outside it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The design type is a string resource, looked up through the view's own resources.
            this.phoneInput.setDesignType(this.phoneInput.getResources().getString(ColorIds.phoneDesignType));
            // getColorFromResource resolves each colour through the input's own context.
            this.phoneInput.setHintTextColor(getColorFromResource(this.phoneInput, ColorRes.phoneHintColor));
            this.phoneInput.setTextColor(getColorFromResource(this.phoneInput, ColorRes.phoneTextColor));
            // getDimension returns the resource value already converted to pixels as a float.
            this.phoneInput.setTextSize(this.phoneInput.getResources().getDimension(DimenRes.phoneTextSize));
            // The email input gets the same four resource values as the phone input, so changing a
            // resource changes both.
            this.emailInput.setDesignType(this.emailInput.getResources().getString(ColorIds.phoneDesignType));
            this.emailInput.setHintTextColor(getColorFromResource(this.emailInput, ColorRes.phoneHintColor));
            this.emailInput.setTextColor(getColorFromResource(this.emailInput, ColorRes.phoneTextColor));
            this.emailInput.setTextSize(this.emailInput.getResources().getDimension(DimenRes.phoneTextSize));
        }
    }
}
