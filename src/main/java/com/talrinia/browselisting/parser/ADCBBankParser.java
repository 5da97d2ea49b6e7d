/*
 * Decides whether a property listing falls inside the eligible locations, using four maps of
 * location ids loaded from a bundled JSON asset. The constructor reads the asset and, for each of
 * the four top-level sections it finds, parses it with Gson into a map from a level key to a list
 * of external location ids. isValidADCBListing picks a branch from the id at countryLevel and the
 * property type, then from the completion status, and checks the deepest available location levels
 * against the matching map through hasId. getInstance keeps one shared instance, built from the
 * first Context passed.
 */
package com.talrinia.browselisting.parser;

import android.content.Context;

import com.talrinia.browselisting.detail.constants.ADCBConstants;
import com.talrinia.common.enums.CompletionStatusEnum;
import com.talrinia.common.model.PropertyInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ADCBBankParser {

    /**
     * Shared instance, created on first use under the class lock in getInstance.
     */
    private static ADCBBankParser adcbBankParser;

    /**
     * Each map starts empty and is replaced only when its section exists in the asset, so a
     * missing section makes every lookup against it return false instead of throwing.
     */
    private HashMap<String, List<String>> dubaiReadyExcludedLocationList = new HashMap();
    private HashMap<String, List<String>> abuDhabiLocationList = new HashMap();
    private HashMap<String, List<String>> northernEmiratesLocationList = new HashMap();
    private HashMap<String, List<String>> dubaiOffPlanLocationList = new HashMap();

    /**
     * Kept so loadAdcbLocationFile can open the asset through it.
     */
    private Context mContext;

    public ADCBBankParser(Context context){
        this.mContext = context;

        try {
            String jsonString = loadAdcbLocationFile();
            // The top-level keys are the four ADCBConstants section names, and each value is an
            // object that maps level keys to arrays of ids.
            JSONObject mainObj = new JSONObject(jsonString);
            Gson gson = new Gson();

            if (mainObj.has(ADCBConstants.DUBAI_READY_LOCATION)){
                //drl -- dubaiReadyExcludedLocationList
                Type drlType = new TypeToken<HashMap<String, List<String>>>() {}.getType();
                // Round-trips the section through its JSON text so Gson can bind it to the generic
                // map type that the TypeToken captures.
                dubaiReadyExcludedLocationList = gson.fromJson(mainObj.getJSONObject(ADCBConstants.DUBAI_READY_LOCATION).toString(), drlType);
            }

            if (mainObj.has(ADCBConstants.ABU_DHABI_LOCATION)){
                //ld -- abuDhabiLocationList
                Type ldType = new TypeToken<HashMap<String,List<String>>>() {}.getType();
                abuDhabiLocationList = gson.fromJson(mainObj.getJSONObject(ADCBConstants.ABU_DHABI_LOCATION).toString(), ldType);
            }

            if (mainObj.has(ADCBConstants.NORTHERN_EMIRATES_LOCATION)){
                //nel -- northernEmiratesLocationList
                Type nelType = new TypeToken<HashMap<String,List<String>>>() {}.getType();
                northernEmiratesLocationList = gson.fromJson( mainObj.getJSONObject(ADCBConstants.NORTHERN_EMIRATES_LOCATION).toString(), nelType);
            }

            if (mainObj.has(ADCBConstants.DUBAI_OFF_PLAN_LOCATION)){
                //dopl -- dubaiOffPlanLocationList
                Type dopType = new TypeToken<HashMap<String,List<String>>>() {}.getType();
                dubaiOffPlanLocationList = gson.fromJson( mainObj.getJSONObject(ADCBConstants.DUBAI_OFF_PLAN_LOCATION).toString(), dopType);
            }

        } catch (JSONException e) {
            // Malformed JSON is only logged; sections parsed before the failure keep their data,
            // and the rest stay empty.
            e.printStackTrace();
        }

    }

    /**
     * Synchronized so two threads racing on first use can't build two parsers; later calls ignore
     * their Context argument.
     */
    public static synchronized ADCBBankParser getInstance(Context context){
        if (adcbBankParser == null){
            adcbBankParser = new ADCBBankParser(context);
        }
        return adcbBankParser;
    }

    public boolean isValidADCBListing(PropertyInfo propertyInfo, int countryLevel)
    {
        // Stays false on any path that never assigns it, for example a null location array, an
        // unlisted property type or an unrecognised completion status.
        boolean isValidAdcbListing = false;
        if (propertyInfo != null)
        {

            // countryLevel is the index in the location array whose external id selects the Dubai,
            // Abu Dhabi or remaining-locations branch; the length check keeps that index in range.
            if (propertyInfo.getLocation() !=null
                    && (propertyInfo.getLocation().length > countryLevel) && propertyInfo.getLocation()[countryLevel].getExternalID().equals(ADCBConstants.DUBAI_LOC_ID))
            {

                // Dubai listings whose type is not in DUBAI_PROPERTY_TYPE skip every check and
                // return false.
                if (ADCBConstants.DUBAI_PROPERTY_TYPE.contains(propertyInfo.getPropertyTypeInfo().getTypeId())) {

                    if (propertyInfo.getCompletionStatus() != null
                            && propertyInfo.getCompletionStatus().equalsIgnoreCase(CompletionStatusEnum.READY.getValue())) {

                        /* Exclude Location if
                         * ( level = 5 OR level = 4 ) matches the excluded list
                         * */
                        if (propertyInfo.getLocation().length >= 5 && propertyInfo.getLocation()[4] != null) {

                            // Ready listings use an exclusion list, so they pass by default.
                            // Example: with five levels, the listing is rejected if the id at
                            // index 4 is listed under LOC_5 or the id at index 3 under LOC_4;
                            // otherwise it passes.
                            if (hasId(dubaiReadyExcludedLocationList, ADCBConstants.LOC_5, propertyInfo.getLocation()[4].getExternalID())
                                    || hasId(dubaiReadyExcludedLocationList, ADCBConstants.LOC_4, propertyInfo.getLocation()[3].getExternalID())) {

                                isValidAdcbListing = false;

                            } else {
                                isValidAdcbListing = true;
                            }

                        } else if (propertyInfo.getLocation().length >= 4 && propertyInfo.getLocation()[3] != null) {

                            if (hasId(dubaiReadyExcludedLocationList, ADCBConstants.LOC_4, propertyInfo.getLocation()[3].getExternalID())) {

                                isValidAdcbListing = false;

                            } else {
                                isValidAdcbListing = true;
                            }

                        } else {

                            // With fewer than four usable levels nothing can match the exclusion
                            // list, so a ready Dubai listing passes.
                            isValidAdcbListing = true;
                        }

                    } else if (propertyInfo.getCompletionStatus() != null
                            && propertyInfo.getCompletionStatus().equalsIgnoreCase(CompletionStatusEnum.OFF_PLAN.getValue())) {

                        /* Include if
                         * 1. Where ( Level = 6 OR Level = 5 OR Level = 4 ) match list 1
                         * */
                        if (propertyInfo.getLocation().length >= 6 && propertyInfo.getLocation()[5] != null) {

                            // Off-plan listings use an inclusion list, so the default flips: a
                            // listing passes only if the id at index 5, 4 or 3 is found under
                            // LOC_6, LOC_5 or LOC_4 respectively, trying the deepest level the
                            // array has first.
                            if (hasId(dubaiOffPlanLocationList, ADCBConstants.LOC_6, propertyInfo.getLocation()[5].getExternalID())
                                    || hasId(dubaiOffPlanLocationList, ADCBConstants.LOC_5, propertyInfo.getLocation()[4].getExternalID())
                                    || hasId(dubaiOffPlanLocationList, ADCBConstants.LOC_4, propertyInfo.getLocation()[3].getExternalID())) {

                                isValidAdcbListing = true;

                            } else {
                                isValidAdcbListing = false;
                            }

                        } else if (propertyInfo.getLocation().length >= 5 && propertyInfo.getLocation()[4] != null) {

                            if (hasId(dubaiOffPlanLocationList, ADCBConstants.LOC_5, propertyInfo.getLocation()[4].getExternalID())
                                    || hasId(dubaiOffPlanLocationList, ADCBConstants.LOC_4, propertyInfo.getLocation()[3].getExternalID())) {

                                isValidAdcbListing = true;

                            } else {
                                isValidAdcbListing = false;
                            }

                        } else if (propertyInfo.getLocation().length >= 4 && propertyInfo.getLocation()[3] != null) {

                            // With fewer than four usable levels none of these branches runs, and
                            // an off-plan listing stays false.
                            if (hasId(dubaiOffPlanLocationList, ADCBConstants.LOC_4, propertyInfo.getLocation()[3].getExternalID())) {

                                isValidAdcbListing = true;

                            } else {
                                isValidAdcbListing = false;
                            }
                        }

                    }

                }


            } else if (propertyInfo.getLocation() != null
                    && propertyInfo.getLocation().length > countryLevel && propertyInfo.getLocation()[countryLevel].getExternalID().equals(ADCBConstants.ABU_DHABI_LOC_ID))
            {

                /* Include Location if
                 * 1. Where ( level = 3 ) match list 1
                 * */
                if (ADCBConstants.OTHER_PROPERTY_TYPE.contains(propertyInfo.getPropertyTypeInfo().getTypeId()))
                {
                    // Abu Dhabi checks only the id at index 2 against LOC_3; fewer than three
                    // levels, or a type outside OTHER_PROPERTY_TYPE, leaves the result false.
                    if (propertyInfo.getLocation().length >= 3 && propertyInfo.getLocation()[2] != null) {

                        if (hasId(abuDhabiLocationList, ADCBConstants.LOC_3, propertyInfo.getLocation()[2].getExternalID())) {

                            isValidAdcbListing = true;
                        } else {

                            isValidAdcbListing = false;
                        }

                    }
                }



            } else if (propertyInfo.getLocation() != null
                    && ADCBConstants.OTHER_PROPERTY_TYPE.contains(propertyInfo.getPropertyTypeInfo().getTypeId()))
            {

                /* Include Location if
                 * 1. Where ( Level = 4 OR Level = 3 ) match list 1
                 * */
                if (propertyInfo.getLocation().length >= 4 && propertyInfo.getLocation()[3] != null) {

                    // Every other location is matched against the northern emirates map, using the
                    // id at index 3 under LOC_4 or at index 2 under LOC_3. This branch does not
                    // look at the id at countryLevel, only at the property type.
                    if (hasId(northernEmiratesLocationList, ADCBConstants.LOC_4, propertyInfo.getLocation()[3].getExternalID())
                            || hasId(northernEmiratesLocationList, ADCBConstants.LOC_3, propertyInfo.getLocation()[2].getExternalID())) {

                        isValidAdcbListing = true;

                    } else {
                        isValidAdcbListing = false;
                    }

                } else if (propertyInfo.getLocation().length >= 3 && propertyInfo.getLocation()[2] != null) {

                    if (hasId(northernEmiratesLocationList, ADCBConstants.LOC_3, propertyInfo.getLocation()[2].getExternalID())) {

                        isValidAdcbListing = true;

                    } else {
                        isValidAdcbListing = false;
                    }

                }

            }

         // Both exits return the same flag, so a null propertyInfo returns false.
         return isValidAdcbListing;
        }else{
            return isValidAdcbListing;
        }
    }

    private static boolean hasId(HashMap<String, List<String>> map, String key, String id) {
        // False when the key is absent or its list lacks the id; List.contains compares with
        // equals, so a null id only matches a null entry.
        List<String> ids = map.get(key);
        return ids != null && ids.contains(id);
    }

    public String loadAdcbLocationFile(){
        String json = null;
        try {
            InputStream is = mContext.getAssets().open("mortgage/mortgage_adcb_locations.json");
            // Sizes the buffer from available() and fills it with one read call, then decodes the
            // bytes as UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // A read failure is logged and returns null instead of the text, and the constructor
            // passes that on to the JSONObject parser.
            return null;
        }
        return json;
    }
}
