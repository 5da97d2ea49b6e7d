/*
 * Concrete binding for a listing card layout. It maps thirteen id-tagged views plus the root
 * ConstraintLayout and hands them to the RowRecentListingsBinding base. It has no variables or
 * expressions, so its dirty-flag cycle only records that a pass is pending: the constructor
 * invalidates, and executeBindings just clears the flag.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.lamudi.gamoraid.R;

public class ListingCardBindingImpl extends RowRecentListingsBinding  {

    /**
     * There are no included layouts, so mapBindings handles only id lookups.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, so this
        // table uses slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.tv_status_featured, 2);
        sViewsWithIds.put(R.id.status_tv, 3);
        sViewsWithIds.put(R.id.price_tv, 4);
        sViewsWithIds.put(R.id.address_tv, 5);
        sViewsWithIds.put(R.id.type_tv, 6);
        sViewsWithIds.put(R.id.bed_tv, 7);
        sViewsWithIds.put(R.id.bath_tv, 8);
        sViewsWithIds.put(R.id.area_tv, 9);
        sViewsWithIds.put(R.id.main_action_bg, 10);
        sViewsWithIds.put(R.id.progress_bar_action, 11);
        sViewsWithIds.put(R.id.tv_main_action, 12);
        sViewsWithIds.put(R.id.progress_bar_main_action, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ListingCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 14 covers slot 0 for the root plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListingCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: address_tv from
        // slot 5 is passed first, and iv_image from slot 1 is passed fifth.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (ShapeableImageView) bindings[1]
            , (View) bindings[10]
            , (AppCompatTextView) bindings[4]
            , (ProgressBar) bindings[11]
            , (ProgressBar) bindings[13]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag on the root once the root has been captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs; this also overwrites the all-ones
        // initial flag value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is applied here; clearing the flags makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
