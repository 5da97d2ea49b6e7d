/*
 * Binds a SendEmailFormModel in both directions to a card holding first name, surname, email and
 * phone fields and their error texts. setModel registers the model as observed field 0 and sets
 * the model bit; property changes then arrive through onFieldChange and onChangeModel, each
 * setting one bit of mDirtyFlags. executeBindings takes a snapshot of those bits, calls only the
 * getters whose masks match and writes text and error messages into the views. In the other
 * direction, four InverseBindingListener fields read each edit and pass it to the matching model
 * setter; they are attached only on a pass that follows invalidateAll.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrinia.browselisting.model.SendEmailFormModel;
import com.talrinia.common.util.bindingAdapters.DataBindingAdapters;
import com.lamudi.gamoraid.R;

public class SendEmailFormBindingImpl extends AskAboutPropertyLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves only this layout's own views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 9 to 12; slots 0 to 8 are the bound views, so the array needs
        // 13 entries.
        sViewsWithIds.put(R.id.parent_layout, 9);
        sViewsWithIds.put(R.id.ask_property_title, 10);
        sViewsWithIds.put(R.id.new_notification_checkbox, 11);
        sViewsWithIds.put(R.id.send_tv, 12);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Email listener: runs after each edit of emailEt once attached in executeBindings, and
        // copies the current text into the model. With no model set, the edit stays only in the
        // view.
        @Override
        public void onChange() {
            // Inverse of model.email
            //         is model.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailEt);
            // localize variables for thread safety
            // model
            SendEmailFormModel model = mModel;
            // model.setEmail((java.lang.String) callbackArg_0)
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the first name field, writing through setFirstName.
     */
    private androidx.databinding.InverseBindingListener firstNameEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.firstName
            //         is model.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firstNameEt);
            // localize variables for thread safety
            // model
            SendEmailFormModel model = mModel;
            // model.setFirstName((java.lang.String) callbackArg_0)
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Phone text is read through the project's captureTextValue adapter rather than
     * TextViewBindingAdapter, and this listener is attached through
     * DataBindingAdapters.setTextWatcher, so changes to how the phone field is read or watched
     * belong there.
     */
    private androidx.databinding.InverseBindingListener phoneEttextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phone
            //         is model.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.talrinia.common.util.bindingAdapters.DataBindingAdapters.captureTextValue(phoneEt);
            // localize variables for thread safety
            // model
            SendEmailFormModel model = mModel;
            // model.setPhone((java.lang.String) callbackArg_0)
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the surname field, writing through setSurName.
     */
    private androidx.databinding.InverseBindingListener surnameEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.surName
            //         is model.setSurName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(surnameEt);
            // localize variables for thread safety
            // model
            SendEmailFormModel model = mModel;
            // model.setSurName((java.lang.String) callbackArg_0)
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setSurName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * 13 is the slot count: bound views 0 to 8 plus the id-only views 9 to 12.
     */
    public SendEmailFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SendEmailFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the model uses local id 0. The casts
        // must keep the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (com.talrinia.common.ui.CustomTextInputLayout) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (com.talrinia.common.ui.CustomTextInputLayout) bindings[1]
            , (android.widget.CheckBox) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.talrinia.common.phonefield.PhoneEditText) bindings[6]
            , (com.talrinia.common.ui.CustomTextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (com.talrinia.common.ui.CustomTextInputLayout) bindings[3]
            );
        // Clears the tags mapBindings used to locate the bound views.
        this.emailEt.setTag(null);
        this.emailTextInput.setTag(null);
        this.firstNameEt.setTag(null);
        this.firstNameTextInput.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneEt.setTag(null);
        this.phoneTextInput.setTag(null);
        this.surnameEt.setTag(null);
        this.surnameTextInput.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before the first pass is scheduled.
        invalidateAll();
    }

    /**
     * Sets only flag 9 (0x200), which every mask in executeBindings includes, so the next pass
     * calls every getter and also runs the view setup block that the model bit alone never
     * reaches; mDirtyFlags starts with all bits set until this first call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No child bindings, so only this object's flags count.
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
        // 156 is the id this binding uses for its model variable and also sends to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (156 == variableId) {
            setModel((com.talrinia.browselisting.model.SendEmailFormModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.talrinia.browselisting.model.SendEmailFormModel Model) {
        // updateRegistration stops observing the previous model and observes this one under local
        // id 0, so its property changes reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is part of every property mask, so the next pass refreshes every field from the
            // new model; with a null model every getter is skipped and each view receives null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        // requestRebind schedules executeBindings rather than running it at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.talrinia.browselisting.model.SendEmailFormModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.talrinia.browselisting.model.SendEmailFormModel Model, int fieldId) {
        // fieldId 0 means the whole model changed and marks every property through the model bit;
        // each other recognized id marks one property bit, named in the flag mapping below.
        // Example: id 82 sets 0x4, so the next pass rewrites firstNameEt only. Unlisted ids return
        // false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 253) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 183) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, and all view work happens outside it; a
        // change that lands meanwhile sets a new bit for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emailModelEmailErrorString = null;
        java.lang.String firstNameModelFirstNameErrorString = null;
        java.lang.String modelFirstName = null;
        java.lang.String surnameTextInputModelSurNameErrorString = null;
        java.lang.String modelSurName = null;
        java.lang.String modelPhoneErrorString = null;
        com.talrinia.browselisting.model.SendEmailFormModel model = mModel;
        java.lang.String emailModelEmail = null;
        java.lang.String modelPhone = null;

        // 0x3ff covers all ten flags. Each getter is called only when its own bit, the model bit
        // 0x1 or the full bit 0x200 is set, and only when a model is present; otherwise its local
        // stays null.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x281 is 0x200 | 0x80 | 0x1: full rebind, emailErrorString, or a new model.
            if ((dirtyFlags & 0x281L) != 0) {
                if (model != null) {
                    // read emailErrorString
                    emailModelEmailErrorString = model.getEmailErrorString();
                }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                if (model != null) {
                    // read phone
                    modelPhone = model.getPhone();
                }
            }
            if ((dirtyFlags & 0x205L) != 0) {
                if (model != null) {
                    // read firstName
                    modelFirstName = model.getFirstName();
                }
            }
            if ((dirtyFlags & 0x203L) != 0) {
                if (model != null) {
                    // read firstNameErrorString
                    firstNameModelFirstNameErrorString = model.getFirstNameErrorString();
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {
                if (model != null) {
                    // read surName
                    modelSurName = model.getSurName();
                }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                if (model != null) {
                    // read surNameErrorString
                    surnameTextInputModelSurNameErrorString = model.getSurNameErrorString();
                }
            }
            // 0x301 pairs the email bit 0x100 with the model and full bits; the matching setText
            // below uses the same mask.
            if ((dirtyFlags & 0x301L) != 0) {
                if (model != null) {
                    // read email
                    emailModelEmail = model.getEmail();
                }
            }
            if ((dirtyFlags & 0x221L) != 0) {
                if (model != null) {
                    // read phoneErrorString
                    modelPhoneErrorString = model.getPhoneErrorString();
                }
            }
        }
        // TextViewBindingAdapter.setText returns early when the text is unchanged, so rebinding a
        // value the inverse listener has just written leaves the field and its cursor as they are.
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.emailEt, emailModelEmail);
        }
        // 0x200 is set only by invalidateAll, so the four inverse listeners are attached and
        // phoneEt gets its padding, color and size from resources only on such a pass, not on
        // ordinary model updates.
        if ((dirtyFlags & 0x200L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.emailEt, null, null, null, emailEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.firstNameEt, null, null, null, firstNameEtandroidTextAttrChanged);
            this.phoneEt.setPaddingBottom(((this.phoneEt.getResources().getDimension(com.talrinia.networking.R.dimen._5sdp))));
            this.phoneEt.setTextColor(androidx.databinding.ViewDataBinding.getColorFromResource(this.phoneEt, R.color.property_review_border));
            this.phoneEt.setTextSize(((this.phoneEt.getResources().getDimension(com.talrinia.locations.R.dimen._12ssp))));
            DataBindingAdapters.setTextWatcher(this.phoneEt, null, phoneEttextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.surnameEt, null, null, null, surnameEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // A null error string, from a null model or the getter, is passed straight to
            // setError.
            this.emailTextInput.setError(emailModelEmailErrorString);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            TextViewBindingAdapter.setText(this.firstNameEt, modelFirstName);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            this.firstNameTextInput.setError(firstNameModelFirstNameErrorString);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // The phone value goes straight to phoneEt.setText rather than through
            // TextViewBindingAdapter.
            this.phoneEt.setText(modelPhone);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            this.phoneTextInput.setError(modelPhoneErrorString);
        }
        // Text and error use separate bits (0x10 and 0x8 for the surname), so an error update
        // alone leaves the typed text untouched.
        if ((dirtyFlags & 0x211L) != 0) {

            TextViewBindingAdapter.setText(this.surnameEt, modelSurName);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            this.surnameTextInput.setError(surnameTextInputModelSurNameErrorString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.firstNameErrorString
        flag 2 (0x4L): model.firstName
        flag 3 (0x8L): model.surNameErrorString
        flag 4 (0x10L): model.surName
        flag 5 (0x20L): model.phoneErrorString
        flag 6 (0x40L): model.phone
        flag 7 (0x80L): model.emailErrorString
        flag 8 (0x100L): model.email
        flag 9 (0x200L): null
    flag mapping end*/
}
