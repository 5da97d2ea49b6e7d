/*
 * Binds the listing_icons layout, exposing a container and two text views for image and video
 * counts, and carries one bindable PropertyInfo. Callers build it with the static factories and
 * pass a PropertyInfo through the abstract setPropertyInfo. They can read it back with
 * getPropertyInfo, which returns only what the implementing subclass has stored in mPropertyInfo.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.model.PropertyInfo;
import com.lamudi.gamoraid.R;

public abstract class ListingIconsBinding extends ViewDataBinding {
    /**
     * This is null on a new binding, and null again after setPropertyInfo(null), which the
     * parameter annotation permits.
     */
    @Bindable
    protected PropertyInfo mPropertyInfo;

    @NonNull
    public final TextView imageCountTv;

    @NonNull
    public final ConstraintLayout placeTypeModeParent;

    @NonNull
    public final TextView tvVideoCount;

    /**
     * imageCountTv and tvVideoCount share the TextView type, so swapping them in a subclass call
     * would compile and bind each field to the other's view.
     */
    protected ListingIconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView imageCountTv, ConstraintLayout placeTypeModeParent, TextView tvVideoCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCountTv = imageCountTv;
        this.placeTypeModeParent = placeTypeModeParent;
        this.tvVideoCount = tvVideoCount;
    }

    @NonNull
    public static ListingIconsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListingIconsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListingIconsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListingIconsBinding)ViewDataBinding.bind(component, view, R.layout.listing_icons);
    }

    @NonNull
    @Deprecated
    public static ListingIconsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.listing_icons, root, attachToRoot, component);
    }

    @NonNull
    public static ListingIconsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the deprecated overload, which inflates with no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListingIconsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.listing_icons, null, false, component);
    }

    @Nullable
    public PropertyInfo getPropertyInfo() {
        return mPropertyInfo;
    }

    /**
     * Abstract, because storing the value and refreshing dependent views belong to the
     * implementing subclass.
     */
    public abstract void setPropertyInfo(@Nullable PropertyInfo propertyInfo);
}
