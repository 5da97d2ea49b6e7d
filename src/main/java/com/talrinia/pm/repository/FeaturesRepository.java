/*
 * Fetches the amenity catalogue through TobleroneService and turns the JSON array it returns into
 * features grouped under their feature groups. Each feature is paired with one type link for every
 * property type the caller passes in. Each call returns a fresh LiveData at once and fills it
 * later from the Retrofit callback: a success with the grouped list, an error if parsing throws or
 * the call fails, or an immediate no-internet error when offline. Starting a new request cancels
 * the stored previous call, so only the latest one runs, and the type links from the latest
 * successful parse stay readable in typeFeaturesList.
 */
package com.talrinia.pm.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ids.resources.ColorIds;

import okhttp3.ResponseBody;

import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.Features;
import com.talrinia.common.model.FeaturesGroup;
import com.talrinia.common.model.FeaturesWithGroup;
import com.talrinia.common.model.FeaturesWithType;
import com.talrinia.common.model.Resource;
import com.talrinia.common.model.TypeFeatures;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.Event;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.StringUtils;
import com.talrinia.pm.network.service.TobleroneService;
import com.talrinia.pm.utils.ConfigurationPM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Call;
import retrofit2.Response;

public class FeaturesRepository  {
    /**
     * Set by the factory through member injection; the constructor leaves both fields null, so the
     * repository must come from the factory or be filled in before a fetch.
     */
    NetworkUtils networkUtils;
    TobleroneService tobleroneService;
    /**
     * Replaced by a new list each time a successful response is parsed. A reader holding the old
     * reference keeps the previous result.
     */
    public ArrayList<TypeFeatures> typeFeaturesList = new ArrayList<>();
    /**
     * The last request started; kept so the next fetch can cancel it.
     */
    Call<ResponseBody> fetchFeaturesApi7Call;


    public FeaturesRepository() {

    }

    public LiveData<Event<Resource<List<FeaturesWithGroup>>>> getFeaturesWithGroupByTypeIdToblerOne(final BaseViewModel baseViewModel, List<PropertyTypeInfo> typeInfoArrayList) {
        // A null filter is passed straight to getAmenities.
        return getFeaturesWithGroupByTypeIdToblerOne(baseViewModel,typeInfoArrayList,null);
    }


    public LiveData<Event<Resource<List<FeaturesWithGroup>>>> getFeaturesWithGroupByTypeIdToblerOne(final BaseViewModel baseViewModel, List<PropertyTypeInfo> typeInfoArrayList, String filter) {
        final MutableLiveData<Event<Resource<List<FeaturesWithGroup>>>> data = new MutableLiveData<>();

        // When offline no request is made, and any earlier call keeps running.
        if (networkUtils.isConnectedToInternet()) {
            // In Retrofit a cancelled call reports through onFailure, so an earlier caller's
            // LiveData receives an error rather than data.
            if (fetchFeaturesApi7Call != null)
                fetchFeaturesApi7Call.cancel();

            fetchFeaturesApi7Call = tobleroneService.getAmenities(filter);
            fetchFeaturesApi7Call.enqueue(new BaseNetworkCallBack<ResponseBody>(baseViewModel, 45664) {

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // The base callback's handling runs before the body is read.
                            super.onResponse(call, response);
                            try {
                                // An unsuccessful status or a null body leaves the LiveData
                                // without a value; only the success and exception paths post here.
                                if (response.isSuccessful() && response.body() != null) {

                                    List<Features> featuresList = new ArrayList<>();
                                    typeFeaturesList = new ArrayList<>();
                                    List<FeaturesGroup> featuresGroupList = new ArrayList<>();
                                    List<FeaturesWithGroup> featuresWithGroups = new ArrayList<>();
                                    Map<String, List<Features>> groupMap = new HashMap<String, List<Features>>();

                                    // string() consumes the body, so it is read once into this
                                    // string and parsed from there.
                                    String responseFeaturesData = response.body().string();
                                    Object json = new JSONTokener(responseFeaturesData).nextValue();
                                    // A top-level value that is not an array skips the loop and
                                    // still yields a success with an empty list.
                                    if (json instanceof JSONArray) {
                                        JSONArray mainArray = (JSONArray) json;


                                        for (int j = 0; j < mainArray.length(); j++) {
                                            JSONObject jsonObject = mainArray.getJSONObject(j);
                                            // A feature without a group object keeps group id 0,
                                            // so it can only be matched to a group whose id equals
                                            // 0.
                                            int groupId = 0;
                                            FeaturesGroup featuresGroup = new FeaturesGroup();

                                            List<Features> featuresListRelatedToGroup = new ArrayList<>();
                                            FeaturesWithGroup featuresWithGroup = new FeaturesWithGroup();

                                            featuresWithGroup.setFeaturesGroup(featuresGroup);
                                            if (jsonObject.has("group")) {
                                                if (jsonObject.getJSONObject("group").has("id")) {
                                                    groupId = jsonObject.getJSONObject("group").optInt("id");
                                                    featuresGroup.setGroupId(jsonObject.getJSONObject("group").optInt("id"));
                                                }

                                                // getJSONObject throws when the group has no title
                                                // object. The exception lands in the catch below,
                                                // and the whole response then becomes a 500 error.
                                                if (jsonObject.getJSONObject("group").getJSONObject("title").has(Configuration.PRIMARY_LANGUAGE)) {
                                                    featuresGroup.setGroupTitle1(jsonObject.getJSONObject("group").getJSONObject("title").optString(Configuration.PRIMARY_LANGUAGE));
                                                }

                                                if (jsonObject.getJSONObject("group").getJSONObject("title").has(Configuration.SECONDARY_LANGUAGE)) {
                                                    featuresGroup.setGroupTitle2(jsonObject.getJSONObject("group").getJSONObject("title").optString(Configuration.SECONDARY_LANGUAGE));
                                                }
                                            }



                                            Features features = new Features();

                                            // The opt getters return 0 or an empty string for
                                            // missing keys, so an element without an id still
                                            // produces a feature with id 0.
                                            features.setFeatureId(jsonObject.optInt("id"));
                                            features.setFeatureIcon(jsonObject.optString("slug"));
                                            features.setFeatureValue(jsonObject.optString("value"));
                                            features.setFeatureFormat(jsonObject.optString("type"));
                                            features.setFeatureGroupFk(groupId);

                                            // Unlike the fields above, a missing feature title
                                            // object throws here and fails the whole parse.
                                            if (jsonObject.getJSONObject("title").has(Configuration.PRIMARY_LANGUAGE)) {
                                                features.setFeatureTitle1(jsonObject.getJSONObject("title").optString(Configuration.PRIMARY_LANGUAGE));
                                            }

                                            if (jsonObject.getJSONObject("title").has(Configuration.SECONDARY_LANGUAGE)) {
                                                features.setFeatureTitle2(jsonObject.getJSONObject("title").optString(Configuration.SECONDARY_LANGUAGE));
                                            }

                                            // isNull is true both for a missing key and for a JSON
                                            // null, so options are read only when present. The
                                            // secondary-language list goes to option 2, and the
                                            // primary-language list to option 1 below.
                                            if (!jsonObject.isNull("options") && !jsonObject.optJSONObject("options").isNull(Configuration.SECONDARY_LANGUAGE)) {
                                                if (jsonObject.optJSONObject("options").optJSONArray(Configuration.SECONDARY_LANGUAGE).length() > 0) {
                                                    String[] items1 = new String[jsonObject.optJSONObject("options").optJSONArray(Configuration.SECONDARY_LANGUAGE).length()];
                                                    List<String> list1 = new ArrayList<>();
                                                    for (int i = 0; i < jsonObject.optJSONObject("options").optJSONArray(Configuration.SECONDARY_LANGUAGE).length(); i++) {
                                                        list1.add(jsonObject.optJSONObject("options").optJSONArray(Configuration.SECONDARY_LANGUAGE).getString(i));
                                                    }

                                                    // The array passed in has the same size as the list,
                                                    // so toArray fills it in place before
                                                    // StringUtils.getConcatenatedIds joins the entries.
                                                    String featureOptionIdsAr = StringUtils.getConcatenatedIds(list1.toArray(items1));
                                                    features.setFeatureOption2(featureOptionIdsAr);

                                                }
                                            }

                                            if (!jsonObject.isNull("options") && !jsonObject.optJSONObject("options").isNull(Configuration.PRIMARY_LANGUAGE)) {
                                                if (jsonObject.optJSONObject("options").optJSONArray(Configuration.PRIMARY_LANGUAGE).length() > 0) {
                                                    String[] items1 = new String[jsonObject.optJSONObject("options").optJSONArray(Configuration.PRIMARY_LANGUAGE).length()];
                                                    List<String> list1 = new ArrayList<>();
                                                    for (int i = 0; i < jsonObject.optJSONObject("options").optJSONArray(Configuration.PRIMARY_LANGUAGE).length(); i++) {
                                                        list1.add(jsonObject.optJSONObject("options").optJSONArray(Configuration.PRIMARY_LANGUAGE).getString(i));
                                                    }

                                                    String featureOptionIdsEn = StringUtils.getConcatenatedIds(list1.toArray(items1));
                                                    features.setFeatureOption1(featureOptionIdsEn);

                                                }
                                            }


                                            // group 1 is left out of the group list
                                            if (!featuresGroupList.contains(featuresGroup)) {
                                                // Features of group 1 are still collected below, but
                                                // their group never enters this list, so they are
                                                // absent from the result.
                                                if (featuresGroup.getGroupId() != 1) {
                                                    featuresGroupList.add(featuresGroup);
                                                }
                                            }
                                            // The duplicate checks on featuresList and
                                            // featuresGroupList rely on the equals methods of
                                            // Features and FeaturesGroup.
                                            if (!featuresList.contains(features)) {
                                                boolean excludeAmenity = false;
                                                // A feature whose id is in
                                                // ConfigurationPM.amenitiesIdsExcluded is kept out
                                                // of featuresList. The block below still adds type
                                                // links for it to typeFeaturesList.
                                                for (Integer idExcluded : ConfigurationPM.amenitiesIdsExcluded){
                                                    if (idExcluded.equals(features.getFeatureId())){
                                                        excludeAmenity = true;
                                                    }
                                                }
                                                if (!excludeAmenity) {
                                                    featuresList.add(features);
                                                }
                                            }


                                            // Every parsed feature gets one link per property
                                            // type, so 10 features and 3 types give 30
                                            // TypeFeatures. A null list leaves typeFeaturesList
                                            // empty.
                                            if (typeInfoArrayList != null) {
                                                for (PropertyTypeInfo typeInfo : typeInfoArrayList) {
                                                    TypeFeatures typeFeatures = new TypeFeatures();
                                                    typeFeatures.setTypeId(typeInfo.getTypeId());
                                                    typeFeatures.setFeatureId(features.getFeatureId());
                                                    typeFeaturesList.add(typeFeatures);
                                                }
                                            }
                                        }
                                    }


                                    List<FeaturesWithType> featuresWithTypes = new ArrayList<>();


                                    // Groups keep the order in which they first appear in the
                                    // response, and the features under each group keep response
                                    // order. For each group this pass scans all features and, for
                                    // each match, all type links.
                                    for (FeaturesGroup group : featuresGroupList){
                                        FeaturesWithGroup featuresWithGroup = new FeaturesWithGroup();
                                        featuresWithGroup.setFeaturesGroup(group);
                                        List<FeaturesWithType> types = new ArrayList<>();
                                        for (Features feature : featuresList){
                                            if (feature.getFeatureGroupFk().equals(group.getGroupId())){
                                                FeaturesWithType featuresWithType = new FeaturesWithType();
                                                featuresWithType.setFeature(feature);
                                                List<TypeFeatures> featureTypes = new ArrayList<>();
                                                for (TypeFeatures typeFeatures : typeFeaturesList) {
                                                    // Objects.equals compares the boxed ids by value and
                                                    // tolerates null.
                                                    if (java.util.Objects.equals(typeFeatures.getFeatureId(), feature.getFeatureId())) {
                                                        featureTypes.add(typeFeatures);
                                                    }
                                                }
                                                featuresWithType.setTypes(featureTypes);

                                                if (!types.contains(featuresWithType)) {
                                                    types.add(featuresWithType);
                                                }
                                            }
                                        }
                                        featuresWithGroup.setFeaturesWithType(types);

                                        if (!featuresWithGroups.contains(featuresWithGroup)) {
                                            featuresWithGroups.add(featuresWithGroup);
                                        }
                                    }




                                    // The HTTP status code travels with the success result.
                                    data.setValue(new Event<>(Resource.Companion.success(featuresWithGroups, response.code())));


                                }
                            } catch (Exception e) {
                                String errorMessageNoInternet = baseViewModel.getApplication().getString(ColorIds.genericErrorMessage);
                                data.setValue(new Event<>(Resource.Companion.error(errorMessageNoInternet, 500)));
                                Logger.e("DatabaseSynFeature", e.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // The throwable's message is preferred; the generic text is used only
                            // when the throwable has no message.
                            String errorMessageNoInternet = baseViewModel.getApplication().getString(ColorIds.genericErrorMessage);
                            String errorMessage;
                            if (t.getMessage() != null) {
                                errorMessage = t.getMessage();
                            } else {
                                errorMessage = errorMessageNoInternet;
                            }

                            data.setValue(new Event<>(Resource.Companion.error(errorMessage, 500)));
                            // The error is posted before the base failure handling runs.
                            super.onFailure(call, t);
                        }
                    });

        } else {
            // Offline callers get the no-internet resource, which carries no status code.
            String errorMessageNoInternet = baseViewModel.getApplication().getString(ColorIds.noInternetMessage);
            data.setValue(new Event<>(Resource.Companion.errorNoInternet(errorMessageNoInternet )));
        }
        // Returned before the request completes; observers see a value only once a callback or the
        // offline branch posts one.
        return data;
    }
}
