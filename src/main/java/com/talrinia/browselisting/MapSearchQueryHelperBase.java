/*
 * Builds a search query model from a link in two passes that share one model.
 * mapSearchQueryModelForSegements creates the model from the path segments.
 * mapSearchQueryModelForQueryString then fills that same model from the query parameters, and does
 * nothing when given a null model. The area helpers stand apart from both passes: they round or
 * parse a value against the text of a range bound, so an area can be compared with that bound at
 * the bound's own precision.
 */
package com.talrinia.browselisting;

import android.content.Context;
import android.net.Uri;

import com.talrinia.browselisting.repository.AgencyRepository;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.ConversionUtils;
import com.talrinia.common.util.constrainsts.BaseFilterConstraints;
import com.talrinia.locations.LocationsRepository;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Turns a search link into a query model: the path segments (purpose slug, property type slug,
 * location keys) and the query string (prices, areas, beds, baths, sort, keywords). Apps override
 * it for their own link formats. It also compares area values at the precision of the popular
 * area ranges.
 */
public class MapSearchQueryHelperBase {

    /**
     * Path segments in the slug form: "for-sale" or "to-rent", then a property type slug, then the
     * location keys (joined with "/" for the location lookup).
     */
    public PropertySearchQueryModel mapSearchQueryModelForSegements(Context context, List<String> queryPathSegments, PropertyTypesRepository propertyTypesRepository,
                                                                    LocationsRepository locationsRepository, AreaRepository areaRepository, String script) {
        PropertySearchQueryModel model = new PropertySearchQueryModel();
        // Rent is the default; any segment that matches a purpose slug overrides it, and a later
        // match replaces an earlier one.
        model.setPurpose(PurposeEnum.to_rent.getValue());
        List<String> locationSegments = new ArrayList<>();
        // Each segment is tested as a purpose first, then as a property type slug, and only
        // otherwise kept as a location; for example ["for-sale", "apartments", "dubai", "marina"]
        // gives a sale purpose, the "apartments" type if the repository knows that slug, and the
        // location key "/dubai/marina".
        for (String segment : queryPathSegments) {
            PurposeEnum purpose = purposeOf(segment);
            if (purpose != null) {
                model.setPurpose(purpose.getValue());
                continue;
            }
            // With no property type repository, every segment that is not a purpose ends up as a
            // location segment.
            PropertyTypeInfo type = propertyTypesRepository == null ? null : propertyTypesRepository.getPropertyTypeBySlug(segment);
            if (type != null) {
                model.setPropertyType(type);
                // A parent id of zero counts as no parent, the same as null.
                if (type.getParentId() != null && type.getParentId() != 0) {
                    model.setTypeParentId(type.getParentId());
                }
                continue;
            }
            locationSegments.add(segment);
        }
        if (!locationSegments.isEmpty() && locationsRepository != null) {
            // All leftover segments go into one key and a single lookup, so this adds at most one
            // location, and an unknown key adds none.
            LocationInfo location = locationsRepository.getLocationByLocKey("/" + String.join("/", locationSegments));
            if (location != null) {
                model.getLocationList().add(location);
            }
        }
        if (areaRepository != null && model.getAreaInfo() == null) {
            model.setAreaInfo(areaRepository.getDefaultSelectedAreaUnit());
        }
        return model;
    }

    /**
     * Checks every purpose without regard to case and returns the first match, or null when no
     * slug matches.
     */
    private static PurposeEnum purposeOf(String segment) {
        for (PurposeEnum purpose : PurposeEnum.values()) {
            if (purpose.getSlug().equalsIgnoreCase(segment)) {
                return purpose;
            }
        }
        return null;
    }

    /**
     * The query string: price_min, price_max (in the default currency), area_min, area_max,
     * beds_in, baths_in (comma separated), sort and keywords.
     */
    public void mapSearchQueryModelForQueryString(Context context, CurrencyRepository currencyRepository, AreaRepository areaRepository,
                                                  PropertySearchQueryModel model, LocationsRepository locationsRepository,
                                                  AgencyRepository agencyRepository, BaseFilterConstraints baseFilterConstraints,
                                                  Uri uri, String script) {
        if (uri == null || model == null) {
            return;
        }
        // The Uri API returns each parameter name once and only the first value for it, so a
        // repeated key is handled a single time.
        for (String key : uri.getQueryParameterNames()) {
            String value = uri.getQueryParameter(key);
            // An empty value leaves the model's existing field as it was.
            if (value == null || value.isEmpty()) {
                continue;
            }
            switch (key) {
                case "price_min":
                    model.setPriceMin(getConvertedPrice(value, currencyRepository));
                    break;
                case "price_max":
                    model.setPriceMax(getConvertedPrice(value, currencyRepository));
                    break;
                case "area_min":
                    model.setAreaMin(value);
                    break;
                case "area_max":
                    model.setAreaMax(value);
                    break;
                case "beds_in":
                    // Values are split on commas without trimming and appended to the existing
                    // list, so "1, 2" adds "1" and " 2"; keywords, by contrast, replace the whole
                    // list.
                    model.getBeds().addAll(Arrays.asList(value.split(",")));
                    break;
                case "baths_in":
                    model.getBaths().addAll(Arrays.asList(value.split(",")));
                    break;
                case "sort":
                    setSort(value, model);
                    break;
                case "keywords":
                    model.setKeywords(new ArrayList<>(Arrays.asList(value.split(","))));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Public so that subclasses can map sort values of their own before storing them.
     */
    public void setSort(String sortValue, PropertySearchQueryModel model) {
        model.setSort(sortValue);
    }

    /** A price of the link (default currency) in the selected currency. */
    public String getConvertedPrice(String priceValue, CurrencyRepository currencyRepository) {
        if (currencyRepository == null) {
            return priceValue;
        }
        try {
            // Converts the link's price from the default currency into the selected currency; a
            // value that does not parse as a number is returned unchanged.
            return ConversionUtils.getConvertedPrice(currencyRepository.getDefaultCurrencyUnit(),
                    currencyRepository.getSelectedCurrencyUnit(), Double.parseDouble(priceValue), 0);
        } catch (NumberFormatException e) {
            return priceValue;
        }
    }

    /** The area value rounded to the decimal places of the range's maximum. */
    public double getMaxDecimalPlaced(double areaValue, String rangeMax) {
        // For example, areaValue 123.456 with rangeMax "150.5" rounds to one place, giving 123.5.
        return roundTo(areaValue, decimalPlaces(rangeMax));
    }

    /** The area value rounded to the decimal places of the range's minimum. */
    public double getMinDecimalPlaced(double areaValue, String rangeMin) {
        return roundTo(areaValue, decimalPlaces(rangeMin));
    }

    /**
     * The result depends only on rangeMax: its parsed value, or 0 when it is null or not a number.
     */
    public double getAreaValueMaxDouble1(double areaValue, String rangeMax) {
        return parse(rangeMax);
    }

    public double getAreaValueMinDouble1(double areaValue, String rangeMin) {
        return parse(rangeMin);
    }

    public long getAreaValueMaxRoundedDP(double areaValue, String rangeMax) {
        // Math.round rounds halves upward, so "12.5" gives 13 and "-12.5" gives -12.
        return Math.round(parse(rangeMax));
    }

    public long getAreaValueMinRoundedDP(double areaValue, String rangeMin) {
        return Math.round(parse(rangeMin));
    }

    private static int decimalPlaces(String value) {
        if (value == null) return 0;
        int dot = value.indexOf('.');
        // Counts the characters after the first dot: "1.250" gives 3, while "100" and "5." both
        // give 0.
        return dot < 0 ? 0 : value.length() - dot - 1;
    }

    private static double roundTo(double value, int places) {
        // BigDecimal.valueOf works from the double's shortest decimal string, so 2.675 at two
        // places becomes 2.68 rather than falling to 2.67 through its binary form.
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    private static double parse(String value) {
        try {
            // A null or non-numeric bound reads as 0, so the parse methods never throw.
            return value == null ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
