/*
 * Binds a listing card made of a thumbnail, a favourite image, a button row, a divider, a
 * guideline and many text views under a root ConstraintLayout. Each child view is found by id into
 * slots 1 to 16, the root sits in slot 0, and the constructor hands them all to the superclass.
 * There are no variables or observed fields, so the dirty flag only records that a first pass is
 * due, and executeBindings changes no view.
 */
package com.ixrotor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListingCardBindingImpl2 extends RowListingsBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id lookup table in which each entry gives the bindings-array slot for one view id; its
        // 16 entries plus the root add up to the 17 slots requested in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.guideline_thumbnail, 1);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.thumb_iv, 2);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_product, 3);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.image_count_tv, 4);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_viewed_status, 5);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.favourite_cb, 6);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_last_updated, 7);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.price_tv, 8);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.frequency_tv, 9);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.address_tv, 10);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.type_tv, 11);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.bed_tv, 12);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.bath_tv, 13);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.area_tv, 14);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.ll_lead_buttons, 15);
        sViewsWithIds.put(com.talrinia.locations.R.id.divider, 16);
    }

    public ListingCardBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 17 slots: 16 views found by id plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ListingCardBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order rather than slot order. For example,
        // slot 10 comes first and slot 2, the ShapeableImageView, is thirteenth. Swapping two
        // slots of the same type would still compile but would wire the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Only the root's tag is cleared, because the other views are located by id.
        this.itemCardListing.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x1, which
                // hasPendingBindings reports as pending until executeBindings runs.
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
        // Resetting the flag is the whole pass, because no expression is bound to any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
