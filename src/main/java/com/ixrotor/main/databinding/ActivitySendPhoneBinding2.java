/*
 * Binds activity_send_phone.xml as an ActivitySendPhoneBinding. A static table maps six view ids
 * to slots 1 to 6. mapBindings fills a seven-slot array from the root's view tree, and the private
 * constructor casts each slot and passes it to the superclass. The toolbar slot is wrapped in its
 * own included binding. A dirty-flag long records whether a rebind is pending: invalidateAll sets
 * it and requests one, and executeBindings clears it. No expressions are bound, so the views reach
 * callers only as fields, and setModel only stores the model.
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
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.Bindable;
import com.ixrotor.main.models.PhoneValidationModel;
import com.talrinia.browselisting.databinding.ToolbarWithTitleAndBackButtonBinding;
import com.talrinia.common.phonefield.PhoneEditText;
import com.talrinia.common.ui.CustomTextInputLayout;

/**
 * The binding that the mapper makes for activity_send_phone.xml: it finds the layout's views by their ids and
 * hands them to ActivitySendPhoneBinding.
 */
public class ActivitySendPhoneBinding2 extends ActivitySendPhoneBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, leaving slot 0 for the root. For
     * example, R.id.edt_phone lands in bindings[1] and R.id.tvDesc in bindings[6].
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_phone, 1);
        sViewsWithIds.put(R.id.layout_toolbar, 2);
        sViewsWithIds.put(R.id.send_btn, 3);
        sViewsWithIds.put(R.id.tinput_phone, 4);
        sViewsWithIds.put(R.id.tv_contact_title, 5);
        sViewsWithIds.put(R.id.tvDesc, 6);
    }

    /**
     * Any nonzero value means a rebind is pending. The constructor's invalidateAll replaces the
     * starting -1 with 1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    public ActivitySendPhoneBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array size: one slot for the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySendPhoneBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the root of an included toolbar layout. It is wrapped by
        // ToolbarWithTitleAndBackButtonBinding.bind, or passed as null when mapBindings found no
        // view for it. The other slots are cast straight to their view types.
        super(bindingComponent, root, 0
            , (PhoneEditText) bindings[1]
            , bindings[2] != null ? ToolbarWithTitleAndBackButtonBinding.bind((View) bindings[2]) : null
            , (Button) bindings[3]
            , (CustomTextInputLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]);
        // Tags the root with this binding so DataBindingUtil can find the binding again from the
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable PhoneValidationModel model) {
        this.mModel = model;
    }

    @Override
    public void invalidateAll() {
        // Writes happen under this object's lock, the same lock that hasPendingBindings and
        // executeBindings take.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The layout binds no expressions: its views are only exposed as fields.
    }
}
