/*
 * Gives the fragment_browse_by_categories views typed fields in FragmentBrowseByCategoriesBinding
 * and keeps the dirty-flag bookkeeping for a layout with no binding expressions. The public
 * constructor fills a seven-slot array through mapBindings, and the private one casts slots 1 to 6
 * to the layout, loader, tab, pager, label and separator types. invalidateAll, hasPendingBindings
 * and executeBindings share one dirty-flag word, guarded by the binding's lock.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.tuyenmonkey.mkloader.MKLoader;

/**
 * The binding that the mapper makes for fragment_browse_by_categories.xml: it finds the layout's views by their ids and
 * hands them to FragmentBrowseByCategoriesBinding.
 */
public class BrowsePropertiesBinding extends FragmentBrowseByCategoriesBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here are the indexes the private constructor reads. view_separator goes
        // in as a plain View, so any view type under that id passes the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.mk_loader_browse_properties, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.tab_view_pager, 4);
        sViewsWithIds.put(R.id.tv_category, 5);
        sViewsWithIds.put(R.id.view_separator, 6);
    }

    /**
     * All bits are set until the constructor's invalidateAll sets the word to 0x1.
     */
    private long mDirtyFlags = -1;

    public BrowsePropertiesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, because the highest index in sViewsWithIds is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BrowsePropertiesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (MKLoader) bindings[2]
            , (TabLayout) bindings[3]
            , (ViewPager2) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[6]);
        // Tags the root with this binding so that DataBindingUtil.bind on the same view returns
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here, so hasPendingBindings turns false after
            // each pass.
            mDirtyFlags = 0;
        }
        // The layout binds no expressions: its views are only exposed as fields.
    }
}
