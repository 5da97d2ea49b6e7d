/*
 * Binds a similar-property row's thirteen views to RowSimilarPropertiesBinding and routes four
 * variables into the parent's fields: the app manager, the area and currency repositories, and the
 * property info. A variable arrives through its own setter or through setVariable, which picks the
 * setter by comparing variableId with four constants. Each setter stores the value and calls
 * invalidateAll, which marks the binding dirty and schedules a rebind. executeBindings then only
 * clears the flag and writes to no view.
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
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import com.ixrotor.main.managers.AppManager;
import com.talrinia.browselisting.BR;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;

/**
 * The binding that the mapper makes for row_similar_properties.xml: it finds the layout's views by their ids and
 * hands them to RowSimilarPropertiesBinding.
 */
public class RowSimilarPropertiesBinding2 extends RowSimilarPropertiesBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 13, one per id; slot 0 is left unused.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_tv, 1);
        sViewsWithIds.put(R.id.area_tv, 2);
        sViewsWithIds.put(R.id.bath_tv, 3);
        sViewsWithIds.put(R.id.bed_tv, 4);
        sViewsWithIds.put(R.id.currency_unit_tv, 5);
        sViewsWithIds.put(R.id.favourite_cb, 6);
        sViewsWithIds.put(R.id.frequency_tv, 7);
        sViewsWithIds.put(R.id.guideline3, 8);
        sViewsWithIds.put(R.id.image_count_tv, 9);
        sViewsWithIds.put(R.id.item_card_listing, 10);
        sViewsWithIds.put(R.id.price_tv, 11);
        sViewsWithIds.put(R.id.thumb_iv, 12);
        sViewsWithIds.put(R.id.type_tv, 13);
    }

    private long mDirtyFlags = -1;

    public RowSimilarPropertiesBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private RowSimilarPropertiesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index pairs with its slot in sViewsWithIds: slot 8 is the guideline, slot 10
        // the card, and the rest are text and image views.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (Guideline) bindings[8]
            , (TextView) bindings[9]
            , (CardView) bindings[10]
            , (TextView) bindings[11]
            , (ImageView) bindings[12]
            , (TextView) bindings[13]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAppManager(@Nullable AppManager appManager) {
        // Each setter ends in invalidateAll; setting all four in a row writes 0x1 four times, but
        // only one rebind is pending until it runs.
        this.mAppManager = appManager;
        invalidateAll();
    }

    @Override
    public void setAreaUtils(@Nullable AreaRepository areaUtils) {
        this.mAreaUtils = areaUtils;
        invalidateAll();
    }

    @Override
    public void setCurrencyUtils(@Nullable CurrencyRepository currencyUtils) {
        this.mCurrencyUtils = currencyUtils;
        invalidateAll();
    }

    @Override
    public void setPropertyInfo(@Nullable PropertyInfo propertyInfo) {
        this.mPropertyInfo = propertyInfo;
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares the app manager, the area and currency utils and the property info.
        if (BR.appManager == variableId) {
            // The cast throws ClassCastException if the id matches but the value has another type;
            // null passes through to the setter.
            setAppManager((AppManager) variable);
        } else if (BR.areaUtils == variableId) {
            setAreaUtils((AreaRepository) variable);
        } else if (BR.currencyUtils == variableId) {
            setCurrencyUtils((CurrencyRepository) variable);
        } else if (BR.propertyInfo == variableId) {
            setPropertyInfo((PropertyInfo) variable);
        } else {
            // An unknown id changes nothing and returns false, which tells the caller that this
            // layout does not use it.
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
        // Clears the flag the setters raised; mAppManager, mAreaUtils, mCurrencyUtils and
        // mPropertyInfo are not read here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The layout binds no expressions: its views are only exposed as fields.
    }
}
