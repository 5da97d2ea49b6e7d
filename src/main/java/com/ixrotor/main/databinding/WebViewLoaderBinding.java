/*
 * Binds a layout with no variables of its own; its only bound content is an included error layout.
 * Construction maps eight view slots and links the error binding as a child. invalidateAll sets
 * bit 0x2, so a first pass runs; executeBindings then only clears the mask and binds the error
 * layout. That error layout is invalidated, checked for pending work and given the lifecycle owner
 * together with this binding.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebViewLoaderBinding extends FragmentMortgageWebBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The error layout is included in the root view and its binding fills slot 1. Views found
        // by id fill slots 2 to 7.
        sIncludes.setIncludes(0, 
            new String[] {"layout_error"},
            new int[] {1},
            new int[] {com.talrinia.locations.R.layout.layout_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talrinia.networking.R.id.toolbar, 2);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.ivBack, 3);
        sViewsWithIds.put(com.talrinia.locations.R.id.tbTitle, 4);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.webview, 5);
        sViewsWithIds.put(com.talrinia.locations.R.id.progressBar, 6);
        sViewsWithIds.put(com.talrinia.networking.R.id.loader, 7);
    }

    public WebViewLoaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WebViewLoaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields: the included error binding at id 0, matching
        // the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (LayoutErrorBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.tuyenmonkey.mkloader.MKLoader) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (im.delight.android.webview.AdvancedWebView) bindings[5]
            );
        this.clMain.setTag(null);
        setContainedBinding(this.constraintError);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any value other than zero makes hasPendingBindings report true and lets the
                // first pass run.
                mDirtyFlags = 0x2L;
        }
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
        if (constraintError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Has no variables: it stores nothing and reports every id as handled by returning true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.constraintError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintError((LayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only an all-properties change (id 0) of the included error binding sets bit 0x1; any other
     * id returns false.
     */
    private boolean onChangeConstraintError(LayoutErrorBinding ConstraintError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * No view value here depends on the mask, so a pass only resets it and then binds the included
     * error layout.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(constraintError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constraintError
        flag 1 (0x2L): null
    flag mapping end*/
}
