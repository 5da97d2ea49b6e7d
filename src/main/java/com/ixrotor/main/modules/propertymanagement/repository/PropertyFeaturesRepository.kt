/*
 * Loads property features from two services and reshapes them into groups of features, each with
 * the property types that offer it. getFeaturesWithGroupByTypeIdAPI6 starts an asynchronous
 * request and returns a LiveData that FeaturesResponseCallback fills later. The suspend variant
 * fetches one property's amenities, parses the raw JSON array itself and returns a Resource
 * directly. Both paths overwrite typeFeaturesList on every successful run, and the callback also
 * replaces listHashMap. networkUtils must be set before either method is called, as both
 * dereference it with !!. The API6 path also needs api6Service.
 */
package com.ixrotor.main.modules.propertymanagement.repository

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.model.Features
import com.talrinia.common.model.FeaturesGroup
import com.talrinia.common.model.FeaturesWithGroup
import com.talrinia.common.model.FeaturesWithType
import com.talrinia.common.model.Resource
import com.talrinia.common.model.TypeFeatures
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Logger
import com.talrinia.common.util.NetworkUtils
import com.talrinia.common.util.StringUtils
import com.talrinia.networking.R
import com.talrinia.networking.api6.Api6Service
import com.talrinia.pm.network.service.TobleroneService
import com.talrinia.pm.repository.FeaturesRepository
import com.talrinia.pm.utils.ConfigurationPM
import org.json.JSONArray
import org.json.JSONTokener
import retrofit2.Call

class PropertyFeaturesRepository : FeaturesRepository() {
    @JvmField
    var networkUtils: NetworkUtils? = null
    @JvmField
    var api6Service: Api6Service? = null
    @JvmField
    var tobleroneService: TobleroneService? = null
    /**
     * Keeps the in-flight request so that the next call can cancel it.
     */
    var fetchFeaturesApiCall: Call<HashMap<String, List<FeaturesGroup>>>? = null

    /**
     * Holds one entry per type and feature pair, written by both loading paths.
     */
    var typeFeaturesList = ArrayList<TypeFeatures>()
    /**
     * Per-type lists keyed by type id string; only FeaturesResponseCallback writes this field.
     */
    var listHashMap = HashMap<String, ArrayList<TypeFeatures>>()

    fun getFeaturesWithGroupByTypeIdAPI6(baseViewModel: BaseViewModel): LiveData<List<FeaturesWithGroup>> {
        // Each call returns a new LiveData, so an observer of an earlier call never sees a later
        // call's result.
        val resource = MutableLiveData<List<FeaturesWithGroup>>()
        if (networkUtils!!.isConnectedToInternet) {
            // Cancelling the previous request leaves its LiveData empty and stops it from
            // overwriting the shared fields after a newer one.
            fetchFeaturesApiCall?.cancel()
            val allFeaturesServer = api6Service!!.getAllFeaturesServer(
                "get_all_feature_list",
                "property",
                false
            )

            fetchFeaturesApiCall = allFeaturesServer
            // If the service returns null, nothing is enqueued and the returned LiveData never
            // gets a value.
            allFeaturesServer?.enqueue(FeaturesResponseCallback(baseViewModel,this,resource))
        } else {
            // When offline, the view model is notified of the missing connection and the LiveData
            // is returned empty.
            baseViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, 0, baseViewModel.getApplication<Application>().getString(R.string.NO_INTERNET_CONNECTIVITY))
        }
        return resource
    }

    /**
     * Every parsed feature is paired with every type in propertyTypeList, whereas the API6 path
     * takes its pairs from the server.
     */
    suspend fun getFeaturesWithGroupByTypeIdToblerOneSuspend(propertyTypeList: List<PropertyTypeInfo>,propertyId:String): Resource<List<FeaturesWithGroup>> {
        if (!networkUtils!!.isConnectedToInternet) {
            // The offline return leaves typeFeaturesList untouched.
            return Resource.errorNoInternet("")
        }

        try {
            val networkCallResponse = tobleroneService?.getAmenitiesSuspend(propertyId)
            // A null service, an unsuccessful response or a null body falls through to
            // Resource.error("").
            if (networkCallResponse?.isSuccessful == true) {

                if (networkCallResponse != null && networkCallResponse.isSuccessful && networkCallResponse.body() != null) {
                    val featureArrayList = ArrayList<Features>()
                    typeFeaturesList = ArrayList<TypeFeatures>() //main list
                    val featuresGroupArrayList = ArrayList<FeaturesGroup>()
                    val featuresWithGroupList = ArrayList<FeaturesWithGroup>()
                    // This local shadows the field, so this path never changes the field
                    // listHashMap.
                    val listHashMap = HashMap<String, ArrayList<TypeFeatures>>()
                    // The body is read as a string once. If it is not a JSON array, both loops are
                    // skipped and an empty success is returned.
                    val obj = JSONTokener(networkCallResponse.body()!!.string()).nextValue()
                    if (obj is JSONArray) {
                        run {
                            var i = 0
                            val listLength = (obj as JSONArray).length()
                            while (i < listLength ) {
                                // Each element describes one feature with its group embedded.
                                // getJSONObject throws on a non-object element, and the outer
                                // catch turns that into an error.
                                val `object` = (obj as JSONArray).getJSONObject(i)
                                // Each element gets a new group object, so groups repeat across
                                // elements and are merged only through FeaturesGroup equality.
                                var featuresGroup = FeaturesGroup()
                                val currentFeatureList = ArrayList<Features>()
                                val featuresWithGroup = FeaturesWithGroup()
                                featuresWithGroup.featuresGroup = featuresGroup
                                var groupid = 0
                                if (`object`.has("group")) {
                                    if (`object`.getJSONObject("group").has("id")) {
                                        groupid = `object`.getJSONObject("group").optInt("id")
                                        featuresGroup.groupId= `object`.getJSONObject("group").optInt("id")
                                    }
                                    // Calling getJSONObject("title") throws when a group lacks a
                                    // title object, which fails the whole call.
                                    if (`object`.getJSONObject("group").getJSONObject("title").has(Configuration.PRIMARY_LANGUAGE)) {
                                        featuresGroup.groupTitle1 = `object`.getJSONObject("group").getJSONObject("title").optString(Configuration.PRIMARY_LANGUAGE)
                                    }
                                    if (`object`.getJSONObject("group").getJSONObject("title").has(Configuration.SECONDARY_LANGUAGE)) {
                                        featuresGroup.groupTitle2  = `object`.getJSONObject("group").getJSONObject("title").optString(Configuration.SECONDARY_LANGUAGE)
                                    }
                                } else {
                                    // A feature with no group gets foreign key 0.
                                    groupid = 0
                                }
                                val features = Features()
                                features.featureId = `object`.optInt("id")
                                features.featureIcon = `object`.optString("slug")
                                features.featureValue = `object`.optString("value")
                                features.featureFormat = `object`.optString("type")
                                features.featureGroupFk = groupid
                                // A feature without a title object also throws, which fails the
                                // whole call.
                                if (`object`.getJSONObject("title").has(Configuration.PRIMARY_LANGUAGE)) {
                                    features.featureTitle1 = `object`.getJSONObject("title").optString(Configuration.PRIMARY_LANGUAGE)
                                }
                                if (`object`.getJSONObject("title").has(Configuration.SECONDARY_LANGUAGE)) {
                                    features.featureTitle2  = `object`.getJSONObject("title").optString(Configuration.SECONDARY_LANGUAGE)
                                }
                                // isNull is true both for a missing key and a JSON null, so option
                                // arrays are read only when present. Each language's values are
                                // joined by StringUtils.getConcatenatedIds: secondary values go
                                // into featureOption2 and primary values into featureOption1.
                                if (!`object`.isNull("options")) {
                                    if (!`object`.optJSONObject("options").isNull(Configuration.SECONDARY_LANGUAGE)) {
                                        if ((`object`.optJSONObject("options")?.optJSONArray(Configuration.SECONDARY_LANGUAGE)?.length() ?: 0) > 0) {
                                            val array = arrayOfNulls<String>(`object`.optJSONObject("options")!!.optJSONArray(Configuration.SECONDARY_LANGUAGE)?.length() ?: 0)
                                            for (j in 0 until array.size) {
                                                array[j] = `object`.optJSONObject("options")?.optJSONArray(Configuration.SECONDARY_LANGUAGE)?.getString(j)
                                            }
                                            features.featureOption2  = StringUtils.getConcatenatedIds(*array)
                                        }
                                    }
                                    if (!`object`.optJSONObject("options").isNull(Configuration.PRIMARY_LANGUAGE)) {
                                        if (`object`.optJSONObject("options").optJSONArray(Configuration.PRIMARY_LANGUAGE).length() > 0) {
                                            val array = arrayOfNulls<String>(`object`.optJSONObject("options").optJSONArray(Configuration.PRIMARY_LANGUAGE).length())
                                            for (j in 0 until  `object`.optJSONObject("options").optJSONArray(Configuration.PRIMARY_LANGUAGE).length()) {
                                                array[j] = `object`.optJSONObject("options").optJSONArray(Configuration.PRIMARY_LANGUAGE).getString(j)
                                            }
                                            features.featureOption1  = StringUtils.getConcatenatedIds(*array)
                                        }
                                    }
                                }

                                if (!featuresGroupArrayList.contains(featuresGroup)) {
                                    // A group with groupId 1 is never listed, so features whose
                                    // foreign key is 1 never appear in the result.
                                    if (featuresGroup.groupId  == null || featuresGroup.groupId != 1) {
                                        featuresGroupArrayList.add(featuresGroup)
                                    }
                                }

                                var isExcluded = false
                                // Features whose ids are in ConfigurationPM.amenitiesIdsExcluded
                                // are left out of the output, but their type pairs are still added
                                // below.
                                for (exl in  ConfigurationPM.amenitiesIdsExcluded) {
                                    if (exl == features.featureId) {
                                        isExcluded = true
                                    }
                                }
                                if (!featureArrayList.contains(features) && !isExcluded) {
                                    featureArrayList.add(features)
                                }
                                // making list for each type. i.e if a feature is  available in apartment and condo then it will be added to
                                // both of the type
                                if (propertyTypeList != null) {
                                    // Pairs are the cross product of features and types: 2 types
                                    // and 10 features give 20 entries.
                                    for (info in propertyTypeList) {
                                        val typeFeatures = TypeFeatures()
                                        typeFeatures.typeId  = info.typeId
                                        typeFeatures.featureId  = features.featureId
                                        typeFeaturesList.add(typeFeatures)

                                    }
                                }
                                i++
                            }
                        }
                    }
                    val currentFeatureList = ArrayList<FeaturesWithType>()
                    // For each kept group, only features whose foreign key equals its groupId are
                    // attached, in parse order.
                    for (groups in featuresGroupArrayList) {
                        val featuresWithGroup = FeaturesWithGroup()
                        featuresWithGroup.featuresGroup = groups
                        val featuresWithTypeList = ArrayList<FeaturesWithType>()
                        for (features in featureArrayList) {
                            if (features.featureGroupFk == groups.groupId) {
                                val featuresWithType = FeaturesWithType()
                                featuresWithType.feature = features
                                // Filtering by feature id copies the matching pairs into a new
                                // list: with 2 types, each feature gets 2 entries.
                                featuresWithType.types =ArrayList(typeFeaturesList.filter { it.featureId == features.featureId })
                                if (!featuresWithTypeList.contains(featuresWithType)) {
                                    featuresWithTypeList.add(featuresWithType)
                                }
                            }
                        }
                        featuresWithGroup.featuresWithType = featuresWithTypeList
                        if (!featuresWithGroupList.contains(featuresWithGroup)) {
                            featuresWithGroupList.add(featuresWithGroup)
                        }
                    }
                    // The success result carries the HTTP status code.
                    return Resource.success(featuresWithGroupList,networkCallResponse.code())
                }

            }
        } catch (e: java.lang.Exception) {
            // JSON and network exceptions are logged and then fall through to the generic error.
            Logger.e("DatabaseSynFeature", e.message)
        }
        // Reached on an unsuccessful response, a null body, a null service or a caught exception.
        return Resource.error("")
    }

}
