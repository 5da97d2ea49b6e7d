/*
 * Holds shared static settings for the property management module, on top of the base
 * Configuration. Some values are fixed constants. Others are mutable statics that stay null, 0 or
 * empty until something assigns them. It also holds the bed and bath picker options and two regex
 * patterns that match characters outside an allowed set.
 */
package com.talrinia.pm.utils;

import app.ids.resources.ColorIds;

import com.talrinia.common.model.KeyValueModel;
import com.talrinia.common.util.Configuration;

import java.util.ArrayList;
import java.util.List;

public class ConfigurationPM extends Configuration {
    public static final int INITIAL_POSITION = -1;
    public static final float CIRCULAR_GRAPH_PROGRESS_START = 0;
    public static final String PATTERN_SPECIAL_CHARACTERS = "\\n";
    public static final long CIRCULAR_GRAPH_ANIMATION_DURATION = 1700;
    public static final int PROPERTY_UPLOAD_RETRY_COUNT = 3;
    /**
     * These non-final URL, key and level strings have no initializer, so they read as null until
     * assigned at runtime.
     */
    public static String BASE_URL_LEGION;
    public static long CITIES_SYNC_TIME = 0;
    public static String LEGION_API_KEY;
    public static String POST_LISTING_SOURCE = "android";
    public static String BASE_URL_API8;
    public static String ADD_PROPERTY_CITY_LEVEL;
    public static String ALGOLIA_CITY_LEVEL;
    public static String BASE_URL_TOBLERONE_S3_BUCKET;
    public static int PRODUCT_TYPE_PREMIUM = 0;
    public static String PURPOSE_TYPE_WANTED;


    /**
     * Each option pairs a key, a display label and a color id. The brace-in-brace syntax builds an
     * anonymous ArrayList subclass that fills itself when the class loads. Keys 0 and 1 carry the
     * labels "-2" and "-1", so keys 2 to 9 map to the labels "1" to "8".
     */
    public static List<KeyValueModel<?>> bedListAddProperty = new ArrayList<KeyValueModel<?>>() {{
        add(new KeyValueModel(0, "-2", ColorIds.bedOptionMinusTwo));
        add(new KeyValueModel(1, "-1", ColorIds.bedOptionMinusOne));
        add(new KeyValueModel(2, "1", ColorIds.optionOne));
        add(new KeyValueModel(3, "2", ColorIds.optionTwo));
        add(new KeyValueModel(4, "3", ColorIds.optionThree));
        add(new KeyValueModel(5, "4", ColorIds.optionFour));
        add(new KeyValueModel(6, "5", ColorIds.optionFive));
        add(new KeyValueModel(7, "6", ColorIds.optionSix));
        add(new KeyValueModel(8, "7", ColorIds.optionSeven));
        add(new KeyValueModel(9, "8", ColorIds.optionEight));
    }};

    /**
     * Unlike the bed list, this list has no "-1" option, so key 1 is absent. The last three
     * entries all use key 7.
     */
    public static List<KeyValueModel<?>> bathListAddProperty = new ArrayList<KeyValueModel<?>>() {{
        add(new KeyValueModel(0, "-2", ColorIds.bathOptionMinusTwo));
        add(new KeyValueModel(2, "1", ColorIds.optionOne));
        add(new KeyValueModel(3, "2", ColorIds.optionTwo));
        add(new KeyValueModel(4, "3", ColorIds.optionThree));
        add(new KeyValueModel(5, "4", ColorIds.optionFour));
        add(new KeyValueModel(6, "5", ColorIds.optionFive));
        add(new KeyValueModel(7, "6", ColorIds.optionSix));
        add(new KeyValueModel(7, "7", ColorIds.optionSeven));
        add(new KeyValueModel(7, "8", ColorIds.optionEight));
    }};


    public static int STATUS_RESPONSE_TYPE = 2;
    /**
     * This is a negated character class. It matches any single character that is not an ASCII
     * letter, a digit, one of the listed punctuation marks, a space, a newline, or a character in
     * the U+0E00–U+0E7F range.
     */
    public static String PATTERN_PRIMARY_LANGUAGE = "[^a-zA-Z0-9`\u0E00-\u0E7F`!@#$%^&*()_+|\\-=\\{}\\[\\]:\"\";'<>?,. .|\n]";
    /**
     * This pattern uses the same class without the U+0E00–U+0E7F range, so characters in that
     * range also count as matches here.
     */
    public static String PATTERN_SECONDARY_LANGUAGE = "[^a-zA-Z0-9`!@#$%^&*()_+|\\-=\\{}\\[\\]:\"\";'<>?,. .|\n]";
    /**
     * Both exclusion lists start empty and stay empty unless code adds ids at runtime.
     */
    public static List<Integer> amenitiesIdsExcluded = new ArrayList<>();
    public static List<Integer> amenitiesGroupIdsExcluded = new ArrayList<>();
    /**
     * The list starts with a single property type id, 25.
     */
    public static List<Integer> propertyTypesCanBeFurnished = new ArrayList<Integer>(){
        {
            add(25);
        }
    };
}
