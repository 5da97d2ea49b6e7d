/*
 * Wraps an inflated popular-search row. The constructor has the data binding library walk the view
 * tree and collect the views tagged with the three ids in sViewsWithIds into an array. It then
 * passes them to the parent class as typed fields. Two variables, a PropertyTypeInfo2 model and a
 * location name, can be set by id through setVariable or by their typed setters, which only store
 * them. Rebinding runs through one dirty flag: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.BR;
import com.lamudi.gamoraid.R;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ixrotor.main.models.PropertyTypeInfo2;

/**
 * The binding that the mapper makes for row_homescreen_popular_search.xml: it finds the layout's views by their ids and
 * hands them to RowHomescreenPopularSearchBinding.
 */
public class PopularSearchCellBinding extends RowHomescreenPopularSearchBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array, and slots 1 to 3 must match the casts in
        // the private constructor.
        sViewsWithIds.put(R.id.iv_property_type, 1);
        sViewsWithIds.put(R.id.popular_search_cell, 2);
        sViewsWithIds.put(R.id.tv_popular_search_title, 3);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1;

    public PopularSearchCellBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is one more than the highest slot used, 3. A view whose id is absent leaves
        // its slot null, and the matching field is then null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PopularSearchCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]);
        setRootTag(root);
        // Marks the binding dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void setPopularSearchModel(@Nullable PropertyTypeInfo2 popularSearchModel) {
        // Stores the value only: no rebind is requested, and executeBindings reads neither
        // variable.
        this.mPopularSearchModel = popularSearchModel;
    }

    @Override
    public void setLocationName(@Nullable String locationName) {
        this.mLocationName = locationName;
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class is done under the lock on this.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares the popular-search model and the location name.
        if (BR.popularSearchModel == variableId) {
            // A value of another type throws ClassCastException here; null passes the cast and
            // clears the model.
            setPopularSearchModel((PropertyTypeInfo2) variable);
        } else if (BR.locationName == variableId) {
            setLocationName((String) variable);
        } else {
            // False tells the caller the id is not one this layout declares.
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
        // The layout binds no expressions: its views are only exposed as fields.
    }
}
