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
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import listeners.CallButtonClickListener;

/**
 * The binding that the mapper makes for fragment_contact_us_phone.xml: it finds the layout's views by their ids and
 * hands them to FragmentContactUsPhoneBinding.
 */
public class ContactUsBindingImpl extends FragmentContactUsPhoneBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_us_card1, 1);
        sViewsWithIds.put(R.id.customer_complaints, 2);
        sViewsWithIds.put(R.id.iv_call, 3);
        sViewsWithIds.put(R.id.iv_whats_app, 4);
        sViewsWithIds.put(R.id.tv_heading_call, 5);
        sViewsWithIds.put(R.id.tv_heading_whats_app, 6);
        sViewsWithIds.put(R.id.tv_sub_heading_call, 7);
        sViewsWithIds.put(R.id.tv_sub_heading_whats_app, 8);
    }

    private long mDirtyFlags = -1;

    public ContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[1] != null ? ContactUsCallCardBinding.bind((View) bindings[1]) : null
            , bindings[2] != null ? ContactUsWhatsAppCardBinding.bind((View) bindings[2]) : null
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCallButtonClickListener(@Nullable CallButtonClickListener callButtonClickListener) {
        this.mCallButtonClickListener = callButtonClickListener;
    }

    @Override
    public void invalidateAll() {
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
