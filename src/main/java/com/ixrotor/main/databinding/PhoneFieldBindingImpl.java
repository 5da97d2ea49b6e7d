/*
 * Two-way binds a phone entry field to a FormSchema. executeBindings copies the schema's selected
 * value into the phone EditText and its error into the enclosing text-input layout, and a
 * text-watcher listener copies edits back into the schema. Bit 0x1 marks a new schema and bit 0x2
 * a full refresh: the styling and watcher setup run only on 0x2, while text and error are
 * refreshed on either bit. The schema is not observed, so changes made to it elsewhere reach the
 * views only after setFormFieldSchema or invalidateAll.
 */
package com.ixrotor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.talrinia.locations.R;
import com.talrinia.networking.models.FormSchema;

public class PhoneFieldBindingImpl extends CpmlFormPhoneFieldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneEttextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited phone text back into formFieldSchema.selectedValue
            java.lang.String callbackArg_0 = com.talrinia.common.util.bindingAdapters.DataBindingAdapters.captureTextValue(phoneEt);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            FormSchema model = mFormFieldSchema;

            modelJavaLangObjectNull = (model) != (null);
            // With no schema set, the captured text is dropped.
            if (modelJavaLangObjectNull) {
                model.setSelectedValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public PhoneFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the text-input layout at the root and 1 is the phone EditText inside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PhoneFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talrinia.common.phonefield.PhoneEditTextRevision1) bindings[1]
            , (com.ixrotor.main.ui.CpmlFormTextInputLayout) bindings[0]
            );
        this.phoneEt.setTag(null);
        this.phoneTextinput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh: 0x2 selects the one-time styling block and also matches the 0x3
                // mask for text and error.
                mDirtyFlags = 0x2L;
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
        // 87: formFieldSchema
        if (87 == variableId) {
            setFormFieldSchema((FormSchema) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormFieldSchema(@Nullable FormSchema FormFieldSchema) {
        // The schema is stored without updateRegistration, which is why onFieldChange has nothing
        // to handle.
        this.mFormFieldSchema = FormFieldSchema;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            FormSchema formFieldSchema = mFormFieldSchema;
        // The nulls stay in place when the schema is null, so the pass clears the text and the
        // error.
        java.lang.String formFieldSchemaError = null;
        java.lang.String formFieldSchemaSelectedValueGet1 = null;

        // Example: after setFormFieldSchema alone the flags are 0x1, so 0x1 & 0x3 is nonzero and
        // both values are read, while 0x1 & 0x2 is zero and the styling below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                if (formFieldSchema != null) {
                    // read formFieldSchema.error
                    formFieldSchemaError = formFieldSchema.getError();
                    // read formFieldSchema.selectedValue
                    formFieldSchemaSelectedValueGet1 = formFieldSchema.getSelectedValue();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // Design type, colours, paddings and text size come from resources and change only
                // on a full refresh.
                this.phoneEt.setDesignType(this.phoneEt.getResources().getString(R.string.DESIGN_TYPE_NEW));
                this.phoneEt.setHintTextColor(getColorFromResource(this.phoneEt, R.color.text_color_7));
                this.phoneEt.setPaddingBottom(this.phoneEt.getResources().getDimension(R.dimen._7sdp));
                this.phoneEt.setPaddingEnd(this.phoneEt.getResources().getDimension(R.dimen._10sdp));
                this.phoneEt.setPaddingStart(this.phoneEt.getResources().getDimension(R.dimen._10sdp));
                this.phoneEt.setPaddingTop(this.phoneEt.getResources().getDimension(R.dimen._7sdp));
                this.phoneEt.setTextColor(getColorFromResource(this.phoneEt, com.talrinia.networking.R.color.text_color_6));
                this.phoneEt.setTextSize(this.phoneEt.getResources().getDimension(R.dimen._12ssp));

                // The watcher is attached on full-refresh passes only; a schema change reuses it,
                // since it reads mFormFieldSchema when it fires.
                com.talrinia.common.util.bindingAdapters.DataBindingAdapters.setTextWatcher(this.phoneEt, null, phoneEttextAttrChanged);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // On the first pass this runs after the watcher is attached, because the 0x2 block
            // comes first.
            this.phoneEt.setText(formFieldSchemaSelectedValueGet1);
            this.phoneTextinput.setError(formFieldSchemaError);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formFieldSchema
        flag 1 (0x2L): null
    flag mapping end*/
}
