/*
 * Wraps an inflated alert list item so callers get its fifteen id'd views as typed fields:
 * guidelines, a spinner, a switch and several text views. mapBindings fills a 16-slot array. The
 * private constructor casts slots 1 to 15 into the superclass, tags the root and marks the binding
 * dirty. Each of the seven typed setters only stores its argument in a superclass field. No view
 * is written here, and executeBindings only clears mDirtyFlags.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;
import android.content.Context;
import android.widget.ArrayAdapter;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.api7.Alerts;

/**
 * The binding that the mapper makes for manage_alert_list_item.xml: it finds the layout's views by their ids and
 * hands them to ManageAlertListItemBinding.
 */
public class ManageAlertListItemBinding2 extends ManageAlertListItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The table fixes fifteen slots, 1 to 15. Slots 2 to 4 are the three Guidelines, slot 5 is the
     * spinner, slot 6 is the switch, and slots 7 to 15 are AppCompatTextViews. tvPrice and tvTitle
     * sit in slots 14 and 15.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_1, 1);
        sViewsWithIds.put(R.id.guideline_left, 2);
        sViewsWithIds.put(R.id.guideline_right, 3);
        sViewsWithIds.put(R.id.guideline_values, 4);
        sViewsWithIds.put(R.id.spinner_frequency, 5);
        sViewsWithIds.put(R.id.switch_alert, 6);
        sViewsWithIds.put(R.id.tv_area, 7);
        sViewsWithIds.put(R.id.tv_baths, 8);
        sViewsWithIds.put(R.id.tv_beds, 9);
        sViewsWithIds.put(R.id.tv_lbl_area, 10);
        sViewsWithIds.put(R.id.tv_lbl_baths, 11);
        sViewsWithIds.put(R.id.tv_lbl_beds, 12);
        sViewsWithIds.put(R.id.tv_lbl_price, 13);
        sViewsWithIds.put(R.id.tvPrice, 14);
        sViewsWithIds.put(R.id.tvTitle, 15);
    }

    /**
     * Starts at -1, and the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    public ManageAlertListItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: fifteen ids plus the root in slot 0. The count must exceed the highest slot
        // number, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ManageAlertListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers, so argument 1 is divider_1 and argument 15 is
        // tvTitle. Renumbering an id without moving its cast hands the wrong view to a field.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            , (Guideline) bindings[4]
            , (AppCompatSpinner) bindings[5]
            , (SwitchCompat) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[15]);
        // Tagging comes after the fields are set and before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setContext(@Nullable Context context) {
        // Stores the Context reference in the superclass field only. Nothing here reads it back.
        this.mContext = context;
    }

    @Override
    public void setDefaultAreaUnit(@Nullable AreaUnitInfo defaultAreaUnit) {
        this.mDefaultAreaUnit = defaultAreaUnit;
    }

    @Override
    public void setEmailAlert(@Nullable Alerts emailAlert) {
        // Stores the alert without binding any of its values to the text views or the switch.
        this.mEmailAlert = emailAlert;
    }

    @Override
    public void setLanguage(@Nullable LanguageEnum language) {
        // Kept as given, and null is accepted.
        this.mLanguage = language;
    }

    @Override
    public void setSelectedAreaUnit(@Nullable AreaUnitInfo selectedAreaUnit) {
        // Area and currency units are only stored, and no conversion or formatting happens in this
        // class.
        this.mSelectedAreaUnit = selectedAreaUnit;
    }

    @Override
    public void setSelectedCurrencyUnit(@Nullable CurrencyInfo selectedCurrencyUnit) {
        this.mSelectedCurrencyUnit = selectedCurrencyUnit;
    }

    @Override
    public void setSpinAdapter(@Nullable ArrayAdapter spinAdapter) {
        // The adapter is stored but not attached to the spinner by this class.
        this.mSpinAdapter = spinAdapter;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for the whole binding, and requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction or invalidateAll until the next pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so nothing can report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing to 0 is the entire pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The layout binds no expressions: its views are only exposed as fields.
    }
}
