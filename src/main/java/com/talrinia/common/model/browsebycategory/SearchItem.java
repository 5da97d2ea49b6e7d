/*
 * Holds one browse item as parsed by Gson: a name and description, each in two languages, plus a
 * search URL. getName(LanguageEnum) and getDescription(LanguageEnum) return the primary text when
 * the language value equals Configuration.PRIMARY_LANGUAGE, and the "l1" variant for any other
 * language. getAreaUnitInfo(AreaRepository) works out an area unit from substrings of name, asks
 * the repository for it and stores the result in areaUnitInfo, where the no-argument getter reads
 * it. getAreaMin and getAreaMax read numeric query parameters from url. Only the five JSON strings
 * go through the Parcel.
 */
package com.talrinia.common.model.browsebycategory;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.Logger;

import com.google.gson.annotations.SerializedName;

public class SearchItem implements Parcelable {

    /**
     * Unit labels are matched as substrings of name, and the matched label is passed to the
     * repository as a short title. AREA_UNIT_SQUARE_METER_SMALL is only matched, and it maps to
     * AREA_UNIT_SQUARE_METER.
     */
    private static final String AREA_UNIT_SQUARE_FEET = "Sq. Ft.";
    private static final String AREA_UNIT_SQUARE_YARD = "Sq. Yd";
    private static final String AREA_UNIT_SQUARE_METER = "Sq. M.";
    private static final String AREA_UNIT_MARLA = "Marla";
    private static final String AREA_UNIT_KANAL = "Kanal";
    private static final String AREA_UNIT_SQUARE_METER_SMALL = "sqm";


    @SerializedName("name")
    private String name;

    @SerializedName("namel1")
    private String name1;

    @SerializedName("description")
    private String description;

    @SerializedName("descriptionl1")
    private String description1;

    @SerializedName("url")
    private String url;

    // internal properties
    private boolean isChecked;
    private AreaUnitInfo areaUnitInfo;
    private AreaUnitInfo areaUnitInfo2;
    private float areaValueMin;
    private float areaValueMax;
    /**
     * Query parameter keys that getAreaMin and getAreaMax look up in url.
     */
    private String AREA_MIN="area_min";
    private String AREA_MAX="area_max";

    /**
     * The read order must match the write order in writeToParcel: name, name1, description,
     * description1, url.
     */
    protected SearchItem(Parcel in) {
        name = in.readString();
        name1 = in.readString();
        description = in.readString();
        description1 = in.readString();
        url = in.readString();
    }

    public static final Creator<SearchItem> CREATOR = new Creator<SearchItem>() {
        @Override
        public SearchItem createFromParcel(Parcel in) {
            return new SearchItem(in);
        }

        @Override
        public SearchItem[] newArray(int size) {
            return new SearchItem[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getDescription1() {
        return description1;
    }

    public String getName1() {
        return name1;
    }

    public AreaUnitInfo getAreaUnitInfo2() {
        return areaUnitInfo2;
    }

    public boolean isChecked() {
        return isChecked;
    }


    public void setChecked(boolean checked) {
        if (isChecked != checked) {
            isChecked = checked;
        }
    }

    public void setAreaValueMin(float areaValueMin) {
        this.areaValueMin = areaValueMin;
    }

    public void setAreaUnitInfo(AreaUnitInfo areaUnitInfo) {
        this.areaUnitInfo = areaUnitInfo;
    }

    public void setAreaValueMax(float areaValueMax) {
        this.areaValueMax = areaValueMax;
    }

    public String getDescription(LanguageEnum languageEnum){
        // languageEnum must not be null. Any language other than the primary one gets the
        // secondary text, which is null if the JSON had no such key.
        if(languageEnum.getValue().equals(Configuration.PRIMARY_LANGUAGE)){
            return description;
        }else{
            return description1;
        }
    }

    public String getName(LanguageEnum languageEnum){
        if(languageEnum.getValue().equals(Configuration.PRIMARY_LANGUAGE)){
            return name;
        }else{
            return name1;
        }
    }

    public AreaUnitInfo getAreaUnitInfo(AreaRepository areaRepository) {

        // If name is null or empty, the repository is not called, and the value already in
        // areaUnitInfo is returned unchanged; it may be null.
        if (!TextUtils.isEmpty(name)) {
            String unitShortTitle =  AREA_UNIT_SQUARE_FEET;
            // The first match wins, and the starting value is replaced in every branch. For
            // example, "1 Kanal" gives Kanal, and "5 sqm" gives Sq. M. A name that matches no
            // label, such as "10 Marla" or "plot", falls through to Marla.
            if (name.contains(AREA_UNIT_SQUARE_FEET)) {
                unitShortTitle = AREA_UNIT_SQUARE_FEET ;
            } else if (name.contains(AREA_UNIT_SQUARE_YARD)) {
                unitShortTitle = AREA_UNIT_SQUARE_YARD;
            } else if (name.contains(AREA_UNIT_SQUARE_METER) || name.contains(AREA_UNIT_SQUARE_METER_SMALL)) {
                unitShortTitle = AREA_UNIT_SQUARE_METER;
            }
            else if (name.contains(AREA_UNIT_KANAL)) {
                unitShortTitle = AREA_UNIT_KANAL;
            }
            else {
                unitShortTitle = AREA_UNIT_MARLA;
            }

            // Overwrites the stored unit, so later calls to getAreaUnitInfo() return this lookup
            // result.
            areaUnitInfo = areaRepository.getAreaUnitByShortTitle(unitShortTitle);
        }

        return areaUnitInfo;
    }

    //This method is for getting area range min value from search query

    public double getAreaMin()
    {

        double minValue=0;
        try
        {
            // For a url with "?area_min=5", this returns 5.0. A missing or empty parameter, or an
            // empty url, gives 0. A non-numeric value makes Double.valueOf throw; the exception is
            // logged and 0 is returned.
            if (!TextUtils.isEmpty(url))
            {
                String value = Uri.parse(url).getQueryParameter(AREA_MIN);
                minValue = TextUtils.isEmpty(value) ? 0 : Double.valueOf(value);
            }
        }
        catch (Exception e)
        {
            Logger.logCrashlyticsException(e);
        }
        return minValue;
    }

    //This method is for getting area range max value from search query

    public double getAreaMax()
    {

        double maxValue=0;
        try
        {
            if (!TextUtils.isEmpty(url))
            {
                // Follows the same rules as getAreaMin. For "?area_max=20" it returns 20.0, and
                // for a missing, empty or unparsable value it returns 0.
                String value = Uri.parse(url).getQueryParameter(AREA_MAX);
                maxValue = TextUtils.isEmpty(value) ? 0 : Double.valueOf(value);
            }
        }
        catch (Exception e)
        {
            Logger.logCrashlyticsException(e);
        }
        return maxValue;
    }



    public String getUrl() {
        return url;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor.
        dest.writeString(name);
        dest.writeString(name1);
        dest.writeString(description);
        dest.writeString(description1);
        dest.writeString(url);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescription1(String description1) {
        this.description1 = description1;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the stored unit without asking the repository. It stays null until setAreaUnitInfo
     * or the repository overload has filled it.
     */
    public AreaUnitInfo getAreaUnitInfo(){
        return areaUnitInfo;
    }

}
