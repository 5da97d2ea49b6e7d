/*
 * Converts model objects, lists, maps, an enum and dates to and from single column values for
 * Room, which calls these static @TypeConverter methods by matching their parameter and return
 * types. Most converters come in pairs: one writes a JSON string with Gson, and the other parses
 * it back through a TypeToken so that generic element types survive. Each call builds its own Gson
 * and no fields are kept. The only shared state is the class lock held by the two synchronized
 * List<String> converters. Null handling differs by method: some return null or a placeholder
 * themselves, and the rest leave it to Gson.
 */
package com.talrinia.common.dao.typeconverter;

import androidx.room.TypeConverter;

import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.model.Agency;
import com.talrinia.common.model.Features;
import com.talrinia.common.model.FeaturesGroup;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PurposeModel;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.api6.Images;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.model.api6.Quality;
import com.talrinia.common.model.ui.AdInfo;
import com.talrinia.common.model.ui.AgencyDataModel;
import com.talrinia.common.model.ui.AgencyUser;
import com.talrinia.common.model.ui.ClientDataModel;
import com.talrinia.common.model.ui.KeyWordModel;
import com.talrinia.common.model.ui.UserPlatformQuotaType;
import com.talrinia.common.model.useraccounts.Profile;
import com.talrinia.common.model.useraccounts.Settings;
import com.talrinia.common.util.Logger;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public class DataTypeConverter {
    /**
     * Read back by fromStringToFeatureGroupsList; the stored form is a JSON array of FeaturesGroup
     * objects.
     */
    @TypeConverter
    public static String fromFeatureGroupsListToString(ArrayList<FeaturesGroup> locationList) {
        Gson gson = new Gson();
        return gson.toJson(locationList);
    }

    @TypeConverter
    public static String fromFeatureListToString(ArrayList<Features> locationList) {
        Gson gson = new Gson();
        return gson.toJson(locationList);
    }

    @TypeConverter
    public static String fromHashmapToString(HashMap<String, String> locationList) {
        Gson gson = new Gson();
        return gson.toJson(locationList);
    }

    @TypeConverter
    public static String fromImagesListToString(ArrayList<Images> locationList) {
        Gson gson = new Gson();
        return gson.toJson(locationList);
    }

    /**
     * Synchronized on the DataTypeConverter class, the same lock fromStringToListString holds, so
     * these two calls never run at the same time.
     */
    @TypeConverter
    public static synchronized String fromListToString(List<String> arrayList) {
        // A null list is stored as an empty string rather than as the JSON text null.
        if (arrayList == null)
            return "";
        // Gson iterates a snapshot copy, so later changes to the caller's list can't alter the
        // array while it is being written.
        CopyOnWriteArrayList<String> copyListString = new CopyOnWriteArrayList<>(arrayList);
        Gson gson = new Gson();
        return gson.toJson(copyListString);
    }

    @TypeConverter
    public static String fromLocationToString(LocationInfo location) {
        Gson gson = new Gson();
        return gson.toJson(location);
    }

    /**
     * Reads the JSON array written by fromListToInteger; the TypeToken keeps Integer as the
     * element type, so [1,2] comes back as the Integers 1 and 2 instead of doubles.
     */
    @TypeConverter
    public static List<Integer> fromString(String value) {
        Type listType = new TypeToken<List<Integer>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    /**
     * Writes the set as a JSON array one token at a time, in the set's iteration order, and
     * toStringSet reverses this; a null set gives null, not a string.
     */
    @Deprecated
    @TypeConverter
    public static String fromStringSet(Set<String> strings) {

        if (strings == null) {
            return null;
        }

        StringWriter sw = new StringWriter();
        JsonWriter writer = new JsonWriter(sw);
        try {
            writer.beginArray();
            for (String value : strings) {
                writer.value(value);
            }
            writer.endArray();
            writer.close();
        }
        catch (IOException e) {
            Logger.e("Exception fromStringSet : Exception creating JSON", e.getMessage());
        }
        return sw.toString();
    }

    /**
     * Single-object readers like this one pass a TypeToken of a plain class, which Gson treats the
     * same as passing the class itself.
     */
    @TypeConverter
    public static AgencyDataModel fromStringToAgencyDataModel(String value) {
        Type listType = new TypeToken<AgencyDataModel>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static List<Agency> fromStringToAgencyList(String value) {
        Type listType = new TypeToken<List<Agency>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static List<AgencyUser> fromStringToAgencyUserList(String value) {
        Type listType = new TypeToken<List<AgencyUser>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static AgencyUser fromStringToAgencyUsersListData(String value) {
        Type listType = new TypeToken<AgencyUser>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static AreaUnitInfo fromStringToAreaUnitInfo(String value) {
        Type listType = new TypeToken<AreaUnitInfo>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static ClientDataModel fromStringToClientDataModel(String value) {
        Type listType = new TypeToken<ClientDataModel>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static CurrencyInfo fromStringToCurrencyInfo(String value) {
        Type listType = new TypeToken<CurrencyInfo>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    /**
     * The TypeToken asks for a List, and Gson builds an ArrayList for that interface, which is
     * what lets the result fit the ArrayList return type.
     */
    @TypeConverter
    public static ArrayList<FeaturesGroup> fromStringToFeatureGroupsList(String locationList) {
        Type type = new TypeToken<List<FeaturesGroup>>() {
        }.getType();
        return new Gson().fromJson(locationList, type);
    }

    @TypeConverter
    public static ArrayList<Features> fromStringToFeatureList(String locationList) {
        Type type = new TypeToken<List<Features>>() {
        }.getType();
        return new Gson().fromJson(locationList, type);
    }

    /**
     * Keys and values both come back as strings: {"a":"1"} gives a map from a to "1".
     */
    @TypeConverter
    public static HashMap<String, String> fromStringToHashmap(String locationList) {
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        return new Gson().fromJson(locationList, type);
    }

    @TypeConverter
    public static ArrayList<Images> fromStringToImagesList(String locationList) {
        Type type = new TypeToken<List<Images>>() {
        }.getType();
        return new Gson().fromJson(locationList, type);
    }

    @TypeConverter
    public static KeyWordModel fromStringToKeywordModel(String value) {
        Type listType = new TypeToken<KeyWordModel>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    /**
     * Shares the class lock with fromListToString, so reads and writes of string lists take turns.
     */
    @TypeConverter
    public static synchronized List<String> fromStringToListString(String stringListString) {
        Type listType = new TypeToken<List<String>>() {
        }.getType();
        return new Gson().fromJson(stringListString, listType);
    }

    @TypeConverter
    public static LocationInfo fromStringToLocation(String location) {
        Type listType = new TypeToken<LocationInfo>() {
        }.getType();
        return new Gson().fromJson(location, listType);
    }

    /**
     * Any parse failure is printed and turned into an empty list, so bad stored text reads as no
     * locations instead of throwing; the plain readers above let Gson's exception reach the
     * caller.
     */
    @TypeConverter
    public static List<LocationInfo> fromStringToLocationList(String stringListString) {
        try {
            Type listType = new TypeToken<List<LocationInfo>>() {
            }.getType();
            return new Gson().fromJson(stringListString, listType);
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @TypeConverter
    public static Profile fromStringToProfile(String value) {
        Type listType = new TypeToken<Profile>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    /**
     * Only a JsonSyntaxException is caught, and it gives null; other exceptions still propagate.
     */
    @TypeConverter
    public static PropertyTypeInfo fromStringToPropertyTypeInfo(String stringListString) {
        try {
            return new Gson().fromJson(stringListString, PropertyTypeInfo.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    @TypeConverter
    public static Quality fromStringToQuality(String value) {
        Type listType = new TypeToken<Quality>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static Settings fromStringToSettings(String value) {
        Type listType = new TypeToken<Settings>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static List<UserPlatformQuotaType> fromStringToUserPlatformQuotaTypeList(String value) {
        Type listType = new TypeToken<List<UserPlatformQuotaType>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    /**
     * Scans the constants in declaration order and returns the first one whose getValue equals the
     * stored number; a number that no constant carries gives null.
     */
    @TypeConverter
    public static ApiStatusEnum intToApiEnum(Integer value) {
        for (ApiStatusEnum apiEnum : ApiStatusEnum.values()) {
            if (apiEnum.getValue() == value) {
                return apiEnum;
            }
        }
        return null;
    }

    /**
     * Reads a JSON array written by fromStringSet into a HashSet, so duplicates collapse and order
     * is lost: ["b","a","b"] gives a set of two elements.
     */
    @Deprecated
    @TypeConverter
    public static Set<String> toStringSet(String value) {

        if (value == null)
            return null;

        HashSet<String> result = new HashSet<String>();
        StringReader sr = new StringReader(value);

        JsonReader reader = new JsonReader(sr);
        try {
            reader.beginArray();
            while (reader.hasNext()) {
                result.add(reader.nextString());
            }
            reader.endArray();
        }
        catch (IOException e) {
            Logger.e("Exception fromStringSet : Exception creating JSON", e.getMessage());
        }
        return result;
    }

    /**
     * Inverse of intToApiEnum: the constant's getValue number is stored, and a null enum stores
     * null.
     */
    @TypeConverter
    public static Integer apiEnumToInt(ApiStatusEnum value) {

        if (value != null)
            return value.getValue();

        return null;
    }

    /**
     * Stores a Date as epoch milliseconds, read back by fromTimestamp: a Date 1000 ms after the
     * epoch becomes 1000, and null stays null.
     */
    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    /**
     * Each writer from here on is the inverse of a reader of the same type; Gson writes a null
     * argument as the text null.
     */
    @TypeConverter
    public static String fromAdInfoToString(AdInfo location) {
        Gson gson = new Gson();
        return gson.toJson(location);
    }

    @TypeConverter
    public static String fromAgencyDataModelToString(AgencyDataModel location) {
        Gson gson = new Gson();
        return gson.toJson(location);
    }

    @TypeConverter
    public static String fromAgencyListToString(List<Agency> location) {
        Gson gson = new Gson();
        return gson.toJson(location);
    }

    @TypeConverter
    public static String fromAgencyUsersListDataToString(AgencyUser location) {
        Gson gson = new Gson();
        return gson.toJson(location);
    }

    @TypeConverter
    public static String fromAreaUnitInfoToString(AreaUnitInfo location) {
        Gson gson = new Gson();
        return gson.toJson(location);
    }

    @TypeConverter
    public static String fromClientDataModelToString(ClientDataModel location) {
        Gson gson = new Gson();
        return gson.toJson(location);
    }

    @TypeConverter
    public static String fromCurrencyInfoToString(CurrencyInfo location) {
        Gson gson = new Gson();
        return gson.toJson(location);
    }

    @TypeConverter
    public static String fromImagesToString(Images location) {
        Gson gson = new Gson();
        return gson.toJson(location);
    }

    @TypeConverter
    public static String fromKeywordModelToString(KeyWordModel location) {
        Gson gson = new Gson();
        return gson.toJson(location);
    }

    /**
     * Writes a List<Integer> as a JSON array such as [1,2], which fromString reads back.
     */
    @TypeConverter
    public static String fromListToInteger(List<Integer> arrayList) {

        Gson gson = new Gson();
        return gson.toJson(arrayList);
    }

    /**
     * Paired with fromStringToLocationList, which turns unreadable text into an empty list.
     */
    @TypeConverter
    public static String fromLocationListToInteger(List<LocationInfo> arrayList) {

        Gson gson = new Gson();
        return gson.toJson(arrayList);
    }

    @TypeConverter
    public static String fromProfileToString(Profile location) {
        Gson gson = new Gson();
        return gson.toJson(location);
    }

    /**
     * A null PropertyTypeInfo is stored as a single space rather than as JSON, and a non-null
     * value is serialized for fromStringToPropertyTypeInfo.
     */
    @TypeConverter
    public static String fromPropertyTypeInfoToInteger(PropertyTypeInfo location) {
        if (location == null)
            return " ";
        return new Gson().toJson(location);
    }

    @TypeConverter
    public static String fromPurposeToInteger(PurposeModel location) {
        Gson gson = new Gson();
        return gson.toJson(location);
    }

    @TypeConverter
    public static String fromQualityToString(Quality location) {
        Gson gson = new Gson();
        return gson.toJson(location);
    }

    @TypeConverter
    public static String fromSettingsToString(Settings location) {
        Gson gson = new Gson();
        return gson.toJson(location);
    }

    /**
     * Inverse of dateToTimestamp: the stored milliseconds become a Date, and null stays null.
     */
    @Deprecated
    @TypeConverter
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static String fromUserPlatformQuotaTypeListToStringr(List<UserPlatformQuotaType> location) {
        Gson gson = new Gson();
        return gson.toJson(location);
    }

    /**
     * These readers pass the class directly, which is enough because the target types are not
     * generic.
     */
    @TypeConverter
    public static AdInfo fromStringToAdInfo(String adInfo) {
        return new Gson().fromJson(adInfo, AdInfo.class);
    }

    @TypeConverter
    public static Images fromStringToImages(String images) {
        return new Gson().fromJson(images, Images.class);
    }

    @TypeConverter
    public static PurposeModel fromStringToPurpose(String images) {
        return new Gson().fromJson(images, PurposeModel.class);
    }
}
