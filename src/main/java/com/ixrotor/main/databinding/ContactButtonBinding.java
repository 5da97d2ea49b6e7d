/*
 * Fills a contact card's text views and call button from four values: days, time, a phone number
 * and a call-button listener. Each setter stores its value, marks its own dirty bit and asks for a
 * rebind. executeBindings later takes a snapshot of the bits and touches only the views whose
 * inputs changed. Clicks on the button reach the listener through a single reusable adapter object
 * kept in a field.
 */
package com.ixrotor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lamudi.gamoraid.R;

import listeners.CallButtonListener;

public class ContactButtonBinding extends ContactUsCallCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the textView24 view gets its slot from this table (slot 5); the other views are
        // placed by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView24, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // cached click adapter, reused across rebinds
    @Nullable
    private com.ixrotor.main.databinding.ContactButtonBinding.CallButtonClickAdapter callButtonClickAdapter;

    public ContactButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContactButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange never has anything to
        // route and returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.button2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView20.setTag(null);
        this.textView23.setTag(null);
        this.textView26.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 days, 0x2 listener, 0x4 time, 0x8 phone number, and 0x10, which only
     * invalidateAll sets, to force every view to refresh.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 16L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id stores
        // nothing and returns false; a value of the wrong type throws ClassCastException.
        if (54 == variableId) {
            setDays((java.lang.String) variable);
        }
        else if (29 == variableId) {
            setCallButtonClickListener((CallButtonListener) variable);
        }
        else if (260 == variableId) {
            setTime((java.lang.String) variable);
        }
        else if (184 == variableId) {
            setPhoneNoGlobal((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDays(@Nullable java.lang.String Days) {
        this.mDays = Days;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change before the rebind is scheduled; the views
        // themselves update later, in executeBindings.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setCallButtonClickListener(@Nullable CallButtonListener CallButtonClickListener) {
        this.mCallButtonClickListener = CallButtonClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }
    @Override
    public void setPhoneNoGlobal(@Nullable java.lang.String PhoneNoGlobal) {
        this.mPhoneNoGlobal = PhoneNoGlobal;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter called during this pass marks a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String days = mDays;
        CallButtonListener callButtonClickListener = mCallButtonClickListener;
        java.lang.String time = mTime;
        com.ixrotor.main.databinding.ContactButtonBinding.CallButtonClickAdapter callButtonClickListenerOnCallButtonClickedCallButtonClickListenerAndroidxDatabindingViewDataBinding = null;
        java.lang.String phoneNoGlobal = mPhoneNoGlobal;
        // Mask 0x12 is the listener bit or the full-rebind bit. With a non-null listener the
        // cached adapter is reused and pointed at it; with a null listener the local stays null,
        // so the button's click listener is removed.
        if ((dirtyFlags & 0x12L) != 0 && callButtonClickListener != null) {
                if (callButtonClickAdapter == null) {
                    callButtonClickAdapter = new com.ixrotor.main.databinding.ContactButtonBinding.CallButtonClickAdapter();
                }
                callButtonClickListenerOnCallButtonClickedCallButtonClickListenerAndroidxDatabindingViewDataBinding = callButtonClickAdapter.setValue(callButtonClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                this.button2.setOnClickListener(callButtonClickListenerOnCallButtonClickedCallButtonClickListenerAndroidxDatabindingViewDataBinding);
        }
        // Example: setPhoneNoGlobal sets 0x8. Since 0x8 & 0x18 is non-zero, the number is written
        // both as the button tag and as the text; 0x8 & 0x11 and 0x8 & 0x14 are zero, so days and
        // time are left alone.
        if ((dirtyFlags & 0x18L) != 0) {

                this.button2.setTag(phoneNoGlobal);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, phoneNoGlobal);
        }
        if ((dirtyFlags & 0x11L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, days);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView23, time);
        }
    }
    /**
     * Forwards a click on the bound view to the current CallButtonListener; one instance is shared
     * across rebinds and only its target is swapped.
     */
    public static class CallButtonClickAdapter implements android.view.View.OnClickListener{
        private CallButtonListener value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onCallButtonClicked(view); 
        }
        public com.ixrotor.main.databinding.ContactButtonBinding.CallButtonClickAdapter setValue(CallButtonListener value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
    }
}
