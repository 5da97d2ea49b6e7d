/*
 * Holds a tag number, a text item and an interest rate, and can be passed between Android
 * components as a Parcelable. The public constructor sets all three values, and CREATOR rebuilds
 * them through the protected Parcel constructor.
 */
package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SchemeItemModel implements Parcelable {
    private int tag;
    private String itemString;
    private double interestRate;

    public SchemeItemModel(int tag, String itemString, double interestRate) {
        this.tag = tag;
        this.itemString = itemString;
        this.interestRate = interestRate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is tag, text, then rate, and the Parcel constructor reads in that same
        // order. A new field must be added at the same position on both sides, or every later
        // value is read into the wrong slot.
        dest.writeInt(this.tag);
        dest.writeString(this.itemString);
        dest.writeDouble(this.interestRate);
    }

    protected SchemeItemModel(Parcel in) {
        this.tag = in.readInt();
        this.itemString = in.readString();
        this.interestRate = in.readDouble();
    }

    public static final Parcelable.Creator<SchemeItemModel> CREATOR = new Parcelable.Creator<SchemeItemModel>() {
        @Override
        public SchemeItemModel createFromParcel(Parcel source) {
            return new SchemeItemModel(source);
        }

        @Override
        public SchemeItemModel[] newArray(int size) {
            return new SchemeItemModel[size];
        }
    };

    public double getInterestRate() {
        return interestRate;
    }

    public String getItemString() {
        return itemString;
    }

    public int getTag() {
        return tag;
    }

    public void setInterestRate(double interestRate) {
        this.interestRate = interestRate;
    }

    public void setItemString(String itemString) {
        this.itemString = itemString;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
