/*
 * Binds an Amenities object to an amenities-group layout: its text goes into the title TextView
 * and, unchanged, into a height adjustment adapter for the same view. Setting the variable,
 * directly or through setVariable with id 10, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes a snapshot of the flags, clears them,
 * and applies the text when either bit is set. Each access to mDirtyFlags in these methods happens
 * inside synchronized(this), which is how setters on one thread and the rebind pass on another
 * share the flags.
 */
package com.ixrotor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.locations.R;

public class AmenitiesGroupBindingImpl extends AmenitiesGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The grid has no binding expression, so it is only looked up by id and stored in slot 2;
        // slot 1 is the title TextView found by its binding tag, slot 0 the root.
        sViewsWithIds.put(R.id.gridlayout_amenities, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AmenitiesGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a three-slot array that the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AmenitiesGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.gridlayout.widget.GridLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags used during mapping so they are not mistaken for another binding
        // later.
        this.mboundView0.setTag(null);
        this.tvAmenitiesGroupTitle.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even if no variable is ever set, so the title starts as an
        // empty string rather than layout text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, replacing the all-ones starting value; 0x2 still
                // matches the 0x3 mask in executeBindings, so a full pass runs.
                mDirtyFlags = 0x2L;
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
        // Only id 10 is handled; any other id returns false so the caller can tell the variable
        // does not belong here. A value of the wrong type makes the cast throw ClassCastException.
        if (10 == variableId) {
            setAmenities((com.talrinia.common.model.Amenities) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmenities(@Nullable com.talrinia.common.model.Amenities Amenities) {
        this.mAmenities = Amenities;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners observing this binding that the property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (local field count 0), so no field change ever needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset inside the lock: a setter that runs after this point sets its bit
            // again and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.talrinia.common.model.Amenities amenities = mAmenities;
        java.lang.String textViewAndroidTextAmenities = null;
        java.lang.String amenitiesText = null;
        boolean amenitiesXnullable = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model amenitiesText stays null and only the null check below decides
                // the displayed text.
                if (amenities != null) {
                    // read amenities.text
                    amenitiesText = amenities.getText();
                }


                // read amenities != null
                amenitiesXnullable = (amenities) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(amenitiesXnullable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read amenities != null ? amenities.getText() : ""
                textViewAndroidTextAmenities = amenitiesXnullable ? amenitiesText : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmenitiesGroupTitle, textViewAndroidTextAmenities);
            // This adapter receives the raw text, which can be null, unlike setText above which
            // receives "" in that case.
            com.talrinia.common.util.bindingAdapters.DataBindingAdapters.bindHeightAdjustmentofAmenitiesGroupLabel(this.tvAmenitiesGroupTitle, amenitiesText);
        }
    }
    /**
     * All bits set at start so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amenities
        flag 1 (0x2L): null
        flag 2 (0x4L): amenities != null ? amenities.getText() : ""
        flag 3 (0x8L): amenities != null ? amenities.getText() : ""
    flag mapping end*/
}
