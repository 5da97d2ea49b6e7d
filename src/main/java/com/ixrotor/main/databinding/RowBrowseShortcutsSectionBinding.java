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
 * Binding for row_browse_shortcuts_section.xml, made by the mapper: it finds the layout's views by their ids and exposes
 * them as fields.
 */
public class RowBrowseShortcutsSectionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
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
        sViewsWithIds.put(R.id.viewStubShimmer, 13);
    }

    public final android.widget.RadioButton categoryAreaSize;

    public final android.widget.RadioButton categoryLocation;

    public final android.widget.RadioButton categoryPopular;

    public final android.widget.RadioButton categoryTypes;

    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;

    public final com.tuyenmonkey.mkloader.MKLoader mkLoaderBrowseProperties;

    public final android.widget.LinearLayout propertyCategoryTabStrip;

    public final android.widget.RadioGroup radiogroupSubcategories;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final com.google.android.material.tabs.TabLayout tabLayout;

    public final android.widget.TextView tvCategory;

    public final android.view.View viewSeparator;

    public final android.view.View viewStubShimmer;

    private long mDirtyFlags = -1;

    public RowBrowseShortcutsSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private RowBrowseShortcutsSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.categoryAreaSize = (android.widget.RadioButton) bindings[1];
        this.categoryLocation = (android.widget.RadioButton) bindings[2];
        this.categoryPopular = (android.widget.RadioButton) bindings[3];
        this.categoryTypes = (android.widget.RadioButton) bindings[4];
        this.mainLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mkLoaderBrowseProperties = (com.tuyenmonkey.mkloader.MKLoader) bindings[6];
        this.propertyCategoryTabStrip = (android.widget.LinearLayout) bindings[7];
        this.radiogroupSubcategories = (android.widget.RadioGroup) bindings[8];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.tabLayout = (com.google.android.material.tabs.TabLayout) bindings[10];
        this.tvCategory = (android.widget.TextView) bindings[11];
        this.viewSeparator = (android.view.View) bindings[12];
        this.viewStubShimmer = (android.view.View) bindings[13];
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
