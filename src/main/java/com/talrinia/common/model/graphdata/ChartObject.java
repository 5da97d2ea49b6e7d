/*
 * Gson model of one chart point with four string fields, which can move through both Java
 * serialization and a Parcel. The Parcel form uses writeValue and readValue, so null fields come
 * back as null, and the constructor reads the fields in the same order that writeToParcel writes
 * them.
 */
package com.talrinia.common.model.graphdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChartObject implements Serializable, Parcelable {
    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable as long as the fields stay
     * compatible.
     */
    private final static long serialVersionUID = -6187221113285126830L;
    @SerializedName("moving_avg")
    private String movingAvg;
    @SerializedName("org_moving_avg")
    private String orgMovingAvg;
    @SerializedName("period_end_date")
    private String periodEndDate;
    @SerializedName("slope")
    private String slope;
    public final static Creator<ChartObject> CREATOR = new Creator<ChartObject>() {
        @SuppressWarnings({
                "unchecked"
        })
        public ChartObject createFromParcel(Parcel in) {
            return new ChartObject(in);
        }

        public ChartObject[] newArray(int size) {
            return (new ChartObject[size]);
        }

    };

    protected ChartObject(Parcel in) {
        // Reads the four values in the order writeToParcel writes them. Each readValue takes the
        // type tag written with the value and returns null for a null field. Reordering these
        // lines would assign values to the wrong fields.
        this.movingAvg = ((String) in.readValue((String.class.getClassLoader())));
        this.orgMovingAvg = ((String) in.readValue((String.class.getClassLoader())));
        this.periodEndDate = ((String) in.readValue((String.class.getClassLoader())));
        this.slope = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Leaves every field null, so callers can build an instance and fill it through the setters.
     */
    public ChartObject() {
    }

    /**
     * @return The movingAvg
     */
    public String getMovingAvg() {
        return movingAvg;
    }

    /**
     * @param movingAvg The moving_avg
     */
    public void setMovingAvg(String movingAvg) {
        this.movingAvg = movingAvg;
    }

    /**
     * @return The orgMovingAvg
     */
    public String getOrgMovingAvg() {
        return orgMovingAvg;
    }

    /**
     * @param orgMovingAvg The org_moving_avg
     */
    public void setOrgMovingAvg(String orgMovingAvg) {
        this.orgMovingAvg = orgMovingAvg;
    }

    /**
     * @return The periodEndDate
     */
    public String getPeriodEndDate() {
        return periodEndDate;
    }

    /**
     * @param periodEndDate The period_end_date
     */
    public void setPeriodEndDate(String periodEndDate) {
        this.periodEndDate = periodEndDate;
    }

    /**
     * @return The slope
     */
    public String getSlope() {
        return slope;
    }

    /**
     * @param slope The slope
     */
    public void setSlope(String slope) {
        this.slope = slope;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each string, or a null marker, and the constructor
        // needs that tag to read the value back.
        dest.writeValue(movingAvg);
        dest.writeValue(orgMovingAvg);
        dest.writeValue(periodEndDate);
        dest.writeValue(slope);
    }
}
