/*
 * Fills HomeScreenSellerRecentListingSectionBinding with the seller recent-listing section's
 * views: a group, the root constraint layout, the listings recycler, a heading, a view-all text
 * and a shimmer stub. The public constructor maps the view tree once, and the private one casts
 * slots 1 to 6 in that order and wraps the stub in a ViewStubProxy. The root is then tagged and a
 * rebind is scheduled. After that only mDirtyFlags changes.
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
 * Binding for row_home_screen_seller_recent_listing_section.xml, made by the mapper: it finds the layout's views by their ids and hands
 * them to HomeScreenSellerRecentListingSectionBinding.
 */
public class RowHomeScreenSellerRecentListingSectionBinding extends HomeScreenSellerRecentListingSectionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.rv_listings, 3);
        sViewsWithIds.put(R.id.tvHead, 4);
        sViewsWithIds.put(R.id.tvViewAll, 5);
        sViewsWithIds.put(R.id.view_stub_shimmer, 6);
    }

    private long mDirtyFlags = -1;

    public RowHomeScreenSellerRecentListingSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: indices 1 to 6 for the ids above plus the unused slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RowHomeScreenSellerRecentListingSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must stay paired with the id given to it in sViewsWithIds, or another view
        // gets cast and can throw ClassCastException. The stub in slot 6 is wrapped rather than
        // passed bare, because a ViewStub is replaced by its layout when inflated, and the proxy
        // keeps track of that.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Group) bindings[1],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3],
            (androidx.appcompat.widget.AppCompatTextView) bindings[4], (android.widget.TextView) bindings[5],
            new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6]));
        // Needs the proxy that super has just stored; it makes the binding of the inflated shimmer
        // layout use this binding's DataBindingComponent.
        this.viewStubShimmer.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    public static RowHomeScreenSellerRecentListingSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.row_home_screen_seller_recent_listing_section, root, attachToRoot);
    }

    public static RowHomeScreenSellerRecentListingSectionBinding bind(@NonNull View view) {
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
