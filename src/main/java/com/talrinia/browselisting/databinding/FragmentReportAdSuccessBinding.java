/*
 * Wraps the report success screen, whose one looked-up view is the continue button. It has no
 * variables and an empty executeBindings, so the button's click handling is attached by code that
 * uses continueBtn.
 */
package com.talrinia.browselisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.R;
import android.widget.Button;

/**
 * The binding of fragment_report_ad_success.xml: finds the layout's views by their ids.
 */
public class FragmentReportAdSuccessBinding extends ViewDataBinding {
    @NonNull
    public final Button continueBtn;

    public FragmentReportAdSuccessBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        // If the layout lacks continue_btn, findViewById returns null and the field is null
        // despite its annotation.
        this.continueBtn = root.findViewById(R.id.continue_btn);
    }

    @NonNull
    public static FragmentReportAdSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is applied by hand, and only when root is non-null.
        View view = inflater.inflate(R.layout.fragment_report_ad_success, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new FragmentReportAdSuccessBinding(null, view);
    }

    @NonNull
    public static FragmentReportAdSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReportAdSuccessBinding bind(@NonNull View view) {
        return new FragmentReportAdSuccessBinding(null, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // false keeps the base class from calling the empty executeBindings.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
