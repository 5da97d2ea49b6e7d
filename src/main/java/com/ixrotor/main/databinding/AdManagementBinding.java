/*
 * Binds the ad management screen's view tree to fixed view references and keeps three included
 * child bindings (toolbar, shimmer row, error layout) in step with it. The static tables tell
 * mapBindings which slot of a 17-entry array each included layout and each id-bearing view goes
 * into. The private constructor then hands those slots to the superclass. The screen binds no
 * expressions of its own, so invalidation, pending-binding checks, the lifecycle owner and
 * execution are each passed straight on to the three children.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.locations.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.yalantis.phoenix.PullToRefreshView;

import layout.binding.SearchToolbarBinding;

public class AdManagementBinding extends FragmentAdManagementBinding {

    /**
     * Describes where included layouts sit: each entry gives the parent slot, the layout tag, the
     * slot the child binding fills and the layout resource.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to 17 so every slot index used below, 0 through 16, fits.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Slot 1 contains two includes, whose bindings land in slots 8 and 10; slot 3 holds one
        // include, whose binding lands in slot 9.
        sIncludes.setIncludes(1
                , new String[] {"layout_toolbar", "layout_error_ad_management"}
                , new int[] {8, 10}
                , new int[] {R.layout.layout_toolbar, com.lamudi.gamoraid.R.layout.layout_error_ad_management});
        sIncludes.setIncludes(3
                , new String[] {"row_widget_shimmer"}
                , new int[] {9}
                , new int[] {com.lamudi.gamoraid.R.layout.row_widget_shimmer});
        // Maps view ids to array slots for views that carry an id but no binding expression, so
        // mapBindings can still place them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.ll_shimmer_row_1, 5);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.ll_shimmer_row_2, 6);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.ll_shimmer_row_3, 7);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.horizontal_rv, 12);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.cl_snackbar, 13);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.pull_to_refresh, 14);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.recycler_ad_management, 15);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.shimmer, 16);
    }

    // views
    private final ConstraintLayout mboundView1;
    private final LinearLayout mboundView4;

    /**
     * mapBindings walks the inflated root once and fills a 17-slot array, which the private
     * constructor unpacks.
     */
    public AdManagementBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private AdManagementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local field ids this binding may observe, matching cases 0 to 2
        // in onFieldChange; each cast must match the view type the layout puts at that slot, or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 3
                , (CoordinatorLayout) bindings[13]
                , (View) bindings[11]
                , (LayoutErrorAdManagementBinding) bindings[10]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[12]
                , (SearchToolbarBinding) bindings[8]
                , (View) bindings[5]
                , (View) bindings[6]
                , (View) bindings[7]
                , (RowWidgetShimmerBinding) bindings[9]
                , (PullToRefreshView) bindings[14]
                , (RecyclerView) bindings[15]
                , (RelativeLayout) bindings[3]
                , (ShimmerFrameLayout) bindings[16]
                , (HorizontalScrollView) bindings[2]
        );
        // Registering included bindings as contained makes their rebind requests go through this
        // binding.
        setContainedBinding(this.errorLayout);
        // Clearing the tag removes the marker mapBindings used to find the view, leaving the tag
        // free for app code.
        this.fragmentAdManagementLayout.setTag(null);
        setContainedBinding(this.layoutToolbar);
        setContainedBinding(this.llWidgetShimmer);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rlHorizontal.setTag(null);
        this.svAdStates.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit set of pending changes: 0x1 error layout, 0x2 toolbar, 0x4 shimmer row, 0x8 full rebind;
     * the constructor's invalidateAll replaces the initial -1.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit stays set; any child-change bits recorded earlier are
            // dropped, because the children are invalidated as well.
            mDirtyFlags = 8L;
        }
        layoutToolbar.invalidateAll();
        llWidgetShimmer.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the writers use; the children are then asked in
        // turn, and the first true ends the search.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (llWidgetShimmer.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        llWidgetShimmer.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change notices from observed objects by local field id. A field id of 0 means the
        // whole object changed and marks the matching bit; any other field id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeErrorLayout((LayoutErrorAdManagementBinding) object, fieldId);
            case 1:
                return onChangeLayoutToolbar((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeLlWidgetShimmer((RowWidgetShimmerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeErrorLayout(LayoutErrorAdManagementBinding ErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutToolbar(ToolbarBinding LayoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLlWidgetShimmer(RowWidgetShimmerBinding LlWidgetShimmer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are not read here: with no expressions of its own, the pass only clears them
        // and runs the three children in order.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(llWidgetShimmer);
        executeBindingsOn(errorLayout);
    }
}
