/*
 * Wraps an inflated property-action section so callers get its ten id'd views as typed fields:
 * separators, an icon, three LinearLayouts, a RecyclerView and three TextViews. mapBindings fills
 * an 11-slot array. The private constructor casts slots 1 to 10 into the superclass, tags the root
 * and marks the binding dirty. There are no variables, and the dirty-flag methods only cycle
 * mDirtyFlags between 1 and 0.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding that the mapper makes for fragment_my_property_action_section.xml: it finds the layout's views by their ids and
 * hands them to FragmentMyPropertyActionSectionBinding.
 */
public class PerformanceStatsBindingImpl extends FragmentMyPropertyActionSectionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten ids take slots 1 to 10. bottom_separator in slot 1 and stats_devider in slot 7 are plain
     * Views, and recycler_highlight_packages in slot 6 is the RecyclerView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_separator, 1);
        sViewsWithIds.put(R.id.iv_leadss, 2);
        sViewsWithIds.put(R.id.layout_add_performance, 3);
        sViewsWithIds.put(R.id.layout_highlight_package_container, 4);
        sViewsWithIds.put(R.id.ll_leads_stats, 5);
        sViewsWithIds.put(R.id.recycler_highlight_packages, 6);
        sViewsWithIds.put(R.id.stats_devider, 7);
        sViewsWithIds.put(R.id.tv_ad_performance, 8);
        sViewsWithIds.put(R.id.tvStatsLeads, 9);
        sViewsWithIds.put(R.id.tvStatsView, 10);
    }

    /**
     * Starts at -1, then is set to 1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public PerformanceStatsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: ten ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PerformanceStatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order. The three LinearLayouts come from slots 3, 4 and 5, so
        // swapping two of their ids in the table would swap the fields silently, with no
        // exception.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (View) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]);
        // Runs once the fields are set, ahead of the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the pending pass before requestRebind schedules it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction or invalidateAll until executeBindings runs.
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
        // No observed fields exist, so this is never triggered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag completes the pass, and no view is changed.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The layout binds no expressions: its views are only exposed as fields.
    }
}
