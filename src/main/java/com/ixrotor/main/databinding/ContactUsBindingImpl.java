/*
 * Joins two included cards, the call card and the WhatsApp card, to the headings and icons of
 * fragment_contact_us_phone. It passes one click listener and three string resources down to the
 * cards. Setting the listener marks bit 0x2 and requests a rebind. executeBindings then hands the
 * listener to both cards, sets the call card's days, time and number on a full rebind, and runs
 * both cards' own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * reach into both child bindings, so the parent and the cards stay in step.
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
        // Slots 1 and 2 hold the cards' root views. bind wraps each one in its own card binding,
        // and a null slot yields a null card.
        super(bindingComponent, root, 0
            , bindings[1] != null ? ContactUsCallCardBinding.bind((View) bindings[1]) : null
            , bindings[2] != null ? ContactUsWhatsAppCardBinding.bind((View) bindings[2]) : null
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]);
        // Makes this binding the container of each card, so a rebind that a card requests is
        // routed through this binding.
        setContainedBinding(this.contactUsCard1);
        setContainedBinding(this.customerComplaints);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCallButtonClickListener(@Nullable CallButtonClickListener callButtonClickListener) {
        this.mCallButtonClickListener = callButtonClickListener;
        synchronized (this) {
            // ORs in the listener bit without clearing 0x1, so a pending full rebind still
            // happens.
            mDirtyFlags |= 0x2L;
        }
        // 29 is the same variable id that setVariable accepts. Observers of that id are told now,
        // while the view update waits for the scheduled rebind.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /** Dirty bits: 0x1 full rebind (set only by invalidateAll), 0x2 click listener. */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The cards are invalidated too, so their own bindings rerun in the same pass.
        contactUsCard1.invalidateAll();
        customerComplaints.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either card has some, even if this binding's own flags are
        // clear.
        return contactUsCard1.hasPendingBindings() || customerComplaints.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 29 is accepted, and a value that is not a CallButtonClickListener fails the
        // cast. Any other id returns false.
        if (29 == variableId) {
            setCallButtonClickListener((CallButtonClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both cards so they observe the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        contactUsCard1.setLifecycleOwner(lifecycleOwner);
        customerComplaints.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Hands both cards the click listener, and the call card the days, time and number the layout
     * gives it (the number is the Call button's tag, which onCallButtonClicked dials).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so a setter called during the rest of
            // this method marks a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallButtonClickListener callButtonClickListener = mCallButtonClickListener;
        // 0x3 covers both bits. After only setCallButtonClickListener the flags are 0x2: the
        // listener is pushed and the strings are skipped. After invalidateAll they are 0x1, and
        // both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {
            contactUsCard1.setCallButtonClickListener(callButtonClickListener);
            customerComplaints.setCallButtonClickListener(callButtonClickListener);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The strings are read from the root view's resources, so they follow the resource
            // values of that view's current configuration.
            contactUsCard1.setDays(getRoot().getResources().getString(R.string.contact_us_days));
            contactUsCard1.setTime(getRoot().getResources().getString(R.string.contact_us_time));
            contactUsCard1.setPhoneNoGlobal(getRoot().getResources().getString(R.string.contact_us_phone_no_global));
        }
        // Runs each card's pending bindings now, after the values above were handed to it, so the
        // cards show them in this same pass.
        executeBindingsOn(contactUsCard1);
        executeBindingsOn(customerComplaints);
    }
}
