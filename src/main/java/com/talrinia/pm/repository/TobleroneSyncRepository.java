/*
 * Refreshes locally stored reference data (property features, property types and user roles) from
 * TobleroneService, and removes property types listed as excluded. Each of the three get methods
 * uses the same gate: it asks DateUtils.getSyncTime about the last-sync time stored under its own
 * DataSyncEnums key, stops when the result is under syncDifference, and also stops when offline.
 * Otherwise it cancels its previous in-flight call, enqueues a new one and parses the JSON array
 * body in the callback. Types and roles replace their whole table, and the new sync time is stored
 * only after a successful response, so a failed or skipped run is retried on the next call.
 */
package com.talrinia.pm.repository;

import okhttp3.ResponseBody;

import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.dao.UserRolesDao;
import com.talrinia.common.enums.DataSyncEnums;
import com.talrinia.common.model.Features;
import com.talrinia.common.model.FeaturesGroup;
import com.talrinia.common.model.TypeFeatures;
import com.talrinia.common.model.UserRoles;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.DateUtils;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.StringUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.pm.network.service.TobleroneService;
import com.talrinia.pm.utils.ConfigurationPM;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TobleroneSyncRepository {
    /**
     * Threshold compared with DateUtils.getSyncTime; the unit comes from that method.
     */
    private static final int syncDifference = 24;
    /**
     * The injected fields stay null until the members injector or factory sets them, so no method
     * may be called on a bare new instance.
     */
    @Inject
    PropertyTypesDao propertyTypesDao;

    @Inject
    UserRolesDao userRolesDao;

    @Inject
    TobleroneService tobleroneService;

    @Inject
    Api6Service api6Service;

    @Inject
    NetworkUtils networkUtils;

    @Inject
    PreferenceHandler preferenceHandler;

    /**
     * The three calls are kept so that a repeated request of the same kind cancels the older one;
     * a cancelled call reports to its onFailure, which does nothing.
     */
    Call<ResponseBody> fetchFeaturesApi7Call;
    Call<ResponseBody> fetchTypesApi7Call;
    Call<ResponseBody> fetchUserRolesApi7Call;

    /**
     * Calls the DAO directly rather than through the network; any exception is logged and
     * swallowed, so a caller running several sync steps carries on.
     */
    public void deleteListingTypes() {
        Logger.e("DBSyncWorker", " DBSyncWorker in deleteListingTypes");
        try {
            propertyTypesDao.deletePropertyTypeByIds(Configuration.propertyTypeIdsExcluded);
        } catch (Exception e) {
            Logger.logException(e);
        }
        Logger.e("DBSyncWorker", " DBSyncWorker in deleteListingTypes 3");
    }

    public void getAllFeatures() {
        long datDiff;
        // Example: if getSyncTime returns 5, then 5 < 24, so the method returns without a request
        // and the stored time stays as it is.
        datDiff = DateUtils.getSyncTime(preferenceHandler.getLastSyncTime(DataSyncEnums.PROPERTY_FEATURES_SYNC));
        if (datDiff < syncDifference)
            return;

        Logger.e("DBSyncWorker", " DBSyncWorker in getAllFeatures");
        // When offline nothing is sent and the sync time is not updated, so the next call tries
        // again.
        if (networkUtils.isConnectedToInternet()) {
            if (fetchFeaturesApi7Call != null)
                fetchFeaturesApi7Call.cancel();
            // Replaces the field before enqueueing, so a later call cancels this request and not
            // an older one.
            fetchFeaturesApi7Call = tobleroneService.getAmenities(null);
            fetchFeaturesApi7Call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            // Reads the stored property types first, so each parsed feature can be
                            // paired with every type below.
                            List<PropertyTypeInfo> typesInfos = propertyTypesDao.getPropertyTypesSync();
                            List<Features> featuresList = new ArrayList<>();
                            List<TypeFeatures> typesFeaturesList = new ArrayList<>();
                            List<FeaturesGroup> groupList = new ArrayList<>();

                            // An OkHttp ResponseBody can be consumed only once, so the text is
                            // read into a string a single time and parsed from there.
                            String strResponse = response.body().string();
                            // Only a top-level JSON array is parsed; any other value skips the
                            // loop but still reaches setLastSyncTime below.
                            Object json = new JSONTokener(strResponse).nextValue();
                            if (json instanceof JSONArray) {

                                JSONArray jsonArray = (JSONArray) json;
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject rowData = jsonArray.getJSONObject(i);
                                    // Stays 0 when the row has no group or the group has no id.
                                    int groupFk = 0;
                                    FeaturesGroup featuresGroup = new FeaturesGroup();

                                    if (rowData.has("group")) {
                                        if (rowData.getJSONObject("group").has("id")) {
                                            groupFk = rowData.getJSONObject("group").optInt("id");
                                            featuresGroup.setGroupId(rowData.getJSONObject("group").optInt("id"));
                                        }
                                        // A group without a title object makes getJSONObject
                                        // throw; the outer catch then abandons the whole response
                                        // and the sync time is not stored.
                                        if (rowData.getJSONObject("group").getJSONObject("title").has(Configuration.PRIMARY_LANGUAGE)) {
                                            String primaryLang = rowData.getJSONObject("group").getJSONObject("title").optString(Configuration.PRIMARY_LANGUAGE);
                                            featuresGroup.setGroupTitle1(primaryLang);
                                            // For a JSON null, optString returns the text "null";
                                            // for example, a primary-language title of null makes
                                            // group title 1 fall back to the secondary-language
                                            // text.
                                            if (primaryLang.isEmpty() || primaryLang.equals("null")) {
                                                featuresGroup.setGroupTitle1(rowData.getJSONObject("group").getJSONObject("title").optString(Configuration.SECONDARY_LANGUAGE));
                                            }
                                        }
                                        if (rowData.getJSONObject("group").getJSONObject("title").has(Configuration.SECONDARY_LANGUAGE)) {
                                            featuresGroup.setGroupTitle2(rowData.getJSONObject("group").getJSONObject("title").optString(Configuration.SECONDARY_LANGUAGE));
                                        }
                                    }

                                    Features featureData = new Features();
                                    featureData.setFeatureId(rowData.optInt("id"));
                                    // The slug text is stored as the feature icon.
                                    featureData.setFeatureIcon(rowData.optString("slug"));
                                    featureData.setFeatureValue(rowData.optString("value"));
                                    featureData.setFeatureFormat(rowData.optString("type"));
                                    featureData.setFeatureGroupFk(groupFk);

                                    // A feature row needs a "title" object, otherwise
                                    // getJSONObject throws and the outer catch ends the whole
                                    // parse.
                                    if (rowData.getJSONObject("title").has(Configuration.PRIMARY_LANGUAGE))
                                        featureData.setFeatureTitle1(rowData.getJSONObject("title").optString(Configuration.PRIMARY_LANGUAGE));
                                    if (rowData.getJSONObject("title").has(Configuration.SECONDARY_LANGUAGE))
                                        featureData.setFeatureTitle2(rowData.getJSONObject("title").optString(Configuration.SECONDARY_LANGUAGE));

                                    // Runs only when "options" is present and not null and holds a
                                    // non-empty array for the secondary language; the strings are
                                    // copied into a list, then into an array, and joined by
                                    // StringUtils.getConcatenatedIds.
                                    if (!rowData.isNull("options") && !rowData.optJSONObject("options").isNull(Configuration.SECONDARY_LANGUAGE) && rowData.optJSONObject("options").optJSONArray(Configuration.SECONDARY_LANGUAGE).length() > 0) {
                                        String lang2OptionsArray[] = new String[rowData.optJSONObject("options").optJSONArray(Configuration.SECONDARY_LANGUAGE).length()];
                                        List<String> lang2OptionList = new ArrayList<>();
                                        for (int j = 0; j < rowData.optJSONObject("options").optJSONArray(Configuration.SECONDARY_LANGUAGE).length(); j++) {
                                            lang2OptionList.add(rowData.optJSONObject("options").optJSONArray(Configuration.SECONDARY_LANGUAGE).getString(j));
                                        }
                                        lang2OptionsArray = lang2OptionList.toArray(lang2OptionsArray);
                                        featureData.setFeatureOption2(StringUtils.getConcatenatedIds(lang2OptionsArray));
                                    }
                                    // Same steps for the primary language, filling option field 1;
                                    // the two blocks write different fields, so their order does
                                    // not matter.
                                    if (!rowData.isNull("options") && !rowData.optJSONObject("options").isNull(Configuration.PRIMARY_LANGUAGE) && rowData.optJSONObject("options").optJSONArray(Configuration.PRIMARY_LANGUAGE).length() > 0) {
                                        String lang1OptionsArray[] = new String[rowData.optJSONObject("options").optJSONArray(Configuration.PRIMARY_LANGUAGE).length()];
                                        List<String> lang1OptionList = new ArrayList<>();
                                        for (int j = 0; j < rowData.optJSONObject("options").optJSONArray(Configuration.PRIMARY_LANGUAGE).length(); j++) {
                                            lang1OptionList.add(rowData.optJSONObject("options").optJSONArray(Configuration.PRIMARY_LANGUAGE).getString(j));
                                        }
                                        lang1OptionsArray = lang1OptionList.toArray(lang1OptionsArray);
                                        featureData.setFeatureOption1(StringUtils.getConcatenatedIds(lang1OptionsArray));
                                    }
                                    // A group is added once, judged by FeaturesGroup.equals, and
                                    // only if its id is not in the excluded group list.
                                    if (!groupList.contains(featuresGroup) && !ConfigurationPM.amenitiesGroupIdsExcluded.contains(featuresGroup.getGroupId())) {
                                        groupList.add(featuresGroup);
                                    }
                                    if (!featuresList.contains(featureData)) {
                                        // skip amenities that are configured as excluded
                                        boolean contains = false;
                                        // Linear scan of the excluded feature ids; it does not
                                        // stop at a match, but the flag gives the same result.
                                        for (int amenityid : ConfigurationPM.amenitiesIdsExcluded) {
                                            if (amenityid == featureData.getFeatureId()) {
                                                contains = true;
                                            }

                                        }
                                        if (!contains) {
                                            featuresList.add(featureData);
                                        }
                                    }

                                    // Pairs are built for every parsed feature, excluded ones
                                    // included; example: 3 stored types and 10 features give 30
                                    // TypeFeatures rows.
                                    if (typesInfos != null) {
                                        for (PropertyTypeInfo typeInfo : typesInfos) {
                                            TypeFeatures pivotTypeFeatureData = new TypeFeatures();
                                            pivotTypeFeatureData.setTypeId(typeInfo.getTypeId());
                                            pivotTypeFeatureData.setFeatureId(featureData.getFeatureId());
                                            typesFeaturesList.add(pivotTypeFeatureData);
                                        }
                                    }
                                }
                            }
                            // Reached only for a successful response with a body and no exception
                            // during parsing.
                            preferenceHandler.setLastSyncTime(DataSyncEnums.PROPERTY_FEATURES_SYNC);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.e("features sync issue ", e.getMessage());
                    }
                }

                // Network errors and cancellations are ignored; the stored sync time is left as it
                // was.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                }
            });
        }
    }

    public void getListingTypes() {
        long datDiff;
        datDiff = DateUtils.getSyncTime(preferenceHandler.getLastSyncTime(DataSyncEnums.PROPERTY_TYPES_SYNC));
        if (datDiff < syncDifference)
            return;
        // Created for each call and captured by the callback, so overlapping calls never fill the
        // same list.
        List<PropertyTypeInfo> typesInfos = new ArrayList<>();
        if (networkUtils.isConnectedToInternet()) {
            if (fetchTypesApi7Call != null)
                fetchTypesApi7Call.cancel();
            fetchTypesApi7Call = tobleroneService.getListingTypes();
            fetchTypesApi7Call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            String strResponse = response.body().string();
                            Object json = new JSONTokener(strResponse).nextValue();
                            if (json instanceof JSONArray) {
                                JSONArray jsonArray = (JSONArray) json;
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject rowData = jsonArray.optJSONObject(i);
                                    PropertyTypeInfo typeInfo = new PropertyTypeInfo();
                                    // getInt and getString throw when "id" or "slug" is missing,
                                    // which abandons the whole response in the catch below.
                                    typeInfo.setTypeId(rowData.getInt("id"));
                                    // The same slug is stored for both languages.
                                    typeInfo.setHtaccessLang1(rowData.getString("slug"));
                                    typeInfo.setHtAccessLang2(rowData.getString("slug"));
                                    // has() is true even for a JSON null value; optInt then gives
                                    // 0, so a null parent is stored as parent 0.
                                    if (rowData.has("parent"))
                                        typeInfo.setParentId(rowData.optInt("parent"));
                                    if (rowData.has("order"))
                                        typeInfo.setOrder(rowData.optInt("order"));
                                    // The main title and the first alternative title get the same
                                    // text in each language.
                                    if (rowData.has("title") && !rowData.isNull("title")) {
                                        if (!rowData.optJSONObject("title").isNull(Configuration.PRIMARY_LANGUAGE)) {
                                            typeInfo.setTitleLang1(rowData.optJSONObject("title").optString(Configuration.PRIMARY_LANGUAGE));
                                            typeInfo.setTitleAlt1Lang1(rowData.optJSONObject("title").optString(Configuration.PRIMARY_LANGUAGE));

                                        }
                                        if (!rowData.optJSONObject("title").isNull(Configuration.SECONDARY_LANGUAGE)) {
                                            typeInfo.setTitleLang2(rowData.optJSONObject("title").optString(Configuration.SECONDARY_LANGUAGE));
                                            typeInfo.setTitleAlt1Lang2(rowData.optJSONObject("title").optString(Configuration.SECONDARY_LANGUAGE));

                                        }
                                    }
                                    // Type 24 always gets parent 1, overriding any parent read
                                    // from the response.
                                    if (typeInfo.getTypeId() == 24) {
                                        typeInfo.setParentId(1);
                                    }

                                    typesInfos.add(typeInfo);
                                }
                            }
                            // The whole table is cleared before saving, so types the server no
                            // longer returns are removed locally.
                            propertyTypesDao.nukeTable();
                            propertyTypesDao.saveOrEditPropertyTypes(typesInfos);
                            preferenceHandler.setLastSyncTime(DataSyncEnums.PROPERTY_TYPES_SYNC);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                }
            });
        }
    }

    public void getUserRoles() {
        long datDiff;
        // Same gate as the other syncs, using the user-roles key.
        datDiff = DateUtils.getSyncTime(preferenceHandler.getLastSyncTime(DataSyncEnums.USER_ROLES_SYNC));
        if (datDiff < syncDifference)
            return;
        // A new list for each call, captured by its own callback.
        List<UserRoles> userRolesList = new ArrayList<>();
        if (networkUtils.isConnectedToInternet()) {
            if (fetchUserRolesApi7Call != null)
                fetchUserRolesApi7Call.cancel();
            fetchUserRolesApi7Call = tobleroneService.getUserRoles();
            fetchUserRolesApi7Call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            String strResponse = response.body().string();
                            Object json = new JSONTokener(strResponse).nextValue();
                            if (json instanceof JSONArray) {
                                JSONArray jsonArray = (JSONArray) json;
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject rowData = jsonArray.optJSONObject(i);
                                    UserRoles userRoles = new UserRoles();
                                    // "id", "title" and "type" are required; a missing one throws
                                    // and ends the parse in the catch below.
                                    userRoles.setUserRoleId(rowData.getInt("id"));
                                    // Title and type are each copied into both language fields.
                                    userRoles.setUserRoleTitleLang1(rowData.getString("title"));
                                    userRoles.setUserRoleTitleLang2(rowData.getString("title"));
                                    userRoles.setUserRoleTypeLang1(rowData.getString("type"));
                                    userRoles.setUserRoleTypeLang2(rowData.getString("type"));
                                    userRolesList.add(userRoles);
                                }
                            }
                            // Replaces all stored roles with the parsed list, then records the
                            // sync time.
                            userRolesDao.nukeTable();
                            userRolesDao.saveOrEditUserRoles(userRolesList);
                            preferenceHandler.setLastSyncTime(DataSyncEnums.USER_ROLES_SYNC);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                }
            });
        }
    }
}
