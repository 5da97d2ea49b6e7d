/*
 * Binds a toolbar layout that has no variables and no bound expressions. Its only work is to find
 * sixteen views and pass them to the superclass. The root is slot 0, and the toolbar, its parts
 * and the other image, text and button views take slots 1 to 15 from the id table. setVariable
 * returns true without storing anything, and executeBindings only clears the flag set by
 * invalidateAll.
 */
package com.ixrotor.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MainToolbarBinding extends PaidPackagesInfoBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids come from three resource packages, and each one maps a view to a fixed slot. The 16
     * passed to mapBindings must be larger than the highest slot, 15.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.talrinia.networking.R.id.toolbar, 1);
        sViewsWithIds.put(com.talrinia.locations.R.id.drawerToggle, 2);
        sViewsWithIds.put(com.talrinia.locations.R.id.tbTitle, 3);
        sViewsWithIds.put(com.talrinia.locations.R.id.divider, 4);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.iv_base, 5);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.iv_upper, 6);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.textView, 7);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.textView2, 8);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.iv_check1, 9);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.textView3, 10);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.iv_check2, 11);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.textView4, 12);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.iv_check3, 13);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.textView5, 14);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.btnCallback, 15);
    }
    private long mDirtyFlags = -1L;
    public MainToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MainToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass constructor's parameters, not in slot
        // order, which is why the button in slot 15 comes first. Reordering either list would put
        // a view into the wrong field or fail its cast.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Only the root clears its tag. The other views are found through the id table.
        this.mainConstraint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. It stays set until executeBindings
                // clears it.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // layout has no bound expressions; only clear the dirty state
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
