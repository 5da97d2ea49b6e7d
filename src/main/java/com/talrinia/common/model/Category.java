/*
 * Holds one category entry parsed by Gson, either from listing data or from the blog feed (which
 * fills title), and passed as a Parcelable. getName(LanguageEnum) picks the display name for a
 * language, and compareExternalId checks the category against the shared
 * Configuration.studioLogicExternalIdList. The eight strings go into the Parcel in one fixed order
 * that the Parcel constructor must repeat.
 */
package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.util.Configuration;

/**
 * A category of a listing (residential, apartments, ...) at its level of the category tree.
 */
public class Category implements Parcelable {

    /**
     * id and externalID are separate JSON keys with no alternates, so each is filled only from its
     * own key.
     */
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

    /**
     * Name in the secondary language, read by getName(LanguageEnum).
     */
    @SerializedName("name_l2")
    private String nameLang2;

    @SerializedName("nameSingular")
    private String nameSingular;

    /** Title of a blog post's category (the blog feed names its categories by title). */
    @SerializedName("title")
    private String title;

    public Category() {
    }

    /**
     * Reads in writeToParcel's order; title comes last in both.
     */
    protected Category(Parcel in) {
        id = in.readString();
        externalID = in.readString();
        level = in.readString();
        slug = in.readString();
        name = in.readString();
        nameLang2 = in.readString();
        nameSingular = in.readString();
        title = in.readString();
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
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

    public String getNameLang2() {
        return nameLang2;
    }

    public void setNameLang2(String nameLang2) {
        this.nameLang2 = nameLang2;
    }

    public String getNameSingular() {
        return nameSingular;
    }

    public void setNameSingular(String nameSingular) {
        this.nameSingular = nameSingular;
    }

    public String getTitle() {
        return title;
    }
    /** Name in the language; the primary name when that one is missing. */
    public String getName(LanguageEnum languageEnum) {
        // Any value other than SECONDARY_LANGUAGE goes straight to name. Example:
        // SECONDARY_LANGUAGE with nameLang2 empty or null falls back, so a name of "Apartments" is
        // returned; the result is null whenever name is null and no secondary name was used.
        String value = languageEnum == LanguageEnum.SECONDARY_LANGUAGE ? nameLang2 : name;
        return value != null && !value.isEmpty() ? value : name;
    }

    /** True when the category is one of those shown with the studio logic (Configuration.studioLogicExternalIdList). */
    public boolean compareExternalId() {
        // A null externalID returns false before the list is touched; otherwise membership uses
        // the list's contains, an equals match on the exact string.
        return externalID != null && Configuration.studioLogicExternalIdList.contains(externalID);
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
        dest.writeString(nameLang2);
        dest.writeString(nameSingular);
        dest.writeString(title);
    }
}
