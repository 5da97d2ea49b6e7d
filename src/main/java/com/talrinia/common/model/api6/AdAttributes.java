/*
 * Holds the optional attributes of a posted listing, which Gson reads and writes under the
 * snake_case keys in the annotations and which moves between Android components as a Parcelable.
 * Every field is a boxed type or a String, so an attribute the user never set stays null instead
 * of turning into 0 or false. The parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, so the two must always change together.
 */
package com.talrinia.common.model.api6;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.SerializedName;

/**
 * Extra attributes of a listing the user posts (as the posting API names them).
 */
public class AdAttributes implements Parcelable {


    @SerializedName("land_area")
    private Double landArea;

    @SerializedName("foreclosure")
    private Boolean thisForeClosure;

    @SerializedName("furnished")
    private Boolean fullyFurnished;

    @SerializedName("floor_number")
    private String floorNumber;

    @SerializedName("is_show_price")
    private Boolean showPrice;

    @SerializedName("condition")
    private String condition;

    public AdAttributes() {
    }

    protected AdAttributes(Parcel in) {
        // readValue gives back null wherever writeValue stored null, so an unset land area or flag
        // stays unset after unparceling.
        landArea = (Double) in.readValue(Double.class.getClassLoader());
        thisForeClosure = (Boolean) in.readValue(Boolean.class.getClassLoader());
        fullyFurnished = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // readString also carries null. Its position between the Boolean reads must match the
        // position of writeString in writeToParcel, or later fields read the wrong bytes.
        floorNumber = in.readString();
        showPrice = (Boolean) in.readValue(Boolean.class.getClassLoader());
        condition = in.readString();
    }

    public Double getLandArea() {
        return landArea;
    }

    public void setLandArea(Double landArea) {
        this.landArea = landArea;
    }

    public Boolean getThisForeClosure() {
        return thisForeClosure;
    }

    public void setThisForeClosure(Boolean thisForeClosure) {
        this.thisForeClosure = thisForeClosure;
    }

    public Boolean getFullyFurnished() {
        return fullyFurnished;
    }

    public void setFullyFurnished(Boolean fullyFurnished) {
        this.fullyFurnished = fullyFurnished;
    }

    public String getFloorNumber() {
        return floorNumber;
    }

    public void setFloorNumber(String floorNumber) {
        this.floorNumber = floorNumber;
    }

    public Boolean getShowPrice() {
        return showPrice;
    }

    public void setShowPrice(Boolean showPrice) {
        this.showPrice = showPrice;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public static final Creator<AdAttributes> CREATOR = new Creator<AdAttributes>() {
        @Override
        public AdAttributes createFromParcel(Parcel in) {
            return new AdAttributes(in);
        }

        @Override
        public AdAttributes[] newArray(int size) {
            return new AdAttributes[size];
        }
    };


    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format: landArea, foreclosure, furnished, floorNumber,
        // showPrice, condition. Reordering it without the constructor mixes up fields or fails a
        // cast.
        dest.writeValue(landArea);
        dest.writeValue(thisForeClosure);
        dest.writeValue(fullyFurnished);
        dest.writeString(floorNumber);
        dest.writeValue(showPrice);
        dest.writeString(condition);
    }
}
