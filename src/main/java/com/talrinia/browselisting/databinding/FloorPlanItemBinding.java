/*
 * Exposes the floor plan image view and keeps a FloorPlans value supplied through setFloorPlan.
 * The setter stores the value and requests a rebind, and getFloorPlan returns it. executeBindings
 * writes nothing to ivFloorPlan, so the image shown depends on code that works with the exposed
 * view directly.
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
import com.talrinia.common.model.FloorPlans;

/**
 * The binding of floor_plan_item.xml: finds the layout's views by their ids.
 */
public class FloorPlanItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFloorPlan;
    /**
     * Held for getFloorPlan and null until setFloorPlan is called.
     */
    @Nullable
    protected FloorPlans mFloorPlan;

    public FloorPlanItemBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // 0 observable fields, so no listeners are registered on the floor plan object.
        super(bindingComponent, root, 0);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        this.ivFloorPlan = root.findViewById(R.id.iv_floor_plan);
    }

    @NonNull
    public static FloorPlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflated detached, returning the item's own root sized by the parent's layout params.
        View view = inflater.inflate(R.layout.floor_plan_item, root, false);
        // Joins the parent only when one is given and attaching is requested.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new FloorPlanItemBinding(null, view);
    }

    @NonNull
    public static FloorPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloorPlanItemBinding bind(@NonNull View view) {
        return new FloorPlanItemBinding(null, view);
    }

    public void setFloorPlan(@Nullable FloorPlans floorPlan) {
        // Stored before invalidateAll so any rebind sees the new value.
        this.mFloorPlan = floorPlan;
        invalidateAll();
    }

    @Nullable
    public FloorPlans getFloorPlan() {
        return mFloorPlan;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is accepted by id; setFloorPlan is the typed entry point.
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
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
