/*
 * Holds one nullable Integer score and carries it through Android Parcels. writeToParcel writes
 * the score with writeValue, and CREATOR rebuilds it through the protected constructor, which
 * reads it back with readValue, so a null score survives the round trip.
 */
package com.talrinia.common.model.api6;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Quality score of a listing the user posts.
 */
public class Quality implements Parcelable {

    private Integer score;

    public Quality() {
    }

    protected Quality(Parcel in) {
        // This readValue mirrors the writeValue in writeToParcel; a plain int read could not carry
        // null.
        score = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<Quality> CREATOR = new Creator<Quality>() {
        @Override
        public Quality createFromParcel(Parcel in) {
            return new Quality(in);
        }

        @Override
        public Quality[] newArray(int size) {
            return new Quality[size];
        }
    };

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(score);
    }
}
