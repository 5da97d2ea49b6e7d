/*
 * Holds string keys and identifiers for custom ads: one template and unit pair for LPV, one unit
 * and template pair for DPV, and the field names read from ad content.
 */
package com.talrinia.browselisting;

public class AdManagerConstantsBase {

    /**
     * None of these fields is final, so any code can reassign them at runtime, and later reads see
     * the new value.
     */
    public static String CUSTOM_AD_TEMPLETE_ID_LPV = "YOUR_CUSTOM_AD_TEMPLATE_ID_LPV";
    public static String CUSTOM_AD_UNIT_ID_LPV = "YOUR_CUSTOM_AD_UNIT_ID_LPV";

    public static String CUSTOM_AD_UNIT_ID_DPV = "YOUR_CUSTOM_AD_UNIT_ID_DPV";
    public static String CUSTOM_AD_TEMPLETE_ID_DPV = "YOUR_CUSTOM_AD_TEMPLATE_ID_DPV";


    public static String DEP_LOGO = "logo";
    public static String DFP_IMAGE = "Image";
    public static String DFP_CTA = "cta";
    /**
     * Keys are case-sensitive, so DFP_TITLE_DPV ("title") and DFP_TITLE ("Title") name different
     * fields.
     */
    public static String DFP_TITLE_DPV = "title";
    public static String DFP_DESCRIPTION = "description";
    public static String DFP_TITLE_HIGHLIGHTED = "Titlehighlighted";
    public static String DFP_TITLE_COLOR = "TitleColor";
    public static String DFP_TITLE = "Title";
    public static String DFP_CALL_TO_ACTION = "Calltoaction";
    public static String DFP_CALL_TO_ACTION_COLOR = "CallToActionColor";
    public static String DFP_IMAGE2 = "Image2";
    public static String DFP_IMAGE3 = "Image3";
    public static String DFP_IMAGE4 = "Image4";
    public static String DFP_CATEGORY_VALUE = "Category";
    public static String DFP_LOCATION_VALUE = "Location";

}
