/*
 * Wraps a view inflated from activity_send_report_ads and exposes its single FrameLayout,
 * fragment_container. Nothing is bound: no variable is accepted, no field is observed and
 * executeBindings does nothing.
 */
package com.talrinia.browselisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.R;
import android.widget.FrameLayout;

/**
 * The binding of activity_send_report_ads.xml: finds the layout's views by their ids.
 */
public class ActivitySendReportAdsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * Passes 0 local fields because nothing is observed. setRootTag stores this binding on the
     * root. findViewById yields null when the root has no view with that id.
     */
    public ActivitySendReportAdsBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.fragmentContainer = root.findViewById(R.id.fragment_container);
    }

    @NonNull
    public static ActivitySendReportAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with attachToRoot false so that root still supplies LayoutParams, then adds the
        // view only when asked and root is non-null. With a null root and true, nothing is
        // attached.
        View view = inflater.inflate(R.layout.activity_send_report_ads, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ActivitySendReportAdsBinding(null, view);
    }

    @NonNull
    public static ActivitySendReportAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySendReportAdsBinding bind(@NonNull View view) {
        // Expects a view that was already inflated from this layout; a view from another layout
        // leaves fragmentContainer null.
        return new ActivitySendReportAdsBinding(null, view);
    }

    /**
     * Returns false for every id, so setting a variable by id has no effect.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
