/*
 * Wraps one inflated floor plan row. The constructor looks up the plan image and the plan type
 * text once, and an instance comes from either the static inflate methods or bind. setFloorPlan
 * stores the plan and schedules a rebind, but executeBindings writes no view, so the stored plan
 * is read back only through getFloorPlan.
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
import com.talrinia.common.model.FloorPlan;

/**
 * The binding of floor_plan_list_item.xml: finds the layout's views by their ids.
 */
public class FloorPlanListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFloorPlan;
    @NonNull
    public final TextView tvPlanType;
    @Nullable
    protected FloorPlan mFloorPlan;

    public FloorPlanListItemBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // The last argument is the number of observed fields; zero means no observable is tracked,
        // which is why onFieldChange can answer false.
        super(bindingComponent, root, 0);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        this.ivFloorPlan = root.findViewById(R.id.iv_floor_plan);
        this.tvPlanType = root.findViewById(R.id.tv_plan_type);
    }

    @NonNull
    public static FloorPlanListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false still lets root supply the layout params. The view is
        // then added by hand only when attachToRoot is true and root is non-null, so a null root
        // with attachToRoot true returns a detached view.
        View view = inflater.inflate(R.layout.floor_plan_list_item, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new FloorPlanListItemBinding(null, view);
    }

    @NonNull
    public static FloorPlanListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloorPlanListItemBinding bind(@NonNull View view) {
        return new FloorPlanListItemBinding(null, view);
    }

    public void setFloorPlan(@Nullable FloorPlan floorPlan) {
        this.mFloorPlan = floorPlan;
        // This schedules a rebind instead of touching views now.
        invalidateAll();
    }

    @Nullable
    public FloorPlan getFloorPlan() {
        return mFloorPlan;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is handled here, so the plan has to be set through setFloorPlan; false
        // reports that the id was not taken.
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
        // With false the base class finds nothing pending and skips executeBindings on a rebind;
        // that method is empty here anyway.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
