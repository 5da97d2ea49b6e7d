/*
 * Wraps one keyword string so that lists of keywords can travel through a Parcel. The single field
 * is written and read with writeString/readString, so a null keyword stays null.
 */
package com.talrinia.common.model.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A keyword of a listing.
 */
public class KeyWordModel implements Parcelable {

    private String keyword;

    public KeyWordModel() {
    }

    protected KeyWordModel(Parcel in) {
        // The only field, so the order has nothing to match beyond writeToParcel's single write.
        keyword = in.readString();
    }

    public static final Creator<KeyWordModel> CREATOR = new Creator<KeyWordModel>() {
        @Override
        public KeyWordModel createFromParcel(Parcel in) {
            return new KeyWordModel(in);
        }

        @Override
        public KeyWordModel[] newArray(int size) {
            return new KeyWordModel[size];
        }
    };

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(keyword);
    }
}
