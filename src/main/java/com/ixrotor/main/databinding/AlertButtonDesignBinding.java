/*
 * Holds direct references to the three views of the alert_button_design layout and offers static
 * factories that either inflate that layout or attach to an already inflated view. Every public
 * factory ends in one of the two deprecated overloads, which pass this layout id and a binding
 * component to ViewDataBinding. The shorter overloads fill in the default component from
 * DataBindingUtil.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

/**
 * Declares no bindable variables, so it only exposes views. The fields are final and set once in
 * the constructor, so they point at the same views for the life of the binding.
 */
public abstract class AlertButtonDesignBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout parentLayout;

    @NonNull
    public final TextView tvIcon;

    @NonNull
    public final TextView tvText;

    protected AlertButtonDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       LinearLayout parentLayout, TextView tvIcon, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentLayout = parentLayout;
        this.tvIcon = tvIcon;
        this.tvText = tvText;
    }

    @NonNull
    public static AlertButtonDesignBinding bind(@NonNull View view) {
        // getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent last stored, or
        // null if that was never called.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertButtonDesignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlertButtonDesignBinding bind(@NonNull View view, @Nullable Object component) {
        return (AlertButtonDesignBinding)ViewDataBinding.bind(component, view, R.layout.alert_button_design);
    }

    @NonNull
    @Deprecated
    public static AlertButtonDesignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.alert_button_design, root, attachToRoot, component);
    }

    @NonNull
    public static AlertButtonDesignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlertButtonDesignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false creates the layout's root without a parent, so
        // layout parameters declared on it are not resolved against any container until the caller
        // adds it somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.alert_button_design, null, false, component);
    }
}
