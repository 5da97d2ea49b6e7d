/*
 * Holds the data behind a trends-index screen and turns it into display text and searches: a
 * property, a map of trend lists keyed by a type string, and an optional search query. Callers set
 * the property and the trend map first. getBedsString and getPropertySearchQueryModel read
 * propertyInfo, and handleListClickAction looks up a trend in the map by type and position, builds
 * a query for it and opens the filter search screen. Area text falls back to the default unit when
 * no query has been set.
 */
package com.talrinia.browselisting.detail.trendsindices.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity;
import com.talrinia.browselisting.utils.ConvertedAreaUtils;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.enums.FlowTypeEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.KeyValueModel;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api7.Trend;
import com.talrinia.common.model.graphdata.SearchIndexData;
import com.talrinia.common.util.Configuration;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class TrendsIndexesViewModelBase extends BaseViewModel {

    protected SearchIndexData searchIndexData;

    public SearchIndexData getSearchIndexData() {
        return searchIndexData;
    }

    public void setSearchIndexData(SearchIndexData searchIndexData) {
        this.searchIndexData = searchIndexData;
    }

    protected PropertyInfo propertyInfo;
    /**
     * Each list is indexed by the row position that handleListClickAction receives for that type.
     */
    protected HashMap<String, ArrayList<Trend>> listOfTrends;

    public HashMap<String, ArrayList<Trend>> getListOfTrends() {
        return listOfTrends;
    }

    public PropertySearchQueryModel getPropertySearchQueryModel() {
        return propertySearchQueryModel;
    }

    private PropertySearchQueryModel propertySearchQueryModel;

    public ArrayList<Trend> getListOfTrends(String type) {
        return listOfTrends.get(type);
    }

    public PropertySearchQueryModel getPropertySearchQueryModel(Context context, Trend trend) {

        // Each query starts from the property's purpose and the key of the first entry in
        // Configuration.frequencyList, so that list must not be empty.
        PropertySearchQueryModel searchQueryModel = new PropertySearchQueryModel(PurposeEnum.fromString(propertyInfo.getPurpose()), ((KeyValueModel) Configuration.frequencyList.get(0)).getKey());

        ArrayList<LocationInfo> locationInfos = new ArrayList<>();
        // The search covers only the trend's own location.
        locationInfos.add(trend.getLocationInfo());
        searchQueryModel.setLocationList(locationInfos);

        // The property type comes from the property's last category, whose external ID must parse
        // as an integer or parseInt throws NumberFormatException.
        searchQueryModel.setPropertyType(propertyTypesDao.getPropertyTypeByTypeId(Integer.parseInt(propertyInfo.getCategory()[propertyInfo.getCategory().length - 1].getExternalID())));
        return searchQueryModel;
    }

    /**
     * Set by field injection after construction, so it is still null inside the constructor.
     */
    @Inject
    PropertyTypesDao propertyTypesDao;

    @Inject
    public TrendsIndexesViewModelBase(Application application) {
        super(application);
    }

    public String getBedsString(String titleBeds, boolean isTitle, String zeroText, String bedFirst, String bedSecond) {
        // A negative room count returns titleBeds unchanged, so the argument acts as the default
        // text.
        if (propertyInfo.getRooms() >= 0) {
            if (propertyInfo.getRooms() == 0) {
                // Zero rooms gives the zero text with a leading space, whatever isTitle is.
                titleBeds = " " + zeroText;
            } else if (propertyInfo.getRooms() > 0) {
                // The threshold for bedSecond depends on text direction: left-to-right uses
                // bedFirst below 3 rooms, right-to-left only below 2, so 2 rooms picks bedFirst in
                // one and bedSecond in the other.
                if (!Configuration.isRTL(getPreferenceHandler())) {
                    if ((propertyInfo.getRooms() < 3)) {
                        // A title joins count and label with a hyphen and drops the label's first
                        // space; with bedFirst "Beds" and 2 rooms, a title reads "2-Beds" and
                        // other text "2 Beds".
                        titleBeds = propertyInfo.getRooms() + (isTitle ? "-" : " ") + (isTitle ? bedFirst.replaceFirst(" ", "") : bedFirst);
                    } else {
                        titleBeds = propertyInfo.getRooms() + (isTitle ? "-" : " ") + (isTitle ? bedSecond.replaceFirst(" ", "") : bedSecond);
                    }
                } else {
                    if ((propertyInfo.getRooms() < 2)) {
                        titleBeds = propertyInfo.getRooms() + (isTitle ? "-" : " ") + (isTitle ? bedFirst.replaceFirst(" ", "") : bedFirst);
                    } else {
                        titleBeds = propertyInfo.getRooms() + (isTitle ? "-" : " ") + (isTitle ? bedSecond.replaceFirst(" ", "") : bedSecond);
                    }
                }
            }
        }
        return titleBeds;
    }

    public String getConvertedAreaAndUnit(double areaInFtSq) {
        // With no query set, the default selected unit is used; otherwise the query's own area
        // info.
        return ConvertedAreaUtils.getConvertedAreaAndUnit(propertySearchQueryModel == null ?
                areaRepository.getDefaultSelectedAreaUnit() : propertySearchQueryModel.getAreaInfo(), getAreaRepository(), areaInFtSq);
    }

    /**
     * Overridable so that subclasses can make handleListClickAction open a different
     * FilterSearchActivity subclass.
     */
    protected Class<? extends FilterSearchActivity> getFilterSearchActivityClass() {
        return FilterSearchActivity.class;
    }

    public void handleListClickAction(Activity activity, int position, String type) {
        // The map must hold a list for this type, and the position must be within it, or the
        // lookup throws before anything opens.
        FilterSearchActivity.open(activity, getPropertySearchQueryModel(activity, getListOfTrends().get(type).get(position)), Boolean.TRUE, false, true, null, TrendsIndexesViewModelBase.class.getName(), false, FlowTypeEnum.FLOW_TYPE_TREND_INDEX.getValue(), (Class) getFilterSearchActivityClass());
    }

    public String getTrendsTitleString(String bedsString, String propertyTypeTitle, String locationTitle) {
        // The three parts are passed as the format arguments of TRENDS_TITLE_FULL.
        return getApplication().getString(R.string.TRENDS_TITLE_FULL, bedsString, propertyTypeTitle, locationTitle);
    }

    public PropertyInfo getPropertyInfo() {
        return propertyInfo;
    }


    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public void setListOfTrends(HashMap<String, ArrayList<Trend>> listOfTrends) {
        this.listOfTrends = listOfTrends;
    }

    public void setPropertyInfo(PropertyInfo propertyInfo) {
        this.propertyInfo = propertyInfo;
    }

    public void setPropertySearchQueryModel(PropertySearchQueryModel propertySearchQueryModel) {
        this.propertySearchQueryModel = propertySearchQueryModel;
    }
}
