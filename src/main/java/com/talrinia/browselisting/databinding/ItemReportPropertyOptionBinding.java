/*
 * Wraps one row of the report options list, a single radio button found by id in the constructor.
 * setReportPropertyOption stores the option and schedules a rebind. hasPendingBindings answers
 * true, so the rebind runs executeBindings, which makes the button not clickable and copies the
 * option's text and checked state into it.
 */
package com.talrinia.browselisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.R;
import android.widget.RadioButton;
import com.talrinia.browselisting.adapters.ReportPropertyOptionsAdapter.ReportPropertyOption;

/**
 * The binding of item_report_property_option.xml: finds the layout's views by their ids.
 */
public class ItemReportPropertyOptionBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rbOption;
    @Nullable
    protected ReportPropertyOption mReportPropertyOption;

    public ItemReportPropertyOptionBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.rbOption = root.findViewById(R.id.rb_option);
    }

    @NonNull
    public static ItemReportPropertyOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The row is added to root by hand only if attachToRoot is true and root is non-null.
        View view = inflater.inflate(R.layout.item_report_property_option, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ItemReportPropertyOptionBinding(null, view);
    }

    @NonNull
    public static ItemReportPropertyOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportPropertyOptionBinding bind(@NonNull View view) {
        return new ItemReportPropertyOptionBinding(null, view);
    }

    public void setReportPropertyOption(@Nullable ReportPropertyOption reportPropertyOption) {
        this.mReportPropertyOption = reportPropertyOption;
        // The checked state shown changes only when a rebind runs, so the stored option must be
        // updated before it, or set again.
        invalidateAll();
    }

    @Nullable
    public ReportPropertyOption getReportPropertyOption() {
        return mReportPropertyOption;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted; the option goes in only through setReportPropertyOption.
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
        // executeBindings sets the views from the variables, so every rebind runs it.
        return true;
    }

    @Override
    protected void executeBindings() {
        // A non-clickable radio button does not toggle itself on a tap, so what it shows is set
        // only by the option at each rebind. This line runs even when the option is null.
        rbOption.setClickable(false);
        // With a null option, the text and checked state keep whatever the button showed before.
        if (mReportPropertyOption != null) {
            rbOption.setText(mReportPropertyOption.getText());
            rbOption.setChecked(mReportPropertyOption.getChecked());
        }
    }
}
