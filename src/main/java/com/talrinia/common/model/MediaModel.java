package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An item of a listing's media gallery: image, video, virtual tour or floor plan. Subclasses hold
 * the data of their kind.
 */
public class MediaModel implements Parcelable {

    public MediaModel() {
    }

    protected MediaModel(Parcel in) {
    }

    public static final Creator<MediaModel> CREATOR = new Creator<MediaModel>() {
        @Override
        public MediaModel createFromParcel(Parcel in) {
            return new MediaModel(in);
        }

        @Override
        public MediaModel[] newArray(int size) {
            return new MediaModel[size];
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
