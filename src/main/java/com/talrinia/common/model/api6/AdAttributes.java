package com.talrinia.common.model.api6;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Extra attributes of a listing the user posts (as the posting API names them).
 */
public class AdAttributes implements Parcelable {


    public AdAttributes() {
    }

    protected AdAttributes(Parcel in) {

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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
