package com.talrinia.browselisting.listing.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.talrinia.browselisting.R;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.StringUtils;

/**
 * The price filter of the filter screen and of the price bottom sheet: a range seekbar with a
 * minimum and a maximum field in the search's currency. applyValues writes the typed values to the
 * search's query model.
 */
public class PriceUnitSelectionView extends PriceSelectionView {

    public static final int SCREEN_FILTER = 101;
    public static final int SCREEN_BOTTOM_SHEET = 102;

    /** Told when the user moves the seekbar or types a price. */
    public interface OnPriceUnitInteractionListener {
        void onPriceSeekbarValueChanged(String minValue, String maxValue, boolean fromUser);
    }

    /** Told when the minimum or maximum field changes. */
    public interface PriceSelectionChangeValueListener {
        void onMinPriceChanged(String minPrice);

        void onMaxPriceChanged(String maxPrice);
    }

    private MutableLiveData<PropertySearchQueryModel> propertySearchQueryModel;
    private PriceSelectionChangeValueListener priceSelectionChangeListener;
    private int screen = SCREEN_FILTER;
    private boolean isTextListenersAttached;

    public PriceUnitSelectionView(Context context) {
        super(context);
    }

    public PriceUnitSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the search's price range in its currency (or the selected currency).
     */
    public void setPriceRange(MutableLiveData<PropertySearchQueryModel> propertySearchQueryModel, CurrencyRepository currencyUtils, int screen) {
        this.propertySearchQueryModel = propertySearchQueryModel;
        this.screen = screen;
        CurrencyInfo currencyInfo = currencyOf(propertySearchQueryModel, currencyUtils);
        if (currencyInfo != null) {
            setPriceSliderRangeEnum(propertySearchQueryModel == null ? null : propertySearchQueryModel.getValue(), currencyInfo);
            setPriceRange(propertySearchQueryModel, currencyUtils, currencyInfo);
            // On the filter screen typed prices go to the query model as they are typed; the
            // bottom sheet keeps them until applyValues.
            if (screen == SCREEN_FILTER && !isTextListenersAttached) {
                isTextListenersAttached = true;
                addMinEditTextChangeListener(propertySearchQueryModel, currencyInfo, currencyUtils);
                addMaxEditTextChangeListener(propertySearchQueryModel, currencyInfo, currencyUtils);
            }
        }
        setCustomRangeSeekbarListenerRealTime(propertySearchQueryModel);
        setCustomRangeSeekbarListenerPost(propertySearchQueryModel);
        setFocusChangedListenerOnMinMaxEditText(propertySearchQueryModel);
    }

    /** The search's currency changed: the range is rebuilt for it and the prices cleared. */
    public void setChangeCurrency(MutableLiveData<PropertySearchQueryModel> propertySearchQueryModel, CurrencyRepository currencyUtils) {
        resetPriceValues();
        setPriceRange(propertySearchQueryModel, currencyUtils, screen);
    }

    private CurrencyInfo currencyOf(MutableLiveData<PropertySearchQueryModel> model, CurrencyRepository currencyUtils) {
        if (model != null && model.getValue() != null && model.getValue().getCurrencyInfo() != null) {
            return model.getValue().getCurrencyInfo();
        }
        return currencyUtils.getSelectedCurrencyUnit();
    }

    public void setPriceSelectionChangeListener(PriceSelectionChangeValueListener listener) {
        this.priceSelectionChangeListener = listener;
    }

    public void setEditTextBackground(Drawable drawable) {
        if (getMinEt() != null) getMinEt().setBackground(drawable);
        if (getMaxEt() != null) getMaxEt().setBackground(drawable == null ? null : drawable.getConstantState() == null ? drawable : drawable.getConstantState().newDrawable());
    }

    /** Bold titles when the screen uses bold selections. */
    public void setPriceTypeTitle(boolean isSelectionBold) {
        TextView title = findViewById(R.id.price_type_title);
        if (title != null) {
            title.setTypeface(null, isSelectionBold ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    /**
     * Writes the typed prices to the query model. A maximum below the minimum is refused (the
     * error shows) and false is returned; an empty field means no bound.
     */
    public boolean applyValues() {
        long min = parse(getMinEt() == null ? null : getMinEt().getText().toString());
        long max = parse(getMaxEt() == null ? null : getMaxEt().getText().toString());
        if (max != 0 && min > max) {
            if (getErrotTv() != null) getErrotTv().setVisibility(VISIBLE);
            return false;
        }
        if (getErrotTv() != null) getErrotTv().setVisibility(GONE);
        if (propertySearchQueryModel != null && propertySearchQueryModel.getValue() != null) {
            PropertySearchQueryModel model = propertySearchQueryModel.getValue();
            model.setPriceMin(min);
            model.setPriceMax(max);
            propertySearchQueryModel.setValue(model);
        }
        if (priceSelectionChangeListener != null) {
            priceSelectionChangeListener.onMinPriceChanged(String.valueOf(min));
            priceSelectionChangeListener.onMaxPriceChanged(String.valueOf(max));
        }
        return true;
    }

    private static long parse(String text) {
        if (TextUtils.isEmpty(text)) return 0;
        try {
            return Long.parseLong(StringUtils.getUnDelimeterString(text).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
