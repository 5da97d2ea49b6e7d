/*
 * Wraps the property amenities section: an outer and an inner feature layout, a grid, and a
 * show-less text, each found once by id in the constructor. The binding has no variables, and
 * executeBindings is empty, so the grid and the texts are filled and toggled only by code that
 * uses the public fields.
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
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The binding of fragment_property_amenities.xml: finds the layout's views by their ids.
 */
public class FragmentPropertyAmenitiesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llFeatureMain;
    @NonNull
    public final LinearLayout llFeature;
    /**
     * android.widget.GridLayout, not the androidx one, so the platform's own row and column
     * attributes apply.
     */
    @NonNull
    public final GridLayout gridlayoutMain;
    @NonNull
    public final TextView tvShowLess;

    public FragmentPropertyAmenitiesBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.llFeatureMain = root.findViewById(R.id.ll_feature_main);
        this.llFeature = root.findViewById(R.id.ll_feature);
        this.gridlayoutMain = root.findViewById(R.id.gridlayout_main);
        this.tvShowLess = root.findViewById(R.id.tv_show_less);
    }

    @NonNull
    public static FragmentPropertyAmenitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout params; the view is added by hand only if attachToRoot is true
        // and root is non-null.
        View view = inflater.inflate(R.layout.fragment_property_amenities, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new FragmentPropertyAmenitiesBinding(null, view);
    }

    @NonNull
    public static FragmentPropertyAmenitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPropertyAmenitiesBinding bind(@NonNull View view) {
        return new FragmentPropertyAmenitiesBinding(null, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so setVariable refuses every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // The rebind requested here finds no bound value to write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // false tells the base class that nothing is pending, so executeBindings is skipped.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
