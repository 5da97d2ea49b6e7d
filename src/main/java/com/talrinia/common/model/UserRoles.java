/*
 * Holds one user role: a numeric id, plus a title and a type name in each of four language slots.
 * It is read from JSON by Gson and can be passed through both Java serialization and Android
 * Parcels. getUserRoleTitle and getUserRoleTypeTitle pick a slot by comparing the requested
 * LanguageEnum's value with the primary, secondary and Chinese entries in turn, and fall back to
 * slot 4. The parcel methods write all titles before all types, which is not the declaration
 * order.
 */
package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.talrinia.common.enums.LanguageEnum;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The class supports two separate paths. Java serialization writes every non-transient field,
 * while the Parcel path goes only through writeToParcel and the Parcel constructor.
 */
public class UserRoles implements Serializable,Parcelable {

    @SerializedName("user_role_id")
    private int userRoleId;
    @SerializedName("user_role_type_lang_1")
    private String userRoleTypeLang1;
    @SerializedName("user_role_type_lang_2")
    private String userRoleTypeLang2;
    @SerializedName("user_role_title_lang_1")
    private String userRoleTitleLang1;
    @SerializedName("user_role_title_lang_2")
    private String userRoleTitleLang2;

    @SerializedName("user_role_title_lang_3")
    private String userRoleTitleLang3;
    @SerializedName("user_role_type_lang_3")
    private String userRoleTypeLang3;

    @SerializedName("user_role_title_lang_4")
    private String userRoleTitleLang4;
    @SerializedName("user_role_type_lang_4")
    private String userRoleTypeLang4;

    /**
     * Compares the getValue() strings rather than enum identity. Primary gives slot 1, secondary
     * slot 2, Chinese slot 3, and any other value slot 4; for example, SECONDARY_LANGUAGE returns
     * userRoleTitleLang2. A null language throws NullPointerException at getValue().
     */
    public String getUserRoleTitle(LanguageEnum selectedLanguage){

        if(LanguageEnum.PRIMARY_LANGUAGE.getValue().equals(selectedLanguage.getValue()))
        return  userRoleTitleLang1;
        else if(LanguageEnum.SECONDARY_LANGUAGE.getValue().equals(selectedLanguage.getValue()))
        return userRoleTitleLang2;
        else if(LanguageEnum.CHINESE_LANGUAGE.getValue().equals(selectedLanguage.getValue()))
        return userRoleTitleLang3;
        // Every language not matched above lands here, so slot 4 acts as the default.
        return  userRoleTitleLang4;
    }

    /**
     * Uses the same selection as getUserRoleTitle, applied to the type names instead of the
     * titles.
     */
    public String getUserRoleTypeTitle(LanguageEnum selectedLanguage){

        if(LanguageEnum.PRIMARY_LANGUAGE.getValue().equals(selectedLanguage.getValue()))
        return  userRoleTypeLang1;
        else if(LanguageEnum.SECONDARY_LANGUAGE.getValue().equals(selectedLanguage.getValue()))
        return userRoleTypeLang2;
        else if(LanguageEnum.CHINESE_LANGUAGE.getValue().equals(selectedLanguage.getValue()))
        return userRoleTypeLang3;
        return userRoleTypeLang4;
    }

    /**
     * Gson uses this no-argument constructor when it is present and then sets the fields from the
     * JSON keys.
     */
    public UserRoles() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id, titles 1 to 4, then types 1 to 4. The Parcel constructor reads in
        // exactly this sequence, so reordering one side shifts every string into the wrong slot.
        dest.writeInt(this.userRoleId);
        dest.writeString(this.userRoleTitleLang1);
        dest.writeString(this.userRoleTitleLang2);
        dest.writeString(this.userRoleTitleLang3);
        dest.writeString(this.userRoleTitleLang4);
        dest.writeString(this.userRoleTypeLang1);
        dest.writeString(this.userRoleTypeLang2);
        dest.writeString(this.userRoleTypeLang3);
        dest.writeString(this.userRoleTypeLang4);

    }

    /**
     * Sets only the first two language slots and leaves slots 3 and 4 null. On such objects,
     * asking for Chinese or any fallback language returns null.
     */
    public UserRoles(int userRoleId, String userRoleTitleLang1, String userRoleTitleLang2, String userRoleTypeLang1, String userRoleTypeLang2) {
        this.userRoleId = userRoleId;
        this.userRoleTitleLang1 = userRoleTitleLang1;
        this.userRoleTitleLang2 = userRoleTitleLang2;
        this.userRoleTypeLang1 = userRoleTypeLang1;
        this.userRoleTypeLang2 = userRoleTypeLang2;
    }

    protected UserRoles(Parcel in) {
        this.userRoleId = in.readInt();
        this.userRoleTitleLang1 = in.readString();
        this.userRoleTitleLang2 = in.readString();
        this.userRoleTitleLang3 = in.readString();
        this.userRoleTitleLang4 = in.readString();
        this.userRoleTypeLang1 = in.readString();
        this.userRoleTypeLang2 = in.readString();
        this.userRoleTypeLang3 = in.readString();
        this.userRoleTypeLang4 = in.readString();
    }

    public static final Parcelable.Creator<UserRoles> CREATOR = new Parcelable.Creator<UserRoles>() {
        @Override
        public UserRoles createFromParcel(Parcel source) {
            return new UserRoles(source);
        }

        @Override
        public UserRoles[] newArray(int size) {
            return new UserRoles[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getUserRoleId() {
        return userRoleId;
    }

    public String getUserRoleTitleLang1() {
        return userRoleTitleLang1;
    }

    public String getUserRoleTitleLang2() {
        return userRoleTitleLang2;
    }

    public String getUserRoleTitleLang3() {
        return userRoleTitleLang3;
    }

    public String getUserRoleTitleLang4() {
        return userRoleTitleLang4;
    }

    public String getUserRoleTypeLang1() {
        return userRoleTypeLang1;
    }

    public String getUserRoleTypeLang2() {
        return userRoleTypeLang2;
    }

    public String getUserRoleTypeLang3() {
        return userRoleTypeLang3;
    }

    public String getUserRoleTypeLang4() {
        return userRoleTypeLang4;
    }

    public void setUserRoleId(int userRoleId) {
        this.userRoleId = userRoleId;
    }

    public void setUserRoleTitleLang1(String userRoleTitleLang1) {
        this.userRoleTitleLang1 = userRoleTitleLang1;
    }

    /**
     * Titles in slots 3 and 4 can be filled only from JSON, Java serialization or a Parcel.
     */
    public void setUserRoleTitleLang2(String userRoleTitleLang2) {
        this.userRoleTitleLang2 = userRoleTitleLang2;
    }

    public void setUserRoleTypeLang1(String userRoleTypeLang1) {
        this.userRoleTypeLang1 = userRoleTypeLang1;
    }

    public void setUserRoleTypeLang2(String userRoleTypeLang2) {
        this.userRoleTypeLang2 = userRoleTypeLang2;
    }

    public void setUserRoleTypeLang3(String userRoleTypeLang3) {
        this.userRoleTypeLang3 = userRoleTypeLang3;
    }

    public void setUserRoleTypeLang4(String userRoleTypeLang4) {
        this.userRoleTypeLang4 = userRoleTypeLang4;
    }
}
