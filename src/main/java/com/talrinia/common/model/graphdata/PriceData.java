/*
 * Gson model of price figures: a class label, last value, an Integer ratio, a Double ratio
 * percent, range strings and start and end dates, each marked @Expose. SearchIndexData embeds it
 * next to IndexData. It goes through a Parcel as nine values written with writeValue and read back
 * in the same order, so null values come back as null.
 */
package com.talrinia.common.model.graphdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PriceData implements Serializable, Parcelable {

    private final static long serialVersionUID = -8366353552756441889L;
    @Expose
    @SerializedName("class")
    private String _class;
    @Expose
    @SerializedName("last_value")
    private String lastValue;
    @Expose
    @SerializedName("ratio")
    private Integer ratio;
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

    public final static Creator<PriceData> CREATOR = new Creator<PriceData>() {

        @SuppressWarnings({
                "unchecked"
        })
        public PriceData createFromParcel(Parcel in) {
            return new PriceData(in);
        }

        public PriceData[] newArray(int size) {
            return (new PriceData[size]);
        }

    };

    /**
     * Reads nine values in the order writeToParcel writes them. Each cast must match the field
     * type, Integer for ratio and Double for ratioPercent, or reading fails.
     */
    protected PriceData(Parcel in) {
        this._class = ((String) in.readValue((String.class.getClassLoader())));
        this.lastValue = ((String) in.readValue((String.class.getClassLoader())));
        this.ratio = ((Integer) in.readValue((Integer.class.getClassLoader())));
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
    public PriceData() {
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
    public Integer getRatio() {
        return ratio;
    }

    /**
     *
     * @param ratio
     * The ratio
     */
    public void setRatio(Integer ratio) {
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
        // The write order must stay in step with the Parcel constructor.
        dest.writeValue(_class);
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
