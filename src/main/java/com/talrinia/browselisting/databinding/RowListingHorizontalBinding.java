/*
 * Binds one horizontal listing card. Callers set a property, a currency repository and unit,
 * converted area text with its unit title, and other display values, and executeBindings turns
 * them into the price and area text. Every setter stores its value and calls invalidateAll, so the
 * views change on a later frame, in one pass however many setters ran before it. executeBindings
 * writes only the price and area views; the other views are exposed as fields to be set directly.
 */
package com.talrinia.browselisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.talrinia.browselisting.R;
import android.widget.ImageView;
import android.widget.TextView;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.repositories.CurrencyRepository;

/**
 * The binding of row_listing_horizontal.xml: the horizontal listing card, its photo, price, area, rent frequency, badge and address.
 */
public class RowListingHorizontalBinding extends ViewDataBinding {
    @NonNull
    public final View itemCardListing;
    @NonNull
    public final ImageView thumbIv;
    @NonNull
    public final TextView tvProduct;
    @NonNull
    public final TextView priceTv;
    @NonNull
    public final TextView frequencyTv;
    @NonNull
    public final TextView areaTv;
    @NonNull
    public final TextView addressTv;
    /**
     * Passed as it is, possibly null, to the currency repository when the price is converted.
     */
    @Nullable
    protected CurrencyInfo mCurrencyUnit;
    @Nullable
    protected AreaUnitInfo mAreaUnit;
    @Nullable
    protected String mAreaUnitTitle;
    /**
     * Already converted and formatted by the caller; executeBindings only appends the unit title
     * to it.
     */
    @Nullable
    protected String mConvertedArea;
    @Nullable
    protected PropertyInfo mPropertyInfo;
    @Nullable
    protected CurrencyRepository mCurrencyUtils;
    @Nullable
    protected LanguageEnum mLanguageEnum;

    public RowListingHorizontalBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.itemCardListing = root.findViewById(R.id.item_card_listing);
        this.thumbIv = root.findViewById(R.id.thumb_iv);
        this.tvProduct = root.findViewById(R.id.tv_product);
        this.priceTv = root.findViewById(R.id.price_tv);
        this.frequencyTv = root.findViewById(R.id.frequency_tv);
        this.areaTv = root.findViewById(R.id.area_tv);
        this.addressTv = root.findViewById(R.id.address_tv);
    }

    @NonNull
    public static RowListingHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.row_listing_horizontal, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new RowListingHorizontalBinding(null, view);
    }

    @NonNull
    public static RowListingHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowListingHorizontalBinding bind(@NonNull View view) {
        return new RowListingHorizontalBinding(null, view);
    }

    public void setCurrencyUnit(@Nullable CurrencyInfo currencyUnit) {
        this.mCurrencyUnit = currencyUnit;
        invalidateAll();
    }

    @Nullable
    public CurrencyInfo getCurrencyUnit() {
        return mCurrencyUnit;
    }

    public void setAreaUnit(@Nullable AreaUnitInfo areaUnit) {
        this.mAreaUnit = areaUnit;
        invalidateAll();
    }

    @Nullable
    public AreaUnitInfo getAreaUnit() {
        return mAreaUnit;
    }

    public void setAreaUnitTitle(@Nullable String areaUnitTitle) {
        this.mAreaUnitTitle = areaUnitTitle;
        invalidateAll();
    }

    @Nullable
    public String getAreaUnitTitle() {
        return mAreaUnitTitle;
    }

    public void setConvertedArea(@Nullable String convertedArea) {
        this.mConvertedArea = convertedArea;
        invalidateAll();
    }

    @Nullable
    public String getConvertedArea() {
        return mConvertedArea;
    }

    public void setPropertyInfo(@Nullable PropertyInfo propertyInfo) {
        // Setting the property to null later leaves the card's old text in place, because
        // executeBindings then returns early.
        this.mPropertyInfo = propertyInfo;
        invalidateAll();
    }

    @Nullable
    public PropertyInfo getPropertyInfo() {
        return mPropertyInfo;
    }

    public void setCurrencyUtils(@Nullable CurrencyRepository currencyUtils) {
        this.mCurrencyUtils = currencyUtils;
        invalidateAll();
    }

    @Nullable
    public CurrencyRepository getCurrencyUtils() {
        return mCurrencyUtils;
    }

    public void setLanguageEnum(@Nullable LanguageEnum languageEnum) {
        this.mLanguageEnum = languageEnum;
        invalidateAll();
    }

    @Nullable
    public LanguageEnum getLanguageEnum() {
        return mLanguageEnum;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variables set by id are refused, so only the typed setters feed executeBindings.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Repeated calls before the next frame share one pending pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // executeBindings sets the views from the variables, so every rebind runs it.
        return true;
    }

    @Override
    protected void executeBindings() {
        // With no property, nothing is written, so a reused card keeps the previous listing's
        // price and area until a property is set.
        if (mPropertyInfo == null) return;
        // The price is converted only when both the repository and a price exist; otherwise the
        // text is cleared rather than left stale.
        if (mCurrencyUtils != null && mPropertyInfo.getPrice() != null) {
            // convertPrice gets the raw price and the chosen unit, and the text it returns is
            // shown as it is.
            priceTv.setText(mCurrencyUtils.convertPrice(mPropertyInfo.getPrice(), mCurrencyUnit));
        } else {
            priceTv.setText(null);
        }
        // The area text is null when there is no converted area, the bare value when there is no
        // unit title, and otherwise the value, a space and the title. For example, "1,200" with
        // "sqft" gives "1,200 sqft", and "1,200" with no title stays "1,200".
        areaTv.setText(mConvertedArea == null ? null : mAreaUnitTitle == null ? mConvertedArea : mConvertedArea + " " + mAreaUnitTitle);
    }
}
