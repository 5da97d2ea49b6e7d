package com.talrinia.common.model.detailSearch.transactionDetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** The matches of the transactions query: the best score. */
public class Hits implements Parcelable {

    @SerializedName("max_score")
    private Double maxScore;

    public Hits() {
    }

    protected Hits(Parcel in) {
        maxScore = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Creator<Hits> CREATOR = new Creator<Hits>() {
        @Override
        public Hits createFromParcel(Parcel in) {
            return new Hits(in);
        }

        @Override
        public Hits[] newArray(int size) {
            return new Hits[size];
        }
    };

    public Double getMaxScore() {
        return maxScore;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(maxScore);
    }
}
