/*
 * Wraps an inflated nearby-locations row so callers get a RecyclerView, a TextView and two
 * ViewStubs, each wrapped in a ViewStubProxy. mapBindings fills a 5-slot array, and the private
 * constructor casts slots 1 and 2 and wraps slots 3 and 4. Both proxies are then linked back to
 * this binding before the root is tagged and the binding is marked dirty. The dirty-flag methods
 * only cycle mDirtyFlags between 1 and 0.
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
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding that the mapper makes for row_homescreen_nearby_location.xml: it finds the layout's views by their ids and
 * hands them to RowHomescreenNearbyLocationBinding.
 */
public class NearbyLocationsBinding extends RowHomescreenNearbyLocationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 and 4 hold the raw ViewStubs. The constructor wraps these in proxies rather than
     * casting them to a field type.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_nearby_locations, 1);
        sViewsWithIds.put(R.id.tv_heading, 2);
        sViewsWithIds.put(R.id.viewStubPermission, 3);
        sViewsWithIds.put(R.id.viewStubShimmer, 4);
    }

    /**
     * -1 until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    public NearbyLocationsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: four ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NearbyLocationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A ViewStubProxy is built around each stub, so the superclass fields hold proxies instead
        // of the ViewStubs themselves.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4]));
        // Links each proxy to this binding, so that when a stub inflates, the binding for the
        // inflated layout is created with this binding's component. This link needs the proxy
        // fields that super has just assigned.
        this.viewStubPermission.setContainingBinding(this);
        this.viewStubShimmer.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit marks the pending pass, and requestRebind schedules it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings resets the flag.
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
        // No observable is tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag. Neither stub is inflated here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The layout binds no expressions: its views are only exposed as fields.
    }
}
