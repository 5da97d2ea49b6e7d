/*
 * Wraps one property_detail_dld_verification_bottom_sheet view tree and exposes its header text
 * view, found by id in the constructor. inflate builds a new view and may attach it to a parent,
 * the one-argument form inflates with no parent, and bind wraps an existing view. Nothing is
 * bound, so the header text is set on the view by whoever holds the binding.
 */
package com.talrinia.browselisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.R;
import android.widget.TextView;

/**
 * The binding of property_detail_dld_verification_bottom_sheet.xml: finds the layout's views by their ids.
 */
public class PropertyDetailDldVerificationBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final TextView dldTypeHeader;

    public PropertyDetailDldVerificationBottomSheetBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        // findViewById searches the root and its descendants and returns null when the id is
        // absent.
        this.dldTypeHeader = root.findViewById(R.id.dld_type_header);
    }

    @NonNull
    public static PropertyDetailDldVerificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.property_detail_dld_verification_bottom_sheet, root, false);
        // Both conditions are needed: attachToRoot with a null root returns the view unattached
        // instead of failing.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new PropertyDetailDldVerificationBottomSheetBinding(null, view);
    }

    @NonNull
    public static PropertyDetailDldVerificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PropertyDetailDldVerificationBottomSheetBinding bind(@NonNull View view) {
        return new PropertyDetailDldVerificationBottomSheetBinding(null, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
