/*
 * Builds the property-detail fragment binding by turning the view tree into one sixteen-slot array
 * and passing the slots up to the parent constructor. It then manages two nested bindings, a
 * private bottom-sheet binding and the error-state binding exposed as constraintError. A long
 * bitmask records pending work: invalidateAll and changes to constraintError set bits,
 * hasPendingBindings reads the mask and asks both children, and executeBindings clears the mask
 * and runs the children. Every read and write of the mask is done while holding this instance's
 * lock.
 */
package com.talrinia.browselisting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.BR;
import com.talrinia.browselisting.R;

import layout.binding.ErrorStateBindingBase;

public class PropertyDetailFragmentBindingImpl extends PropertyDetailFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are sixteen slots, one per entry of the bindings array. Slot 0, the root, includes
        // layout_error into slot 5, and slot 1 includes property_detail_bottom_sheet into slot 4,
        // so those two slots hold child bindings rather than views.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error"},
            new int[] {5},
            new int[] {R.layout.layout_error});
        sIncludes.setIncludes(1, 
            new String[] {"property_detail_bottom_sheet"},
            new int[] {4},
            new int[] {R.layout.property_detail_bottom_sheet});
        // Views found by id land in slots 2, 3 and 6 to 15. Together with slots 0, 1, 4 and 5,
        // this fills all sixteen.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loader, 2);
        sViewsWithIds.put(R.id.image_slider_loader, 3);
        sViewsWithIds.put(R.id.rv_media_rail, 6);
        sViewsWithIds.put(R.id.no_rail_image, 7);
        sViewsWithIds.put(R.id.bottom_sheet_collapse_area, 8);
        sViewsWithIds.put(R.id.property_availability_layout, 9);
        sViewsWithIds.put(R.id.property_availability_title, 10);
        sViewsWithIds.put(R.id.ib_back_button, 11);
        sViewsWithIds.put(R.id.ib_favourite_button, 12);
        sViewsWithIds.put(R.id.ib_share_button, 13);
        sViewsWithIds.put(R.id.ll_lead_buttons, 14);
        sViewsWithIds.put(R.id.tv_not_available, 15);
    }
    // views
    @NonNull
    private final PropertyDetailBottomSheetBinding mboundView1;

    public PropertyDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PropertyDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the observable local fields: constraintError, tracked as local field 0. The
        // casts pick views by slot: for example, bindings[8] is the bottom_sheet_collapse_area
        // view and bindings[0] is the root ConstraintLayout.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ErrorStateBindingBase) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Tags used while mapping are cleared on the two layout views. setContainedBinding links
        // each child so that its rebind requests pass through this binding.
        this.clContent.setTag(null);
        setContainedBinding(this.constraintError);
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (com.talrinia.browselisting.databinding.PropertyDetailBottomSheetBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Java field initialisers run after super returns, so mDirtyFlags holds all ones at this
        // point until invalidateAll sets it to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 marks a change reported by
                // constraintError. Both children are invalidated as well, so one call refreshes
                // the whole tree.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        constraintError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The lock is released before the children are asked. The result is true if this binding
        // or either child has work.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (constraintError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps both nested bindings on the same lifecycle as this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        constraintError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, constraintError, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintError((ErrorStateBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintError(ErrorStateBindingBase ConstraintError, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. A change to a single
        // named property marks nothing and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the children run, so bits set during their
            // pass are not wiped by this line.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
        executeBindingsOn(constraintError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
