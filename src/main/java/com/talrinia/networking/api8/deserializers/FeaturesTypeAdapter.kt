/*
 * Turns a features response, a data array of types that each hold groups of features, into one
 * list of groups, each carrying its features and, for each feature, the types it belongs to. A
 * first pass walks type, then group, then feature. It collects distinct groups in
 * featureGroupList, merges the features of equal groups into the listed instance, and indexes type
 * links by feature id in typesMap. A second pass builds one FeaturesWithGroup per listed group
 * from those collections. Parse failures are logged rather than thrown.
 */
package com.talrinia.networking.api8.deserializers

import com.talrinia.common.model.Features
import com.talrinia.common.model.FeaturesGroup
import com.talrinia.common.model.FeaturesWithGroup
import com.talrinia.common.model.FeaturesWithType
import com.talrinia.common.model.TypeFeatures
import com.talrinia.common.util.Logger
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.HashMap

class FeaturesTypeAdapter :
    JsonDeserializer<List<FeaturesWithGroup>> {

    /**
     * The result is filled only in the second pass, so an exception anywhere in the first pass is
     * caught below and an empty list is returned; a failure in the second pass returns the groups
     * added up to that point.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): List<FeaturesWithGroup> {
        android.util.Log.d("Features Deserializer", "")
        val featuresMap = HashMap<String, ArrayList<TypeFeatures>>()
        val typesMap = HashMap<String, ArrayList<TypeFeatures>>()
        val jsonObject = json.asJsonObject

        val featureGroupList = java.util.ArrayList<FeaturesGroup>()
        val featuresWithGroupList = java.util.ArrayList<FeaturesWithGroup>()
        val typeFeaturesList = java.util.ArrayList<TypeFeatures>()
        try {
            // A missing key or a value of the wrong JSON kind throws here or in any read below,
            // and that ends the whole parse, not only the current entry.
            val dataArr = jsonObject.get("data").asJsonArray
            for (obj in dataArr) {
                val typeFeatures = TypeFeatures()
                val jsonObjType = obj.asJsonObject
                val typeId = jsonObjType.get("type_id").asInt

                val groupArr = jsonObjType.get("groups").asJsonArray
                val featureArr = java.util.ArrayList<Features>()
                for (group in groupArr) {
                    val featuresGroup = FeaturesGroup()
                    val featuresList = java.util.ArrayList<Features>()
                    val jsonObjGroup = group.asJsonObject
                    val groupId = jsonObjGroup.get("id").asInt
                    val featureTitle = jsonObjGroup.get("title").asString

                    featuresGroup.groupId = groupId
                    featuresGroup.groupTitle1 = featureTitle
                    featuresGroup.groupTitle2 = featureTitle

                    // This relies on FeaturesGroup equality. If an equal group is already listed,
                    // this group's features are merged into that listed instance.
                    if (!featureGroupList.contains(featuresGroup))
                        featureGroupList.add(featuresGroup)
                    // listedGroup is the first-seen equal group, and its existing features seed
                    // featuresList. For example, if group 10 appears under type 1 with feature 5
                    // and again under type 2 with feature 6, the listed group ends up with
                    // features 5 and 6, and the contains check at the feature level adds each only
                    // once.
                    val listedGroup = featureGroupList[featureGroupList.indexOf(featuresGroup)]
                    listedGroup.featuresList?.let { featuresList.addAll(it) }

                    val featuresWithGroup = FeaturesWithGroup()
                    featuresWithGroup.setFeaturesGroup(featuresGroup)
                    val featuresArr = jsonObjGroup.get("features").asJsonArray
                    typeFeatures.typeId = typeId
                    for (feature in featuresArr) {
                        val features = Features()
                        val typeFeature = TypeFeatures()
                        val jsonObjFeature = feature.asJsonObject
                        val featureId = jsonObjFeature.get("id").asInt
                        val featureTitle =  jsonObjFeature.get("title").asString
                        val format = jsonObjFeature.get("format").asString
                        val optionsValue: String?
                        optionsValue = if (jsonObjFeature.get("options").isJsonNull) {
                            null
                        } else {
                            jsonObjFeature.get("options")?.asString
                        }
                        val valueValue: String?
                        valueValue = if (jsonObjFeature.get("value").isJsonNull) {
                            null
                        } else {
                            jsonObjFeature.get("value")?.asString
                        }
                        features.featureGroupFk = groupId
                        features.featureId = featureId
                        features.featureTitle1 = featureTitle
                        features.featureTitle2 = featureTitle
                        features.featureIcon = featureTitle
                        features.featureOption1 = optionsValue
                        features.featureOption2 = optionsValue
                        features.featureFormat = format
                        features.featureValue = valueValue

                        // Each occurrence of a feature yields one type link, keyed by the type it
                        // was read under, so a feature shared by types 1 and 2 gets two links.
                        typeFeature.typeId = typeId
                        typeFeature.featureId = features.featureId

                        typeFeaturesList.add(typeFeature)

                        if (!featuresList.contains(features)) {
                            featuresList.add(features)
                        }

                        // typesMap collects the distinct type links seen for each feature, keyed
                        // by the feature id as a string; the second pass reads it to attach types
                        // to each feature.
                        var types = typesMap[("" + features.featureId.toString())]
                        if (types == null) {
                            types = java.util.ArrayList()
                            typesMap[("" + features.featureId.toString())] = types
                        }

                        if (!types.contains(typeFeature)) {
                            types.add(typeFeature)
                        }

                        var features1 = featuresMap[("" + typeId.toString())]
                        if (features1 == null) {
                            features1 = java.util.ArrayList()
                            featuresMap[("" + typeId.toString())] = features1
                        }

                        if (!features1.contains(typeFeature)) {
                            features1.add(typeFeature)
                        }
                        // This is assigned inside the feature loop, so it runs only when the group
                        // has at least one feature, and it keeps the listed group holding the
                        // merged list.
                        listedGroup.featuresList = featuresList
                    }
                }
            }

            android.util.Log.d("Features Deserializer", "size:" +featuresWithGroupList.size)

            val featuresWithTypeList = java.util.ArrayList<FeaturesWithType>()

            // Groups are emitted in the order they were first met, and the features in each group
            // in the order they were first added.
            for (group in featureGroupList) {
                val fetaturesWithGroup1 = FeaturesWithGroup()
                fetaturesWithGroup1.setFeaturesGroup(group)

                val featuresWithType1 = java.util.ArrayList<FeaturesWithType>()

                for (features in group.featuresList) {
                    val featuresWithType = FeaturesWithType()
                    featuresWithType.setFeature(features)
                    // The type list comes from typesMap by feature id, and a repeated
                    // feature-with-types pair is dropped by equality.
                    featuresWithType.setTypes(typesMap[("" + features.featureId.toString())])

                    if (!featuresWithType1.contains(featuresWithType))
                        featuresWithType1.add(featuresWithType)

                }

                fetaturesWithGroup1.setFeaturesWithType(featuresWithType1)

                if (!featuresWithGroupList.contains(fetaturesWithGroup1))
                    featuresWithGroupList.add(fetaturesWithGroup1)
            }

        } catch (e:Exception){
            e.printStackTrace()
            Logger.e("features sync issue ", e.message)
        }

        return featuresWithGroupList
    }


}
