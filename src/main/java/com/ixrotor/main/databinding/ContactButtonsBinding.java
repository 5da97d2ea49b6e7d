/*
 * Binds a row of contact buttons: the call, email and SMS buttons get a click listener, and the
 * whole row is shown only for an active property. The property and listener setters set a dirty
 * bit and request a rebind. The property is also observed, so a change it reports sets the same
 * bit. executeBindings snapshots and clears the bits under the lock, then updates only the views
 * whose bits are set, and 0x40 stands for a full refresh.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public class ContactButtonsBinding extends LeadButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id fill slots 4 to 11. Slots 0 to 3 (the row and the call, email and SMS
        // buttons) are found through their binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.iv_email, 4);
        sViewsWithIds.put(R.id.tv_email, 5);
        sViewsWithIds.put(R.id.iv_call, 6);
        sViewsWithIds.put(R.id.tv_call, 7);
        sViewsWithIds.put(R.id.iv_sms, 8);
        sViewsWithIds.put(R.id.tv_sms, 9);
        sViewsWithIds.put(R.id.btn_whatsapp, 10);
        sViewsWithIds.put(R.id.iv_whatsapp, 11);
    }

    public ContactButtonsBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ContactButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, local id 0, which propertyInfo uses; the casts must
        // follow the slot numbers above.
        super(bindingComponent, root, 1
                , (com.talrinia.browselisting.ui.LeadButton) bindings[2]
                , (com.talrinia.browselisting.ui.LeadButton) bindings[1]
                , (com.talrinia.browselisting.ui.LeadButton) bindings[3]
                , (com.talrinia.browselisting.ui.LeadButton) bindings[10]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
        this.btnCall.setTag(null);
        this.btnEmail.setTag(null);
        this.btnSms.setTag(null);
        this.llLeadButtons.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone selects every block in executeBindings, since the masks 0x41 and 0x60
            // both include it.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids with no match return false, so a caller can tell the variable does not belong to
        // this layout; a value of the wrong type fails at its cast.
        if (120 == variableId) {
            setIsWhatsappEnable((boolean) variable);
        } else if (166 == variableId) {
            setNewCtaDesign((boolean) variable);
        } else if (203 == variableId) {
            setPropertyInfo((com.talrinia.common.model.PropertyInfo) variable);
        } else if (246 == variableId) {
            setSmsBtnVisibility((int) variable);
        } else if (133 == variableId) {
            setListingContact((com.talrinia.common.model.api6.ListingContactResponseModel) variable);
        } else if (132 == variableId) {
            setLeadButtonListener((com.talrinia.browselisting.ui.LeadButton.LeadButtonClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNewCtaDesign(boolean newCtaDesign) {
        this.mNewCtaDesign = newCtaDesign;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePropertyInfo((com.talrinia.common.model.PropertyInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangePropertyInfo(com.talrinia.common.model.PropertyInfo PropertyInfo, int fieldId) {
        // fieldId 0 is the catch-all id sent when the whole object reports a change; notices about
        // single properties return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSmsBtnVisibility(int smsBtnVisibility) {
        this.mSmsBtnVisibility = smsBtnVisibility;
    }

    @Override
    public void setIsWhatsappEnable(boolean isWhatsappEnable) {
        this.mIsWhatsappEnable = isWhatsappEnable;
    }

    @Override
    public void setPropertyInfo(@Nullable com.talrinia.common.model.PropertyInfo propertyInfo) {
        // Moves the change listener of local field 0 from the old object to the new one before
        // storing it, so later changes of the new object reach onChangePropertyInfo.
        updateRegistration(0, propertyInfo);
        this.mPropertyInfo = propertyInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 203 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Override
    public void setLeadButtonListener(@Nullable com.talrinia.browselisting.ui.LeadButton.LeadButtonClickListener leadButtonListener) {
        this.mLeadButtonListener = leadButtonListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void setListingContact(@Nullable com.talrinia.common.model.api6.ListingContactResponseModel listingContact) {
        this.mListingContact = listingContact;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every branch below works on one consistent value.
        com.talrinia.common.model.PropertyInfo propertyInfo = mPropertyInfo;
        boolean propertyInfoIsActiveProperty = false;
        com.talrinia.browselisting.ui.LeadButton.LeadButtonClickListener leadButtonListener = mLeadButtonListener;
        int llLeadButtonsVisibility = 0;
        boolean propertyInfoIsActivePropertyPropertyInfoNull = false;
        boolean propertyInfoNotNull = false;

        // Bit 0x1 or 0x40 means propertyInfo needs a fresh read; bits 0x200 and 0x400 only record
        // which null branch was taken.
        if ((dirtyFlags & 0x41L) != 0) {
            // read propertyInfo != null
            propertyInfoNotNull = (propertyInfo != null);
            if (propertyInfoNotNull) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
        }

        if ((dirtyFlags & 0x400L) != 0) {
            // read propertyInfo.isActiveProperty()
            if (propertyInfo != null) {
                propertyInfoIsActiveProperty = propertyInfo.isActiveProperty();
            }
        }

        // Example: a non-null property whose isActiveProperty() is true gives 0 (View.VISIBLE),
        // while a null or inactive property gives 0x8 (View.GONE).
        if ((dirtyFlags & 0x41L) != 0) {
            // read propertyInfo != null ? propertyInfo.isActiveProperty() : false
            propertyInfoIsActivePropertyPropertyInfoNull = ((propertyInfoNotNull) ? (propertyInfoIsActiveProperty) : false);
            if (propertyInfoIsActivePropertyPropertyInfoNull) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
            llLeadButtonsVisibility = ((propertyInfoIsActivePropertyPropertyInfoNull) ? (0) : (0x8));
        }

        // Runs when the listener changed (0x20) or on a full refresh (0x40); the same listener
        // goes to the call, email and SMS buttons.
        if ((dirtyFlags & 0x60L) != 0) {
            this.btnCall.setLeadButtonListener(leadButtonListener);
            this.btnEmail.setLeadButtonListener(leadButtonListener);
            this.btnSms.setLeadButtonListener(leadButtonListener);
        }

        if ((dirtyFlags & 0x41L) != 0) {
            this.llLeadButtons.setVisibility(llLeadButtonsVisibility);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
