/*
 * Gives typed references to the amenity grid cell's container, icon and label, and fills the label
 * from an Amenity. A caller creates it with inflate or bind, then calls setAmenity, which stores
 * the value and schedules a rebind. The framework later runs executeBindings, which copies the
 * amenity's text into tvAmenity. Nothing here writes to the icon or container.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.talrinia.common.model.Amenity;

/**
 * The binding of amenity_grid_item_new.xml: finds the layout's views by their ids.
 */
public class AmenityGridItemNewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llGridCell;
    @NonNull
    public final ImageView ivGrid;
    @NonNull
    public final TextView tvAmenity;
    /**
     * The only data variable. It stays null until setAmenity runs and is read on every rebind.
     */
    @Nullable
    protected Amenity mAmenity;

    public AmenityGridItemNewBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // The last argument is the number of observable fields to watch. With 0, none are
        // registered, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.llGridCell = root.findViewById(R.id.ll_grid_cell);
        this.ivGrid = root.findViewById(R.id.iv_grid);
        this.tvAmenity = root.findViewById(R.id.tv_amenity);
    }

    @NonNull
    public static AmenityGridItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false returns the cell's own root rather than the parent.
        // The parent still supplies layout params.
        View view = inflater.inflate(R.layout.amenity_grid_item_new, root, false);
        // The view joins the parent only when asked and a parent exists. With a null root the flag
        // is ignored and the view stays detached.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new AmenityGridItemNewBinding(null, view);
    }

    @NonNull
    public static AmenityGridItemNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AmenityGridItemNewBinding bind(@NonNull View view) {
        return new AmenityGridItemNewBinding(null, view);
    }

    public void setAmenity(@Nullable Amenity amenity) {
        this.mAmenity = amenity;
        // The value is stored before the rebind is requested, so the deferred executeBindings
        // reads the new amenity.
        invalidateAll();
    }

    @Nullable
    public Amenity getAmenity() {
        return mAmenity;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // With no amenity set, the label is left as it was and keeps any earlier text.
        if (mAmenity != null) tvAmenity.setText(mAmenity.getText());
    }
}
