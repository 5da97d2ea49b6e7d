/*
 * Binds the contact-us screen: a LinearLayout root holding a toolbar, a contact form, a phone card
 * and a progress bar, each an included child binding, plus cards and containers kept in the parent
 * class. Callers set a ContactFormModel and a call-button listener. Each setter ORs in its dirty
 * bit and requests a rebind, and executeBindings later reads and clears the flags under the lock,
 * forwarding the model to the form and the listener to the phone card. The child bindings are
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one, so one rebind here reaches all four.
 */
package com.ixrotor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import layout.binding.ProgressBarBinding;
import layout.binding.SearchToolbarBinding;
import com.ixrotor.main.models.ContactFormModel;
import listeners.CallButtonListener;

public class ContactUsFragmentBindingImpl extends FragmentContactUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots match indices 0–9 of the constructor's bindings array; each setIncludes call
        // names the slot of the host view and the slots its included bindings go to.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Include on the root: the toolbar binding lands in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {com.talrinia.locations.R.layout.layout_toolbar});
        // The CoordinatorLayout in slot 1 hosts the progress bar include, whose binding goes to
        // slot 9.
        sIncludes.setIncludes(1, 
            new String[] {"progressbar"},
            new int[] {9},
            new int[] {com.talrinia.locations.R.layout.progressbar});
         // The LinearLayout in slot 2 hosts the form include (slot 7), and the CardView in slot 3
         // hosts the phone include (slot 8).
         sIncludes.setIncludes(2,
             new String[] {"contact_us_form_layout"},
             new int[] {7},
             new int[] {com.lamudi.gamoraid.R.layout.contact_us_form_layout});
        sIncludes.setIncludes(3,
             new String[] {"fragment_contact_us_phone"},
             new int[] {8},
             new int[] {com.lamudi.gamoraid.R.layout.fragment_contact_us_phone});

        sViewsWithIds = new android.util.SparseIntArray();
        // addressLayout has an id but no expression, so it is found by id and placed in slot 5.
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.addressLayout, 5);
    }


    /**
     * Root LinearLayout taken from slot 0.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Progress bar child binding from slot 9; it is kept here because the parent class has no
     * field for it.
     */
    private final ProgressBarBinding mboundView1;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means that a setter running during this pass
            // sets its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixrotor.main.models.ContactFormModel model = mModel;
        CallButtonListener callButtonClickListener = mCallButtonClickListener;
        // Mask 0x41 is the model bit or the full-refresh bit. Example: after setModel alone the
        // flags are 0x1, so 0x1 & 0x41 is nonzero and the form gets the model, while 0x1 & 0x50 is
        // zero and the listener is left alone.
        if ((dirtyFlags & 0x41L) != 0) {
            laytInputForm.setModel(model);
        }
        // Mask 0x50 is the listener bit or the full-refresh bit. The child bits 0x2, 0x4 and 0x8
        // match neither mask, so for them only the calls below do any work.
        if ((dirtyFlags & 0x50L) != 0) {
            // The fragment that sets the listener is a CallButtonClickListener, the phone card's type.
            phoneLayout.setCallButtonClickListener((listeners.CallButtonClickListener) callButtonClickListener);
        }
        // Children run after this binding's own values are pushed, so the form binds against the
        // model assigned just above.
        ViewDataBinding.executeBindingsOn(layoutToolbar);
        ViewDataBinding.executeBindingsOn(laytInputForm);
        ViewDataBinding.executeBindingsOn(phoneLayout);
        ViewDataBinding.executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): layoutToolbar
        flag 2 (0x4L): laytInputForm
        flag 3 (0x8L): phoneLayout
        flag 4 (0x10L): callButtonClickListener
        flag 6 (0x40L): null
    flag mapping end*/
    public ContactUsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContactUsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of locally observed fields: slot 0 is the model and slots 1–3 are the
        // three child bindings handled in onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (SearchToolbarBinding) bindings[6]
            , (com.ixrotor.main.databinding.ContactUsFormLayoutBinding) bindings[7]
            , (com.ixrotor.main.databinding.FragmentContactUsPhoneBinding) bindings[8]);
        this.cardview2.setTag(null);
        this.cardview3.setTag(null);
        this.clMain.setTag(null);
        this.contraintMain.setTag(null);
        // Registers each included binding as a child of this one, so it can be executed and
        // observed through this binding.
        setContainedBinding(this.layoutToolbar);
        setContainedBinding(this.laytInputForm);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBarBinding) bindings[9];
        setContainedBinding(this.mboundView1);
        setContainedBinding(this.phoneLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 matches both masks in executeBindings, so a full refresh pushes both the
                // model and the listener.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated too, because their own values would not otherwise be rebound on
        // a full refresh.
        layoutToolbar.invalidateAll();
        laytInputForm.invalidateAll();
        phoneLayout.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here, since executing this binding is what
        // runs the children.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (laytInputForm.hasPendingBindings()) {
            return true;
        }
        if (phoneLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 156: model, 29: callButtonClickListener, 128: language
        if (156 == variableId) {
            setModel((ContactFormModel) variable);
        }
        else if (29 == variableId) {
            setCallButtonClickListener((CallButtonListener) variable);
        }
        else if (128 == variableId) {
            // Only stores the value: no flag is set and executeBindings does not read it, so the
            // views do not change.
            setLanguage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ContactFormModel Model) {
        // Makes the model observed field 0 in place of any earlier one, so its change events come
        // back through onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        // Schedules a pass instead of binding at once, so several setter calls in a row share one
        // executeBindings run.
        super.requestRebind();
    }
    @Override
    public void setLanguage(@Nullable String Language) {
        this.mLanguage = Language;
    }
    @Override
    public void setCallButtonClickListener(@Nullable CallButtonListener CallButtonClickListener) {
        // The listener is not observed; only this setter sets bit 0x10.
        this.mCallButtonClickListener = CallButtonClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps lifecycle-aware bindings in the children tied to the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        laytInputForm.setLifecycleOwner(lifecycleOwner);
        phoneLayout.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the model and 1–3 for the
        // children, in the order of the flag mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ContactFormModel) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((SearchToolbarBinding) object, fieldId);
            case 2 :
                return onChangeLaytInputForm((com.ixrotor.main.databinding.ContactUsFormLayoutBinding) object, fieldId);
            case 3 :
                return onChangePhoneLayout((com.ixrotor.main.databinding.FragmentContactUsPhoneBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ContactFormModel Model, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the model dirty; changes to single
        // properties are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The child bits 0x2–0x8 are set here but no mask in executeBindings reads them; returning
     * true still leads to a pass that runs the children.
     */
    private boolean onChangeLayoutToolbar(SearchToolbarBinding LayoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLaytInputForm(com.ixrotor.main.databinding.ContactUsFormLayoutBinding LaytInputForm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneLayout(com.ixrotor.main.databinding.FragmentContactUsPhoneBinding PhoneLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
