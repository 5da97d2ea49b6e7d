/*
 * Gives access to the clear-all label shown after the applied filter chips. The layout carries no
 * data variables, so there is nothing to bind. Text and click handling on clearAllTv come from
 * whoever holds the binding.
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
 * The binding of applied_filter_clear_all_item.xml: the clear-all chip after the applied filters.
 */
public class AppliedFilterClearAllItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView clearAllTv;

    public AppliedFilterClearAllItemBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // 0 means no observable fields, matching onFieldChange's constant false.
        super(bindingComponent, root, 0);
        // Lets the binding be retrieved later from the root view's tag.
        setRootTag(root);
        this.clearAllTv = root.findViewById(R.id.clear_all_tv);
    }

    @NonNull
    public static AppliedFilterClearAllItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflated with false so the returned view is the chip itself. Attaching is done by hand
        // below.
        View view = inflater.inflate(R.layout.applied_filter_clear_all_item, root, false);
        // A null parent skips attaching even when attachToRoot is true.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new AppliedFilterClearAllItemBinding(null, view);
    }

    @NonNull
    public static AppliedFilterClearAllItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppliedFilterClearAllItemBinding bind(@NonNull View view) {
        return new AppliedFilterClearAllItemBinding(null, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is rejected.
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
     * Nothing is ever pending, which fits the empty executeBindings below.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
