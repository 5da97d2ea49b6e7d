/*
 * Binds the WhatsApp contact card: five text views go into ContactUsWhatsAppCardBinding, and a
 * click on button2 goes to a CallButtonListener. Setting the listener marks bit 0x2 and requests a
 * rebind. executeBindings then wraps the listener in a reused adapter and installs that adapter on
 * button2, or clears button2's handler when no listener is set. The dirty-flag word and the
 * adapter instance are the state shared by the setter, invalidateAll and executeBindings.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import listeners.CallButtonListener;

/**
 * The binding that the mapper makes for contact_us_whats_app_card.xml: it finds the layout's views by their ids and
 * hands them to ContactUsWhatsAppCardBinding.
 */
public class CustomerComplaintsButtonBinding extends ContactUsWhatsAppCardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button2, 1);
        sViewsWithIds.put(R.id.text_view20, 2);
        sViewsWithIds.put(R.id.text_view23, 3);
        sViewsWithIds.put(R.id.textView24, 4);
        sViewsWithIds.put(R.id.text_view26, 5);
    }

    private long mDirtyFlags = -1;

    public CustomerComplaintsButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, for the five views at indexes 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CustomerComplaintsButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Created on the first rebind that has a listener and reused after that, so each later rebind
     * only swaps the listener it wraps.
     */
    @Nullable
    private WhatsAppButtonClickAdapter whatsAppButtonClickAdapter;

    @Override
    public void setCallButtonClickListener(@Nullable CallButtonListener callButtonClickListener) {
        this.mCallButtonClickListener = callButtonClickListener;
        synchronized (this) {
            // ORs in the listener bit, leaving any pending full-rebind bit in place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /** Dirty bits: 0x1 full rebind (set only by invalidateAll), 0x2 click listener. */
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
        // Accepts only id 29. Any other id returns false, and a value of the wrong type fails the
        // cast.
        if (29 == variableId) {
            setCallButtonClickListener((CallButtonListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** A tap on button2 goes to the listener's onWhatsAppButtonClicked; the number is the button's tag (see the layout). */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallButtonListener callButtonClickListener = mCallButtonClickListener;
        WhatsAppButtonClickAdapter onClick = null;
        // A null listener skips the adapter entirely, so onClick stays null.
        if ((dirtyFlags & 0x3L) != 0 && callButtonClickListener != null) {
            if (whatsAppButtonClickAdapter == null) {
                whatsAppButtonClickAdapter = new WhatsAppButtonClickAdapter();
            }
            onClick = whatsAppButtonClickAdapter.setValue(callButtonClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for either bit. With a null listener it installs null, which removes a handler
            // set by an earlier pass. For example, if the listener is set and then set to null,
            // the flags are 0x2, onClick is null and button2 loses its handler.
            this.button2.setOnClickListener(onClick);
        }
    }

    /** Forwards button2 clicks, with the clicked view, to the listener's onWhatsAppButtonClicked. */
    public static class WhatsAppButtonClickAdapter implements View.OnClickListener {
        private CallButtonListener value;

        @Override
        public void onClick(View view) {
            // executeBindings calls setValue only with a non-null listener, so the adapter it
            // installs always has a listener to call.
            this.value.onWhatsAppButtonClicked(view);
        }

        public WhatsAppButtonClickAdapter setValue(CallButtonListener value) {
            this.value = value;
            // Returns null for a null listener, so the result can go straight to
            // setOnClickListener and clear the handler.
            return value == null ? null : this;
        }
    }
}
