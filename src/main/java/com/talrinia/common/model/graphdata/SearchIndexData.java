/*
 * Gathers the parts of an index response: section headings, index figures, price figures, a keyed
 * chart series, a base average price and a value of any type. chartData is a LinkedHashMap, so the
 * chart points keep the order in which their keys were inserted. In the Parcel, the map is written
 * with writeMap and read into a fresh map, and the Integer is stored behind a presence byte.
 */
package com.talrinia.common.model.graphdata;

import android.os.Parcel;
import android.os.Parcelable;


import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class SearchIndexData implements Serializable, Parcelable
{

    /**
     * Simple class name, kept as a constant; no code in this class uses it.
     */
    public final static String TAG = SearchIndexData.class.getSimpleName();

    @SerializedName("section_data")
    private SectionData sectionData;
    @SerializedName("index_data")
    private IndexData indexData;
    @SerializedName("price_data")
    private PriceData priceData;
    /**
     * A LinkedHashMap keeps the order of insertion, so the chart points stay in the order the JSON
     * gave them.
     */
    @SerializedName("chart_data")
    private LinkedHashMap<String, ChartObject> chartData;
    @SerializedName("base_avg_price")
    private Integer baseAvgPrice;
    /**
     * Declared as Object, so Gson fills it with whatever shape the JSON holds, for example a
     * Double for a number or a map for an object. writeValue accepts only types that Parcel
     * supports and throws for any others.
     */
    @SerializedName("calculated_value")
    private Object calculatedValue;
    public final static Creator<SearchIndexData> CREATOR = new Creator<SearchIndexData>() {

        @SuppressWarnings({
                "unchecked"
        })
        public SearchIndexData createFromParcel(Parcel in) {
            return new SearchIndexData(in);
        }

        public SearchIndexData[] newArray(int size) {
            return (new SearchIndexData[size]);
        }

    }
            ;

    protected SearchIndexData(Parcel in) {
        this.sectionData = ((SectionData) in.readValue((SectionData.class.getClassLoader())));
        this.indexData = ((IndexData) in.readValue((IndexData.class.getClassLoader())));
        this.priceData = ((PriceData) in.readValue((PriceData.class.getClassLoader())));
        // readMap only fills an existing map, so the map must be created first. The order of
        // entries is rebuilt in the order they were written.
        this.chartData = new LinkedHashMap<String, ChartObject>();
        in.readMap(this.chartData, (ChartObject.class.getClassLoader()));
        // A flag byte of 0 means the value was null. Any other flag means an int follows. For
        // example, 250000 is written as byte 1 followed by int 250000.
        this.baseAvgPrice = ((in.readByte() == 0) ? null : in.readInt());
        this.calculatedValue = in.readValue((Object.class.getClassLoader()));
    }

    public SearchIndexData() {
    }

    /**
     *
     * @return
     * The sectionData
     */
    public SectionData getSectionData() {
        return sectionData;
    }

    /**
     *
     * @param sectionData
     * The section_data
     */
    public void setSectionData(SectionData sectionData) {
        this.sectionData = sectionData;
    }

    /**
     *
     * @return
     * The indexData
     */
    public IndexData getIndexData() {
        return indexData;
    }

    /**
     *
     * @param indexData
     * The index_data
     */
    public void setIndexData(IndexData indexData) {
        this.indexData = indexData;
    }

    /**
     *
     * @return
     * The priceData
     */
    public PriceData getPriceData() {
        return priceData;
    }

    /**
     *
     * @param priceData
     * The price_data
     */
    public void setPriceData(PriceData priceData) {
        this.priceData = priceData;
    }

    /**
     *
     * @return
     * The chartData
     */
    public LinkedHashMap<String, ChartObject> getChartData() {
        return chartData;
    }

    /**
     *
     * @param chartData
     * The chart_data
     */
    public void setChartData(LinkedHashMap<String, ChartObject> chartData) {
        this.chartData = chartData;
    }

    /**
     *
     * @return
     * The baseAvgPrice
     */
    public Integer getBaseAvgPrice() {
        return baseAvgPrice;
    }

    /**
     *
     * @param baseAvgPrice
     * The base_avg_price
     */
    public void setBaseAvgPrice(Integer baseAvgPrice) {
        this.baseAvgPrice = baseAvgPrice;
    }

    /**
     *
     * @return
     * The calculatedValue
     */
    public Object getCalculatedValue() {
        return calculatedValue;
    }

    /**
     *
     * @param calculatedValue
     * The calculated_value
     */
    public void setCalculatedValue(Object calculatedValue) {
        this.calculatedValue = calculatedValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(sectionData);
        dest.writeValue(indexData);
        dest.writeValue(priceData);
        // The map comes fourth, after the three nested objects, because the constructor reads it
        // at that position.
        dest.writeMap(chartData);
        // A plain writeInt cannot stand for null, so the flag byte written first tells the reader
        // whether an int follows.
        if (baseAvgPrice == null) {
            dest.writeByte(((byte) (0)));
        } else {
            dest.writeByte(((byte) (1)));
            dest.writeInt(baseAvgPrice);
        }
        // calculatedValue is written last, because the constructor reads it last with readValue.
        dest.writeValue(calculatedValue);
    }

}
