package com.talrinia.common.model.detailSearch.matchedProperty;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Search engine answer of the MatchedProperty query: its time and whether it timed out.
 */
public class MatchedPropertyResponse implements Parcelable {

    private Integer took;

    private Boolean timedOut;

    public MatchedPropertyResponse() {
    }

    protected MatchedPropertyResponse(Parcel in) {
        took = (Integer) in.readValue(Integer.class.getClassLoader());
        timedOut = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<MatchedPropertyResponse> CREATOR = new Creator<MatchedPropertyResponse>() {
        @Override
        public MatchedPropertyResponse createFromParcel(Parcel in) {
            return new MatchedPropertyResponse(in);
        }

        @Override
        public MatchedPropertyResponse[] newArray(int size) {
            return new MatchedPropertyResponse[size];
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
