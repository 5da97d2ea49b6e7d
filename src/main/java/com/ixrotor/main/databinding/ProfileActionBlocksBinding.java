/*
 * Binds the layout_profile_action_blocks layout: four TextViews and a badge View fixed at
 * construction, plus three bindable inputs, a Profile, an int update count and a
 * SingleClickListener. Each input has an abstract setter for a subclass to implement and a getter
 * that returns the matching protected field. Reading a value back therefore reflects only what
 * that subclass stored. All static factories pass R.layout.layout_profile_action_blocks to
 * ViewDataBinding, and the short forms supply DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talrinia.common.model.useraccounts.Profile;
import com.talrinia.common.util.SingleClickListener;
import com.lamudi.gamoraid.R;

public abstract class ProfileActionBlocksBinding extends ViewDataBinding {
    public final TextView tvMyFavourites;
    public final TextView tvMyProperties;
    public final TextView tvMySubscriptions;
    public final TextView tvProfileSettings;
    /**
     * Typed as a plain View rather than a TextView, so code that changes it can use only View
     * methods, such as visibility, without a cast.
     */
    public final View viewBadgeCount;
    protected Profile mUserProfile;
    /**
     * As an int field it starts at 0, so getPropertyStatusUpdateCount returns 0 until a subclass
     * assigns the field.
     */
    protected int mPropertyStatusUpdateCount;
    protected SingleClickListener mCallbackListener;

    protected ProfileActionBlocksBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvMyFavourites, TextView tvMyProperties, TextView tvMySubscriptions, TextView tvProfileSettings,
            View viewBadgeCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMyFavourites = tvMyFavourites;
        this.tvMyProperties = tvMyProperties;
        this.tvMySubscriptions = tvMySubscriptions;
        this.tvProfileSettings = tvProfileSettings;
        this.viewBadgeCount = viewBadgeCount;
    }

    public abstract void setUserProfile(Profile userProfile);

    public Profile getUserProfile() {
        return mUserProfile;
    }

    public abstract void setPropertyStatusUpdateCount(int propertyStatusUpdateCount);

    public int getPropertyStatusUpdateCount() {
        return mPropertyStatusUpdateCount;
    }

    public abstract void setCallbackListener(SingleClickListener callbackListener);

    public SingleClickListener getCallbackListener() {
        return mCallbackListener;
    }

    public static ProfileActionBlocksBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // When root is non-null its layout params are applied to the inflated view, and
        // attachToRoot true also adds the view to root; with a null root the flag has no effect.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ProfileActionBlocksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileActionBlocksBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ((ProfileActionBlocksBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_profile_action_blocks, root, attachToRoot, component));
    }

    @Deprecated
    public static ProfileActionBlocksBinding inflate(LayoutInflater inflater,
            Object component) {
        return ((ProfileActionBlocksBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_profile_action_blocks, null, false, component));
    }

    public static ProfileActionBlocksBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileActionBlocksBinding bind(View view,
            Object component) {
        return (ProfileActionBlocksBinding)bind(component, view, R.layout.layout_profile_action_blocks);
    }
}
