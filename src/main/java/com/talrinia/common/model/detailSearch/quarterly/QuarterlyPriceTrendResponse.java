package com.talrinia.common.model.detailSearch.quarterly;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Search engine answer of the QuarterlyPriceTrend query: its time and whether it timed out.
 */
public class QuarterlyPriceTrendResponse implements Parcelable {

    private Integer took;

    private Boolean timedOut;

    public QuarterlyPriceTrendResponse() {
    }

    protected QuarterlyPriceTrendResponse(Parcel in) {
        took = (Integer) in.readValue(Integer.class.getClassLoader());
        timedOut = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<QuarterlyPriceTrendResponse> CREATOR = new Creator<QuarterlyPriceTrendResponse>() {
        @Override
        public QuarterlyPriceTrendResponse createFromParcel(Parcel in) {
            return new QuarterlyPriceTrendResponse(in);
        }

        @Override
        public QuarterlyPriceTrendResponse[] newArray(int size) {
            return new QuarterlyPriceTrendResponse[size];
        }
    };

    public Integer getTook() {
        return took;
    }

    public void setTook(Integer took) {
        this.took = took;
    }

    public Boolean getTimedOut() {
        return timedOut;
    }

    public void setTimedOut(Boolean timedOut) {
        this.timedOut = timedOut;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(took);
        dest.writeValue(timedOut);
    }
}
