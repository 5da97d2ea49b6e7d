/*
 * Turns one JSON feature group into a FeaturesGroup in two passes. Gson first maps the group and
 * its features list. Then setObjectAttributes fills the group id and localized group titles, and
 * setFeatureAttributes walks the "features" array and fills the localized title and options of the
 * matching Features object at each index. The second pass relies on the list built by Gson being
 * in the same order as the JSON array.
 */
package com.talrinia.networking.deserializers;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.Features;
import com.talrinia.common.model.FeaturesGroup;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public class FeaturesGroupDeserializer implements JsonDeserializer<FeaturesGroup> {

    Gson gson = new Gson();

    @Override
    public FeaturesGroup deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext jsonDeserializationContext) {
        // A plain Gson builds the group, and its features list, without this deserializer, so the
        // list entries do not yet hold the per-language strings.
        FeaturesGroup featuresGroup = gson.fromJson(json, FeaturesGroup.class);
        JsonObject jsonObject = json.getAsJsonObject();
        /*
        Setting the attributes of our object like the groupId, group title etc.
        */
        setObjectAttributes(jsonObject, featuresGroup);
        // getAsJsonArray returns null when "features" is absent, and in that case the loop is
        // skipped.
        JsonArray featuresJsonObjectList = jsonObject.getAsJsonArray("features");

        /*
        Setting the attributes of each feature in the group's list, like its title and options.
        */
        if (featuresJsonObjectList != null){
            for (int i = 0; i < featuresJsonObjectList.size(); i++){
                // Positions are matched by index. The i-th Features object must be the one Gson
                // built from the i-th array element, so the list must have at least as many
                // entries as the array. For example, with two array elements, element 1's primary
                // title goes to list item 1's featureTitle1.
                Features features = (Features) featuresGroup.getFeaturesList().get(i);
                features = setFeatureAttributes(jsonObject.getAsJsonArray("features").get(i).getAsJsonObject(), features);
                // setFeatureAttributes changes and returns the same instance, so this stores the
                // object already at index i.
                featuresGroup.getFeaturesList().set(i, features);
            }
        }

        return featuresGroup;
    }

    /**
     * The generic features list is -> List of groups and each group has its own List of features
     * So basically the setObjectAttributes is setting the right values for each group object
     */
    private FeaturesGroup setObjectAttributes(JsonObject object, FeaturesGroup featuresGroup){
        // getAsInt also accepts a numeric string primitive.
        if (object.get("group_id") != null) {
            featuresGroup.setGroupId(object.get("group_id").getAsInt());
        }

        if (object.get("group_title")!= null){

            if (object.get("group_title").getAsJsonObject().get(LanguageEnum.PRIMARY_LANGUAGE.getValue()) != null) {
                featuresGroup.setGroupTitle1(object.get("group_title").getAsJsonObject().get(LanguageEnum.PRIMARY_LANGUAGE.getValue()).getAsString());
            }

            if (object.get("group_title").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()) != null) {
                featuresGroup.setGroupTitle2(object.get("group_title").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()).getAsString());
            }
        }

        return featuresGroup;
    }

    /**
     * This is setting the appropriate attributes for each feature object in the list
     */
    private Features setFeatureAttributes(JsonObject object, Features features){

        if (object.get("title") != null) {
            if (object.get("title").getAsJsonObject().get(LanguageEnum.PRIMARY_LANGUAGE.getValue()) != null) {
                features.setFeatureTitle1(object.get("title").getAsJsonObject().get(LanguageEnum.PRIMARY_LANGUAGE.getValue()).getAsString());
            }
            if (object.get("title").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()) != null) {
                features.setFeatureTitle2(object.get("title").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()).getAsString());
            }
        }

        if (object.get("options") != null) {
            if (object.get("options").getAsJsonObject().get(LanguageEnum.PRIMARY_LANGUAGE.getValue()) != null) {
                features.setFeatureOption1(object.get("options").getAsJsonObject().get(LanguageEnum.PRIMARY_LANGUAGE.getValue()).getAsString());
            }
            if (object.get("options").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()) != null) {
                features.setFeatureOption2(object.get("options").getAsJsonObject().get(LanguageEnum.SECONDARY_LANGUAGE.getValue()).getAsString());
            }
        }

        return features;
    }

}
