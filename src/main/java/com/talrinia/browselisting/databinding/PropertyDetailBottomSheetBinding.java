/*
 * Ties a binding to an already inflated property_detail_bottom_sheet root. It offers no inflate or
 * bind methods, so it is built only through the constructor.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of property_detail_bottom_sheet, included in property_detail_fragment: no bound variables
 * and no views its users reach through the binding.
 */
public class PropertyDetailBottomSheetBinding extends ViewDataBinding {

    public PropertyDetailBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Clears the view's plain tag before setRootTag records this binding on the root.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        // The scheduled rebind leads to no view work, because executeBindings is empty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
