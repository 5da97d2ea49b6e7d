/*
 * Maps the drawer root, the main area, a loader view and the drawer container, and owns the
 * binding of the included app bar layout. Each binding step is passed on to that child:
 * invalidating, checking for pending work, setting the lifecycle owner and executing. Bit 0x2 of
 * the dirty flags marks a full invalidation and bit 0x1 marks a change reported by the child.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lamudi.gamoraid.R;

/**
 * Binding of activity_home: the drawer layout, its main area and the included app_bar_home, whose
 * own binding is run from here. The layout has no variables.
 */
public class HomeDrawerBinding extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root (0), the main area tagged binding_1, the include under it (2), and
        // the loader and drawer container found by id (3, 4).
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The layout id makes mapBindings create the child binding for app_bar_home, so the cast
        // of bindings[2] to AppBarHomeBinding holds.
        sIncludes.setIncludes(1
            , new String[] {"app_bar_home"}
            , new int[] {2}
            , new int[] {R.layout.app_bar_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loader, 3);
        sViewsWithIds.put(R.id.navigation_drawer, 4);
    }

    public HomeDrawerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HomeDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: appBarHome is observed as local field 0.
        super(bindingComponent, root, 1
            , (com.ixrotor.main.databinding.AppBarHomeBinding) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Registers this binding as the child's container, so a rebind the child requests goes
        // through this binding.
        setContainedBinding(this.appBarHome);
        // Clears the tags mapBindings used to find these views. This must come before setRootTag,
        // because drawerLayout is the root and setRootTag sets its tag.
        this.drawerLayout.setTag(null);
        this.rlLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the next execution rebinds the included layout in full.
        appBarHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Asked outside the lock, and only when this binding's own flags are clear.
        return appBarHome.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarHome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // Local field 0 is appBarHome. Returning true asks the caller to schedule a
                // rebind.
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
        // Runs the child's pending bindings; this layout binds nothing of its own, whichever bit
        // was set.
        executeBindingsOn(appBarHome);
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 0x2. The initializer runs before
     * that call even though it is written last.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
