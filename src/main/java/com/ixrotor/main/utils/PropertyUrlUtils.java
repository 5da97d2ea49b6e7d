/*
 * Maps listing purposes to website section labels; categories always map to the property section.
 */
package com.ixrotor.main.utils;

public class PropertyUrlUtils{

    public static String PROPERTY = "property";

    /**
     * categoryId is ignored, so every category returns "property".
     */
    public static String getWebsiteSection(String categoryId) {

        // By default is Property
        return "property";
    }

    /**
     * "for-rent" gives "Rent" and "for-sale" gives "Buy". Null or any other value, including case
     * variants, gives an empty string.
     */
    public static String getPurpose(String purpose) {

        String purposeSection = "";

        if (purpose != null) {
            if (purpose.equals("for-rent")) {
                purposeSection = "Rent";
            } else if (purpose.equals("for-sale")) {
                purposeSection = "Buy";
            }
            if (!purposeSection.isEmpty()) {
                return purposeSection;
            }
        }
        return "";
    }

}
