/*
 * Binds the profile action list. mapBindings fills five slots, and the constructor passes four
 * text rows and the badge view to the base class. setCallbackListener marks the binding dirty so
 * that executeBindings attaches the listener to the action rows. Three of those rows have no field
 * and are looked up by id from the root on each pass. The profile and update-count setters only
 * store their values.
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
import com.talrinia.common.model.useraccounts.Profile;
import com.talrinia.common.util.SingleClickListener;

/**
 * Binding for layout_profile_action_blocks.xml, made by the mapper: it finds the layout's views by their ids, exposes
 * them as the fields of ProfileActionBlocksBinding and sends their taps to the callback listener.
 */
public class UserProfileMenuBinding extends ProfileActionBlocksBinding {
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

    private long mDirtyFlags = -1;

    public UserProfileMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the five ids at indices 1 to 5, plus slot 0, which is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UserProfileMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.view.View) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setUserProfile(@Nullable Profile userProfile) {
        // Assigns only. No dirty bit is set, no rebind is requested, and executeBindings reads
        // neither the profile nor the count.
        this.mUserProfile = userProfile;
    }

    @Override
    public void setPropertyStatusUpdateCount(int propertyStatusUpdateCount) {
        this.mPropertyStatusUpdateCount = propertyStatusUpdateCount;
    }

    /** The profile's action rows report their taps to this listener. */
    @Override
    public void setCallbackListener(@Nullable SingleClickListener callbackListener) {
        this.mCallbackListener = callbackListener;
        synchronized (this) {
            // This is the only bit the class uses, so any change rebinds the whole layout. The
            // flag is set under the same lock that executeBindings takes to clear it.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
        // The action rows call the callback listener when tapped.
        SingleClickListener listener = mCallbackListener;
        // Seven rows: four come from fields and three are found by id on each pass. findViewById
        // returns null when the root has no view with that id, so a layout missing one of these
        // rows is skipped rather than failing.
        View[] rows = {tvMyFavourites, getRoot().findViewById(R.id.tvSavedSearches), tvMyProperties, getRoot().findViewById(R.id.tv_my_drafts),
                getRoot().findViewById(R.id.tv_quota_and_credits), tvMySubscriptions, tvProfileSettings};
        // A null listener is passed on as well, which replaces any listener set on an earlier
        // pass.
        for (View row : rows) {
            if (row != null) {
                row.setOnClickListener(listener);
            }
        }
    }
}
