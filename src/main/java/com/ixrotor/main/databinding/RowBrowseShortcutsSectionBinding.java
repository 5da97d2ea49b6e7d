/*
 * Ties the browse-shortcuts section layout to the BrowseShortcutsSectionBinding fields. The public
 * constructor walks the view tree once with mapBindings, and the private one casts each found view
 * by slot and passes it up. It then tags the root and marks the binding dirty. inflate and bind
 * are the entry points, both going through DataBindingUtil. The only state is mDirtyFlags, guarded
 * by the instance lock; the layout has no variables or expressions, so a rebind only clears it.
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

/**
 * The mapper's binding for row_browse_shortcuts_section.xml: BrowseShortcutsSectionBinding over the views it finds by
 * their ids.
 */
public class RowBrowseShortcutsSectionBinding extends BrowseShortcutsSectionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the constructor never reads slot 0, so
     * the used slots run from 1 to 13.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_area_size, 1);
        sViewsWithIds.put(R.id.category_location, 2);
        sViewsWithIds.put(R.id.category_popular, 3);
        sViewsWithIds.put(R.id.category_types, 4);
        sViewsWithIds.put(R.id.main_layout, 5);
        sViewsWithIds.put(R.id.mk_loader_browse_properties, 6);
        sViewsWithIds.put(R.id.propertyCategoryTabStrip, 7);
        sViewsWithIds.put(R.id.radiogroup_subcategories, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.tv_category, 11);
        sViewsWithIds.put(R.id.view_separator, 12);
        sViewsWithIds.put(R.id.view_stub_shimmer, 13);
    }

    /**
     * Starts at -1, with all 64 bits set, so the binding reads as pending from the moment it
     * exists; invalidateAll then narrows it to 0x1, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1;

    public RowBrowseShortcutsSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the highest slot, 13, plus one for the unused slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private RowBrowseShortcutsSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.RadioButton) bindings[1], (android.widget.RadioButton) bindings[2],
                (android.widget.RadioButton) bindings[3], (android.widget.RadioButton) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (com.tuyenmonkey.mkloader.MKLoader) bindings[6], (android.widget.LinearLayout) bindings[7],
                (android.widget.RadioGroup) bindings[8], (androidx.recyclerview.widget.RecyclerView) bindings[9],
                (com.google.android.material.tabs.TabLayout) bindings[10], (android.widget.TextView) bindings[11],
                (android.view.View) bindings[12], new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[13]));
        // This must come after super, which is what sets viewStubShimmer; it makes the binding
        // created when the stub inflates use this binding's DataBindingComponent.
        this.viewStubShimmer.setContainingBinding(this);
        // Tags the root with this binding, so a later DataBindingUtil.bind or getBinding on the
        // same view returns it instead of building another.
        setRootTag(root);
        invalidateAll();
    }

    public static RowBrowseShortcutsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.row_browse_shortcuts_section, root, attachToRoot);
    }

    public static RowBrowseShortcutsSectionBinding bind(@NonNull View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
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
        // No fields are observed, since the count passed to super is 0, so no change can reach
        // here; false asks for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The layout binds no expressions: its views are only exposed as fields.
    }
}
