/*
 * Binds the floor plan list header, whose single label shows a title string. setTitle stores the
 * title and schedules a rebind. executeBindings then copies mTitle into tvHeader. Several setTitle
 * calls before the next frame collapse into one pending rebind, so the last title wins.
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
 * The binding of floor_plan_list_header.xml: finds the layout's views by their ids.
 */
public class FloorPlanListHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvHeader;
    /**
     * The header text. It is null until setTitle runs, and null shows as an empty header.
     */
    @Nullable
    protected String mTitle;

    public FloorPlanListHeaderBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // No observable fields are tracked, because the 0 count registers no listeners.
        super(bindingComponent, root, 0);
        // Lets the binding be fetched from the header's root view.
        setRootTag(root);
        this.tvHeader = root.findViewById(R.id.tv_header);
    }

    @NonNull
    public static FloorPlanListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // false returns the header's own root while taking layout params from the parent.
        View view = inflater.inflate(R.layout.floor_plan_list_header, root, false);
        // Attaches only with a non-null parent and a true flag.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new FloorPlanListHeaderBinding(null, view);
    }

    @NonNull
    public static FloorPlanListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloorPlanListHeaderBinding bind(@NonNull View view) {
        return new FloorPlanListHeaderBinding(null, view);
    }

    public void setTitle(@Nullable String title) {
        // Assigned first so the deferred executeBindings reads this title.
        this.mTitle = title;
        invalidateAll();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The title can only be supplied through setTitle.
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
        // Unlike a null-guarded write, this always overwrites the text. For example,
        // setTitle(null) shows an empty header rather than the earlier title.
        tvHeader.setText(mTitle);
    }
}
