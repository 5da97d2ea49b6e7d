/*
 * Fetches property features from the Api6 service, whose body maps a type id string to the feature
 * groups listed under that type, and flattens that map in two ways. getFeaturesAPI6 blocks on the
 * request and returns the distinct features, which getFeaturesByIdAPI6 can then search by id.
 * getFeaturesWithGroupByTypeIdAPI6 enqueues the same request and, on success, publishes the groups
 * with each feature's type links through the returned LiveData, rebuilding the public
 * typeFeaturesList and listHashMap fields as it goes. Both network methods check connectivity
 * first and cancel the call held in fetchFeaturesApiCall if there is one.
 */
package com.talrinia.pm.extended.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import okhttp3.ResponseBody;

import app.ids.resources.ColorIds;

import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.Features;
import com.talrinia.common.model.FeaturesGroup;
import com.talrinia.common.model.FeaturesWithGroup;
import com.talrinia.common.model.FeaturesWithType;
import com.talrinia.common.model.TypeFeatures;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.pm.network.service.TobleroneService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class FeaturesRepository extends com.talrinia.pm.repository.FeaturesRepository {
    /**
     * Set by FeaturesRepository_MembersInjector after construction, so it is null until injection
     * has run.
     */
    Api6Service api6Service;
    /**
     * Holds the last enqueued asynchronous call so that the next fetch can cancel it before
     * issuing its own request.
     */
    Call<HashMap<String, List<FeaturesGroup>>> fetchFeaturesApiCall;
    Call<ResponseBody> fetchFeaturesApi7Call;
    NetworkUtils networkUtils;
    TobleroneService tobleroneService;
    /**
     * Every type-feature pair from the latest successful asynchronous response, including repeats;
     * a new list replaces it on each response, so a caller holding the old reference keeps the old
     * data.
     */
    public ArrayList<TypeFeatures> typeFeaturesList = new ArrayList<>();
    /**
     * Maps a type id string to its type-feature pairs, rebuilt from scratch on each successful
     * asynchronous response.
     */
    public HashMap<String, ArrayList<TypeFeatures>> listHashMap = new HashMap<>();

    /**
     * Synchronously fetches the property features from Api 6.
     * Returns an empty list when offline or when the request fails.
     */
    public ArrayList<Features> getFeaturesAPI6() {
        ArrayList<Features> featureList = new ArrayList<>();
        if (networkUtils.isConnectedToInternet()) {
            if (fetchFeaturesApiCall != null) {
                fetchFeaturesApiCall.cancel();
            }
            // A new call object is built on each invocation, and execute() below blocks the
            // calling thread until the response arrives.
            Call<HashMap<String, List<FeaturesGroup>>> allFeaturesCall = api6Service.getAllFeaturesServer("get_all_feature_list",
                    "property", false);
            try {
                Response<HashMap<String, List<FeaturesGroup>>> response = allFeaturesCall.execute();
                if (response.isSuccessful() && response.body() != null) {
                    List<FeaturesGroup> groupList = new ArrayList<>();
                    // Each entry pairs a type id key with the groups of that type; the same group
                    // and feature can appear under several keys.
                    Iterator it = response.body().entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry pair = (Map.Entry) it.next();
                        List<FeaturesGroup> featuresGroups = (List<FeaturesGroup>) pair.getValue();
                        List<FeaturesGroup> mFeaturesGroupList = new ArrayList<>();
                        for (FeaturesGroup featuresGroup : featuresGroups) {
                            if (!groupList.contains(featuresGroup)) {
                                groupList.add(featuresGroup);
                            }

                            FeaturesWithGroup featuresWithGroup = new FeaturesWithGroup();
                            featuresWithGroup.setFeaturesGroup(featuresGroup);

                            for (Features features : featuresGroup.getFeaturesList()) {
                                // Mutates the feature objects in the response body, giving each
                                // the id of the group it was listed in.
                                features.setFeatureGroupFk(featuresGroup.getGroupId());

                                TypeFeatures typeFeatures = new TypeFeatures();
                                // A non-numeric key throws NumberFormatException, which the catch
                                // below logs, and the features collected before it are still
                                // returned.
                                typeFeatures.setTypeId(Integer.parseInt((String) pair.getKey()));
                                typeFeatures.setFeatureId(features.getFeatureId());

                                // Keeps one copy of a feature listed under several types, judged
                                // by Features.equals, so a feature under types "1" and "2" appears
                                // once.
                                if (!featureList.contains(features)) {
                                    featureList.add(features);
                                }
                            }
                        }
                        // Removing each processed entry drains the response body map as the loop
                        // goes.
                        it.remove();
                    }


                }
            } catch (Exception e) {
                // The exception is only logged; the method falls through and returns whatever
                // features were gathered before it.
                Logger.e("DatabaseSynFeature", e.getMessage());
            }
        }
        return featureList;
    }

    /**
     * Linear search that returns the first element with a matching id; a null list or no match
     * gives null, and null elements are skipped.
     */
    public Features getFeaturesByIdAPI6(int featureId, ArrayList<Features> featureList) {
        if (featureList == null)
            return null;

        for (Features feature : featureList) {
            if (feature != null) {
                if (feature.getFeatureId() == featureId)
                    return feature;
            }
        }
        return null;

    }


    /**
     * Returns the LiveData at once; it gets a value only after a successful response is parsed,
     * and stays empty when offline, when the request fails or when parsing throws.
     */
    public LiveData<List<FeaturesWithGroup>> getFeaturesWithGroupByTypeIdAPI6(final BaseViewModel baseViewModel) {

        final MutableLiveData<List<FeaturesWithGroup>> data = new MutableLiveData<>();
        if (networkUtils.isConnectedToInternet()) {
            if (fetchFeaturesApiCall != null) {
                fetchFeaturesApiCall.cancel();
            }
            // Keeping the reference lets a later call to either network method cancel this
            // request.
            fetchFeaturesApiCall = api6Service.getAllFeaturesServer("get_all_feature_list",
                    "property", false);
            fetchFeaturesApiCall.enqueue(new BaseNetworkCallBack<HashMap<String, List<FeaturesGroup>>>(baseViewModel, 45664) {
                @Override
                public void onResponse(Call<HashMap<String,
                        List<FeaturesGroup>>> call, Response<HashMap<String, List<FeaturesGroup>>> response) {
                    // The base callback handles the response first, before any parsing here.
                    super.onResponse(call, response);
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            List<Features> featureList = new ArrayList<>();
                            // Both public fields are replaced rather than cleared, so each
                            // response rebuilds them instead of appending to earlier results.
                            typeFeaturesList = new ArrayList<>();
                            listHashMap = new HashMap<>();
                            List<FeaturesGroup> groupList = new ArrayList<>();
                            List<FeaturesWithGroup> featureWithGroupList = new ArrayList<>();
                            // Keyed by feature id string, listing every type the feature appears
                            // under; for a body {"1":[g], "2":[g]} where g holds feature 7, this
                            // ends as "7" to [(1,7),(2,7)], while listHashMap gets "1" to [(1,7)]
                            // and "2" to [(2,7)].
                            HashMap<String, ArrayList<TypeFeatures>> featureMapType = new HashMap<>();
                            Iterator it = response.body().entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry pair = (Map.Entry) it.next();
                                List<FeaturesGroup> featuresGroups = (List<FeaturesGroup>) pair.getValue();
                                List<FeaturesGroup> mFeaturesGroupList = new ArrayList<>();
                                for (FeaturesGroup featuresGroup : featuresGroups) {
                                    if (!groupList.contains(featuresGroup)) {
                                        groupList.add(featuresGroup);
                                    }

                                    FeaturesWithGroup featuresWithGroup = new FeaturesWithGroup();
                                    featuresWithGroup.setFeaturesGroup(featuresGroup);

                                    for (Features features : featuresGroup.getFeaturesList()) {
                                        features.setFeatureGroupFk(featuresGroup.getGroupId());

                                        TypeFeatures typeFeatures = new TypeFeatures();
                                        typeFeatures.setTypeId(Integer.parseInt((String) pair.getKey()));
                                        typeFeatures.setFeatureId(features.getFeatureId());
                                        // Unlike the map lists below, this adds every pair without
                                        // a contains check.
                                        typeFeaturesList.add(typeFeatures);

                                        if (!featureList.contains(features)) {
                                            featureList.add(features);
                                        }

                                        //Add Features to map with its typeIds...
                                        ArrayList<TypeFeatures> typeFeaturesList = featureMapType.get("" + features.getFeatureId());
                                        // The typeFeaturesList declared just above shadows the
                                        // field, so these lines work on the per-feature list
                                        // stored in featureMapType, not on the public field.
                                        if (typeFeaturesList == null) {
                                            typeFeaturesList = new ArrayList<>();
                                            featureMapType.put("" + features.getFeatureId(), typeFeaturesList);
                                        }
                                        if (!typeFeaturesList.contains(typeFeatures))
                                            typeFeaturesList.add(typeFeatures);

                                        // The lookup uses the raw key and the put uses "" + key;
                                        // both are the same string, so later features of the same
                                        // type find this list.
                                        ArrayList<TypeFeatures> hashMapTypeFeaturesList = listHashMap.get(pair.getKey());
                                        if (hashMapTypeFeaturesList == null) {
                                            hashMapTypeFeaturesList = new ArrayList<>();
                                            listHashMap.put("" + pair.getKey(), hashMapTypeFeaturesList);
                                        }
                                        if (!hashMapTypeFeaturesList.contains(typeFeatures))
                                            hashMapTypeFeaturesList.add(typeFeatures);
                                    }

                                }
                                // Drains the response body map entry by entry, as in the
                                // synchronous method.
                                it.remove();
                            }

                            // Second pass: builds one FeaturesWithGroup per distinct group, in the
                            // order first seen, and attaches to each feature the types gathered
                            // across the whole response.
                            for (FeaturesGroup featuresGroup : groupList) {

                                FeaturesWithGroup featuresWithGroup = new FeaturesWithGroup();
                                featuresWithGroup.setFeaturesGroup(featuresGroup);

                                List<FeaturesWithType> featuresTypeList;
                                featuresTypeList = new ArrayList<>();
                                FeaturesWithType featuresType;

                                for (Features features : featuresGroup.getFeaturesList()) {

                                    featuresType = new FeaturesWithType();
                                    featuresType.setFeature(features);
                                    // Never null here, because the first pass made an entry for
                                    // every feature of every group, including these.
                                    featuresType.setTypes(featureMapType.get("" + features.getFeatureId()));
                                    if (!featuresTypeList.contains(featuresType)) {
                                        featuresTypeList.add(featuresType);
                                    }
                                }
                                featuresWithGroup.setFeaturesWithType(featuresTypeList);
                                if (!featureWithGroupList.contains(featuresWithGroup)) {
                                    featureWithGroupList.add(featuresWithGroup);
                                }
                            }
                            // Uses setValue, which needs the main thread; Retrofit delivers
                            // callbacks there by default on Android.
                            data.setValue(featureWithGroupList);


                        }
                    } catch (Exception e) {
                        // The LiveData stays unset, but typeFeaturesList and listHashMap may
                        // already hold part of this response.
                        Logger.e("DatabaseSynFeature", e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<HashMap<String, List<FeaturesGroup>>> call, Throwable t) {
                    // Failure handling goes only through the base callback, so the LiveData is
                    // never set.
                    super.onFailure(call, t);

                }
            });
        } else {
            // Offline: no request is made and the observer gets a no-connection event with a
            // string resource, while the returned LiveData stays empty.
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, 0, baseViewModel.getApplication().getString(ColorIds.resLowerD));
        }

        return data;
    }

}
