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
 * Binding for layout_profile_action_blocks.xml, made by the mapper: it finds the layout's views by their ids and exposes
 * them as fields.
 */
public class UserProfileMenuBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMyFavourites, 1);
        sViewsWithIds.put(R.id.tv_my_properties, 2);
        sViewsWithIds.put(R.id.tv_my_subscriptions, 3);
        sViewsWithIds.put(R.id.tvProfileSettings, 4);
        sViewsWithIds.put(R.id.view_badge_count, 5);
    }

    public final android.widget.TextView tvMyFavourites;

    public final android.widget.TextView tvMyProperties;

    public final android.widget.TextView tvMySubscriptions;

    public final android.widget.TextView tvProfileSettings;

    public final android.view.View viewBadgeCount;

    private long mDirtyFlags = -1;

    public UserProfileMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UserProfileMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvMyFavourites = (android.widget.TextView) bindings[1];
        this.tvMyProperties = (android.widget.TextView) bindings[2];
        this.tvMySubscriptions = (android.widget.TextView) bindings[3];
        this.tvProfileSettings = (android.widget.TextView) bindings[4];
        this.viewBadgeCount = (android.view.View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public static UserProfileMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_profile_action_blocks, root, attachToRoot);
    }

    public static UserProfileMenuBinding bind(@NonNull View view) {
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
