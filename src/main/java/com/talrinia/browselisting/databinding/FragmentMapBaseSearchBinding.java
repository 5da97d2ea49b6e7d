/*
 * Holds the views of the map search screen: the map, a horizontal row of property cards, a
 * snackbar host, a no-result view and the controls for search-again, filter count, cancel and
 * selected locations. Each view is found once by id in the constructor. The binding has no
 * variables and executeBindings is empty, so every view is driven by code that uses the public
 * fields. It offers only the three-argument inflate and bind.
 */
package com.talrinia.browselisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.mapbox.mapboxsdk.maps.MapView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.R;

/**
 * The binding of fragment_map_base_search.xml: the map, the property cards row over it and the search-again, filter-count and location controls.
 */
public class FragmentMapBaseSearchBinding extends ViewDataBinding {
    @NonNull
    public final MapView mapView;
    @NonNull
    public final RecyclerView recyclerProperties;
    @NonNull
    public final CoordinatorLayout clSnackbar;
    /**
     * Typed as plain View, so only View methods such as visibility and click listeners can be used
     * without a cast.
     */
    @NonNull
    public final View noResultError;
    @NonNull
    public final ImageButton cancelIbTbRev1;
    @NonNull
    public final LinearLayout llFilterCount;
    @NonNull
    public final TextView tvFilterCount;
    /**
     * Also a plain View; the button's label lives in tvSearchAgain.
     */
    @NonNull
    public final View searchAgainBtn;
    @NonNull
    public final TextView tvSearchAgain;
    @NonNull
    public final TextView tvSelectedLocations;

    public FragmentMapBaseSearchBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.mapView = root.findViewById(R.id.map_view);
        this.recyclerProperties = root.findViewById(R.id.recycler_properties);
        this.clSnackbar = root.findViewById(R.id.cl_snackbar);
        this.noResultError = root.findViewById(R.id.no_result_error);
        this.cancelIbTbRev1 = root.findViewById(R.id.cancel_ib_tb_rev1);
        this.llFilterCount = root.findViewById(R.id.ll_filter_count);
        this.tvFilterCount = root.findViewById(R.id.tv_filter_count);
        this.searchAgainBtn = root.findViewById(R.id.search_again_btn);
        this.tvSearchAgain = root.findViewById(R.id.tv_search_again);
        this.tvSelectedLocations = root.findViewById(R.id.tv_selected_locations);
    }

    @NonNull
    public static FragmentMapBaseSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is inflated with attachToRoot false and added to root by hand only if
        // attachToRoot is true and root is non-null. There is no one-argument inflate, so pass
        // null and false for a detached view.
        View view = inflater.inflate(R.layout.fragment_map_base_search, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new FragmentMapBaseSearchBinding(null, view);
    }

    @NonNull
    public static FragmentMapBaseSearchBinding bind(@NonNull View view) {
        // This wraps a view that is already inflated; each call builds a new binding and looks the
        // views up again.
        return new FragmentMapBaseSearchBinding(null, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The binding declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // This requests a rebind, but with no variables and an empty executeBindings nothing
        // changes on screen.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // false means a requested rebind never reaches executeBindings.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
