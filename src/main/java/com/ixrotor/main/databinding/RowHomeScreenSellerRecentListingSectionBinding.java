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
 * Binding for row_home_screen_seller_recent_listing_section.xml, made by the mapper: it finds the layout's views by their ids and exposes
 * them as fields.
 */
public class RowHomeScreenSellerRecentListingSectionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.rv_listings, 3);
        sViewsWithIds.put(R.id.tvHead, 4);
        sViewsWithIds.put(R.id.tvViewAll, 5);
        sViewsWithIds.put(R.id.viewStubShimmer, 6);
    }

    public final androidx.constraintlayout.widget.Group group;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final androidx.recyclerview.widget.RecyclerView rvListings;

    public final androidx.appcompat.widget.AppCompatTextView tvHead;

    public final android.widget.TextView tvViewAll;

    public final android.view.View viewStubShimmer;

    private long mDirtyFlags = -1;

    public RowHomeScreenSellerRecentListingSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RowHomeScreenSellerRecentListingSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.group = (androidx.constraintlayout.widget.Group) bindings[1];
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.rvListings = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.tvHead = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.tvViewAll = (android.widget.TextView) bindings[5];
        this.viewStubShimmer = (android.view.View) bindings[6];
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
