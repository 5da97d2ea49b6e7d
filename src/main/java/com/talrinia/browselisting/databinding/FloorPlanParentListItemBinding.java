/*
 * Wraps one location row, which holds an image, a placeholder image and a name text, all found
 * once by id in the constructor. setPlanLocation stores the location and schedules a rebind.
 * Because hasPendingBindings answers true, that rebind runs executeBindings, which copies the
 * location's name into the text. Rows come from inflate or are wrapped with bind, and either way
 * the binding writes the name only after a rebind has run.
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
import com.talrinia.common.model.FloorPlanLocation;

/**
 * The binding of floor_plan_parent_list_item.xml: finds the layout's views by their ids.
 */
public class FloorPlanParentListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLocation;
    @NonNull
    public final ImageView ivLocationPlaceholder;
    @NonNull
    public final TextView tvLocationName;
    @Nullable
    protected FloorPlanLocation mPlanLocation;

    public FloorPlanParentListItemBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // Zero observed fields, so no observable changes reach onFieldChange.
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.ivLocation = root.findViewById(R.id.iv_location);
        this.ivLocationPlaceholder = root.findViewById(R.id.iv_location_placeholder);
        this.tvLocationName = root.findViewById(R.id.tv_location_name);
    }

    @NonNull
    public static FloorPlanParentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies the layout params here; the row is added to root by hand only when
        // attachToRoot is true and root is non-null.
        View view = inflater.inflate(R.layout.floor_plan_parent_list_item, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new FloorPlanParentListItemBinding(null, view);
    }

    @NonNull
    public static FloorPlanParentListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloorPlanParentListItemBinding bind(@NonNull View view) {
        return new FloorPlanParentListItemBinding(null, view);
    }

    public void setPlanLocation(@Nullable FloorPlanLocation planLocation) {
        this.mPlanLocation = planLocation;
        // This only schedules the rebind, so call executePendingBindings when the name must show
        // at once, for example while binding a list row.
        invalidateAll();
    }

    @Nullable
    public FloorPlanLocation getPlanLocation() {
        return mPlanLocation;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The generic setter takes no variable id and returns false; set the location through
        // setPlanLocation.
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
        // A null location leaves the text as it was: after setPlanLocation with a location named X
        // and then setPlanLocation(null), X stays on screen.
        if (mPlanLocation != null) tvLocationName.setText(mPlanLocation.getName());
    }
}
