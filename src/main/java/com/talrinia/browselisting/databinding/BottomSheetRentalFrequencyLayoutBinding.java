/*
 * Exposes the rental frequency list and its reset and confirm labels for the frequency bottom
 * sheet. No data variables are declared. Filling the list and handling the two actions is left to
 * the holder of the binding.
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
 * The binding of bottom_sheet_rental_frequency_layout.xml: the frequency list with its reset and confirm actions.
 */
public class BottomSheetRentalFrequencyLayoutBinding extends ViewDataBinding {
    /**
     * Needs an adapter and layout manager from the caller before it can show any frequencies.
     */
    @NonNull
    public final RecyclerView recyclerRentalFreqFilter;
    @NonNull
    public final TextView tvReset;
    @NonNull
    public final TextView confirmTv;

    public BottomSheetRentalFrequencyLayoutBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // 0 local fields, so no observable properties are tracked.
        super(bindingComponent, root, 0);
        // Lets later code fetch this binding from the root view.
        setRootTag(root);
        this.recyclerRentalFreqFilter = root.findViewById(R.id.recycler_rental_freq_filter);
        this.tvReset = root.findViewById(R.id.tv_reset);
        this.confirmTv = root.findViewById(R.id.confirm_tv);
    }

    @NonNull
    public static BottomSheetRentalFrequencyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflated detached so the call returns the sheet's root rather than the parent.
        View view = inflater.inflate(R.layout.bottom_sheet_rental_frequency_layout, root, false);
        // Attaching is skipped when root is null, whatever attachToRoot says.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new BottomSheetRentalFrequencyLayoutBinding(null, view);
    }

    @NonNull
    public static BottomSheetRentalFrequencyLayoutBinding bind(@NonNull View view) {
        return new BottomSheetRentalFrequencyLayoutBinding(null, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so nothing is set by id.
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
        // Always false, as there are no bindings for executeBindings to run.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
