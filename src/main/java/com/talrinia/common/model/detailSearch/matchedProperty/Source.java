/*
 * Holds one matched record's fields exactly as text from the search reply, filled by Gson through
 * their snake_case keys, and moves them between components as an Android Parcelable. writeToParcel
 * writes all thirteen fields in declaration order, and the protected constructor reads them back
 * in that same order. CREATOR is the entry point Android calls to rebuild single instances and
 * arrays.
 */
package com.talrinia.common.model.detailSearch.matchedProperty;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The land-department record matched to a listing's unit (as the service sends it, text): its ids,
 * how sure the match is, areas, floor, parking, usage, developer and tenure (free hold / lease hold
 * flags).
 */
public class Source implements Parcelable {

    /**
     * Every field is a String, even numeric ones such as areas and floor, so callers parse them
     * themselves; a missing key leaves null.
     */
    @SerializedName("external_id")
    private String externalId;

    @SerializedName("is_mapped_nova")
    private String isMappedNova;

    /**
     * The match confidence is kept as sent, with no parsing or range check here.
     */
    @SerializedName("weighted_confidence_level")
    private String weightedConfidenceLevel;

    @SerializedName("actual_area_sqm_org")
    private String actualAreaSqmOrg;

    @SerializedName("building_builtup_area_sqm")
    private String buildingBuiltupAreaSqm;

    @SerializedName("balcony_area_sqm")
    private String balconyAreaSqm;

    @SerializedName("floor")
    private String floor;

    @SerializedName("parking_number")
    private String parkingNumber;

    @SerializedName("usage")
    private String usage;

    @SerializedName("developer_name_en")
    private String developerNameEn;

    @SerializedName("developer_name_ar")
    private String developerNameAr;

    /**
     * The two tenure flags are stored independently; nothing here stops both being set or both
     * being null.
     */
    @SerializedName("is_free_hold")
    private String isFreeHold;

    @SerializedName("is_lease_hold")
    private String isLeaseHold;

    /**
     * Leaves every field null.
     */
    public Source() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding, removing or reordering a field on
     * one side only would shift every later value into the wrong field. readString gives back null
     * where writeString wrote null.
     */
    protected Source(Parcel in) {
        externalId = in.readString();
        isMappedNova = in.readString();
        weightedConfidenceLevel = in.readString();
        actualAreaSqmOrg = in.readString();
        buildingBuiltupAreaSqm = in.readString();
        balconyAreaSqm = in.readString();
        floor = in.readString();
        parkingNumber = in.readString();
        usage = in.readString();
        developerNameEn = in.readString();
        developerNameAr = in.readString();
        isFreeHold = in.readString();
        isLeaseHold = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(externalId);
        dest.writeString(isMappedNova);
        dest.writeString(weightedConfidenceLevel);
        dest.writeString(actualAreaSqmOrg);
        dest.writeString(buildingBuiltupAreaSqm);
        dest.writeString(balconyAreaSqm);
        dest.writeString(floor);
        dest.writeString(parkingNumber);
        dest.writeString(usage);
        dest.writeString(developerNameEn);
        dest.writeString(developerNameAr);
        dest.writeString(isFreeHold);
        dest.writeString(isLeaseHold);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Source> CREATOR = new Creator<Source>() {
        @Override
        public Source createFromParcel(Parcel in) {
            return new Source(in);
        }

        @Override
        public Source[] newArray(int size) {
            // Parcel uses this when reading arrays of Source; its slots start null.
            return new Source[size];
        }
    };

    public String getExternalId() { return externalId; }
    public String getIsMappedNova() { return isMappedNova; }
    public String getWeightedConfidenceLevel() { return weightedConfidenceLevel; }
    public String getActualAreaSqmOrg() { return actualAreaSqmOrg; }
    public String getBuildingBuiltupAreaSqm() { return buildingBuiltupAreaSqm; }
    public String getBalconyAreaSqm() { return balconyAreaSqm; }
    public String getFloor() { return floor; }
    public String getParkingNumber() { return parkingNumber; }
    public String getUsage() { return usage; }
    public String getDeveloperNameEn() { return developerNameEn; }
    public String getDeveloperNameAr() { return developerNameAr; }

    /** The free-hold flag as sent ("1"/"0"), or null. */
    public String isFreeHold() { return isFreeHold; }

    /** The lease-hold flag as sent ("1"/"0"), or null. */
    public String isLeaseHold() { return isLeaseHold; }
}
