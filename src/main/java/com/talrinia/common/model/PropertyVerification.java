/*
 * Carries a listing's verified-badge data, read from JSON by Gson and passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor keep the flag first and the
 * two timestamps after it.
 */
package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Whether a listing is eligible for the verified badge and when it was verified (seconds since the epoch).
 */
public class PropertyVerification implements Parcelable {

    @SerializedName("eligible")
    private boolean eligible;

    /**
     * Boxed so an absent JSON value stays null rather than becoming 0.
     */
    @SerializedName("verifiedAt")
    private Double verifiedAt;

    @SerializedName("updatedAt")
    private Double updatedAt;

    public PropertyVerification() {
    }

    protected PropertyVerification(Parcel in) {
        // The flag travels as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        eligible = in.readByte() != 0;
        // readValue pairs with writeValue, which records a type tag with the value, so a null
        // timestamp comes back as null.
        verifiedAt = (Double) in.readValue(Double.class.getClassLoader());
        updatedAt = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Creator<PropertyVerification> CREATOR = new Creator<PropertyVerification>() {
        @Override
        public PropertyVerification createFromParcel(Parcel in) {
            return new PropertyVerification(in);
        }

        @Override
        public PropertyVerification[] newArray(int size) {
            return new PropertyVerification[size];
        }
    };

    public boolean isEligible() {
        return eligible;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }

    public Double getVerifiedAt() {
        return verifiedAt;
    }

    public void setVerifiedAt(Double verifiedAt) {
        this.verifiedAt = verifiedAt;
    }

    public Double getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Double updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor: flag byte, verifiedAt, updatedAt.
        dest.writeByte((byte) (eligible ? 1 : 0));
        dest.writeValue(verifiedAt);
        dest.writeValue(updatedAt);
    }
}
