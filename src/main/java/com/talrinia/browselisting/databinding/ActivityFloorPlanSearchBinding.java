/*
 * Binds the floor-plan search screen's three views and has no bindable variables. The constructor
 * looks each view up by id once, and every inflate and bind factory ends in that constructor with
 * a null binding component. The toolbar is an included layout, so it is wrapped in its own
 * binding. With no variables, the data-binding hooks do nothing: setVariable rejects every id,
 * field changes are ignored and no binding is ever pending.
 */
package com.talrinia.browselisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.R;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * The binding of activity_floor_plan_search.xml: finds the layout's views by their ids.
 */
public class ActivityFloorPlanSearchBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarWithTitleAndBackButtonBinding layoutToolbar;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final FrameLayout fragmentContainer;

    public ActivityFloorPlanSearchBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        // findViewById returns null when the id is absent from the layout, and that null goes
        // straight to the toolbar binding's bind.
        this.layoutToolbar = ToolbarWithTitleAndBackButtonBinding.bind(root.findViewById(R.id.layout_toolbar));
        this.etSearch = root.findViewById(R.id.et_search);
        this.fragmentContainer = root.findViewById(R.id.fragment_container);
    }

    @NonNull
    public static ActivityFloorPlanSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is inflated with attachToRoot false so it can be added by hand below. root
        // still supplies the layout params.
        View view = inflater.inflate(R.layout.activity_floor_plan_search, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ActivityFloorPlanSearchBinding(null, view);
    }

    @NonNull
    public static ActivityFloorPlanSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFloorPlanSearchBinding bind(@NonNull View view) {
        return new ActivityFloorPlanSearchBinding(null, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is reported as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // requestRebind only schedules executeBindings, which here has nothing to write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
