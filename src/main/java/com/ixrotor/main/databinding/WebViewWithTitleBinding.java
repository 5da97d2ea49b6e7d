/*
 * Binds a titled web-view screen whose only bound content is an included error layout, held as a
 * nested LayoutErrorBinding. invalidateAll, hasPendingBindings and setLifecycleOwner each act on
 * this binding and then on the nested one. A field-0 change reported by the nested binding sets
 * bit 0x1 here and requests a rebind. executeBindings clears this binding's flags and then runs
 * the nested binding's pending work, so both update in one pass.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talrinia.locations.R;
import com.tuyenmonkey.mkloader.MKLoader;

import im.delight.android.webview.AdvancedWebView;

public class WebViewWithTitleBinding extends FragmentLearningCenterWebviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include belongs to the root view at index 0 and puts its binding in slot 1 of the
        // 8-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"layout_error"}, new int[] {1}, new int[] {R.layout.layout_error});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 hold the toolbar, back icon, title text, web view, progress bar and loader,
        // with ids drawn from several resource packages.
        sViewsWithIds.put(com.talrinia.networking.R.id.toolbar, 2);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tbTitle, 4);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.webview, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(com.talrinia.networking.R.id.loader, 7);
    }

    public WebViewWithTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WebViewWithTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot is reserved, and the included error binding takes it.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (LayoutErrorBinding) bindings[1]
                , (ImageView) bindings[3]
                , (MKLoader) bindings[7]
                , (ProgressBar) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (Toolbar) bindings[2]
                , (AdvancedWebView) bindings[5]
        );
        this.clMain.setTag(null);
        // Registering the error binding as contained routes its rebind requests through this
        // binding, so both run in the same pass.
        setContainedBinding(this.constraintError);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 records a full invalidation; the nested binding is then invalidated as well,
            // so a refresh here also refreshes the error layout.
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
        // Returns true if the nested binding still has work, even when this binding's own flags
        // are clear.
        if (constraintError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This layout declares no variables, so any id returns true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to the error layout so that its observations follow this
        // screen's lifecycle.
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
     * Only field 0, meaning all properties, is acted on. It sets 0x1 and returns true; any other
     * id returns false and causes no rebind.
     */
    private boolean onChangeConstraintError(LayoutErrorBinding ConstraintError, int fieldId) {
        // all properties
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
        // With no expressions of its own, this binding only resets its flags before running the
        // nested binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(constraintError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constraintError
        flag 1 (0x2L): null
    flag mapping end*/
}
