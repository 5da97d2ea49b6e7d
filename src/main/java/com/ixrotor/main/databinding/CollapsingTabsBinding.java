/*
 * Binds a layout with an app bar, collapsing toolbar, tab strip and view pager to the fields of
 * its superclass, and has no bound expressions to evaluate. The public constructor maps the view
 * tree into a nine-slot array using the static id table. The private constructor then casts each
 * slot into the superclass fields. The dirty-flag word is the only mutable state: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lamudi.gamoraid.R;

public class CollapsingTabsBinding extends FragmentFavouriteSavedSearchesBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CoordinatorLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // eight ids fill slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        sViewsWithIds.put(com.talrinia.networking.R.id.toolbar, 3);
        sViewsWithIds.put(com.talrinia.locations.R.id.drawerToggle, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.tabLayoutDivider, 6);
        sViewsWithIds.put(R.id.tabLayoutContainer, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }

    public CollapsingTabsBinding(@NonNull DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // The count 9 sizes the array as the highest slot in sViewsWithIds plus one.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9,
                        sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // With no expressions, a rebind only clears the flags, under the same lock that
        // invalidateAll and hasPendingBindings take.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    private CollapsingTabsBinding(@NonNull DataBindingComponent bindingComponent,
                                       @NonNull View root,
                                       @NonNull Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in table order: slot 4 (the
        // drawer toggle) comes before slot 5, and slot 7 comes before slot 6.
        super(bindingComponent,  root, 0,
                (AppBarLayout) bindings[1],
                (CollapsingToolbarLayout) bindings[2],
                (ImageView) bindings[4],
                (TabLayout) bindings[5],
                (Group) bindings[7],
                (View) bindings[6],
                (Toolbar) bindings[3],
                (ViewPager2) bindings[8]);
        // All bits start set, marking everything dirty, until invalidateAll below narrows the word
        // to 1 and schedules the first rebind.
        this.mDirtyFlags = -1;
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }
}
