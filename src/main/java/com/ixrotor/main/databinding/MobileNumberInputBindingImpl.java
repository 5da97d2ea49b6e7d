/*
 * Binds a contact-number input section by mapping its checkbox, title, input layout, error text
 * and phone field. On a binding pass the phone field is styled from resources with a design type,
 * hint and text colours, and a text size. There are no variables or observables, so styling runs
 * only after invalidateAll has set bit 0x1. The constructor does this once, and any later
 * invalidateAll repeats it. All access to the flag is synchronized, as in the other bindings.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.phonefield.PhoneEditTextRevision1;
import com.talrinia.common.ui.SendEmailPhoneFieldInputLayout;
import com.lamudi.gamoraid.R;

public class MobileNumberInputBindingImpl extends LayoutAdContactNumbersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 2 to 5 are found by id; slot 1, the phone field, is located through its binding tag
     * instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.cb_section_contact_number_title, 2);
        viewsWithIds.put(R.id.tv_contact_number_title, 3);
        viewsWithIds.put(R.id.mobile_input_layout, 4);
        viewsWithIds.put(R.id.tv_error_view_mobile, 5);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;
    public MobileNumberInputBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Six slots: the root, the tagged phone field and the four id-mapped views.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 6, sIncludes, sViewsWithIds));
    }
    private MobileNumberInputBindingImpl(DataBindingComponent bindings, View root, Object[] bindingList) {
        // The casts follow the superclass parameter order: slot 2 (checkbox) comes first and slot
        // 1 (phone field) second.
        super(bindings, root, 0
            , (CheckBox) bindingList[2]
            , (PhoneEditTextRevision1) bindingList[1]
            , (SendEmailPhoneFieldInputLayout) bindingList[4]
            , (TextView) bindingList[3]
            , (TextView) bindingList[5]
            );
        // Clears the tag used to locate the phone field now that it is mapped.
        this.etMobile.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindingList[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so the first pass applies the phone field styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never dirty this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as accepted and ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only bit ever set, so each pass after invalidateAll re-applies all four
        // styles together.
        if ((dirtyFlags & 0x1L) != 0) {
            this.etMobile.setDesignType(this.etMobile.getResources()
                .getString(com.talrinia.locations.R.string.DESIGN_TYPE_SEGREGATED_BOTTOM)
            );
            // Colours are resolved against the phone field's own context, so they follow that
            // view's theme.
            this.etMobile.setHintTextColor(getColorFromResource(
                etMobile
                , com.talrinia.locations.R.color.color_txt_grey_indication));

            this.etMobile.setTextColor(getColorFromResource(
                etMobile
                , com.talrinia.locations.R.color.color_txt_heading));

            this.etMobile.setTextSize(
                this.etMobile.getResources().getDimension(com.talrinia.locations.R.dimen._12ssp))
            ;
        }
    }
}
