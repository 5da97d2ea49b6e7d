package com.talrinia.common.model.api7;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.talrinia.common.R;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.Category;
import com.talrinia.common.model.Location;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.util.ConversionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * An email alert: the search it stands for (purpose, rent frequency, category, locations, price
 * and area ranges, beds and baths), keyed by its field hash.
 */
public class Alerts {

    @SerializedName("fieldHash")
    private String fieldsHash;

    @SerializedName("purpose")
    private String purpose;

    @SerializedName("rentFrequency")
    private String rentFrequency;

    @SerializedName("category")
    private Category category;

    @SerializedName("locations")
    private List<Location> locations;

    @SerializedName("price")
    private Range price;

    @SerializedName("area")
    private Range area;

    @SerializedName("beds")
    private List<String> beds;

    @SerializedName("baths")
    private List<String> bathsList;

    public String getFieldsHash() {
        return fieldsHash;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getRentFrequency() {
        return rentFrequency;
    }

    public Category getCategory() {
        return category;
    }

    public List<Location> getLocations() {
        return locations;
    }

    public Range getPrice() {
        return price;
    }

    public Range getArea() {
        return area;
    }

    public List<String> getBeds() {
        return beds;
    }

    public List<String> getBathsList() {
        return bathsList;
    }

    public boolean isContainPrice() {
        return price != null && (!TextUtils.isEmpty(price.min) || !TextUtils.isEmpty(price.max));
    }

    public boolean isContainArea() {
        return area != null && (!TextUtils.isEmpty(area.min) || !TextUtils.isEmpty(area.max));
    }

    public boolean isContainBeds() {
        return beds != null && !beds.isEmpty();
    }

    public boolean isContainBaths() {
        return bathsList != null && !bathsList.isEmpty();
    }

    /** "Apartments For Sale - Dubai Marina, JLT": the category, the purpose and the locations. */
    public String getTitle(Context context, LanguageEnum language) {
        StringBuilder title = new StringBuilder();
        if (category != null) {
            String name = language == LanguageEnum.SECONDARY_LANGUAGE && category.getNameLang2() != null
                    ? category.getNameLang2() : category.getName();
            if (name != null) title.append(name).append(' ');
        }
        String purposeTitle = PurposeEnum.getTitleFromRefernce(purpose, context);
        if (purposeTitle != null) title.append(purposeTitle);
        List<String> names = new ArrayList<>();
        if (locations != null) {
            for (Location location : locations) names.add(location.getName(language));
        }
        if (!names.isEmpty()) title.append(" - ").append(String.join(", ", names));
        return title.toString().trim();
    }

    /** The beds of the alert, "0" shown as studio ("Studio, 1, 2"). */
    public String getBedsWithStudio(Context context) {
        if (!isContainBeds()) return "";
        List<String> shown = new ArrayList<>();
        for (String bed : beds) shown.add("0".equals(bed) ? context.getString(R.string.studio) : bed);
        return String.join(", ", shown);
    }

    public String getBaths(Context context) {
        return isContainBaths() ? String.join(", ", bathsList) : "";
    }

    /** The area range, stored in the default unit, shown in the selected one with its short title. */
    public String getFormattedArea(LanguageEnum language, AreaUnitInfo selectedAreaUnit, AreaUnitInfo defaultAreaUnit) {
        if (!isContainArea()) return "";
        String range = range(ConversionUtils.getConvertedArea(defaultAreaUnit, selectedAreaUnit, area.min, 0),
                ConversionUtils.getConvertedArea(defaultAreaUnit, selectedAreaUnit, area.max, 0));
        return selectedAreaUnit != null ? range + " " + selectedAreaUnit.getShortTitle(language) : range;
    }

    /** The price range, stored in the base currency, shown in the selected one with its title; a max of 0 is none. */
    public String getPriceFormatted(LanguageEnum language, CurrencyInfo selectedCurrency) {
        if (!isContainPrice()) return "";
        String range = range(TextUtils.isEmpty(price.min) ? "" : ConversionUtils.convertPrice(selectedCurrency, Double.valueOf(ConversionUtils.stringToLong(price.min))),
                ConversionUtils.isValueEmptyOrZero(price.max) ? "" : ConversionUtils.convertPrice(selectedCurrency, Double.valueOf(ConversionUtils.stringToLong(price.max))));
        return selectedCurrency != null ? selectedCurrency.getCurrencyTitle(language) + " " + range : range;
    }

    /** "min - max", or the one end that is set. */
    private static String range(String min, String max) {
        if (min.isEmpty()) return max;
        if (max.isEmpty()) return min;
        return min + " - " + max;
    }

    /** A min-max range as the alert stores it; either end may be missing or empty (the app sends "" for an open end). */
    public static class Range {

        @SerializedName("min")
        private String min;

        @SerializedName("max")
        private String max;

        public String getMin() {
            return min;
        }

        public String getMax() {
            return max;
        }
    }
}
