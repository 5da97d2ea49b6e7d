/*
 * Shows the excluded-locations chip. Its text comes from a QuickFilter read in a given language,
 * and the remove icon is exposed to the caller. setQuickFilter and setLanguage each store their
 * argument and then schedule a rebind. executeBindings computes getSelectedValue(mLanguage) and
 * writes the result to chipTv, so the shown text always reflects the latest pair of values at the
 * time the rebind runs.
 */
package com.talrinia.browselisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.talrinia.browselisting.R;
import android.widget.ImageView;
import android.widget.TextView;
import com.talrinia.browselisting.listing.model.QuickFilter;

/**
 * The binding of applied_filter_excluded_loc_item.xml: the chip of the excluded locations with a remove icon.
 */
public class AppliedFilterExcludedLocItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView chipTv;
    @NonNull
    public final ImageView ivRemoveChip;
    /**
     * The filter whose selected value becomes the chip text. Null means an empty chip.
     */
    @Nullable
    protected QuickFilter mQuickFilter;
    /**
     * The language handed to getSelectedValue. A null value is passed through as is.
     */
    @Nullable
    protected String mLanguage;

    public AppliedFilterExcludedLocItemBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.chipTv = root.findViewById(R.id.chip_tv);
        // No listener is attached here; the icon is only exposed.
        this.ivRemoveChip = root.findViewById(R.id.iv_remove_chip);
    }

    @NonNull
    public static AppliedFilterExcludedLocItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the chip's own root, sized with the parent's layout params, rather than the
        // parent.
        View view = inflater.inflate(R.layout.applied_filter_excluded_loc_item, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new AppliedFilterExcludedLocItemBinding(null, view);
    }

    @NonNull
    public static AppliedFilterExcludedLocItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppliedFilterExcludedLocItemBinding bind(@NonNull View view) {
        return new AppliedFilterExcludedLocItemBinding(null, view);
    }

    public void setQuickFilter(@Nullable QuickFilter quickFilter) {
        this.mQuickFilter = quickFilter;
        // Assigned before the rebind request so executeBindings sees it.
        invalidateAll();
    }

    @Nullable
    public QuickFilter getQuickFilter() {
        return mQuickFilter;
    }

    public void setLanguage(@Nullable String language) {
        this.mLanguage = language;
        // Changing only the language still recomputes the text on the next rebind.
        invalidateAll();
    }

    @Nullable
    public String getLanguage() {
        return mLanguage;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Data enters only through the typed setters; the id path accepts nothing.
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
        // executeBindings sets the views from the variables, so every rebind runs it.
        return true;
    }

    @Override
    protected void executeBindings() {
        // A null filter gives null, and setText(null) leaves the chip blank rather than showing
        // stale text.
        String value = mQuickFilter == null ? null : mQuickFilter.getSelectedValue(mLanguage);
        chipTv.setText(value);
    }
}
