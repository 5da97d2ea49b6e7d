/*
 * Wraps one progressbar_black_transparent view tree and exposes its loader frame, found by id in
 * the constructor. Callers get a binding in one of three ways: inflating a new view with a parent,
 * inflating one without a parent, or binding a view already inflated. All three routes end in the
 * constructor. No data is bound, so showing or hiding the loader is done on the view itself.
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
 * The binding of progressbar_black_transparent.xml: finds the layout's views by their ids.
 */
public class ProgressbarBlackTransparentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout loader;

    public ProgressbarBlackTransparentBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.loader = root.findViewById(R.id.loader);
    }

    @NonNull
    public static ProgressbarBlackTransparentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.progressbar_black_transparent, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ProgressbarBlackTransparentBinding(null, view);
    }

    @NonNull
    public static ProgressbarBlackTransparentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated view gets no layout parameters from one and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressbarBlackTransparentBinding bind(@NonNull View view) {
        return new ProgressbarBlackTransparentBinding(null, view);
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
        // Schedules a rebind whose executeBindings pass writes nothing.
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
