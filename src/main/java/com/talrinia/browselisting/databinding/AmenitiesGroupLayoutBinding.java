/*
 * Binds one amenity group's layout: a title TextView and a GridLayout. The title is filled from an
 * Amenities object set through setAmenities, and a rebind copies its text into the title. This
 * binding never fills the grid, so its cells must be added by whoever holds the binding.
 */
package com.talrinia.browselisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.R;
import android.widget.GridLayout;
import android.widget.TextView;
import com.talrinia.common.model.Amenities;

/**
 * The binding of amenities_group_layout.xml: finds the layout's views by their ids.
 */
public class AmenitiesGroupLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAmenitiesTitle;
    @NonNull
    public final GridLayout gridlayoutAmenities;
    /**
     * Null until setAmenities is called; a null value makes executeBindings skip the title.
     */
    @Nullable
    protected Amenities mAmenities;

    public AmenitiesGroupLayoutBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.tvAmenitiesTitle = root.findViewById(R.id.tv_amenities_title);
        this.gridlayoutAmenities = root.findViewById(R.id.gridlayout_amenities);
    }

    @NonNull
    public static AmenitiesGroupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.amenities_group_layout, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new AmenitiesGroupLayoutBinding(null, view);
    }

    @NonNull
    public static AmenitiesGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AmenitiesGroupLayoutBinding bind(@NonNull View view) {
        return new AmenitiesGroupLayoutBinding(null, view);
    }

    /**
     * Stores the group and requests a rebind, so the title changes on a later pass, not within
     * this call.
     */
    public void setAmenities(@Nullable Amenities amenities) {
        this.mAmenities = amenities;
        invalidateAll();
    }

    @Nullable
    public Amenities getAmenities() {
        return mAmenities;
    }

    /**
     * No variable id is accepted; setAmenities is the only way in.
     */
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

    /**
     * Only the title is set, from getText. Setting null afterwards leaves the previous title on
     * screen instead of clearing it.
     */
    @Override
    protected void executeBindings() {
        if (mAmenities != null) tvAmenitiesTitle.setText(mAmenities.getText());
    }
}
