package com.talrinia.common.model.detailSearch.monthy;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Search engine answer of the MonthlyPriceTrend query: its time and whether it timed out.
 */
public class MonthlyPriceTrendResponse implements Parcelable {

    private Integer took;

    private Boolean timedOut;

    public MonthlyPriceTrendResponse() {
    }

    protected MonthlyPriceTrendResponse(Parcel in) {
        took = (Integer) in.readValue(Integer.class.getClassLoader());
        timedOut = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<MonthlyPriceTrendResponse> CREATOR = new Creator<MonthlyPriceTrendResponse>() {
        @Override
        public MonthlyPriceTrendResponse createFromParcel(Parcel in) {
            return new MonthlyPriceTrendResponse(in);
        }

        @Override
        public MonthlyPriceTrendResponse[] newArray(int size) {
            return new MonthlyPriceTrendResponse[size];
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
