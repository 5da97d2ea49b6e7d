/*
 * Holds a listing's regulatory details and passes them between Android components as a Parcelable.
 * The fifteen fields travel in one fixed order, written by writeToParcel and read back by the
 * Parcel constructor. A field that is added or moved must change both methods at the same
 * position. The no-argument constructor leaves numbers at 0, flags false, and the strings and room
 * list null, to be filled through the setters.
 */
package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Regulatory (REGA) data of a listing the user posts.
 */
public class RegaInfo implements Parcelable {

    /**
     * Primitive int, so an unset id reads as 0 rather than null.
     */
    private int id;

    /**
     * The listing this data belongs to, held as a String, unlike the int id.
     */
    private String propertyId;

    private String furnishingStatus;

    /**
     * Primitive flags default to false, so an unset flag cannot be told from an explicit false.
     */
    private boolean canBeActivated;

    /**
     * Sizes are primitive doubles: an unset size reads as 0.0, the same as an explicit 0.
     */
    private double plotLength;

    private double plotWidth;

    private double streetWidth;

    private String propertyFacade;

    /**
     * May be null; the Parcel form keeps null apart from an empty list.
     */
    private ArrayList<AdditionalRoom> additionalRooms;

    private boolean anyRestriction;

    private boolean anyDebt;

    private String devalueFactor;

    private int propertyAge;

    private String authorizationCode;

    /**
     * Kept as the text received; nothing here parses or checks the date.
     */
    private String expiryDate;

    public RegaInfo() {
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list show in this object.
     */
    public RegaInfo(int id, String propertyId, String furnishingStatus, boolean canBeActivated, double plotLength, double plotWidth, double streetWidth, String propertyFacade, ArrayList<AdditionalRoom> additionalRooms, boolean anyRestriction, boolean anyDebt, String devalueFactor, int propertyAge, String authorizationCode, String expiryDate) {
        this.id = id;
        this.propertyId = propertyId;
        this.furnishingStatus = furnishingStatus;
        this.canBeActivated = canBeActivated;
        this.plotLength = plotLength;
        this.plotWidth = plotWidth;
        this.streetWidth = streetWidth;
        this.propertyFacade = propertyFacade;
        this.additionalRooms = additionalRooms;
        this.anyRestriction = anyRestriction;
        this.anyDebt = anyDebt;
        this.devalueFactor = devalueFactor;
        this.propertyAge = propertyAge;
        this.authorizationCode = authorizationCode;
        this.expiryDate = expiryDate;
    }

    /**
     * Reads in the order writeToParcel writes. Booleans come back from single bytes, where any
     * nonzero byte is true.
     */
    protected RegaInfo(Parcel in) {
        id = in.readInt();
        propertyId = in.readString();
        furnishingStatus = in.readString();
        canBeActivated = in.readByte() != 0;
        plotLength = in.readDouble();
        plotWidth = in.readDouble();
        streetWidth = in.readDouble();
        propertyFacade = in.readString();
        // createTypedArrayList returns null when writeTypedList wrote a null list. Otherwise it
        // builds each room through AdditionalRoom.CREATOR.
        additionalRooms = in.createTypedArrayList(AdditionalRoom.CREATOR);
        anyRestriction = in.readByte() != 0;
        anyDebt = in.readByte() != 0;
        devalueFactor = in.readString();
        propertyAge = in.readInt();
        authorizationCode = in.readString();
        expiryDate = in.readString();
    }

    public static final Creator<RegaInfo> CREATOR = new Creator<RegaInfo>() {
        @Override
        public RegaInfo createFromParcel(Parcel in) {
            return new RegaInfo(in);
        }

        @Override
        public RegaInfo[] newArray(int size) {
            return new RegaInfo[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getFurnishingStatus() {
        return furnishingStatus;
    }

    public void setFurnishingStatus(String furnishingStatus) {
        this.furnishingStatus = furnishingStatus;
    }

    public boolean getCanBeActivated() {
        return canBeActivated;
    }

    public void setCanBeActivated(boolean canBeActivated) {
        this.canBeActivated = canBeActivated;
    }

    public double getPlotLength() {
        return plotLength;
    }

    public void setPlotLength(double plotLength) {
        this.plotLength = plotLength;
    }

    public double getPlotWidth() {
        return plotWidth;
    }

    public void setPlotWidth(double plotWidth) {
        this.plotWidth = plotWidth;
    }

    public double getStreetWidth() {
        return streetWidth;
    }

    public void setStreetWidth(double streetWidth) {
        this.streetWidth = streetWidth;
    }

    public String getPropertyFacade() {
        return propertyFacade;
    }

    public void setPropertyFacade(String propertyFacade) {
        this.propertyFacade = propertyFacade;
    }

    public ArrayList<AdditionalRoom> getAdditionalRooms() {
        return additionalRooms;
    }

    public void setAdditionalRooms(ArrayList<AdditionalRoom> additionalRooms) {
        this.additionalRooms = additionalRooms;
    }

    public boolean getAnyRestriction() {
        return anyRestriction;
    }

    public void setAnyRestriction(boolean anyRestriction) {
        this.anyRestriction = anyRestriction;
    }

    public boolean getAnyDebt() {
        return anyDebt;
    }

    public void setAnyDebt(boolean anyDebt) {
        this.anyDebt = anyDebt;
    }

    public String getDevalueFactor() {
        return devalueFactor;
    }

    public void setDevalueFactor(String devalueFactor) {
        this.devalueFactor = devalueFactor;
    }

    public int getPropertyAge() {
        return propertyAge;
    }

    public void setPropertyAge(int propertyAge) {
        this.propertyAge = propertyAge;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public void setAuthorizationCode(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(propertyId);
        dest.writeString(furnishingStatus);
        // A boolean goes in as one byte, 1 for true and 0 for false, matching the readByte checks
        // in the Parcel constructor.
        dest.writeByte((byte) (canBeActivated ? 1 : 0));
        dest.writeDouble(plotLength);
        dest.writeDouble(plotWidth);
        dest.writeDouble(streetWidth);
        dest.writeString(propertyFacade);
        // writeTypedList writes a length of -1 for a null list, which createTypedArrayList turns
        // back into null. Each room writes itself through its own writeToParcel.
        dest.writeTypedList(additionalRooms);
        dest.writeByte((byte) (anyRestriction ? 1 : 0));
        dest.writeByte((byte) (anyDebt ? 1 : 0));
        dest.writeString(devalueFactor);
        dest.writeInt(propertyAge);
        dest.writeString(authorizationCode);
        // The last field written. A new field must be written and read at the same position in
        // both methods.
        dest.writeString(expiryDate);
    }
}
