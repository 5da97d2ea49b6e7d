/*
 * Exposes the share options and copy link labels of the smart share update success bottom sheet.
 * It holds no data variables and binds nothing. Both actions are wired up on the exposed views by
 * whoever uses the binding.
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
 * The binding of bottom_sheet_smart_share_update_success.xml: finds the layout's views by their ids.
 */
public class BottomSheetSmartShareUpdateSuccessBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvShareOptions;
    @NonNull
    public final TextView tvCopyLink;

    public BottomSheetSmartShareUpdateSuccessBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // 0 observable fields, so no property callbacks are set up.
        super(bindingComponent, root, 0);
        // Tags the root so the binding can be recovered from the view.
        setRootTag(root);
        // findViewById returns null if the layout lacks the id.
        this.tvShareOptions = root.findViewById(R.id.tv_share_options);
        this.tvCopyLink = root.findViewById(R.id.tv_copy_link);
    }

    @NonNull
    public static BottomSheetSmartShareUpdateSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the sheet's root, not the parent, because attachToRoot is passed as false.
        View view = inflater.inflate(R.layout.bottom_sheet_smart_share_update_success, root, false);
        // Manual attach, performed only for a non-null parent when requested.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new BottomSheetSmartShareUpdateSuccessBinding(null, view);
    }

    @NonNull
    public static BottomSheetSmartShareUpdateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // The parentless form: the view is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetSmartShareUpdateSuccessBinding bind(@NonNull View view) {
        return new BottomSheetSmartShareUpdateSuccessBinding(null, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to set by id.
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
        // Always false, as there is nothing for executeBindings to apply.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
