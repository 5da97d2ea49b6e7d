/*
 * Holds one step of a listing's location path as Gson reads it from the listing JSON, and carries
 * it between Android components as a Parcelable. getName picks the name for a language with
 * fallbacks, and getNameSingular and getTitle build on it. The Parcel constructor and
 * writeToParcel handle the thirteen fields in one fixed order, with the coordinates as nullable
 * values and isMain as a byte.
 */
package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.talrinia.common.enums.LanguageEnum;

/**
 * A location in a listing's location path (country, city, area, ...): ids, level, slug and names in both languages.
 */
public class Location implements Parcelable {

    @SerializedName("id")
    private String id;

    @SerializedName("externalID")
    private String externalID;

    @SerializedName("level")
    private String level;

    @SerializedName("slug")
    private String slug;

    @SerializedName("name")
    private String name;

    @SerializedName("name_l1")
    private String nameLang1;

    @SerializedName("name_l2")
    private String nameLang2;

    @SerializedName("nameSingular_l1")
    private String nameSingularLang1;

    @SerializedName("nameSingular_l2")
    private String nameSingularLang2;

    /**
     * Boxed Double, so a missing "lat" stays null instead of becoming 0.0.
     */
    @SerializedName("lat")
    private Double latitude;

    @SerializedName("lng")
    private Double longitude;

    /** Kind of place (neighbourhood, transportation, ...); see LocationTypeEnum's slugs. */
    @SerializedName("type")
    private String type;

    /** True for the listing's own location; the others are places nearby. */
    @SerializedName("is_main")
    private boolean isMain;

    public Location() {
    }

    protected Location(Parcel in) {
        id = in.readString();
        externalID = in.readString();
        level = in.readString();
        slug = in.readString();
        name = in.readString();
        nameLang1 = in.readString();
        nameLang2 = in.readString();
        nameSingularLang1 = in.readString();
        nameSingularLang2 = in.readString();
        // readValue returns null for a coordinate that was written as null; the order of reads
        // here must match writeToParcel exactly.
        latitude = (Double) in.readValue(Double.class.getClassLoader());
        longitude = (Double) in.readValue(Double.class.getClassLoader());
        type = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        isMain = in.readByte() != 0;
    }

    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel in) {
            return new Location(in);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExternalID() {
        return externalID;
    }

    public void setExternalID(String externalID) {
        this.externalID = externalID;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameLang1() {
        return nameLang1;
    }

    public void setNameLang1(String nameLang1) {
        this.nameLang1 = nameLang1;
    }

    public String getNameLang2() {
        return nameLang2;
    }

    public void setNameLang2(String nameLang2) {
        this.nameLang2 = nameLang2;
    }

    public String getNameSingularLang1() {
        return nameSingularLang1;
    }

    public void setNameSingularLang1(String nameSingularLang1) {
        this.nameSingularLang1 = nameSingularLang1;
    }

    public String getNameSingularLang2() {
        return nameSingularLang2;
    }

    public void setNameSingularLang2(String nameSingularLang2) {
        this.nameSingularLang2 = nameSingularLang2;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
    /** Name in the language; the primary name when that one is missing. */
    public String getName(LanguageEnum languageEnum) {
        // Any language other than SECONDARY_LANGUAGE, null included, takes the primary-language
        // name.
        String value = languageEnum == LanguageEnum.SECONDARY_LANGUAGE ? nameLang2 : nameLang1;
        if (value == null || value.isEmpty()) {
            // Falls back to the primary-language name, then to the plain name. With nameLang2
            // empty and nameLang1 "Marina", SECONDARY_LANGUAGE gives "Marina"; with both empty it
            // gives name, which may itself be null.
            value = nameLang1 != null && !nameLang1.isEmpty() ? nameLang1 : name;
        }
        return value;
    }

    /** Singular name in the language ("Apartment" rather than "Apartments"). */
    public String getNameSingular(LanguageEnum languageEnum) {
        String value = languageEnum == LanguageEnum.SECONDARY_LANGUAGE ? nameSingularLang2 : nameSingularLang1;
        // An empty or missing singular name falls back to getName for the same language, so the
        // result can be the plural form.
        return value != null && !value.isEmpty() ? value : getName(languageEnum);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isMain() {
        return isMain;
    }

    public void setMain(boolean main) {
        isMain = main;
    }

    /** The external id as a number (0 when it is none). */
    public int getExternalIDInt() {
        try {
            // Surrounding spaces are trimmed first, so " 42 " gives 42; a null id gives 0.
            return externalID != null ? Integer.parseInt(externalID.trim()) : 0;
        } catch (NumberFormatException e) {
            // A non-numeric or out-of-int-range id such as "abc" also gives 0, so 0 cannot tell a
            // missing id from a bad one.
            return 0;
        }
    }

    /** Name in the primary language. */
    public String getTitle() {
        // Uses the same fallback as getName, so an empty primary-language name yields the plain
        // name.
        return getName(LanguageEnum.PRIMARY_LANGUAGE);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(externalID);
        dest.writeString(level);
        dest.writeString(slug);
        dest.writeString(name);
        dest.writeString(nameLang1);
        dest.writeString(nameLang2);
        dest.writeString(nameSingularLang1);
        dest.writeString(nameSingularLang2);
        // writeValue tags each Double, so a null latitude or longitude survives the round trip
        // through the Parcel.
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        dest.writeString(type);
        // The boolean goes as one byte because the constructor reads it back with readByte.
        dest.writeByte((byte) (isMain ? 1 : 0));
    }
}
