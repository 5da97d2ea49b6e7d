/*
 * Sets up a two-button radio group for choosing a property type: on a full invalidation each
 * button gets the same tab background drawable and a tag holding its type id for the root's
 * context. The search query model can be set through setVariable and is stored in a field, but
 * executeBindings acts only on bit 0x2. Only invalidateAll sets that bit, so the buttons are
 * configured on the first bind and again whenever all bindings are invalidated.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.enums.PropertyTypeEnum;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.locations.R;

public class PropertyTypeTabsBinding extends FilterPropertyTypesBinding {

    /**
     * No included layouts and no id-only views, so mapBindings fills three slots from tagged views
     * only.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public PropertyTypeTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PropertyTypeTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local field ids, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
                , (AppCompatRadioButton) bindings[2]
                , (RadioGroup) bindings[0]
                , (AppCompatRadioButton) bindings[1]
        );
        this.commercialRb.setTag(null);
        this.propertyTypeRg.setTag(null);
        this.residentialRb.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Id 205 is the only variable this layout accepts; any other id returns false.
            if (205 == variableId) {
                setPropertySearchQueryModel((PropertySearchQueryModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPropertySearchQueryModel(PropertySearchQueryModel PropertySearchQueryModel) {
        this.mPropertySearchQueryModel = PropertySearchQueryModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePropertySearchQueryModel((PropertySearchQueryModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePropertySearchQueryModel(PropertySearchQueryModel PropertySearchQueryModel, int fieldId) {
        // Field id 0 sets bit 0x1, but executeBindings reads only bit 0x2, so this notification
        // requests a pass that changes no view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The setTag calls below replace the null tags set in the constructor, so after the first
        // bind each button's getTag() returns its type id.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(
                    this.commercialRb,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(commercialRb.getContext(), R.drawable.custom_tab_btn_bg));
            this.commercialRb.setTag( PropertyTypeEnum.COMMERCIAL.getTypeId(getRoot().getContext()));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(
                    this.residentialRb,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(residentialRb.getContext(), R.drawable.custom_tab_btn_bg));
            this.residentialRb.setTag( PropertyTypeEnum.RESIDENTIAL.getTypeId(getRoot().getContext()));
        }
    }
    /* flag mapping
        flag 0 (0x1L): propertySearchQueryModel
        flag 1 (0x2L): null
    flag mapping end*/
}
