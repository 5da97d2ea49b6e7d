package com.talrinia.common.model.api7;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.LocationInfo;

import java.util.HashMap;

/**
 * A price trend of a locality. The title is kept per language once the locality's location is
 * known; before that the title sent by the server is shown in every language.
 */
public class Trend extends BaseObservable {
    /** The key under which the detail screen passes its trends on to the trends screen. */
    public static final String TAG = Trend.class.getSimpleName();

    @SerializedName("localityID")
    private String localityID;

    @SerializedName("title")
    private String title;

    private transient LocationInfo locationInfo;

    private transient HashMap<LanguageEnum, String> titles;

    public String getLocalityID() {
        return localityID;
    }

    public LocationInfo getLocationInfo() {
        return locationInfo;
    }

    public void setLocationInfo(LocationInfo locationInfo) {
        this.locationInfo = locationInfo;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyChange();
    }

    public void setTitle(LanguageEnum language, String title) {
        if (titles == null) {
            titles = new HashMap<>();
        }
        titles.put(language, title);
        notifyChange();
    }

    public String getTitle(LanguageEnum language) {
        String localized = titles != null ? titles.get(language) : null;
        return localized != null ? localized : title;
    }
}
