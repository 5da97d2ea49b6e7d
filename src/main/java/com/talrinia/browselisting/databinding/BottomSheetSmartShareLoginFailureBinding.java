/*
 * Exposes the two action labels of the smart share login failure bottom sheet, one to log in again
 * and one for not being an agent. It has no data variables. Text and click handling are set on the
 * two views by the caller.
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
 * The binding of bottom_sheet_smart_share_login_failure.xml: finds the layout's views by their ids.
 */
public class BottomSheetSmartShareLoginFailureBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLoginAgain;
    @NonNull
    public final TextView tvNotAnAgent;

    public BottomSheetSmartShareLoginFailureBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // No observable fields are registered, so onFieldChange never has a change to handle.
        super(bindingComponent, root, 0);
        // Records this binding as the root's tag.
        setRootTag(root);
        // Each lookup relies on the layout defining the id; a missing id would leave the field
        // null.
        this.tvLoginAgain = root.findViewById(R.id.tv_login_again);
        this.tvNotAnAgent = root.findViewById(R.id.tv_not_an_agent);
    }

    @NonNull
    public static BottomSheetSmartShareLoginFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // false makes inflate return the sheet's own root while still using the parent for layout
        // params.
        View view = inflater.inflate(R.layout.bottom_sheet_smart_share_login_failure, root, false);
        // Adds the view only when the caller wants it attached and supplied a parent.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new BottomSheetSmartShareLoginFailureBinding(null, view);
    }

    @NonNull
    public static BottomSheetSmartShareLoginFailureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetSmartShareLoginFailureBinding bind(@NonNull View view) {
        return new BottomSheetSmartShareLoginFailureBinding(null, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused.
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
        // Nothing is pending, consistent with the empty executeBindings.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
