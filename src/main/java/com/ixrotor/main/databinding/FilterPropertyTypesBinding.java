/*
 * Binds the filter_property_types layout, a radio group with commercial and residential buttons,
 * and carries one bindable variable, a PropertySearchQueryModel. The static factories inflate or
 * attach to the layout. The caller then hands the model to setPropertySearchQueryModel, whose
 * implementing subclass stores it in the protected field that the getter reads back.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.model.PropertySearchQueryModel;
import com.lamudi.gamoraid.R;

public abstract class FilterPropertyTypesBinding extends ViewDataBinding {
    /**
     * Stays null until the setter is called, so getPropertySearchQueryModel returns null on a
     * fresh binding.
     */
    @Bindable
    protected PropertySearchQueryModel mPropertySearchQueryModel;

    @NonNull
    public final AppCompatRadioButton commercialRb;

    @NonNull
    public final RadioGroup propertyTypeRg;

    @NonNull
    public final AppCompatRadioButton residentialRb;

    /**
     * The views arrive in the order commercialRb, propertyTypeRg, residentialRb. The two
     * AppCompatRadioButton parameters share a type, so swapping them would compile but attach each
     * field to the other button.
     */
    protected FilterPropertyTypesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         AppCompatRadioButton commercialRb, RadioGroup propertyTypeRg, AppCompatRadioButton residentialRb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commercialRb = commercialRb;
        this.propertyTypeRg = propertyTypeRg;
        this.residentialRb = residentialRb;
    }

    @NonNull
    public static FilterPropertyTypesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterPropertyTypesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterPropertyTypesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FilterPropertyTypesBinding)ViewDataBinding.bind(component, view, R.layout.filter_property_types);
    }

    @NonNull
    @Deprecated
    public static FilterPropertyTypesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.filter_property_types, root, attachToRoot, component);
    }

    @NonNull
    public static FilterPropertyTypesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated two-argument inflate below, which inflates without a parent
        // and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FilterPropertyTypesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.filter_property_types, null, false, component);
    }

    @Nullable
    public PropertySearchQueryModel getPropertySearchQueryModel() {
        return mPropertySearchQueryModel;
    }

    /**
     * This is abstract because storing the value and refreshing any dependent views belong to the
     * concrete subclass. The annotation allows a null model.
     */
    public abstract void setPropertySearchQueryModel(@Nullable
    PropertySearchQueryModel propertySearchQueryModel);
}
