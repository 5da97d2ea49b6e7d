/*
 * Holds a story ad's fields as a mutable bean and passes it between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order and the
 * matching read and write call for each field, because the parcel is read by position; a new field
 * has to go in at the same place in both. The location array is indexed by level, with index 0 the
 * country, and the three location methods at the end read names from it in a given language.
 */
package com.talrinia.common.model.story;

import android.os.Parcel;
import android.os.Parcelable;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.Agency;
import com.talrinia.common.model.Location;
import com.talrinia.common.model.api6.Images;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A story ad: the story's id, the listing it shows (external id, owner, price, area, rooms, baths,
 * type, agency, description, approved photos), the images picked for it (ids and urls), how many
 * days it runs, its product id, whether it is published and the hours until it expires.
 */
public class StoryInfo implements Parcelable {

    private String id;
    private Integer externalID;
    private Integer userId;
    private int noOfDays;
    private int product;
    private boolean isPublished;
    private String expiryTime;
    private Double price;
    private Double area;
    private int rooms;
    private int baths;
    private String description;
    private PropertyTypeInfo propertyTypeInfo;
    private Agency agency;
    private List<Images> photos;
    /**
     * Start empty for objects built with the no-argument constructor; the Parcel constructor
     * replaces them with whatever was written, which is null when a null list was written.
     */
    private ArrayList<String> imageExternalIds = new ArrayList<>();
    private ArrayList<String> imageUrlList = new ArrayList<>();
    /** The listing's purpose slug and its location levels (index 0 the country), as the story shows them. */
    private String purpose;
    private Location[] location;

    public StoryInfo() {
    }

    /**
     * Must read each field in exactly the order, and with the matching method, that writeToParcel
     * uses; one shift makes every later field read the wrong bytes.
     */
    protected StoryInfo(Parcel in) {
        id = in.readString();
        // readValue pairs with writeValue, which records a type tag, so the boxed Integer and
        // Double fields can come back as null.
        externalID = (Integer) in.readValue(Integer.class.getClassLoader());
        userId = (Integer) in.readValue(Integer.class.getClassLoader());
        noOfDays = in.readInt();
        product = in.readInt();
        // The boolean travels as a byte: 1 for true, 0 for false.
        isPublished = in.readByte() != 0;
        expiryTime = in.readString();
        price = (Double) in.readValue(Double.class.getClassLoader());
        area = (Double) in.readValue(Double.class.getClassLoader());
        rooms = in.readInt();
        baths = in.readInt();
        description = in.readString();
        propertyTypeInfo = in.readParcelable(PropertyTypeInfo.class.getClassLoader());
        agency = in.readParcelable(Agency.class.getClassLoader());
        // Photos are rebuilt with Images.CREATOR, matching writeTypedList.
        photos = in.createTypedArrayList(Images.CREATOR);
        imageExternalIds = in.createStringArrayList();
        imageUrlList = in.createStringArrayList();
        purpose = in.readString();
        // Location elements are rebuilt with Location.CREATOR, matching writeTypedArray.
        location = in.createTypedArray(Location.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeValue(externalID);
        dest.writeValue(userId);
        dest.writeInt(noOfDays);
        dest.writeInt(product);
        dest.writeByte((byte) (isPublished ? 1 : 0));
        dest.writeString(expiryTime);
        dest.writeValue(price);
        dest.writeValue(area);
        dest.writeInt(rooms);
        dest.writeInt(baths);
        dest.writeString(description);
        dest.writeParcelable(propertyTypeInfo, flags);
        dest.writeParcelable(agency, flags);
        dest.writeTypedList(photos);
        dest.writeStringList(imageExternalIds);
        dest.writeStringList(imageUrlList);
        dest.writeString(purpose);
        dest.writeTypedArray(location, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Android to rebuild StoryInfo objects and arrays from a parcel.
     */
    public static final Creator<StoryInfo> CREATOR = new Creator<StoryInfo>() {
        @Override
        public StoryInfo createFromParcel(Parcel in) {
            return new StoryInfo(in);
        }

        @Override
        public StoryInfo[] newArray(int size) {
            return new StoryInfo[size];
        }
    };

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    public Integer getExternalID() { return externalID; }
    public void setExternalID(Integer externalID) { this.externalID = externalID; }

    public Integer getUserId() { return userId; }
    public void setUserId(Integer userId) { this.userId = userId; }

    public int getNoOfDays() { return noOfDays; }
    public void setNoOfDays(int noOfDays) { this.noOfDays = noOfDays; }

    public int getProduct() { return product; }
    public void setProduct(int product) { this.product = product; }

    public boolean isPublished() { return isPublished; }
    public void setPublished(boolean published) { isPublished = published; }

    public String getExpiryTime() { return expiryTime; }
    public void setExpiryTime(String expiryTime) { this.expiryTime = expiryTime; }

    public Double getPrice() { return price; }
    public void setPrice(Double price) { this.price = price; }

    public Double getArea() { return area; }
    public void setArea(Double area) { this.area = area; }

    public int getRooms() { return rooms; }
    public void setRooms(int rooms) { this.rooms = rooms; }

    public int getBaths() { return baths; }
    public void setBaths(int baths) { this.baths = baths; }

    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }

    public PropertyTypeInfo getPropertyTypeInfo() { return propertyTypeInfo; }
    public void setPropertyTypeInfo(PropertyTypeInfo propertyTypeInfo) { this.propertyTypeInfo = propertyTypeInfo; }

    public Agency getAgency() { return agency; }
    public void setAgency(Agency agency) { this.agency = agency; }

    public List<Images> getPhotos() { return photos; }
    public void setPhotos(List<Images> photos) { this.photos = photos; }

    public ArrayList<String> getImageExternalIds() { return imageExternalIds; }
    public void setImageExternalIds(ArrayList<String> imageExternalIds) { this.imageExternalIds = imageExternalIds; }

    public ArrayList<String> getImageUrlList() { return imageUrlList; }
    public void setImageUrlList(ArrayList<String> imageUrlList) { this.imageUrlList = imageUrlList; }

    public String getPurpose() { return purpose; }
    public void setPurpose(String purpose) { this.purpose = purpose; }

    public Location[] getLocation() { return location; }
    public void setLocation(Location[] location) { this.location = location; }

    /** Names of at most three levels, from level 3 (or the deepest one) down to level 1, joined by ", ". */
    public String getLocationBreadCrumbLevel(LanguageEnum languageEnum) {
        // Without a location array the breadcrumb is null rather than empty.
        if (location == null) return null;
        StringBuilder breadCrumb = new StringBuilder();
        // Starts at the deepest level, but no deeper than 3, and stops before index 0, the
        // country. With five levels it visits 3, 2, 1 and gives "L3, L2, L1"; with two levels it
        // visits only index 1; with one level or none the loop does not run and the result is "".
        // Each visited element is dereferenced, so it must be non-null.
        for (int i = Math.min(location.length - 1, 3); i > 0; i--) {
            breadCrumb.append(location[i].getName(languageEnum));
            // No separator after level 1, so the text has no trailing comma.
            if (i != 1) breadCrumb.append(", ");
        }
        return breadCrumb.toString();
    }

    /** The deepest level's name; null without locations. */
    public String getLocationBreadCrumbFirstLevel(LanguageEnum languageEnum) {
        if (location != null && location.length > 0) {
            // The last element is the deepest level, for example index 4 when there are five.
            return location[location.length - 1].getName(languageEnum);
        }
        return null;
    }

    /** The name at the configured city level with its first letter upper-cased; "0" when absent. */
    public String getCityLevelLocation(LanguageEnum languageEnum) {
        // The configured city level becomes the array index; 0 is passed as the fallback value.
        int level = StringUtils.toInt(Configuration.CITY_LEVEL, 0);
        // The index must be inside the array and its element must be set; otherwise, or when the
        // name is null or empty, the method falls through to "0".
        if (location != null && location.length > level && location[level] != null) {
            String name = location[level].getName(languageEnum);
            if (name != null && !name.isEmpty()) {
                // Upper-cases only the first character, using the default locale: "marina" becomes
                // "Marina".
                return name.substring(0, 1).toUpperCase() + name.substring(1);
            }
        }
        return "0";
    }
}
