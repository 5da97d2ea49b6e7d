/*
 * Abstract binding base for a text form field. It keeps the TextInputLayout and its
 * TextInputEditText as final fields and holds one bindable FormSchema. The concrete subclass
 * passes the views in through this constructor and supplies setFormFieldSchema, while
 * getFormFieldSchema reads the stored value back.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talrinia.networking.models.FormSchema;

/**
 * The views and variables of the layout that TextFieldBinding binds, as its screens see them.
 */
public abstract class CpmlFormFieldTextBinding extends ViewDataBinding {
    public final TextInputLayout etTextField;

    public final TextInputEditText textFiledEt;

    /**
     * Protected so that the subclass's setter can write it. It stays null until a schema is set.
     */
    @Bindable
    protected FormSchema mFormFieldSchema;

    protected CpmlFormFieldTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout etTextField, TextInputEditText textFiledEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etTextField = etTextField;
        this.textFiledEt = textFiledEt;
    }

    public abstract void setFormFieldSchema(@Nullable FormSchema FormFieldSchema);

    @Nullable
    public FormSchema getFormFieldSchema() {
        return mFormFieldSchema;
    }

}
