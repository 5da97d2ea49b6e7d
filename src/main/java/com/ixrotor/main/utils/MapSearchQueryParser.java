/*
 * Turns a deep-link URI into a PropertySearchQueryModel by overriding MapSearchQueryHelperBase.
 * mapSearchQueryModelForSegements reads the path: purpose-first slug links go to the base helper,
 * while other paths get a fresh model whose purpose comes from a buy or rent segment, whose
 * property types and location come from the segments before that one, and whose bedroom, bathroom,
 * size and price filters come from the rest. mapSearchQueryModelForQueryString adds filters from
 * the query parameters to a given model, converting prices and areas through the currency and area
 * repositories and resolving locations and agencies through their repositories.
 */
package com.ixrotor.main.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.ixrotor.main.utils.constant.AppConstants;
import com.talrinia.browselisting.MapSearchQueryHelperBase;
import com.talrinia.browselisting.repository.AgencyRepository;
import com.talrinia.common.enums.CompletionStatusEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.Agency;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.ConversionUtils;
import com.talrinia.common.util.StringUtils;
import com.talrinia.common.util.constrainsts.BaseFilterConstraints;
import com.talrinia.locations.LocationsRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class MapSearchQueryParser extends MapSearchQueryHelperBase {

    /**
     * setLocationByKey starts joining path segments at this index plus one, which is position 2.
     */
    private static int INDEX_1_SEGMENT = 1;
    private static int INDEX_0_SEGMENT = 0;
    private static String BUY = "buy";
    private static String RENT = "rent";
    private static String BEDROOMS = "bedrooms";
    private static String BEDS_IN = "beds_in";
    private static String BATHS_IN = "baths_in";
    private static String PRICE_MAX = "price_max";
    private static String PRICE_MIN = "price_min";
    private static String PRICE = "price";
    private static String AREA_MAX = "area_max";
    private static String AREA_MIN = "area_min";
    private static String BUILDING_SIZE = "building_size";
    private static String LAND_SIZE = "land_size";
    private static String STUDIO = "studio";
    private static String BATHROOMS = "bathrooms";
    private static String SORT = "sort";
    private static String DATE_DESC = "date_desc";
    private static String PRICE_DESC = "price_desc";
    private static String PRICE_ASC = "price_asc";
    private static String QUERY_SEGMENT_SCRIPT = "script";
    private static String AGENCY = "agent_id";
    private static String LOCATIONS = "locations";
    private static String LOCATION_IDS = "location_ids";
    static final String COMPLETION_STATUS = "completion_status";
    private static String RENT_FREQUENCY = "rent_frequency";
    /**
     * Only these two completion_status values are recognised; any other value leaves completion
     * status unset.
     */
    static final String OFF_PLAN = "off-plan";
    static final String READY = "ready";
    static final String KEYWORDS = "keywords";
    /**
     * Unlike keywords, which splits on commas, q splits free text on single spaces.
     */
    private static String KEYWORDS_Q = "q";


    /**
     * Any purpose containing "buy" means for sale; anything else, even an empty string, means to
     * rent.
     */
    private void setPropertyPurpose(String purpose, PropertySearchQueryModel model) {
        if (purpose.contains(BUY)) {
            model.setPurpose(PurposeEnum.for_sale.getValue());
        } else
            model.setPurpose(PurposeEnum.to_rent.getValue());
    }

    @Override
    public void setSort(String sortValue, PropertySearchQueryModel model) {
        // Only these three exact values change the sort; any other value leaves the model's sort
        // as it was.
        if (sortValue.equals(DATE_DESC)) {
            model.setSort("date-desc-");
        } else if (sortValue.equals(PRICE_ASC)) {
            model.setSort("price-asc-");
        } else if (sortValue.equals(PRICE_DESC)) {
            model.setSort("price-desc-");
        }
    }

    private void setBedsArray(String bed, PropertySearchQueryModel model) {
        String[] bedArr = bed.split(",");
        model.setBeds(new LinkedList<>(Arrays.asList(bedArr)));
    }

    private String getArea(AreaRepository areaRepository, String areaValue, PropertySearchQueryModel model) {

        String areaConverted;
        model.setAreaInfo(areaRepository.getAreaUnitByShortTitle(AppConstants.DEFAULT_DEEPLINK_AREA_UNIT));
        // Converts from the repository's starting default unit to the selected unit; parseDouble
        // is not guarded, so non-numeric text throws NumberFormatException to the caller.
        areaConverted = ConversionUtils.getConvertedArea
                (areaRepository.getStratDefaultAreaUnit(), areaRepository.getDefaultSelectedAreaUnit(), Double.parseDouble(areaValue), 0);

        // The returned number is in the selected unit, so the model's area info is left on that
        // unit.
        model.setAreaInfo(areaRepository.getDefaultSelectedAreaUnit());

        return areaConverted;
    }


    @Override
    public String getConvertedPrice(String priceValue, CurrencyRepository currencyRepository) {
        // Converts from the default to the selected currency unit; non-numeric input is kept as
        // it is.
        try {
            return ConversionUtils.getConvertedPrice
                    (currencyRepository.getDefaultCurrencyUnit(), currencyRepository.getSelectedCurrencyUnit(), Double.parseDouble(priceValue), 0);
        } catch (NumberFormatException e) {
            return priceValue;
        }
    }


    @Override
    public PropertySearchQueryModel mapSearchQueryModelForSegements(Context context, List<String> queryPathSegments, PropertyTypesRepository propertyTypesRepository,
            LocationsRepository locationsRepository, AreaRepository areaRepository, String script) {

        //Segments are stored in list of strings

        // The website's purpose-first links ("for-rent/karimabad") are read in that slug form by
        // the base helper; this app's own form names the purpose after the location ("karimabad/rent").
        boolean slugForm = !queryPathSegments.contains(BUY) && !queryPathSegments.contains(RENT)
                && queryPathSegments.stream().anyMatch(segment -> PurposeEnum.getPurposeFromSlug(segment) != null);
        // In slug form the base helper's model is reused, keeping whatever purpose, frequency and
        // filters it set; the loop below can only add to it.
        PropertySearchQueryModel model = slugForm ? super.mapSearchQueryModelForSegements(context, queryPathSegments,
                propertyTypesRepository, locationsRepository, areaRepository, script) : new PropertySearchQueryModel();

        int purposeIndex;


        if (slugForm) {
            // With -1 no segment lies before the purpose, so no type or location is read here and
            // every segment is only checked for filter prefixes.
            purposeIndex = -1;
        } else if (queryPathSegments.contains(BUY)) {
            // When both buy and rent occur, buy wins; when neither occurs outside slug form,
            // indexOf gives -1 and the purpose falls to rent.
            purposeIndex = queryPathSegments.indexOf(BUY);
            setPropertyPurpose(BUY, model);
        } else {
            purposeIndex = queryPathSegments.indexOf(RENT);
            setPropertyPurpose(RENT, model);
        }

        // A rental search with no frequency gets the app's default rental frequency.
        if (model.getFrequency().isEmpty() && model.getPurpose().equals(PurposeEnum.to_rent.getValue())) {
            model.setFrequency(AppConstants.defaultRentalFrequency);
        }


        // Collects "/"-prefixed location segments that come before the purpose. Example:
        // ["apartment", "karimabad", "rent"] with apartment a known type sets that type and builds
        // "/karimabad", which is looked up when the loop reaches "rent".
        StringBuilder locSb = new StringBuilder();

        for (int i = 0; i < queryPathSegments.size(); i++) {
            String pathSegment = queryPathSegments.get(i);
            //For Property type and Location Info
            if (i < purposeIndex) {

                // A segment before the purpose that matches a property type title counts as a
                // type; every other one joins the location key.
                PropertyTypeInfo popularPropertyType = propertyTypesRepository.getPropertyTypeByTitle(pathSegment);

                //if at this point property type is found, get id and set value
                if (popularPropertyType != null) {
                    model.setPropertyType(popularPropertyType);
                    // While the parent id is still 0, any type sets it; after that, only a type
                    // whose own parent id is 1 replaces it, though setPropertyType is called on
                    // every match.
                    if (model.getTypeParentId() == 0 || popularPropertyType.getParentId() == 1) {
                        model.setTypeParentId(popularPropertyType.getTypeId());
                    }
                } else {
                    if (locSb != null) {
                        locSb.append("/");
                        locSb.append(pathSegment);
                    }
                }
            } else if (locSb != null && locSb.length() > 0) {
                // This runs on the first segment at or after the purpose, which is the purpose
                // segment itself, so that segment is never parsed as a filter; a hit replaces the
                // location list with one entry, and a miss leaves it untouched.
                LocationInfo locationInfo = locationsRepository.getLocationByLocKey(locSb.toString());
                if (locationInfo != null) {
                    model.setLocationList(new ArrayList<>());
                    model.getLocationList().add(locationInfo);
                }
                // Nulling the builder makes the lookup run only once and sends every later segment
                // to filter parsing.
                locSb = null;
            } else {
                // Filter segments read name:values, so "bedrooms:2,3" appends "2" and "3" to the
                // beds, and a segment without ":" adds nothing.
                if (pathSegment.startsWith(BEDROOMS)) {

                    String[] beds = pathSegment.split(":");
                    if (beds.length > 1) {

                        String[] bedsArray = beds[1].split(",");

                        for (int j = 0; j < bedsArray.length; j++) {
                            model.getBeds().add(bedsArray[j]);
                        }
                    }

                } else if (pathSegment.startsWith(BATHROOMS)) {

                    String[] bathrooms = pathSegment.split(":");
                    if (bathrooms.length > 1) {
                        String[] bathroomsArray = bathrooms[1].split(",");

                        for (int j = 0; j < bathroomsArray.length; j++) {
                            model.getBaths().add(bathroomsArray[j]);
                        }
                    }

                } else if (pathSegment.startsWith(BUILDING_SIZE) || pathSegment.startsWith(LAND_SIZE)) {

                    // Building and land size share one parser and both write areaMin and areaMax,
                    // so a later well-formed segment overwrites an earlier one's bounds.
                    getAreaRangeFromSegment(pathSegment, model, areaRepository);


                } else if (pathSegment.startsWith(PRICE)) {


                    // "price:1000-5000" sets min 1000 and max 5000, "price:1000+" sets min 1000
                    // and max "0", and a single value without "+" changes nothing; path prices are
                    // stored as written, without currency conversion.
                    String[] price = pathSegment.split(":");
                    if (price.length > 1) {
                        String[] priceArray = price[1].split("-");

                        if (priceArray.length == 1) {

                            if (priceArray[0].contains("+")) {
                                model.setPriceMin(priceArray[0].replace("+", ""));
                                model.setPriceMax("0");
                            }

                        } else if (priceArray.length > 1) {
                            model.setPriceMin(priceArray[0]);
                            model.setPriceMax(priceArray[1]);
                        }
                    }
                }
            }
        }

        return model;
    }


    /**
     * Mirrors the price parsing but runs each bound through getArea, so "land_size:100-200" stores
     * both numbers converted to the selected unit, and "100+" stores a converted min with a max of
     * 0.0.
     */
    private void getAreaRangeFromSegment(String segment, PropertySearchQueryModel model, AreaRepository areaRepository) {

        String[] area = segment.split(":");
        if (area.length > 1) {

            String[] areaArray = area[1].split("-");

            if (areaArray.length == 1) {

                if (areaArray[0].contains("+")) {
                    model.setAreaMin(getArea(areaRepository, areaArray[0].replace("+", ""), model));
                    model.setAreaMax(0.0);
                }

            } else if (areaArray.length > 1) {
                model.setAreaMin(getArea(areaRepository, areaArray[0], model));
                model.setAreaMax(getArea(areaRepository, areaArray[1], model));

            }

        }
    }

    private int getPropertyTypeStartIndex(String[] pathSegmentsDE) {

        int propertyTypeIndex = 0;
        for (int i = 0; i < pathSegmentsDE.length; i++) {
            if (pathSegmentsDE[i].contains(STUDIO) || pathSegmentsDE[i].contains("bedroom")) {
                propertyTypeIndex = i + 1;
            }
        }

        return propertyTypeIndex;
    }


    @Override
    public void mapSearchQueryModelForQueryString(
            Context context,
            CurrencyRepository currencyRepository,
            AreaRepository areaRepository,
            PropertySearchQueryModel model,
            LocationsRepository locationsRepository,
            AgencyRepository agencyRepository,
            BaseFilterConstraints baseFilterConstraints,
            Uri uri,
            String script) {


        //Query String is stored in Set<String>
        for (String key : uri.getQueryParameterNames()) {

            // getQueryParameter returns the decoded first value of a repeated key; null or empty
            // values are skipped before any conversion.
            String queryStringValue = uri.getQueryParameter(key);

            if (!key.isEmpty() && queryStringValue != null && !queryStringValue.isEmpty()) {
                if (key.equals(PRICE_MIN)) {
                    // Unlike path prices, query-string prices pass through currency conversion.
                    model.setPriceMin(getConvertedPrice(queryStringValue, currencyRepository));
                } else if (key.equals(RENT_FREQUENCY)) {
                    model.setFrequency(queryStringValue);
                } else if (key.equals(PRICE_MAX)) {
                    model.setPriceMax(getConvertedPrice(queryStringValue, currencyRepository));
                } else if (key.equals(AREA_MIN)) {
                    // Unlike prices, a non-numeric area value makes getArea throw
                    // NumberFormatException out of this method.
                    model.setAreaMin(getArea(areaRepository, queryStringValue, model));
                } else if (key.equals(AREA_MAX)) {
                    model.setAreaMax(queryStringValue);
                    model.setAreaMax(getArea(areaRepository, queryStringValue, model));
                } else if (key.equals(BEDS_IN)) {
                    // Beds and baths are appended to whatever the path already added rather than
                    // replacing it.
                    String[] beds = queryStringValue.split(",");
                    for (int i = 0; i < beds.length; i++) {
                        model.getBeds().add(beds[i]);
                    }
                } else if (key.equals(BATHS_IN)) {
                    String[] baths = queryStringValue.split(",");
                    for (int i = 0; i < baths.length; i++) {
                        model.getBaths().add(baths[i]);
                    }
                } else if (key.equals(LOCATIONS) || key.equals(LOCATION_IDS)) {
                    // Both keys take comma-separated slugs, which are resolved together and
                    // appended to the location list.
                    mapSearchQueryModelForLocation(context, model, locationsRepository, queryStringValue);
                } else if (key.equals(KEYWORDS)) {
                    // Whichever of keywords and q is processed later replaces the keyword list set
                    // by the other.
                    model.setKeywords(Arrays.asList(queryStringValue.split(",")));
                } else if (key.equals(AGENCY)) {
                    mapSearchQueryModelForAgency(model, agencyRepository, queryStringValue);
                } else if (key.equals(COMPLETION_STATUS)) {
                    if (queryStringValue.equals(READY))
                        model.setCompletionStatus(CompletionStatusEnum.READY.getValue());
                    else if (queryStringValue.equals(OFF_PLAN))
                        model.setCompletionStatus(CompletionStatusEnum.OFF_PLAN.getValue());
                } else if (key.equals(SORT)) {
                    setSort(queryStringValue, model);
                } else if (key.equals(KEYWORDS_Q)) {
                    String[] keywords = queryStringValue.split(" ");
                    // A value of only spaces splits into zero parts, so the keywords stay
                    // unchanged.
                    if (keywords.length > 0) {
                        model.setKeywords(new ArrayList<>(Arrays.asList(keywords)));
                    }
                } else if (key.equals(QUERY_SEGMENT_SCRIPT)) {
                    model.setSortScriptId(StringUtils.toInt(queryStringValue));
                }
            }
        }
    }


    private void setLocationByKey(List<String> pathSegments, PropertySearchQueryModel model, LocationsRepository locationsRepository) {
        StringBuilder locSb = new StringBuilder();

        for (int j = MapSearchQueryParser.INDEX_1_SEGMENT + 1; j < pathSegments.size(); j++) {
            locSb.append("/");
            locSb.append(pathSegments.get(j));
        }
        LocationInfo locationInfo = locationsRepository.getLocationByLocKey(locSb.toString());
        if (locationInfo != null) {
            model.getLocationList().add(locationInfo);
        }
    }

    private void mapSearchQueryModelForLocation(Context context, PropertySearchQueryModel model, LocationsRepository locationsRepository, String queryStringValue) {
        // An empty value still performs the lookup, with an empty list; a null or empty result
        // leaves the model's list as it is.
        List<String> sl = new ArrayList<>();
        if (!TextUtils.isEmpty(queryStringValue))
            sl.addAll(Arrays.asList(queryStringValue.split(",")));
        List<LocationInfo> locationInfo = locationsRepository.getLocationFromAlgoliaBySlugSync(sl);
        if (locationInfo != null && locationInfo.size() > 0)
            model.getLocationList().addAll(locationInfo);
    }

    /**
     * Comma-separated agency ids are looked up in one call, like the locations; matches are
     * appended to the query's agencies, and a null result changes nothing.
     */
    private void mapSearchQueryModelForAgency(PropertySearchQueryModel model, AgencyRepository agencyRepository, String queryStringValue) {
        List<String> ids = new ArrayList<>();
        if (!TextUtils.isEmpty(queryStringValue))
            ids.addAll(Arrays.asList(queryStringValue.split(",")));
        List<Agency> agencies = agencyRepository.getAgenciesFromAlgoliaByIdSync(ids);
        if (agencies != null && agencies.size() > 0) {
            // The list is created only when there are matches, so without them the model's list
            // stays as it was, even if null.
            if (model.getAgencyList() == null)
                model.setAgencyList(new ArrayList<>());
            model.getAgencyList().addAll(agencies);
        }
    }
}
