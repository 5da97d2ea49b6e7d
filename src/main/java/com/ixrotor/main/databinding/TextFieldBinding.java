/*
 * Binds a form field schema to a text input. Setting a schema through setFormFieldSchema, or
 * invalidating the binding, copies the schema's error, label and selected value into the input
 * layout's error and the edit text's hint and text. In the other direction, a text watcher on the
 * edit text calls the inverse listener, which writes the typed text back into the schema's
 * selected value. The schema itself is not registered for observation, so edits made inside it
 * show only after it is set again or the binding is invalidated.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrinia.networking.models.FormSchema;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class TextFieldBinding extends CpmlFormFieldTextBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means schema replaced and 0x2 means full invalidation.
     */
    private long mDirtyFlags = -1L;

    public TextFieldBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        String formFieldSchemaError = null;
        String formFieldSchemaLabel = null;
        FormSchema mFormFieldSchema = this.mFormFieldSchema;
        String formFieldSchemaSelectedValue = null;

        // 0x3 covers both bits. With a null schema the three values stay null and are written to
        // the views as null.
        if ((dirtyFlags & 0x3L) != 0)
        {


            if (mFormFieldSchema != null)
            {
                // read mFormFieldSchema.error
                formFieldSchemaError = mFormFieldSchema.getError();
                // read mFormFieldSchema.label
                formFieldSchemaLabel = mFormFieldSchema.getLabel();
                // read mFormFieldSchema.selectedValue
                formFieldSchemaSelectedValue = mFormFieldSchema.getSelectedValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0)
        {
            this.etTextField.setError(formFieldSchemaError);
            this.textFiledEt.setHint(formFieldSchemaLabel);
            TextViewBindingAdapter.setText(this.textFiledEt, formFieldSchemaSelectedValue);
        }
        // The watcher is attached only on bit 0x2, which invalidateAll sets. setFormFieldSchema
        // sets 0x1, and 0x1 & 0x2 is 0, so replacing the schema does not re-attach the watcher.
        if ((dirtyFlags & 0x2L) != 0)
        {
            TextViewBindingAdapter.setTextWatcher(this.textFiledEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textFiledEtandroidTextAttrChanged);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x2 alone falls in both masks, so the next pass both refreshes the values and
            // installs the watcher.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setFormFieldSchema(@Nullable FormSchema FormFieldSchema)
    {
        this.mFormFieldSchema = FormFieldSchema;
        synchronized (this)
        {
            mDirtyFlags |= 0x1L;
        }
        // 87 is the variable id that setVariable routes here.
        notifyPropertyChanged(87);
        super.requestRebind();
    }


    private TextFieldBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings)
    {
        // No local fields are observed; slot 0 is the TextInputLayout and slot 1 the
        // TextInputEditText.
        super(bindingComponent, root, 0, (TextInputLayout) bindings[0], (TextInputEditText) bindings[1]);
        this.etTextField.setTag(null);
        this.textFiledEt.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        switch (variableId)
        {
            case 87:
                setFormFieldSchema((com.talrinia.networking.models.FormSchema) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
    /**
     * The text watcher calls this after the edit text changes; it is the write-back half of the
     * two-way binding on selectedValue.
     */
    private InverseBindingListener textFiledEtandroidTextAttrChanged = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            // Inverse of mFormFieldSchema.selectedValue
            //         is mFormFieldSchema.setSelectedValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textFiledEt);
            // localize variables for thread safety
            // mFormFieldSchema != null
            boolean formFieldSchemaJavaLangObjectNull = false;
            // mFormFieldSchema
            FormSchema mFormFieldSchema = TextFieldBinding.this.mFormFieldSchema;

            // The field is read once into a local, so the null check and the write see the same
            // schema even if setFormFieldSchema runs meanwhile. With no schema, the typed text is
            // dropped.
            formFieldSchemaJavaLangObjectNull = (mFormFieldSchema) != (null);
            if (formFieldSchemaJavaLangObjectNull)
            {
                mFormFieldSchema.setSelectedValue(callbackArg_0);
            }
        }
    };

}
