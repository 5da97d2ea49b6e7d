/*
 * Describes one area unit: a numeric id, a full title and a short title in each of four language
 * slots, and an optional conversion rate, filled from JSON by Gson or from a Parcel. When a
 * per-language title is null, the lookup helpers fall back to the entry with the same id in
 * Configuration.areaUnitsList. For the secondary language, Configuration.areaUnitWrapper, keyed by
 * the first-language title, can override the stored value in some getters. Static helpers turn a
 * free-form unit string into a canonical title or a slug, and equality and hashing use the id
 * alone.
 */
package com.talrinia.common.model.api6;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class AreaUnitInfo implements Serializable, Parcelable {

    public static final String SQFT = "SQFT";
    public static final String SQYD = "SQYD";
    public static final String SQM = "SQM";
    public static final String MARLA_SHORT = "MARLA";
    public static final String KANAL_SHORT = "KANAL";
    public static final String KANAL = "Kanal";
    public static final String MARLA = "Marla";

    public static final String SQUARE_FEET = "Square Feet";
    public static final String SQUARE_YARDS = "Square Yards";
    public static final String SQUARE_METERS = "Square Meters";

    public static final String SQUARE_FEET_SLUG = "square_feet";
    public static final String SQUARE_YARDS_SLUG = "square_yards";
    public static final String SQUARE_METERS_SLUG = "square_meters";

    public static final String MARLA_SLUG = "marla";
    public static final String KANAL_SLUG = "kanal";

    public static final String KEY = "area_info_key";
    public static final String LIST_KEY = "area_info_list_key";

    /**
     * Identity of the unit. It drives equals, hashCode and the match against
     * Configuration.areaUnitsList in the title fallbacks.
     */
    private int id;
    @SerializedName(value = "title_lang_1")
    String titleLang1;
    @SerializedName(value = "title_lang_2")
    String titleLang2;
    @SerializedName(value = "title_lang_3")
    String titleLang3;
    @SerializedName(value = "title_lang_4")
    String titleLang4;
    @SerializedName(value = "short_title_lang_1")
    String shortTitleLang1;
    @SerializedName(value = "short_title_lang_2")
    String shortTitleLang2;
    @SerializedName(value = "short_title_lang_3")
    String shortTitleLang3;
    @SerializedName(value = "short_title_lang_4")
    String shortTitleLang4;

    /**
     * Boxed so that an absent rate stays null. It is parcelled behind a presence byte.
     */
    @SerializedName(value = "conversion_rate")
    Float conversionRate;

    public AreaUnitInfo() {
    }


    /**
     * Scans Configuration.areaUnitsList for the entry with this id and returns its full title for
     * the language. The primary language, and any value the switch does not name, falls through to
     * titleLang1. No match gives an empty string. Fields are read directly here, so the
     * areaUnitWrapper override is not applied.
     */
    private String getAreaTitleById(LanguageEnum language) {

        for (AreaUnitInfo areaUnitInfo : Configuration.areaUnitsList
        ) {

            if (areaUnitInfo.getId() == this.id) {
                switch (language) {
                    case SECONDARY_LANGUAGE:
                        return areaUnitInfo.titleLang2;
                    case CHINESE_LANGUAGE:
                        return areaUnitInfo.titleLang3;
                    case RUSSIAN_LANGUAGE:
                        return areaUnitInfo.titleLang4;
                }

                return areaUnitInfo.titleLang1;
            }
        }

        return "";
    }

    /**
     * Case-sensitive mapping to a canonical title. For example, "KANAL" gives "Kanal" and "SQYD"
     * gives "Square Yards". Null or empty input, and anything unmatched such as "kanal", gives
     * "Square Feet". TextUtils.isEmpty handles null before the switch is reached.
     */
    public static String getAreaUnit(String areaUnit){

        if(TextUtils.isEmpty(areaUnit)){
            return SQUARE_FEET;
        }

        switch(areaUnit){

            case KANAL:
            case KANAL_SHORT:
                return KANAL;
            case MARLA:
            case MARLA_SHORT:
                return MARLA;
            case SQM:
            case SQUARE_METERS:
                return SQUARE_METERS;
            case SQYD:
            case SQUARE_YARDS:
                return SQUARE_YARDS;
            default:return SQUARE_FEET;
        }

    }

    /**
     * Like getAreaTitleById but for short titles. Because it calls getters, the secondary language
     * goes through getShortTitleLang2 and its areaUnitWrapper override.
     */
    private String getAreaUnitById(LanguageEnum language) {

        for (AreaUnitInfo areaUnitInfo : Configuration.areaUnitsList
        ) {

            if (areaUnitInfo.getId() == this.id) {

                switch (language) {
                    case SECONDARY_LANGUAGE:
                        return areaUnitInfo.getShortTitleLang2();
                    case CHINESE_LANGUAGE:
                        return areaUnitInfo.getShortTitleLang3();
                    case RUSSIAN_LANGUAGE:
                        return areaUnitInfo.getShortTitleLang4();
                }

                return areaUnitInfo.getShortTitleLang1();

            }

        }

        return "";

    }
    /**
     * Same matching rules as getAreaUnit, but the result is a slug. For example, "Marla" or
     * "MARLA" gives "marla"; empty or unmatched input gives "square_feet".
     */
    public static String getAreaUnitSlug(String areaUnit){

        if(TextUtils.isEmpty(areaUnit)){
            return SQUARE_FEET_SLUG;
        }

        switch(areaUnit){

            case KANAL:
            case KANAL_SHORT:
                return KANAL_SLUG;
            case MARLA:
            case MARLA_SHORT:
                return MARLA_SLUG;
            case SQM:
            case SQUARE_METERS:
                return SQUARE_METERS_SLUG;
            case SQYD:
            case SQUARE_YARDS:
                return SQUARE_YARDS_SLUG;
            default:return SQUARE_FEET_SLUG;
        }

    }
    


    /**
     * Reads in the same order as writeToParcel: the id, the eight title strings, then the optional
     * rate.
     */
    protected AreaUnitInfo(Parcel in) {
        id = in.readInt();
        titleLang1 = in.readString();
        titleLang2 = in.readString();
        titleLang3 = in.readString();
        titleLang4 = in.readString();
        shortTitleLang1 = in.readString();
        shortTitleLang2 = in.readString();
        shortTitleLang3 = in.readString();
        shortTitleLang4 = in.readString();
        // A presence byte of 0 means the rate was null when written, and no float follows.
        if (in.readByte() == 0) {
            conversionRate = null;
        } else {
            conversionRate = in.readFloat();
        }
    }

    public static final Creator<AreaUnitInfo> CREATOR = new Creator<AreaUnitInfo>() {
        @Override
        public AreaUnitInfo createFromParcel(Parcel in) {
            return new AreaUnitInfo(in);
        }

        @Override
        public AreaUnitInfo[] newArray(int size) {
            return new AreaUnitInfo[size];
        }
    };

    /**
     * Two units with the same id are equal even when their titles or rates differ. hashCode below
     * also uses only id, which keeps sets and maps consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AreaUnitInfo that = (AreaUnitInfo) o;
        return id == that.id ;
    }

    /**
     * Picks the short title for the language, falling back to the Configuration.areaUnitsList
     * entry when the stored value is null. The result is passed through
     * StringUtils.areaUnitFormatting only when isInchString is false.
     */
    public String getAreaUnitTitle(boolean isInchString, LanguageEnum language){
        String areaUnitTitle = "";
        switch (language) {
            case SECONDARY_LANGUAGE:
                areaUnitTitle = getShortTitleLang(getShortTitleLang2(), LanguageEnum.SECONDARY_LANGUAGE);
                break;
            case CHINESE_LANGUAGE:
                areaUnitTitle = getShortTitleLang(getShortTitleLang3(), LanguageEnum.CHINESE_LANGUAGE);
                break;
            case RUSSIAN_LANGUAGE:
                areaUnitTitle = getShortTitleLang(getShortTitleLang4(), LanguageEnum.RUSSIAN_LANGUAGE);
                break;
            case PRIMARY_LANGUAGE:
            default:
                areaUnitTitle = getShortTitleLang(getShortTitleLang1(), LanguageEnum.PRIMARY_LANGUAGE);
                break;
        }

        if(!isInchString){
            return StringUtils.areaUnitFormatting(areaUnitTitle);
        }else{
            return areaUnitTitle;
        }
    }

    /**
     * Maps the first-language title to a short code. For example, "Square Meters" gives "SQM". A
     * null or unrecognized title gives "SQFT".
     */
    public String getCode() {

        if (this.titleLang1 != null && this.titleLang1.equals(SQUARE_FEET)) {
            return SQFT;
        }
        if (this.titleLang1 != null && this.titleLang1.equals(SQUARE_YARDS)) {
            return SQYD;
        }
        if (this.titleLang1 != null && this.titleLang1.equals(SQUARE_METERS)) {
            return SQM;
        }
        if (this.titleLang1 != null && this.titleLang1.equals(MARLA)) {
            return MARLA_SHORT;
        }
        if (this.titleLang1 != null && this.titleLang1.equals(KANAL)) {
            return KANAL_SHORT;
        }
        return SQFT;
    }

    /**
     * Compares languages by getValue() rather than by enum identity. The primary language, and any
     * other value, returns shortTitleLang1 as stored, without the list fallback.
     */
    public String getShortTitle(LanguageEnum language) {

        if (language.getValue().equals(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
            return getShortTitleLang(getShortTitleLang2(), LanguageEnum.SECONDARY_LANGUAGE);
        } else if (language.getValue().equals(LanguageEnum.CHINESE_LANGUAGE.getValue())) {
            return getShortTitleLang(getShortTitleLang3(), LanguageEnum.CHINESE_LANGUAGE);
        } else if (language.getValue().equals(LanguageEnum.RUSSIAN_LANGUAGE.getValue())) {
            return getShortTitleLang(getShortTitleLang4(), LanguageEnum.RUSSIAN_LANGUAGE);
        } else {
            return getShortTitleLang1();
        }
    }

    /**
     * When areaUnitWrapper has an entry for this unit's first-language title, that entry wins over
     * the stored shortTitleLang2.
     */
    public String getShortTitleLang2() {
        if (Configuration.areaUnitWrapper.containsKey(this.titleLang1)) {
            return Configuration.areaUnitWrapper.get(this.titleLang1);
        }
        return shortTitleLang2;
    }

    /**
     * Returns the stored full title for the language, or the list entry's title when it is null.
     * The secondary branch reads the titleLang2 field directly, so the areaUnitWrapper override in
     * getTitleLang2 does not apply here.
     */
    public String getTitle(LanguageEnum language) {

        if (language.getValue().equals(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
            return getTitleLang(titleLang2, LanguageEnum.SECONDARY_LANGUAGE);
        } else if (language.getValue().equals(LanguageEnum.CHINESE_LANGUAGE.getValue())) {
            return getTitleLang(titleLang3, LanguageEnum.CHINESE_LANGUAGE);
        } else if (language.getValue().equals(LanguageEnum.RUSSIAN_LANGUAGE.getValue())) {
            return getTitleLang(titleLang4, LanguageEnum.RUSSIAN_LANGUAGE);
        } else {
            return getTitleLang(titleLang1, LanguageEnum.PRIMARY_LANGUAGE);
        }
    }

    /**
     * Uses the same areaUnitWrapper lookup as getShortTitleLang2, so the full and short secondary
     * titles both resolve to the same map value when an entry exists.
     */
    public String getTitleLang2() {
        if (Configuration.areaUnitWrapper.containsKey(this.titleLang1)) {
            return Configuration.areaUnitWrapper.get(this.titleLang1);
        }
        return titleLang2;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    /**
     * The field order here is the contract with the Parcel constructor. The rate is written as a
     * byte 0, or as a byte 1 followed by the float.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(titleLang1);
        dest.writeString(titleLang2);
        dest.writeString(titleLang3);
        dest.writeString(titleLang4);
        dest.writeString(shortTitleLang1);
        dest.writeString(shortTitleLang2);
        dest.writeString(shortTitleLang3);
        dest.writeString(shortTitleLang4);
        if (conversionRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(conversionRate);
        }
    }

    /**
     * Same title-to-code mapping as getCode(), applied to the given title. title must be non-null
     * because equals is called on it.
     */
    public String getCode(String title) {
        if (title.equals(SQUARE_FEET)) {
            return SQFT;
        } else if (title.equals(SQUARE_YARDS)) {
            return SQYD;
        } else if (title.equals(SQUARE_METERS)) {
            return SQM;
        } else if (title.equals(MARLA)) {
            return MARLA_SHORT;
        } else if (title.equals(KANAL)) {
            return KANAL_SHORT;
        }

        return SQFT;
    }

    /**
     * The secondary language returns the raw shortTitleLang2 field, with no wrapper override or
     * list fallback. Every other language returns shortTitleLang1 after
     * StringUtils.areaUnitFormatting.
     */
    public String getCode(LanguageEnum language) {
        if (language.getValue().equals(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
            return shortTitleLang2;
        }

        return StringUtils.areaUnitFormatting(shortTitleLang1);
    }

    /**
     * Only null triggers the list lookup. An empty string is returned as it is.
     */
    private String getShortTitleLang(String shortTitle, LanguageEnum language) {

        return shortTitle == null ? getAreaUnitById(language) : shortTitle;
    }

    /**
     * Same rule as getShortTitleLang, applied to full titles.
     */
    private String getTitleLang(String title, LanguageEnum language) {
        return title == null ? getAreaTitleById(language) : title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Float getConversionRate() {
        return conversionRate;
    }

    public int getId() {
        return id;
    }

    public String getShortTitleLang1() {
        return shortTitleLang1;
    }

    public String getShortTitleLang3() {
        return shortTitleLang3;
    }

    public String getShortTitleLang4() {
        return shortTitleLang4;
    }

    public String getTitleLang1() {
        return titleLang1;
    }

    public String getTitleLang3() {
        return titleLang3;
    }

    public String getTitleLang4() {
        return titleLang4;
    }

    public void setConversionRate(Float conversionRate) {
        this.conversionRate = conversionRate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShortTitleLang1(String shortTitleLang1) {
        this.shortTitleLang1 = shortTitleLang1;
    }

    public void setShortTitleLang2(String shortTitleLang2) {
        this.shortTitleLang2 = shortTitleLang2;
    }

    public void setShortTitleLang3(String shortTitleLang3) {
        this.shortTitleLang3 = shortTitleLang3;
    }

    public void setShortTitleLang4(String shortTitleLang4) {
        this.shortTitleLang4 = shortTitleLang4;
    }

    public void setTitleLang1(String titleLang1) {
        this.titleLang1 = titleLang1;
    }

    public void setTitleLang2(String titleLang2) {
        this.titleLang2 = titleLang2;
    }

    public void setTitleLang3(String titleLang3) {
        this.titleLang3 = titleLang3;
    }

    public void setTitleLang4(String titleLang4) {
        this.titleLang4 = titleLang4;
    }

}
