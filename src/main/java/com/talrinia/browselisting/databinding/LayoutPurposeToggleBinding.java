/*
 * Wraps one layout_purpose_toggle view tree and holds the radio group and its three buttons as
 * fields found once in the constructor. inflate creates a new view and may attach it, while bind
 * wraps one already inflated; both end in the constructor. The selection state lives in the radio
 * group itself, since this binding has no variables and its rebind writes nothing.
 */
package com.talrinia.browselisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.R;

/**
 * The binding of layout_purpose_toggle.xml: the three-way purpose toggle (a radio group of three buttons).
 */
public class LayoutPurposeToggleBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup rgToggleStatus;
    @NonNull
    public final RadioButton rbFirst;
    @NonNull
    public final RadioButton rbSecond;
    @NonNull
    public final RadioButton rbThird;

    public LayoutPurposeToggleBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.rgToggleStatus = root.findViewById(R.id.rg_toggle_status);
        this.rbFirst = root.findViewById(R.id.rb_first);
        this.rbSecond = root.findViewById(R.id.rb_second);
        this.rbThird = root.findViewById(R.id.rb_third);
    }

    @NonNull
    public static LayoutPurposeToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is inflated unattached and added by hand. It becomes root's last child only
        // when attachToRoot is true and root is non-null.
        View view = inflater.inflate(R.layout.layout_purpose_toggle, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new LayoutPurposeToggleBinding(null, view);
    }

    @NonNull
    public static LayoutPurposeToggleBinding bind(@NonNull View view) {
        return new LayoutPurposeToggleBinding(null, view);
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returning false lets the base class skip executeBindings, which is empty here anyway.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
