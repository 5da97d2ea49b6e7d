/*
 * Gson model of an index summary: a class label, year, price, location title, last value, two
 * Double ratios, range strings and start and end dates, each marked @Expose. SearchIndexData
 * embeds it. It goes through a Parcel with writeValue and readValue in a fixed order of twelve
 * fields, so null values come back as null.
 */
package com.talrinia.common.model.graphdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IndexData implements Serializable, Parcelable {

    private final static long serialVersionUID = 6266226585437478298L;
    @Expose
    @SerializedName("class")
    private String _class;
    @Expose
    @SerializedName("current_year")
    private String currentYear;
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("location_title")
    private String locationTitle;
    @Expose
    @SerializedName("last_value")
    private String lastValue;
    /**
     * The ratios are boxed Doubles so that an absent JSON value stays null instead of becoming 0.
     * The Parcel constructor casts the values it reads back to Double.
     */
    @Expose
    @SerializedName("ratio")
    private Double ratio;
    @Expose
    @SerializedName("ratio_percent")
    private Double ratioPercent;
    @Expose
    @SerializedName("range")
    private String range;
    @Expose
    @SerializedName("weeks_range")
    private String weeksRange;
    @Expose
    @SerializedName("this_year_range")
    private String thisYearRange;
    @Expose
    @SerializedName("start_date")
    private String startDate;
    @Expose
    @SerializedName("end_date")
    private String endDate;

    public final static Creator<IndexData> CREATOR = new Creator<IndexData>() {

        @SuppressWarnings({
                "unchecked"
        })
        public IndexData createFromParcel(Parcel in) {
            return new IndexData(in);
        }

        public IndexData[] newArray(int size) {
            return (new IndexData[size]);
        }

    };

    /**
     * Reads twelve values in exactly the order writeToParcel writes them. Each cast assumes the
     * matching type, so a change in order would fail with a ClassCastException or put values in
     * the wrong fields.
     */
    protected IndexData(Parcel in) {
        this._class = ((String) in.readValue((String.class.getClassLoader())));
        this.currentYear = ((String) in.readValue((String.class.getClassLoader())));
        this.price = ((String) in.readValue((String.class.getClassLoader())));
        this.locationTitle = ((String) in.readValue((String.class.getClassLoader())));
        this.lastValue = ((String) in.readValue((String.class.getClassLoader())));
        this.ratio = ((Double) in.readValue((Double.class.getClassLoader())));
        this.ratioPercent = ((Double) in.readValue((Double.class.getClassLoader())));
        this.range = ((String) in.readValue((String.class.getClassLoader())));
        this.weeksRange = ((String) in.readValue((String.class.getClassLoader())));
        this.thisYearRange = ((String) in.readValue((String.class.getClassLoader())));
        this.startDate = ((String) in.readValue((String.class.getClassLoader())));
        this.endDate = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Leaves every field null, for callers that fill the object through its setters.
     */
    public IndexData() {
    }

    /**
     *
     * @return
     * The _class
     */
    public String getClass_() {
        return _class;
    }

    /**
     *
     * @param _class
     * The class
     */
    public void setClass_(String _class) {
        this._class = _class;
    }

    /**
     *
     * @return
     * The currentYear
     */
    public String getCurrentYear() {
        return currentYear;
    }

    /**
     *
     * @param currentYear
     * The current_year
     */
    public void setCurrentYear(String currentYear) {
        this.currentYear = currentYear;
    }

    /**
     *
     * @return
     * The price
     */
    public String getPrice() {
        return price;
    }

    /**
     *
     * @param price
     * The price
     */
    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * @return
     * The locationTitle
     */
    public String getLocationTitle() {
        return locationTitle;
    }

    /**
     *
     * @param locationTitle
     * The location_title
     */
    public void setLocationTitle(String locationTitle) {
        this.locationTitle = locationTitle;
    }

    /**
     *
     * @return
     * The lastValue
     */
    public String getLastValue() {
        return lastValue;
    }

    /**
     *
     * @param lastValue
     * The last_value
     */
    public void setLastValue(String lastValue) {
        this.lastValue = lastValue;
    }

    /**
     *
     * @return
     * The ratio
     */
    public Double getRatio() {
        return ratio;
    }

    /**
     *
     * @param ratio
     * The ratio
     */
    public void setRatio(Double ratio) {
        this.ratio = ratio;
    }

    /**
     *
     * @return
     * The ratioPercent
     */
    public Double getRatioPercent() {
        return ratioPercent;
    }

    /**
     *
     * @param ratioPercent
     * The ratio_percent
     */
    public void setRatioPercent(Double ratioPercent) {
        this.ratioPercent = ratioPercent;
    }

    /**
     *
     * @return
     * The range
     */
    public String getRange() {
        return range;
    }

    /**
     *
     * @param range
     * The range
     */
    public void setRange(String range) {
        this.range = range;
    }

    /**
     *
     * @return
     * The weeksRange
     */
    public String getWeeksRange() {
        return weeksRange;
    }

    /**
     *
     * @param weeksRange
     * The weeks_range
     */
    public void setWeeksRange(String weeksRange) {
        this.weeksRange = weeksRange;
    }

    /**
     *
     * @return
     * The thisYearRange
     */
    public String getThisYearRange() {
        return thisYearRange;
    }

    /**
     * The start and end dates are plain strings. Nothing in this class parses or checks them.
     */
    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     *
     * @param thisYearRange
     * The this_year_range
     */
    public void setThisYearRange(String thisYearRange) {
        this.thisYearRange = thisYearRange;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in the Parcel constructor. A field added on one
        // side must be added at the same position on the other side.
        dest.writeValue(_class);
        dest.writeValue(currentYear);
        dest.writeValue(price);
        dest.writeValue(locationTitle);
        dest.writeValue(lastValue);
        dest.writeValue(ratio);
        dest.writeValue(ratioPercent);
        dest.writeValue(range);
        dest.writeValue(weeksRange);
        dest.writeValue(thisYearRange);
        dest.writeValue(startDate);
        dest.writeValue(endDate);
    }

}
