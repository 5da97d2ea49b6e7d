/*
 * Exposes the five views of a nearby-location row as final public fields: a frame, a container and
 * three text views for title, parent and distance. The public constructor walks the tree with
 * mapBindings, and the private one assigns each field from its slot, then tags the root and
 * schedules a rebind. No variable or expression is bound, so callers set the text through the
 * fields, and rebinding only resets mDirtyFlags.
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
 * Binding for row_nearby_location_item.xml, made by the mapper: it finds the layout's views by their ids and exposes
 * them as fields.
 */
public class RowNearbyLocationItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5, one per field below, in the same order as the assignments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_nearby_search, 1);
        sViewsWithIds.put(R.id.nearby_location_container, 2);
        sViewsWithIds.put(R.id.tv_location_distance, 3);
        sViewsWithIds.put(R.id.tv_location_parent, 4);
        sViewsWithIds.put(R.id.tv_location_title, 5);
    }

    public final android.widget.FrameLayout itemNearbySearch;

    public final android.widget.LinearLayout nearbyLocationContainer;

    public final android.widget.TextView tvLocationDistance;

    public final android.widget.TextView tvLocationParent;

    public final android.widget.TextView tvLocationTitle;

    private long mDirtyFlags = -1;

    public RowNearbyLocationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the highest slot, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowNearbyLocationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange never has a change to report.
        super(bindingComponent, root, 0);
        // The fields are final, so each is assigned exactly once here; the array starts filled
        // with null, so an id absent from the tree leaves its field null.
        this.itemNearbySearch = (android.widget.FrameLayout) bindings[1];
        this.nearbyLocationContainer = (android.widget.LinearLayout) bindings[2];
        this.tvLocationDistance = (android.widget.TextView) bindings[3];
        this.tvLocationParent = (android.widget.TextView) bindings[4];
        this.tvLocationTitle = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public static RowNearbyLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.row_nearby_location_item, root, attachToRoot);
    }

    public static RowNearbyLocationItemBinding bind(@NonNull View view) {
        // DataBindingUtil.bind returns the binding already tagged on the view if there is one, and
        // otherwise builds a new one.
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
