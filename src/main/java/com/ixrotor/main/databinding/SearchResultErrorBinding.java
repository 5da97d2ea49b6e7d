/*
 * Binds an error layout whose views come from a fixed id-to-slot table, and accepts a retry
 * listener, a view model and a visibility value as variables. Only the view model is observed: its
 * changes through field id 0 set a dirty bit, while executeBindings only clears the flags and
 * pushes no value to the views.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrinia.locations.R;

public class SearchResultErrorBinding extends LayoutErrorBinding  {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id gets a fixed slot in the array built by mapBindings; the constructor casts
        // the same slots, so an index changed here must be matched there, e.g. the Button lives in
        // slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_result_error_iv, 1);
        sViewsWithIds.put(R.id.search_result_error_detail, 2);
        sViewsWithIds.put(R.id.search_result_error_detail_2, 3);
        sViewsWithIds.put(R.id.search_again_btn, 4);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.search_result_error_detail_3, 5);
        sViewsWithIds.put(R.id.guideline13, 6);
    }
    
    private long mDirtyFlags;
    public SearchResultErrorBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }
    private SearchResultErrorBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which setVm fills through
        // updateRegistration.
        super(bindingComponent, view, 1
            ,(ConstraintLayout) bindings[0]
            ,(Guideline) bindings[6]
            ,(Button) bindings[4]
            ,(TextView) bindings[2]
            ,(TextView) bindings[3]
            ,(TextView) bindings[5]
            ,(ImageView) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.constraintError.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit, separate from the 0x1 that onChangeVm sets.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {  
        boolean variableSet = true;
        // Ids not listed leave variableSet false, so the caller knows this binding did not take
        // the variable; the Integer is unboxed when passed to setErrorViewVisibility, so null
        // throws.
        if (226 == variableId) {
            setRetryListener((android.view.View.OnClickListener) variable);
        }
        else if (283 == variableId) {
            setVm((com.talrinia.common.base.BaseViewModel) variable);
        }
        else if (74 == variableId) {
            setErrorViewVisibility((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRetryListener(android.view.View.OnClickListener RetryListener) {
        this.mRetryListener = RetryListener;
    }
    public void setVm(com.talrinia.common.base.BaseViewModel Vm) {
        // Registering under local field 0 moves observation to the new view model and routes its
        // change callbacks to onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
    }
    public void setErrorViewVisibility(int ErrorViewVisibility) {
        this.mErrorViewVisibility = ErrorViewVisibility;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talrinia.common.base.BaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.talrinia.common.base.BaseViewModel Vm, int fieldId) {
        // Only field id 0 marks the binding dirty and returns true; any other field id is ignored.
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
    }
}
