/*
 * Binds a layout of a close button, a guideline, a list and three headings, and takes no variables
 * and observes no fields. The constructor finds the views with mapBindings, hands them to the
 * superclass fields, and marks everything dirty. As a result, the only dirty bit ever set is 0x1,
 * which comes from invalidateAll. executeBindings uses that bit to set the close icon and to align
 * the used-quota and zone headings left or right, following the is_right_to_left boolean resource.
 */
package com.ixrotor.main.databinding;

import android.view.View;

import com.talrinia.locations.R;

public class BreakdownHeaderBinding extends QuotaBreakdownDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding tag to their slots in the bindings array (4 to 6).
     * Slots 0 to 3 come from tagged views.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(com.talrinia.networking.R.id.txt_heading, 5);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.breakdown_recycler, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1. Any
     * nonzero value means a rebind is pending.
     */
    private  long mDirtyFlags = -1L;

    /**
     * This constructor should be used in order to bind data to the views in the layout.
     *
     * @param bindingComponent The binding component to notify declared binding adapter methods.
     * @param root The entire layout view.
     */
    public BreakdownHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots hold the four tagged views (0 to 3) and the three id-only views (4 to 6).
        this(bindingComponent, root,
             mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private BreakdownHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no observable fields to register. The casts fix
        // which slot fills which superclass field; for example, slot 6 becomes the RecyclerView.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the views carry
        // no leftover tags.
        this.btnClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txHeadingUsedQuota.setTag(null);
        this.txtHeadingZone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // the higher dirty bits record which branch of each right-to-left check was taken
        if ((dirtyFlags & 0x1L) != 0) {
            boolean txtHeadingZoneIsRightToLeft = (this.txtHeadingZone.getResources()).getBoolean(R.bool.is_right_to_left);
            boolean txHeadingUsedQuotaIsRightToLeft = (this.txHeadingUsedQuota.getResources()).getBoolean(R.bool.is_right_to_left);
            if ((dirtyFlags & 0x1L) != 0) {
                if (txtHeadingZoneIsRightToLeft) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x2L;
                }
            }
            if ((dirtyFlags & 0x1L) != 0) {
                if (txHeadingUsedQuotaIsRightToLeft) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Resolves the icon with the button's own context through AppCompatResources on every
            // full rebind.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnClose, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnClose.getContext(), R.drawable.ic_close));
            // Both headings read the same boolean resource, so they always share an alignment:
            // true gives Gravity.RIGHT and false gives Gravity.LEFT. The zone heading below gets
            // the same result by negating the test and swapping the branches.
            this.txHeadingUsedQuota.setGravity((this.txHeadingUsedQuota.getResources()).getBoolean(R.bool.is_right_to_left) ? android.view.Gravity.RIGHT : android.view.Gravity.LEFT);
            this.txtHeadingZone.setGravity(!(this.txtHeadingZone.getResources()).getBoolean(R.bool.is_right_to_left) ? android.view.Gravity.LEFT : android.view.Gravity.RIGHT);
        }
    }
}
