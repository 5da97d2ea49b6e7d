/*
 * Binds one form field schema object two ways to a text input. On each pass the schema's label
 * becomes the input layout's hint, its error becomes the layout's error, and its selected value
 * becomes the edit text's text. In the other direction, a text watcher attached on a full refresh
 * calls an inverse listener on each edit, and that listener writes the edit text's current string
 * back into the schema through setSelectedValue. Both views are found by binding tag, slot 0 for
 * the layout and slot 1 for the edit text, so the id table is null.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FormFieldBindingImpl extends CpmlFormFieldTextAreaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputAreaEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(inputAreaEt)
            //         is formFieldSchema.setSelectedValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputAreaEt);
            // localize variables for thread safety
            // formFieldSchema != null
            boolean formFieldSchemaJavaLangObjectNull = false;
            // formFieldSchema
            com.talrinia.networking.models.FormSchema formFieldSchema = mFormFieldSchema;



            // This binding does not observe the schema, because onFieldChange returns false and
            // the local field count is 0, so writing back here triggers no rebind from this
            // binding.
            formFieldSchemaJavaLangObjectNull = (formFieldSchema) != (null);
            if (formFieldSchemaJavaLangObjectNull) {




                formFieldSchema.setSelectedValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Bit 0x1 marks a new schema and 0x2 a full refresh; the constructor's invalidateAll replaces
     * the -1 start value with 0x2.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FormFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 2 holds the root input layout and the edit text found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FormFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.etInputArea.setTag(null);
        this.inputAreaEt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the schema id is handled; a value with that id that is not a FormSchema throws
        // ClassCastException.
        if (87 == variableId) {
            setFormFieldSchema((com.talrinia.networking.models.FormSchema) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormFieldSchema(@Nullable com.talrinia.networking.models.FormSchema FormFieldSchema) {
        // Only the reference is tracked. Changing fields inside the same schema object sets no
        // bit, so the views show those changes only after setFormFieldSchema is called again or
        // the binding is invalidated.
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
        java.lang.String formFieldSchemaLabel = null;
        java.lang.String formFieldSchemaError = null;
        com.talrinia.networking.models.FormSchema formFieldSchema = null;
        java.lang.String formFieldSchemaSelectedValue = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // formFieldSchema
        formFieldSchema = mFormFieldSchema;
        // formFieldSchema != null
        boolean formFieldSchemaJavaLangObjectNull = false;
        // formFieldSchema.label
        java.lang.String formFieldSchemaLabel1 = null;
        // formFieldSchema.error
        java.lang.String formFieldSchemaError1 = null;
        // formFieldSchema.selectedValue
        java.lang.String formFieldSchemaSelectedValue1 = null;


        if ((dirtyFlags & 0x3L) != 0) {

                // A null schema leaves the label, error and selected value null, so the hint, the
                // error and the text are all cleared.
                formFieldSchemaJavaLangObjectNull = (formFieldSchema) != (null);
                if (formFieldSchemaJavaLangObjectNull) {
                    formFieldSchemaLabel1 = formFieldSchema.getLabel();
                    formFieldSchemaError1 = formFieldSchema.getError();
                    formFieldSchemaSelectedValue1 = formFieldSchema.getSelectedValue();
                }

                // read formFieldSchema.label
                formFieldSchemaLabel = formFieldSchemaLabel1;
                // read formFieldSchema.error
                formFieldSchemaError = formFieldSchemaError1;
                // read formFieldSchema.selectedValue
                formFieldSchemaSelectedValue = formFieldSchemaSelectedValue1;
        }
        // Runs on either bit. For example, after setFormFieldSchema the flags are 0x1, so the
        // three view values are refreshed but the watcher block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            this.etInputArea.setHint(formFieldSchemaLabel);
            this.etInputArea.setError(formFieldSchemaError);
            TextViewBindingAdapter.setText(this.inputAreaEt, formFieldSchemaSelectedValue);
        }
        // Only a full refresh attaches the watcher. On the first pass this runs after setText, so
        // loading the initial value does not pass through the inverse listener back into the
        // schema.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputAreaEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputAreaEtandroidTextAttrChanged);
        }
    }
}
