/*
 * Wraps the purpose bottom sheet, whose content is an included purpose toggle layout. The
 * constructor binds that include to its own binding class, so the toggle's views are reached
 * through layoutToggle. No data variables exist at this level.
 */
package com.talrinia.browselisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.R;

/**
 * The binding of bottom_sheet_purpose_layout.xml: the purpose bottom sheet holding the purpose toggle.
 */
public class BottomSheetPurposeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LayoutPurposeToggleBinding layoutToggle;

    public BottomSheetPurposeLayoutBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        // The include is bound through its own class on the view found by id. If the id is absent,
        // a null view is handed to bind.
        this.layoutToggle = LayoutPurposeToggleBinding.bind(root.findViewById(R.id.layout_toggle));
    }

    @NonNull
    public static BottomSheetPurposeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the sheet's own root, inflated with the parent's layout params but not attached.
        View view = inflater.inflate(R.layout.bottom_sheet_purpose_layout, root, false);
        // The parent is joined only when requested and non-null.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new BottomSheetPurposeLayoutBinding(null, view);
    }

    @NonNull
    public static BottomSheetPurposeLayoutBinding bind(@NonNull View view) {
        return new BottomSheetPurposeLayoutBinding(null, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This level declares no variables, so any id is rejected.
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
        // Reports nothing pending, since executeBindings is empty.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
