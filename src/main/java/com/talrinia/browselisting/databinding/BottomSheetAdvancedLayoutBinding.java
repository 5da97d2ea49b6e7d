/*
 * Exposes the heading, the advanced filter list and the reset and confirm labels of the advanced
 * filter bottom sheet. It holds no data variables. The caller sets the header text, provides the
 * list's adapter and layout manager, and attaches the reset and confirm handlers.
 */
package com.talrinia.browselisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.R;

/**
 * The binding of bottom_sheet_advanced_layout.xml: the heading, the advanced filter list and the reset and confirm actions.
 */
public class BottomSheetAdvancedLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView headerString;
    /**
     * No adapter or layout manager is set here. A RecyclerView shows no rows until the caller
     * supplies both.
     */
    @NonNull
    public final RecyclerView recyclerAdvancedFilter;
    @NonNull
    public final TextView resetTv;
    @NonNull
    public final TextView confirmTv;

    public BottomSheetAdvancedLayoutBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // 0 observable fields, so no change listeners exist and onFieldChange stays false.
        super(bindingComponent, root, 0);
        // Stores this binding as the root's tag for later retrieval from the view.
        setRootTag(root);
        this.headerString = root.findViewById(R.id.header_string);
        this.recyclerAdvancedFilter = root.findViewById(R.id.recycler_advanced_filter);
        this.resetTv = root.findViewById(R.id.reset_tv);
        this.confirmTv = root.findViewById(R.id.confirm_tv);
    }

    @NonNull
    public static BottomSheetAdvancedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflated detached so the sheet's own root is returned. The parent is used only for
        // layout params.
        View view = inflater.inflate(R.layout.bottom_sheet_advanced_layout, root, false);
        // Adds the view manually, and only when a parent is given and attachment is requested.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new BottomSheetAdvancedLayoutBinding(null, view);
    }

    @NonNull
    public static BottomSheetAdvancedLayoutBinding bind(@NonNull View view) {
        return new BottomSheetAdvancedLayoutBinding(null, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id returns false.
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

    /**
     * Always false, since executeBindings has nothing to apply.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
