/*
 * Binds the item_add_property_bed_bath layout, whose only referenced view is one CheckBox. It
 * supplies the static bind and inflate factories, which pass this layout id to ViewDataBinding.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

/**
 * There are no bindable variables, so callers set the checkbox's text and checked state on
 * frequencyCb directly.
 */
public abstract class ItemAddPropertyBedBathBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox frequencyCb;

    protected ItemAddPropertyBedBathBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, CheckBox frequencyCb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frequencyCb = frequencyCb;
    }

    @NonNull
    public static ItemAddPropertyBedBathBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddPropertyBedBathBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the future parent as root with attachToRoot false gives the root view layout
        // parameters for that parent without adding it. This is the common way to create a row for
        // a list container.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddPropertyBedBathBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemAddPropertyBedBathBinding)ViewDataBinding.bind(component, view, R.layout.item_add_property_bed_bath);
    }

    @NonNull
    @Deprecated
    public static ItemAddPropertyBedBathBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_add_property_bed_bath, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAddPropertyBedBathBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddPropertyBedBathBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root, layout parameters set on the root element are not applied, so the
        // checkbox gets its new parent's default parameters when it is added later.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_add_property_bed_bath, null, false, component);
    }
}
