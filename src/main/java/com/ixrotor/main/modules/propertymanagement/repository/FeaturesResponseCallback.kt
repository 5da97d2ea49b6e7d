/*
 * Turns a feature-list response into a list of groups, each holding its features and, for each
 * feature, the property types that offer it. The response body maps property type id strings to
 * lists of feature groups. While walking that map, the callback also replaces the repository's
 * typeFeaturesList and listHashMap, so each successful response resets those two fields. The
 * result is posted to the LiveData the repository passed in. On an unsuccessful or empty response
 * nothing is posted, and an exception during processing is logged and the LiveData is left without
 * a value.
 */
package com.ixrotor.main.modules.propertymanagement.repository

import androidx.lifecycle.MutableLiveData
import com.talrinia.common.base.BaseNetworkCallBack
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.model.Features
import com.talrinia.common.model.FeaturesGroup
import com.talrinia.common.model.FeaturesWithGroup
import com.talrinia.common.model.FeaturesWithType
import com.talrinia.common.model.TypeFeatures
import com.talrinia.common.util.Logger
import com.talrinia.common.util.StringUtils
import retrofit2.Call
import retrofit2.Response

/**
 * Holds the repository whose two collection fields it overwrites and the LiveData it fills; the
 * numeric argument goes straight to the base callback.
 */
class FeaturesResponseCallback(model: BaseViewModel, private val repository: PropertyFeaturesRepository, private val mutableLiveData: MutableLiveData<List<FeaturesWithGroup>>) : BaseNetworkCallBack<HashMap<String, List<FeaturesGroup>>>(model,45664) {
    override fun onResponse(call: Call<HashMap<String, List<FeaturesGroup>>>, response: Response<HashMap<String, List<FeaturesGroup>>>) {
        // The base class sees every response, failed ones included, before any processing here.
        super.onResponse(call, response)
        try {
            val body = response.body()
            if(response.isSuccessful() && body != null) {
// creating main list include all features of corresponding property type id using hashmap


                val featuresArrayList = ArrayList<Features>()
                // Fresh collections replace the repository's fields, so data from an earlier
                // response is dropped, not merged.
                repository.typeFeaturesList = ArrayList()
                repository.listHashMap = HashMap()
                var typeFeaturesList: ArrayList<TypeFeatures>?
                val featuresGroupArrayList = ArrayList<FeaturesGroup>()
                val featuresWithGroupList = ArrayList<FeaturesWithGroup>()
                // types of each feature, keyed by feature id
                val featureTypesMap = HashMap<String, ArrayList<TypeFeatures>>()

                var typeFeaturesFeatureList:ArrayList<TypeFeatures>? = null
                // entries are removed from the response body once processed
                val iterator = body.entries.iterator()
                while (iterator.hasNext()) {
                    // key is a property type id as a string; value lists the groups available for
                    // that type.
                    val (key, value) = iterator.next()

                    typeFeaturesList = ArrayList<TypeFeatures>()
                    for (featuresGroup1 in value) {
                        // adding each group to main group array list
                        if (!featuresGroupArrayList.contains(featuresGroup1)) {
                            featuresGroupArrayList.add(featuresGroup1)
                        }
                        val featuresWithGroup = FeaturesWithGroup()
                        featuresWithGroup.featuresGroup = featuresGroup1
                        for (features in featuresGroup1.featuresList) {
                            // setting features group id = corresponding group id
                            features.featureGroupFk = featuresGroup1.groupId

                            // One pair per type and feature: feature 7 under key "3" gives typeId
                            // 3, featureId 7.
                            val currentTypeFeature = TypeFeatures()
                            currentTypeFeature.typeId =
                                    StringUtils.toInt(key!!)
                            currentTypeFeature.featureId = features.featureId
                            // Every pair goes into typeFeaturesList, repeats included, with no
                            // contains check.
                            repository.typeFeaturesList.add(currentTypeFeature)
                            // adding each feature to main feature array list
                            if (!featuresArrayList.contains(features)) {
                                featuresArrayList.add(features)
                            }
                            typeFeaturesFeatureList =
                                    featureTypesMap[features.featureId.toString() + ""]
                            if (typeFeaturesFeatureList == null) {
                                typeFeaturesFeatureList = ArrayList()
                                featureTypesMap[features.featureId.toString() + ""] =
                                        typeFeaturesFeatureList
                            }
                            if (!typeFeaturesFeatureList?.contains(currentTypeFeature)!!) {
                                typeFeaturesFeatureList?.add(currentTypeFeature)
                            }
                            featureTypesMap.containsKey(features.featureId.toString() + "")

                            // creating list for each type. i.e if a feature is  available in apartment and condo then it will be added to
                            // both of the type
                            typeFeaturesList = repository.listHashMap!![key + ""]
                            if (typeFeaturesList == null) {
                                typeFeaturesList = ArrayList()
                                repository.listHashMap!![key + ""] = typeFeaturesList
                            }
                            if (!typeFeaturesList.contains(currentTypeFeature)) {
                                typeFeaturesList.add(currentTypeFeature)
                            }
                        }

                    }
                    // Removing entries empties the response body map, so response.body() is empty
                    // after this loop.
                    iterator.remove()
                }
                // The second pass builds the output in the order groups were first seen.
                for (featuresGroups in featuresGroupArrayList) {
                    val featuresWithGroup = FeaturesWithGroup()
                    featuresWithGroup.featuresGroup = featuresGroups
                    val featuresWithTypeList = ArrayList<FeaturesWithType>()


                    // Uses the features of the stored group instance, the first one seen for that
                    // group.
                    for (features in featuresGroups!!.featuresList) {
                        val featuresWithType = FeaturesWithType()
                        featuresWithType.feature = features
                        // all types of a features
                        featuresWithType.types = featureTypesMap[features!!.featureId.toString() + ""]

                        if (!featuresWithTypeList.contains(featuresWithType)) {
                            featuresWithTypeList.add(featuresWithType)
                        }

                    }
                    featuresWithGroup.featuresWithType = featuresWithTypeList
                    if (!featuresWithGroupList.contains(featuresWithGroup)) {
                        featuresWithGroupList.add(featuresWithGroup)


                    }
                }

                // Setting value directly relies on the callback running on the main thread, which
                // is Retrofit's default on Android.
                mutableLiveData?.value = featuresWithGroupList

            }
        }catch (e: Exception) {
            // Only the message is logged; the repository fields may be left partly filled.
            Logger.e("DatabaseSynFeature", e.message)

        }

    }

    /**
     * Only delegates, so after a failure or cancellation the LiveData gets no value.
     */
    override fun onFailure(call: Call<HashMap<String, List<FeaturesGroup>>>, t: Throwable) {
        super.onFailure(call, t)
    }



}
