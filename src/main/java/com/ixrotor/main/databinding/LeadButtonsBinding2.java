/*
 * Wraps an inflated lead-buttons row so callers get three LeadButton views, three ImageViews, a
 * ConstraintLayout and a text view as typed fields. mapBindings fills a 9-slot array whose slots 1
 * to 8 follow sViewsWithIds. The private constructor casts them in that order into the superclass.
 * The typed setters only store values in superclass fields, and the dirty-flag methods only move
 * mDirtyFlags between 1 and 0.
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
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import com.talrinia.browselisting.ui.LeadButton;
import com.talrinia.browselisting.ui.LeadButton.LeadButtonClickListener;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.api6.ListingContactResponseModel;

/**
 * The binding that the mapper makes for row_listings_lead_buttons.xml: it finds the layout's views by their ids and
 * hands them to RowListingsLeadButtonsBinding.
 */
public class LeadButtonsBinding2 extends RowListingsLeadButtonsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers are the indexes the constructor casts. btn_call lands in slot 1 and becomes
     * the first LeadButton argument, and tv_call lands in slot 8 and becomes the
     * AppCompatTextView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_call, 1);
        sViewsWithIds.put(R.id.btn_sms, 2);
        sViewsWithIds.put(R.id.btn_whatsapp, 3);
        sViewsWithIds.put(R.id.iv_call, 4);
        sViewsWithIds.put(R.id.iv_sms, 5);
        sViewsWithIds.put(R.id.iv_whatsapp, 6);
        sViewsWithIds.put(R.id.ll_lead_buttons, 7);
        sViewsWithIds.put(R.id.tv_call, 8);
    }

    /**
     * Set to -1 here, then reset to 1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public LeadButtonsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in slot 0 plus eight id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LeadButtonsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view found for that id, or construction fails with
        // a ClassCastException. The order of the arguments follows the slot numbers, not the
        // layout order.
        super(bindingComponent, root, 0
            , (LeadButton) bindings[1]
            , (LeadButton) bindings[2]
            , (LeadButton) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (AppCompatTextView) bindings[8]);
        // The root is tagged before invalidateAll requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setIsWhatsappEnable(@Nullable boolean isWhatsappEnable) {
        // Stores the value without requesting a rebind, and executeBindings never reads it.
        this.mIsWhatsappEnable = isWhatsappEnable;
    }

    @Override
    public void setLeadButtonListener(@Nullable LeadButtonClickListener leadButtonListener) {
        this.mLeadButtonListener = leadButtonListener;
    }

    @Override
    public void setListingContact(@Nullable ListingContactResponseModel listingContact) {
        this.mListingContact = listingContact;
    }

    @Override
    public void setPropertyInfo(@Nullable PropertyInfo propertyInfo) {
        this.mPropertyInfo = propertyInfo;
    }

    /**
     * Kept as a plain int, and this class applies it to no view.
     */
    @Override
    public void setSmsBtnVisibility(@Nullable int smsBtnVisibility) {
        this.mSmsBtnVisibility = smsBtnVisibility;
    }

    @Override
    public void setVisibility(@Nullable int visibility) {
        // Only stored; it does not change this binding's root visibility.
        this.mVisibility = visibility;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit is enough because executeBindings does nothing besides clearing
            // it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True right after construction or invalidateAll, and false once executeBindings has run.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for every id, so these values can only be set through the typed setters above.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so no change is reported
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass. Afterwards hasPendingBindings returns false until
        // invalidateAll sets 1 again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The layout binds no expressions: its views are only exposed as fields.
    }
}
