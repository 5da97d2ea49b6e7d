/*
 * Binds row_grid_agency.xml as a RowGridAgencyBinding. Three view ids map to slots 1 to 3,
 * mapBindings fills a four-slot array, and the constructor hands the cast views to the superclass.
 * setVariable routes the agency and disable-editing ids from BR to their setters, which only store
 * the values. executeBindings clears the dirty flag and updates no view.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.talrinia.browselisting.BR;
import com.talrinia.common.model.Agency;

/**
 * The binding that the mapper makes for row_grid_agency.xml: it finds the layout's views by their ids and
 * hands them to RowGridAgencyBinding.
 */
public class AgencyCloseBinding extends RowGridAgencyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 holds the name TextView, slot 2 the close ImageButton and slot 3 the LinearLayout,
     * matching the constructor's casts.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agecny_name_tv, 1);
        sViewsWithIds.put(R.id.close_ib, 2);
        sViewsWithIds.put(R.id.linear, 3);
    }

    private long mDirtyFlags = -1;

    public AgencyCloseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AgencyCloseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageButton) bindings[2]
            , (LinearLayout) bindings[3]);
        // Tags the root so DataBindingUtil can find this binding from the row view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAgency(@Nullable Agency agency) {
        // Writes the inherited field only. The dirty flags are not touched and no rebind is
        // requested.
        this.mAgency = agency;
    }

    @Override
    public void setDisableEditing(@Nullable boolean disableEditing) {
        this.mDisableEditing = disableEditing;
    }

    @Override
    public void invalidateAll() {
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

    /**
     * Called with a BR id, for example by DataBindingUtil-driven code that sets variables by id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The binding's variables: the agency and the disable-editing flag.
        if (BR.agency == variableId) {
            // A null variable is stored as a null agency. A value of any other type throws
            // ClassCastException.
            setAgency((Agency) variable);
        } else if (BR.disableEditing == variableId) {
            // The cast to boolean unboxes a Boolean, so a null variable throws
            // NullPointerException here.
            setDisableEditing((boolean) variable);
        } else {
            // Unknown ids return false, so the caller learns the variable is not part of this
            // layout.
            return false;
        }
        // Both handled ids end here and report true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags under the lock. Stored variables are not applied to any view.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The layout binds no expressions: its views are only exposed as fields.
    }
}
