/*
 * Connects a contact form of name, email, phone and message fields to a ContactFormModel in both
 * directions. Model values and per-field error strings flow into the views in executeBindings, and
 * four text listeners copy what the user types back through the model's setters. setModel and
 * observed property changes set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits, rereads only the model getters whose bits are set and writes
 * only the matching views. A full invalidation also reapplies fixed setup: gravity, text watchers,
 * phone-field styling and the linked subheading.
 */
package com.ixrotor.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixrotor.main.models.ContactFormModel;
import com.talrinia.common.util.StringUtils;
import com.talrinia.common.util.bindingAdapters.DataBindingAdapters;
import com.lamudi.gamoraid.R;

public class ContactFormBinding extends ContactUsFormLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no expressions take slots 10 to 16, after the ten bound views in
     * slots 0 to 9, which is why mapBindings is given 17 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView5, 10);
        sViewsWithIds.put(R.id.textView15, 11);
        sViewsWithIds.put(R.id.textView28, 12);
        sViewsWithIds.put(R.id.textView29, 13);
        sViewsWithIds.put(R.id.textView30, 14);
        sViewsWithIds.put(R.id.send_layout, 15);
        sViewsWithIds.put(R.id.send_btn, 16);
    }
    // variables
    private InverseBindingListener emailEtandroidTextAttrChanged = new InverseBindingListener() {
        // After each edit of the email field this reads the field's text and stores it with
        // setEmail; with no model bound, the typed text is kept nowhere.
        @Override
        public void onChange() {
            // Inverse of model.email.get()
            //         is model.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailEt);
            // localize variables for thread safety
            // model
            ContactFormModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the message field, storing the text through setMessageTxt.
     */
    private InverseBindingListener messageEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.messageTxt.get()
            //         is model.messageTxt.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(messageEt);
            // localize variables for thread safety
            // model
            ContactFormModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setMessageTxt(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the name field, storing the text through setName.
     */
    private InverseBindingListener nameEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.name.get()
            //         is model.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEt);
            // localize variables for thread safety
            // model
            ContactFormModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The phone field is a custom view, so its text is read with
     * DataBindingAdapters.captureTextValue rather than the TextView helper, then stored through
     * setPhone.
     */
    private InverseBindingListener phoneEttextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phone.get()
            //         is model.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = DataBindingAdapters.captureTextValue(phoneEt);
            // localize variables for thread safety
            // model
            ContactFormModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ContactFormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 17-slot array; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ContactFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which setModel uses for the model at index 0.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (com.talrinia.common.phonefield.PhoneEditTextRevision1) bindings[7]
                , (com.talrinia.common.ui.CustomTextInputLayout) bindings[6]
                , (android.widget.TextView) bindings[16]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
        );
        // Clears the tags on the bound views so they carry none of their own after mapping.
        this.cardview1.setTag(null);
        this.emailEt.setTag(null);
        this.emailTextinput.setTag(null);
        this.messageEt.setTag(null);
        this.messageTextinput.setTag(null);
        this.nameEt.setTag(null);
        this.nameTextinput.setTag(null);
        this.phoneEt.setTag(null);
        this.phoneTextinput.setTag(null);
        this.subheadingTv.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the fixed setup and any model values are applied once after
        // inflation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every read and write mask in executeBindings contains 0x200, so this one bit forces
            // all eight model values to be reread and the fixed setup to rerun. Assigning rather
            // than OR-ing drops other pending bits, which this bit already covers.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a change is recorded until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the model's variable id is accepted; any other id sets nothing and returns false,
        // so the caller can tell the variable does not belong to this layout.
        boolean variableSet = false;
        // model
        if (156 == variableId) {
            setModel((com.ixrotor.main.models.ContactFormModel) variable);
            variableSet= true;
        }
        return variableSet;
    }

    @Override
    public void setModel(com.ixrotor.main.models.ContactFormModel Model) {
        // Registers the new model as the observed object in slot 0 and drops the listener on any
        // previous model, so the model's property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Every mask contains bit 0x1, so any new model, including null, causes all eight
            // values to be reread. With null, every getter is skipped, so null text and null
            // errors are written to every field.
            mDirtyFlags |= 0x1L;
        }
        // model
        notifyPropertyChanged(156);
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is observed; a change reported from any other slot is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixrotor.main.models.ContactFormModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each model property id to its own dirty bit and returns true to request a rebind; an
     * unlisted id returns false and triggers nothing. For example, an email change arrives as
     * fieldId 68 and sets 0x10.
     */
    private boolean onChangeModel(com.ixrotor.main.models.ContactFormModel Model, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // nameErrorString
        else if (fieldId == 160) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // name
        else if (fieldId == 159) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // emailErrorString
        else if (fieldId == 70) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // email
        else if (fieldId == 68) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // phoneErrorString
        else if (fieldId == 183) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // phone
        else if (fieldId == 182) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // messageErrorString
        else if (fieldId == 150) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // messageTxt
        else if (fieldId == 151) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that lands during this pass sets a
            // fresh bit and requests another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts null and is pushed to its view only under the same mask that guards
        // its read, so a value that was not reread is never written to a view.
        java.lang.String emailErrorString = null;
        java.lang.String email = null;
        java.lang.String messageTxt = null;
        java.lang.String messageErrorString = null;
        java.lang.String phone = null;
        java.lang.String name = null;
        java.lang.String phoneErrorString = null;
        java.lang.String nameErrorString = null;
        ContactFormModel model = mModel;

        // 0x3ff covers bits 0 to 9, which are all the bits that feed a model read.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Each mask combines the model bit 0x1, the full-invalidation bit 0x200 and that
            // property's own bit. Example: the user edits the email, the model reports fieldId 68
            // and bit 0x10 is set. 0x10 & 0x211 is nonzero, so getEmail is reread, while 0x10 &
            // 0x209 is zero, so the email error is left alone.
            if ((dirtyFlags & 0x209L) != 0 && model != null) {
                // read model.emailErrorString
                emailErrorString = model.getEmailErrorString();
            }
            if ((dirtyFlags & 0x211L) != 0 && model != null) {
                // read model.email
                email = model.getEmail();
            }
            if ((dirtyFlags & 0x301L) != 0 && model != null) {
                // read model.messageTxt
                messageTxt = model.getMessageTxt();
            }
            if ((dirtyFlags & 0x281L) != 0 && model != null) {
                // read model.messageErrorString
                messageErrorString = model.getMessageErrorString();
            }
            if ((dirtyFlags & 0x241L) != 0 && model != null) {
                // read model.phone
                phone = model.getPhone();
            }
            if ((dirtyFlags & 0x205L) != 0 && model != null) {
                // read model.name
                name = model.getName();
            }
            if ((dirtyFlags & 0x221L) != 0 && model != null) {
                // read model.phoneErrorString
                phoneErrorString = model.getPhoneErrorString();
            }
            if ((dirtyFlags & 0x203L) != 0 && model != null) {
                // read model.nameErrorString
                nameErrorString = model.getNameErrorString();
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // record the text direction of each text field in the dirty flags
            boolean emailEtIsRtl = this.emailEt.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left);
            boolean nameEtIsRtl = this.nameEt.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left);
            boolean messageEtIsRtl = this.messageEt.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left);
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= emailEtIsRtl ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= nameEtIsRtl ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= messageEtIsRtl ? 0x2000L : 0x1000L;
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // Gravity follows the right-to-left resource, RIGHT when it is true and LEFT
                // otherwise. It is reapplied on each full invalidation, not on model changes.
                this.emailEt.setGravity(this.emailEt.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left) ? android.view.Gravity.RIGHT : android.view.Gravity.LEFT);
                // Attaching the inverse listener links typing back to setEmail. It runs only on
                // full invalidation because it does not depend on the model.
                TextViewBindingAdapter.setTextWatcher(this.emailEt, null, null, null, emailEtandroidTextAttrChanged);
                this.messageEt.setGravity(this.messageEt.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left) ? android.view.Gravity.RIGHT : android.view.Gravity.LEFT);
                TextViewBindingAdapter.setTextWatcher(this.messageEt, null, null, null, messageEtandroidTextAttrChanged);
                this.nameEt.setGravity(this.nameEt.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left) ? android.view.Gravity.RIGHT : android.view.Gravity.LEFT);
                TextViewBindingAdapter.setTextWatcher(this.nameEt, null, null, null, nameEtandroidTextAttrChanged);
                // The phone field's design type, hint and text colours, and text size all come
                // from resources, so they are set once per full invalidation rather than on each
                // model change.
                this.phoneEt.setDesignType(this.phoneEt.getResources().getString(com.talrinia.locations.R.string.DESIGN_TYPE_NO_COUNTRY_CODE));
                this.phoneEt.setHintTextColor(ViewDataBinding.getColorFromResource(this.phoneEt, com.talrinia.locations.R.color.text_color_25));
                this.phoneEt.setTextColor(ViewDataBinding.getColorFromResource(this.phoneEt, com.talrinia.locations.R.color.black));
                this.phoneEt.setTextSize(this.phoneEt.getResources().getDimension(com.talrinia.locations.R.dimen._15ssp));
                // The phone listener is hooked through DataBindingAdapters because the field is a
                // custom view and not handled by TextViewBindingAdapter.
                DataBindingAdapters.setTextWatcher(this.phoneEt, null, phoneEttextAttrChanged);
                // The subheading is built from two string resources, a colour and a link string;
                // the remaining arguments are passed as fixed values.
                StringUtils.setSpannableString(this.subheadingTv, this.subheadingTv.getResources().getString(R.string.weat_bayut_str),
                        this.subheadingTv.getResources().getString(R.string.span_text),
                        ViewDataBinding.getColorFromResource(this.subheadingTv, com.talrinia.locations.R.color.splash_bg_color),
                        true, this.subheadingTv.getResources().getString(R.string.website_link), 0.0f, false, null, null, 0,
                        0);
        }
        if ((dirtyFlags & 0x211L) != 0) {

                // TextViewBindingAdapter.setText skips the write when the field already shows the
                // same text, so a value echoed back from the email listener does not rewrite the
                // field.
                TextViewBindingAdapter.setText(this.emailEt, email);
        }
        if ((dirtyFlags & 0x209L) != 0) {

                // A null error string removes any error currently shown on the layout.
                this.emailTextinput.setError(emailErrorString);
        }
        if ((dirtyFlags & 0x301L) != 0) {

                TextViewBindingAdapter.setText(this.messageEt, messageTxt);
        }
        if ((dirtyFlags & 0x281L) != 0) {

                this.messageTextinput.setError(messageErrorString);
        }
        if ((dirtyFlags & 0x205L) != 0) {

                TextViewBindingAdapter.setText(this.nameEt, name);
        }
        if ((dirtyFlags & 0x203L) != 0) {

                this.nameTextinput.setError(nameErrorString);
        }
        if ((dirtyFlags & 0x241L) != 0) {

                // The phone field is written with its own setText whenever bit 0x40, the model bit
                // or the full-invalidation bit is set.
                this.phoneEt.setText(phone);
        }
        if ((dirtyFlags & 0x221L) != 0) {

                this.phoneTextinput.setError(phoneErrorString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.nameErrorString
        flag 2 (0x4L): model.name
        flag 3 (0x8L): model.emailErrorString
        flag 4 (0x10L): model.email
        flag 5 (0x20L): model.phoneErrorString
        flag 6 (0x40L): model.phone
        flag 7 (0x80L): model.messageErrorString
        flag 8 (0x100L): model.messageTxt
        flag 9 (0x200L): null
        flag 10 (0x400L): emailEt is_right_to_left == false
        flag 11 (0x800L): emailEt is_right_to_left == true
        flag 12 (0x1000L): messageEt is_right_to_left == false
        flag 13 (0x2000L): messageEt is_right_to_left == true
        flag 14 (0x4000L): nameEt is_right_to_left == false
        flag 15 (0x8000L): nameEt is_right_to_left == true
    flag mapping end*/
}
