/*
 * Maps the frequency check box out of the row layout into RowFilterFrequencyBinding and accepts
 * two variables by their BR ids: an item selection model and a key-value model. The setters only
 * store the value in the inherited field. They set no dirty bit and request no rebind, and
 * executeBindings reads neither field, so a new model does not change what is on screen by itself.
 * The dirty flag goes from all ones to 0x1 after invalidateAll and to 0 after executing.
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
import android.widget.CheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import com.talrinia.browselisting.BR;
import com.talrinia.common.adapter.SelectionAdapter;
import com.talrinia.common.model.KeyValueModel;

/**
 * The binding that the mapper makes for row_filter_frequency.xml: it finds the layout's views by their ids and
 * hands them to RowFilterFrequencyBinding.
 */
public class FrequencyCheckBoxBinding extends RowFilterFrequencyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frequency_cb, 1);
    }

    private long mDirtyFlags = -1;

    public FrequencyCheckBoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the check box at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FrequencyCheckBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItemModel(@Nullable SelectionAdapter.ItemSelectionModel<String> itemModel) {
        // Assigns the field and nothing more, so hasPendingBindings stays as it was.
        this.mItemModel = itemModel;
    }

    @Override
    public void setKeyValueModel(@Nullable KeyValueModel<Integer> keyValueModel) {
        this.mKeyValueModel = keyValueModel;
    }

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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares the item model and the key-value model.
        if (BR.itemModel == variableId) {
            // Generic types are erased, so this cast only checks that the object is an
            // ItemSelectionModel; its element type is not checked here.
            setItemModel((SelectionAdapter.ItemSelectionModel<String>) variable);
        } else if (BR.keyValueModel == variableId) {
            setKeyValueModel((KeyValueModel<Integer>) variable);
        } else {
            // False leaves an unknown id to the caller; true means one of the two setters ran.
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The layout binds no expressions: its views are only exposed as fields.
    }
}
