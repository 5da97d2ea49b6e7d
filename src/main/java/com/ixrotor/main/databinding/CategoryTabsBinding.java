/*
 * Binds a layout of four category radio buttons, a radio group, a tab strip and a view pager. Its
 * only bound values are constant tags on the four buttons. The constructor maps the inflated tree
 * into an array, passes the typed views to the superclass and clears their tags, then marks
 * everything dirty. The first executeBindings pass then writes the tag strings. With no variables
 * or observed fields, a single dirty bit is the only state.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lamudi.gamoraid.R;

public class CategoryTabsBinding extends FragmentPropertyTypeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The root and the four tagged buttons take slots 0 to 4, so the ids here fill slots 5 to 7,
     * for 8 slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.radiogroup_subcategories, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.propertyCategoryTabStrip, 7);
    }
    // views
    private final LinearLayout mboundView0;

    public CategoryTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CategoryTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed-field slots are reserved, because nothing in this layout is
        // watched for changes.
        super(bindingComponent, root, 0
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[1]
                , (RadioButton) bindings[2]
                , (TabLayout) bindings[7]
                , (RadioGroup) bindings[5]
                , (ViewPager2) bindings[6]
        );
        // Clearing the tags leaves the buttons untagged until executeBindings assigns their
        // category strings.
        this.categoryAreaSize.setTag(null);
        this.categoryLocation.setTag(null);
        this.categoryPopular.setTag(null);
        this.categoryTypes.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the pass that applies the tags.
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
        // This layout declares no variables, so the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change made during this pass
            // sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The tag strings are constants, so they are rewritten only after a full invalidation.
            this.categoryAreaSize.setTag("size");
            this.categoryLocation.setTag("locations");
            this.categoryPopular.setTag("popular");
            this.categoryTypes.setTag("types");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): all
    flag mapping end*/
}
