/*
 * Wraps one property_verification_bottomsheet_layout view tree, exposing its info text view and
 * holding a verified flag. setVerified stores the flag and schedules a rebind, and isVerified
 * reads it back; the flag is false until the first call. executeBindings is empty, so the flag
 * changes no view by itself, and the info text is set by whoever holds the binding.
 */
package com.talrinia.browselisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.R;
import android.widget.TextView;

/**
 * The binding of property_verification_bottomsheet_layout.xml: finds the layout's views by their ids.
 */
public class PropertyVerificationBottomsheetLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTruCheckInfo;
    @Nullable
    protected boolean mIsVerified;

    public PropertyVerificationBottomsheetLayoutBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        // Looked up once; the field keeps pointing at this view for the life of the binding.
        this.tvTruCheckInfo = root.findViewById(R.id.tv_tru_check_info);
    }

    @NonNull
    public static PropertyVerificationBottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.property_verification_bottomsheet_layout, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new PropertyVerificationBottomsheetLayoutBinding(null, view);
    }

    @NonNull
    public static PropertyVerificationBottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PropertyVerificationBottomsheetLayoutBinding bind(@NonNull View view) {
        return new PropertyVerificationBottomsheetLayoutBinding(null, view);
    }

    public void setVerified(@Nullable boolean isVerified) {
        // Setting the same value again still schedules a rebind, because there is no equality
        // check.
        this.mIsVerified = isVerified;
        invalidateAll();
    }

    @Nullable
    public boolean isVerified() {
        return mIsVerified;
    }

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
        // requestRebind coalesces: several calls before the next frame lead to one pending pass.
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
