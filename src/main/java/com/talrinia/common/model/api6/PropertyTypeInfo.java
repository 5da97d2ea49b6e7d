/*
 * Describes one property type as parsed by Gson: its ids, its parent id, URL slugs in two
 * languages, singular and plural titles in up to four languages, and a list of child types that
 * form a tree. Title getters pick a field either from the global
 * Configuration.LANGUAGE_CONFIGURATION code or from a LanguageEnum. Other checks match typeId and
 * parentId against lists held in Configuration. As a BaseObservable, it notifies data binding when
 * typeId or parentId change through their setters. The whole tree, children included, is written
 * to and read from a Parcel in one fixed order.
 */
package com.talrinia.common.model.api6;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.enums.PropertyTypeEnum;
import com.talrinia.common.util.Configuration;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Objects;

import resourceids.BR2;

public class PropertyTypeInfo extends BaseObservable implements Parcelable {
    public static final Creator<PropertyTypeInfo> CREATOR = new Creator<PropertyTypeInfo>() {
        @Override
        public PropertyTypeInfo createFromParcel(Parcel in) {
            return new PropertyTypeInfo(in);
        }

        @Override
        public PropertyTypeInfo[] newArray(int size) {
            return new PropertyTypeInfo[size];
        }
    };
    public static String KEY = "PropertyTypeInfo";
    @SerializedName("id")
    Integer id;
    @SerializedName("type_id")
    Integer typeId;
    @SerializedName("type_order")
    Integer order;
    /**
     * Gson fills this field from either "htaccess_lang_1" or "slug_sale".
     */
    @SerializedName(value = "htaccess_lang_1", alternate = "slug_sale")
    String htaccessLang1;
    @SerializedName("htaccess_lang_2")
    String htAccessLang2;
    /**
     * Public, so a direct assignment skips the data-binding notification that setParentId sends.
     */
    @SerializedName("type_parent_id")
    public Integer parentId;
    @SerializedName("title_lang_1")
    String titleLang1;
    @SerializedName("title_lang_2")
    String titleLang2;
    String titleLang3;
    String titleLang4;
    @SerializedName("title_alt1_lang_1")
    String titleAlt1Lang1;
    @SerializedName("title_alt1_lang_2")
    String titleAlt1Lang2;

    String titleAlt1Lang3;
    String titleAlt1Lang4;
    @SerializedName("area_preferred")
    String areaPreferred;
    /**
     * Children are PropertyTypeInfo instances too, so the type list nests to any depth.
     */
    @SerializedName("childs")
    ArrayList<PropertyTypeInfo> childs;
    private String parentSlug;

    public PropertyTypeInfo() {
    }

    /**
     * Leaves the third and fourth language titles null. Going through the setters means setTypeId
     * and setParentId fire their binding notifications.
     */
    public PropertyTypeInfo(Integer id, Integer typeId, Integer order, String htaccessLang1
            , String htAccessLang2, Integer parentId, String titleLang1, String titleLang2
            , String titleAlt1Lang1, String titleAlt1Lang2, String areaPreferred) {
        setId(id);
        setTypeId(typeId);
        setOrder(order);
        setHtaccessLang1(htaccessLang1);
        setHtAccessLang2(htAccessLang2);
        setParentId(parentId);
        setTitleLang1(titleLang1);
        setTitleLang2(titleLang2);
        setTitleAlt1Lang1(titleAlt1Lang1);
        setTitleAlt1Lang2(titleAlt1Lang2);
        setAreaPreferred(areaPreferred);
    }


    /**
     * Maps the configuration code to an alternate title one language slot higher. "l1" gives
     * titleAlt1Lang2, "l2" gives titleAlt1Lang3 and "l3" gives titleAlt1Lang4. Null or any other
     * code gives titleAlt1Lang1.
     */
    public String getTitle() {
        String languageConfiguration = Configuration.LANGUAGE_CONFIGURATION;
        if (languageConfiguration == null) {
            return getTitleAlt1Lang1();
        }
        switch (languageConfiguration) {
            case "l1":
                return getTitleAlt1Lang2();
            case "l2":
                return getTitleAlt1Lang3();
            case "l3":
                return getTitleAlt1Lang4();
            default:
                return getTitleAlt1Lang1();
        }
    }

    public PropertyTypeInfo(Integer id, Integer typeId, Integer order, String htaccessLang1
            , String htAccessLang2, Integer parentId, String titleLang1, String titleLang2, String titleLang3
            , String titleLang4, String titleAlt1Lang1, String titleAlt1Lang2, String titleAlt1Lang3
            , String titleAlt1Lang4, String areaPreferred) {
        setId(id);
        setTypeId(typeId);
        setOrder(order);
        setHtaccessLang1(htaccessLang1);
        setHtAccessLang2(htAccessLang2);
        setParentId(parentId);
        setTitleLang1(titleLang1);
        setTitleLang2(titleLang2);
        setTitleLang3(titleLang3);
        setTitleLang4(titleLang4);
        setTitleAlt1Lang1(titleAlt1Lang1);
        setTitleAlt1Lang2(titleAlt1Lang2);
        setTitleAlt1Lang3(titleAlt1Lang3);
        setTitleAlt1Lang4(titleAlt1Lang4);
        setAreaPreferred(areaPreferred);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Integers go through
     * readValue, so null ids survive the round trip.
     */
    protected PropertyTypeInfo(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        typeId = (Integer) in.readValue(Integer.class.getClassLoader());
        order = (Integer) in.readValue(Integer.class.getClassLoader());
        htaccessLang1 = in.readString();
        htAccessLang2 = in.readString();
        parentId = (Integer) in.readValue(Integer.class.getClassLoader());
        titleLang1 = in.readString();
        titleLang2 = in.readString();
        titleLang3 = in.readString();
        titleLang4 = in.readString();
        titleAlt1Lang1 = in.readString();
        titleAlt1Lang2 = in.readString();
        titleAlt1Lang3 = in.readString();
        titleAlt1Lang4 = in.readString();
        areaPreferred = in.readString();
        // readList fills an existing list, so one is created first; each child is rebuilt with
        // this class's class loader.
        childs = new ArrayList<>();
        in.readList(childs, PropertyTypeInfo.class.getClassLoader());
        parentSlug = in.readString();
    }

    /**
     * An empty configured id list allows every type. Otherwise the type passes if its own id or
     * its parent's id is in the list. For example, with the list {1}, a type with typeId 5 and
     * parentId 1 returns true.
     */
    public boolean canShowBedsBaths() {
        if (Configuration.propertyTypeIdsWithBedsBaths.size() == 0) {
            return true;
        }
        for (Integer id : Configuration.propertyTypeIdsWithBedsBaths) {
            if (id.equals(this.parentId) || id.equals(this.typeId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares the string form of typeId with each configured id, so a null typeId is compared as
     * "null".
     */
    public boolean changeStudioLogicUponPropertyType() {
        for (String id : Configuration.studioLogicExternalIdList) {
            if (String.valueOf(this.typeId).equals(id)) return true;
        }
        return false;
    }

    /**
     * Equality and hashCode use typeId alone, so two nodes with the same typeId but different
     * titles or children count as equal in sets and maps.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PropertyTypeInfo that = (PropertyTypeInfo) o;
        return Objects.equals(typeId, that.typeId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAreaPreferred() {
        return areaPreferred;
    }

    public ArrayList<PropertyTypeInfo> getChilds() {
        return childs;
    }

    /**
     * langCode must be non-null. A case-insensitive match on the secondary language value returns
     * the second slug; any other code returns the first.
     */
    public String getHtAccess(String langCode) {
        return langCode.equalsIgnoreCase(LanguageEnum.SECONDARY_LANGUAGE.getValue()) ? htAccessLang2 : htaccessLang1;
    }

    public String getHtAccessLang2() {
        return htAccessLang2;
    }

    public String getHtaccessLang1() {
        return htaccessLang1;
    }

    public Integer getId() {
        return id;
    }

    public Integer getOrder() {
        return order;
    }

    public Integer getParentId() {
        return parentId;
    }

    public String getParentSlug() {
        return parentSlug;
    }

    /**
     * Picks a titleLangN field, while getTitle(LanguageEnum) picks a titleAlt1LangN field. A null
     * language returns titleLang1 in both methods.
     */
    public String getPluralTitle(LanguageEnum language) {
        if (language == null)
            return getTitleLang1();
        switch (language) {
            case CHINESE_LANGUAGE:
                return getTitleLang3();
            case RUSSIAN_LANGUAGE:
                return getTitleLang4();
            case SECONDARY_LANGUAGE:
                return getTitleLang2();
            default:
                return getTitleLang1();

        }
    }

    public String getTitle(LanguageEnum language) {
        if (language == null)
            return getTitleLang1();
        switch (language) {
            case CHINESE_LANGUAGE:
                return getTitleAlt1Lang3();
            case RUSSIAN_LANGUAGE:
                return getTitleAlt1Lang4();
            case SECONDARY_LANGUAGE:
                return getTitleAlt1Lang2();
            default:
                return getTitleAlt1Lang1();

        }
    }

    public String getTitleAlt1Lang1() {
        return titleAlt1Lang1;
    }

    public String getTitleAlt1Lang2() {
        return titleAlt1Lang2;
    }

    public String getTitleAlt1Lang3() {
        return titleAlt1Lang3;
    }

    public String getTitleAlt1Lang4() {
        return titleAlt1Lang4;
    }

    public String getTitleLang1() {
        return titleLang1;
    }

    public String getTitleLang2() {
        return titleLang2;
    }

    public String getTitleLang3() {
        return titleLang3;
    }

    public String getTitleLang4() {
        return titleLang4;
    }

    public Integer getTypeId() {
        return typeId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(typeId);
    }

    public boolean isCommercial() {
        return typeId == PropertyTypeEnum.COMMERCIAL.typeId || parentId == PropertyTypeEnum.COMMERCIAL.typeId;
    }

    /**
     * True when the given id is this type's own id or its parent's. typeId must be non-null, and
     * parentId must be non-null whenever typeId does not match.
     */
    public boolean isParentPropertyType(Integer propertyTypeId) {
        if (typeId.equals(propertyTypeId))
            return true;
        return parentId.equals(propertyTypeId);
    }

    public boolean isResidential() {
        return typeId == PropertyTypeEnum.RESIDENTIAL.typeId || parentId == PropertyTypeEnum.RESIDENTIAL.typeId;
    }

    public void setAreaPreferred(String areaPreferred) {
        this.areaPreferred = areaPreferred;
    }

    public void setChilds(ArrayList<PropertyTypeInfo> childs) {
        this.childs = childs;
    }

    public void setHtAccessLang2(String htAccessLang2) {
        this.htAccessLang2 = htAccessLang2;
    }

    public void setHtaccessLang1(String htaccessLang1) {
        this.htaccessLang1 = htaccessLang1;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    /**
     * Notifies data binding under BR2.parentId so bound views refresh; setTypeId does the same
     * under BR2.typeId.
     */
    public void setParentId(Integer parentId) {
        this.parentId = parentId;
        notifyPropertyChanged(BR2.parentId);
    }

    public void setParentSlug(String parentSlug) {
        this.parentSlug = parentSlug;
    }

    public void setTitleAlt1Lang1(String titleAlt1Lang1) {
        this.titleAlt1Lang1 = titleAlt1Lang1;
    }

    public void setTitleAlt1Lang2(String titleAlt1Lang2) {
        this.titleAlt1Lang2 = titleAlt1Lang2;
    }

    public void setTitleAlt1Lang3(String titleAlt1Lang3) {
        this.titleAlt1Lang3 = titleAlt1Lang3;
    }

    public void setTitleAlt1Lang4(String titleAlt1Lang4) {
        this.titleAlt1Lang4 = titleAlt1Lang4;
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

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
        notifyPropertyChanged(BR2.typeId);
    }

    /**
     * The order here must match the Parcel constructor. writeList writes each child through its
     * own writeToParcel, so the whole subtree is serialized.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.typeId);
        dest.writeValue(this.order);
        dest.writeString(this.htaccessLang1);
        dest.writeString(this.htAccessLang2);
        dest.writeValue(this.parentId);
        dest.writeString(this.titleLang1);
        dest.writeString(this.titleLang2);
        dest.writeString(this.titleLang3);
        dest.writeString(this.titleLang4);
        dest.writeString(this.titleAlt1Lang1);
        dest.writeString(this.titleAlt1Lang2);
        dest.writeString(this.titleAlt1Lang3);
        dest.writeString(this.titleAlt1Lang4);
        dest.writeString(this.areaPreferred);
        dest.writeList(this.childs);
        dest.writeString(this.parentSlug);
    }
}
