package com.talrinia.common.model.detailSearch.buildingDetail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Search engine answer of the BuildingDetail query: its time and whether it timed out.
 */
public class BuildingDetailResponse implements Parcelable {

    private Integer took;

    private Boolean timedOut;

    public BuildingDetailResponse() {
    }

    protected BuildingDetailResponse(Parcel in) {
        took = (Integer) in.readValue(Integer.class.getClassLoader());
        timedOut = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<BuildingDetailResponse> CREATOR = new Creator<BuildingDetailResponse>() {
        @Override
        public BuildingDetailResponse createFromParcel(Parcel in) {
            return new BuildingDetailResponse(in);
        }

        @Override
        public BuildingDetailResponse[] newArray(int size) {
            return new BuildingDetailResponse[size];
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
