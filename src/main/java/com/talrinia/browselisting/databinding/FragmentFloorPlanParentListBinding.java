/*
 * Wraps the floor plan location list screen. The constructor looks up, once by id, a nested
 * toolbar binding, a search text, a title, a data group holding the list, an error group with a
 * back button, and the list itself. setVm stores a view model and schedules a rebind.
 * executeBindings is empty and hasPendingBindings answers false, so the rebind writes no view, and
 * the screen's behaviour comes from code that uses the public fields.
 */
package com.talrinia.browselisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.R;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.talrinia.browselisting.floorplan.viewmodel.FloorPlanViewModel;

/**
 * The binding of fragment_floor_plan_parent_list.xml: finds the layout's views by their ids.
 */
public class FragmentFloorPlanParentListBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarWithTitleAndBackButtonBinding layoutToolbar;
    @NonNull
    public final TextView etSearch;
    @NonNull
    public final TextView tvLocationTitle;
    @NonNull
    public final LinearLayout dataGroup;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout clError;
    @NonNull
    public final Button goBackBtn;
    @Nullable
    protected FloorPlanViewModel mVm;

    public FragmentFloorPlanParentListBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        // The included toolbar gets its own binding: the include's root view, found by
        // layout_toolbar, is passed to ToolbarWithTitleAndBackButtonBinding.bind, and its views
        // are reached through layoutToolbar.
        this.layoutToolbar = ToolbarWithTitleAndBackButtonBinding.bind(root.findViewById(R.id.layout_toolbar));
        this.etSearch = root.findViewById(R.id.et_search);
        this.tvLocationTitle = root.findViewById(R.id.tv_location_title);
        this.dataGroup = root.findViewById(R.id.data_group);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.clError = root.findViewById(R.id.cl_error);
        this.goBackBtn = root.findViewById(R.id.go_back_btn);
    }

    @NonNull
    public static FragmentFloorPlanParentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout is inflated with attachToRoot false and added to root by hand only when
        // attachToRoot is true and root is non-null.
        View view = inflater.inflate(R.layout.fragment_floor_plan_parent_list, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new FragmentFloorPlanParentListBinding(null, view);
    }

    @NonNull
    public static FragmentFloorPlanParentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFloorPlanParentListBinding bind(@NonNull View view) {
        return new FragmentFloorPlanParentListBinding(null, view);
    }

    public void setVm(@Nullable FloorPlanViewModel vm) {
        this.mVm = vm;
        // The view model is only stored; the rebind requested here has nothing to write.
        invalidateAll();
    }

    @Nullable
    public FloorPlanViewModel getVm() {
        return mVm;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is handled, so the view model goes in only through setVm.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With false the base class sees nothing pending, so a rebind does not run
        // executeBindings.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
