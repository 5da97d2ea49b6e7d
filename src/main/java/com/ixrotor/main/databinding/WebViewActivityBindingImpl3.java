/*
 * Binds a layout that holds one included error layout plus a toolbar, a title, a drawer toggle, a
 * loader view, a progress bar and a web view. The included binding is tracked as local field 0.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to it, so
 * the error layout is refreshed, reported and scoped together with this one. This binding has no
 * variables of its own: bit 0x1 records a change reported by the included binding, and 0x2 records
 * a full refresh.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.locations.R;

public class WebViewActivityBindingImpl3 extends FragmentDrawerWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    static {
        // Sized for the 8 binding slots; the include that fills slot 2 is declared inside the view
        // at slot 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error"},
            new int[] {2},
            new int[] {R.layout.layout_error});
        sViewsWithIds = new SparseIntArray();
        // These ids come from more than one resource class and fill slots 1 and 3 to 7, while slot
        // 2 is filled by the include above.
        sViewsWithIds.put(com.talrinia.networking.R.id.loader, 1);
        sViewsWithIds.put(com.talrinia.networking.R.id.toolbar, 3);
        sViewsWithIds.put(R.id.drawerToggle, 4);
        sViewsWithIds.put(R.id.tbTitle, 5);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.webview, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }

    public WebViewActivityBindingImpl3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WebViewActivityBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves field 0 for the included error binding
        // that onFieldChange handles.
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
        // Links the included binding to this one as its container.
        setContainedBinding(this.constraintError);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full refresh also reaches the error
        // layout.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (constraintError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that any LiveData observed by the error layout follows the same lifecycle
        // owner.
        constraintError.setLifecycleOwner(lifecycleOwner);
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
     * Returns true for a whole-binding change to tell the caller it was handled; any other field
     * id is ignored and returns false.
     */
    private boolean onChangeConstraintError(LayoutErrorBinding ConstraintError, int fieldId) {
        // field id 0 stands for a change of the whole included binding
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
        // Runs the included binding's pending bindings in the same pass, after this binding's
        // flags are cleared.
        executeBindingsOn(constraintError);
    }
}
