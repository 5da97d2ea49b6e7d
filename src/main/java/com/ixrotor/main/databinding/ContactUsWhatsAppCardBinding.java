/*
 * Exposes typed references to the text views of a contact card layout, together with a bindable
 * CallButtonListener. Inflation and binding use R.layout.contact_us_whats_app_card. Each
 * non-deprecated factory delegates to a deprecated one and supplies DataBindingUtil's default
 * component. The listener is passed in through the abstract setter and read back from its
 * protected field.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import listeners.CallButtonListener;
import com.lamudi.gamoraid.R;

public abstract class ContactUsWhatsAppCardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView button2;
    @NonNull
    public final AppCompatTextView textView20;
    @NonNull
    public final AppCompatTextView textView23;
    @NonNull
    public final AppCompatTextView textView24;
    @NonNull
    public final AppCompatTextView textView26;
    @Bindable
    protected CallButtonListener mCallButtonClickListener;

    protected ContactUsWhatsAppCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView button2, AppCompatTextView textView20, AppCompatTextView textView23,
            AppCompatTextView textView24, AppCompatTextView textView26) {
        // Only the five views are stored here; the listener is not a constructor argument and is
        // set afterwards through the setter.
        super(_bindingComponent, _root, _localFieldCount);
        this.button2 = button2;
        this.textView20 = textView20;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView26 = textView26;
    }

    @NonNull
    public static ContactUsWhatsAppCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is null, LayoutInflater has no parent to attach to, so attachToRoot has no
        // effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactUsWhatsAppCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no parent, the same as the three-argument form with a null
        // root and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactUsWhatsAppCardBinding bind(@NonNull View view) {
        // Expects a view inflated from contact_us_whats_app_card; it does not inflate a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactUsWhatsAppCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContactUsWhatsAppCardBinding>inflateInternal(inflater, R.layout.contact_us_whats_app_card, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ContactUsWhatsAppCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ContactUsWhatsAppCardBinding>inflateInternal(inflater, R.layout.contact_us_whats_app_card, null, false, component);
    }

    @Deprecated
    public static ContactUsWhatsAppCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base-class result to this binding type.
        return (ContactUsWhatsAppCardBinding) bind(component, view, R.layout.contact_us_whats_app_card);
    }

    public abstract void setCallButtonClickListener(@Nullable CallButtonListener callButtonClickListener);

    @Nullable
    public CallButtonListener getCallButtonClickListener() {
        // Null when no listener has been stored.
        return mCallButtonClickListener;
    }
}
