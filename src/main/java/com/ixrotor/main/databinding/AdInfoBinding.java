/*
 * Binds a layout whose root is a single LinearLayout to an AdInfo object and a language string.
 * executeBindings only clears the dirty flags, so storing either value changes no view. The
 * constructor maps the one view, clears its tag and calls invalidateAll to schedule a first pass.
 * setVariable routes two ids to the setters, and onFieldChange marks the AdInfo flag when that
 * object reports that all its properties changed.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.model.ui.AdInfo;

public class AdInfoBinding extends AdInfoBindingBase   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AdInfoBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one slot; with no includes and no id table, slot 0 holds the root view
        // itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, id 0, which onFieldChange handles.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
        );
        this.linear.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 and requests a rebind, so hasPendingBindings reports true until the first
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the full-rebind bit
            // alone.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value seen before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, which tells the caller that this binding does not
        // hold that variable.
        if (4 == variableId) {
            setAdInfo((AdInfo) variable);
        }
        else if (128 == variableId) {
            setLanguage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdInfo(@Nullable AdInfo AdInfo) {
        // Only stores the value; no dirty bit is set and no rebind is requested here.
        this.mAdInfo = AdInfo;
    }

    @Override
    public void setLanguage(@Nullable java.lang.String Language) {
        this.mLanguage = Language;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; other ids return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeAdInfo((AdInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdInfo(AdInfo AdInfo, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind; any other field id is
            // ignored.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit without reading it, because no view here depends on the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
