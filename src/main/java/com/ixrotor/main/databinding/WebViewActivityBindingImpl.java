/*
 * Binds a web-view screen: the parent class holds the ConstraintLayout root, a toolbar with a back
 * image and a title, a loader view, a progress bar, a web view and an included error-layout
 * binding. No variables are declared and nothing is pushed to these views. The binding's work is
 * tracking the error layout as observed field 0 and running its bindings whenever this binding
 * executes. invalidateAll, hasPendingBindings and setLifecycleOwner forward to that child so it
 * stays in step.
 */
package com.ixrotor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class WebViewActivityBindingImpl extends FragmentWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 2 the error include, and 1 and 3–7 the id-only views listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error"},
            new int[] {2},
            new int[] {com.talrinia.locations.R.layout.layout_error});
        // These views have ids but no expressions; each is found by id into the slot given.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talrinia.networking.R.id.loader, 1);
        sViewsWithIds.put(com.talrinia.networking.R.id.toolbar, 3);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.ivBack, 4);
        sViewsWithIds.put(com.talrinia.locations.R.id.tbTitle, 5);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.webview, 6);
        sViewsWithIds.put(com.talrinia.locations.R.id.progressBar, 7);
    }

    public WebViewActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WebViewActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the error layout binding, handled as localFieldId 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (LayoutErrorBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (im.delight.android.webview.AdvancedWebView) bindings[6]
            );
        this.clMain.setTag(null);
        // Registers the error layout as a child, so executing this binding also runs it.
        setContainedBinding(this.constraintError);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; 0x1 comes only from error-layout changes in
                // onChangeConstraintError.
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
        // Work pending in the error layout counts as pending here, since only this binding's pass
        // runs it.
        if (constraintError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so nothing is stored; every id is reported as set.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        constraintError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 is not registered and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintError((LayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintError(LayoutErrorBinding ConstraintError, int fieldId) {
        // Only the whole-object change (fieldId 0) marks the binding dirty.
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
            // The flags are cleared without being read, since no own views are bound; both bits
            // lead to the same pass.
            mDirtyFlags = 0;
        }
        // Running the child here applies the error layout's own pending bindings.
        ViewDataBinding.executeBindingsOn(constraintError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constraintError
        flag 1 (0x2L): null
    flag mapping end*/
}
