/*
 * Binds the nav_header_home layout and carries two variables that the layout's expressions read: a
 * logged-in flag and an observable user name. Callers inflate or bind first, then call
 * setIsUserLoggedIn and setUserName. The subclass stores each value and schedules the views to be
 * refreshed. Because the name arrives as an ObservableField, later changes to its value reach the
 * header without another setUserName call, whereas the flag changes the views only when it is set
 * again.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class NavHeaderHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flLoginNameContainer;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView ivViewProfile;

    @NonNull
    public final AppCompatTextView tvLogin;

    @NonNull
    public final TextView tvLoginName;

    @NonNull
    public final TextView tvViewProfile;

    /**
     * Holds the last value given to setIsUserLoggedIn, and stays false until the setter runs.
     */
    protected boolean mIsUserLoggedIn;

    /**
     * Null until setUserName is called. Passing a different field replaces the one whose changes
     * the header follows.
     */
    protected ObservableField<String> mUserName;

    protected NavHeaderHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flLoginNameContainer,  ImageView imageView,  ImageView ivViewProfile,
             AppCompatTextView tvLogin,  TextView tvLoginName,  TextView tvViewProfile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flLoginNameContainer = flLoginNameContainer;
        this.imageView = imageView;
        this.ivViewProfile = ivViewProfile;
        this.tvLogin = tvLogin;
        this.tvLoginName = tvLoginName;
        this.tvViewProfile = tvViewProfile;
    }

    /**
     * Implemented by the concrete binding, which writes mIsUserLoggedIn and requests a rebind;
     * getIsUserLoggedIn just returns that field.
     */
    public abstract void setIsUserLoggedIn(boolean isUserLoggedIn);

    public boolean getIsUserLoggedIn() {
        return mIsUserLoggedIn;
    }

    /**
     * Null is allowed; the expressions then read the name as null instead of failing.
     */
    public abstract void setUserName(@Nullable ObservableField<String> userName);

    @Nullable
    public ObservableField<String> getUserName() {
        return mUserName;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the
     * header view to its parent.
     */
    @NonNull
    public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NavHeaderHomeBinding>inflateInternal(inflater, R.layout.nav_header_home, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<NavHeaderHomeBinding>inflateInternal(inflater, R.layout.nav_header_home, null, false, component);
    }

    /**
     * The view must be the root of a nav_header_home tree. The variables are not copied from
     * anywhere, so they start unset and must be set again after binding.
     */
    public static NavHeaderHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NavHeaderHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (NavHeaderHomeBinding)bind(component, view, R.layout.nav_header_home);
    }
}
