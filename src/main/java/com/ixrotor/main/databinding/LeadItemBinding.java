/*
 * Wraps an inflated lead item row so callers get its eleven id'd views as typed fields. The public
 * constructor has mapBindings fill a 12-slot array. The private constructor casts slots 1 to 11
 * into the superclass, tags the root and marks the binding dirty. No variables exist, and the
 * dirty-flag methods only cycle mDirtyFlags between 1 and 0 without touching a view.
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

import com.lamudi.gamoraid.R;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The binding that the mapper makes for row_lead_item.xml: it finds the layout's views by their ids and
 * hands them to RowLeadItemBinding.
 */
public class LeadItemBinding extends RowLeadItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eleven ids map to slots 1 to 11. As the casts show, divider is a plain View,
     * guideline_thumbnail is a Guideline and thumb_iv is a ShapeableImageView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.guideline_thumbnail, 3);
        sViewsWithIds.put(R.id.ll_lead_buttons, 4);
        sViewsWithIds.put(R.id.thumb_iv, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.tv_lead_source, 7);
        sViewsWithIds.put(R.id.tv_lead_status, 8);
        sViewsWithIds.put(R.id.tv_location, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_property_title, 11);
    }

    /**
     * Starts at -1, and the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1;

    public LeadItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 11 ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LeadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in slot order, and slot 0, the root itself, is not passed on. Renumbering
        // an id in sViewsWithIds without moving its cast would hand the wrong view to a field.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (View) bindings[2]
            , (Guideline) bindings[3]
            , (LinearLayout) bindings[4]
            , (ShapeableImageView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]);
        // Tags the root with this binding before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 rather than OR-ing in a bit keeps a single dirty state. requestRebind
            // then schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a pass is still owed, either from construction or from invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asked to report a change, since no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 marks the pass done. No expression is evaluated.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The layout binds no expressions: its views are only exposed as fields.
    }
}
