/*
 * Top-level response wrapper that holds a status string, the nested SearchIndexData, a Boolean
 * index type and a location title. It goes through a Parcel with writeValue. For the nested
 * Parcelable, writeValue records its class name and calls its writeToParcel. On reading, readValue
 * uses the given class loader to find SearchIndexData's CREATOR and rebuild it.
 */
package com.talrinia.common.model.graphdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseSearchIndex implements Serializable, Parcelable {

    private final static long serialVersionUID = 8748653433350008065L;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("search_index_data")
    private SearchIndexData searchIndexData;
    @Expose
    @SerializedName("index_type")
    private Boolean indexType;

    @Expose
    @SerializedName("location_title")
    private String locationTitle;

    public final static Creator<ResponseSearchIndex> CREATOR = new Creator<ResponseSearchIndex>() {

        @SuppressWarnings({
                "unchecked"
        })
        public ResponseSearchIndex createFromParcel(Parcel in) {
            return new ResponseSearchIndex(in);
        }

        public ResponseSearchIndex[] newArray(int size) {
            return (new ResponseSearchIndex[size]);
        }

    };

    protected ResponseSearchIndex(Parcel in) {
        this.status = ((String) in.readValue((String.class.getClassLoader())));
        // The class loader passed here is used to find the nested CREATOR. If searchIndexData was
        // null, this reads back null.
        this.searchIndexData = ((SearchIndexData) in.readValue((SearchIndexData.class.getClassLoader())));
        this.indexType = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.locationTitle = ((String) in.readValue((String.class.getClassLoader())));

    }

    public ResponseSearchIndex() {
    }

    /**
     *
     * @return
     * The status
     */
    public String getStatus() {
        return status;
    }

    /**
     *
     * @param status
     * The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     *
     * @return
     * The searchIndexData
     */
    public SearchIndexData getSearchIndexData() {
        return searchIndexData;
    }

    /**
     *
     * @param searchIndexData
     * The search_index_data
     */
    public void setSearchIndexData(SearchIndexData searchIndexData) {
        this.searchIndexData = searchIndexData;
    }

    /**
     * @return
     * The indexType
     */
    public Boolean getIndexType() { return indexType; }

    /**
     *
     * @param indexType
     * The index_type
     */
    public void setIndexType(Boolean indexType) { this.indexType = indexType; }

    /**
     * @return
     * The locationTitle
     */
    public String getLocationTitle() { return locationTitle; }

    /**
     *
     * @param locationTitle
     * The location_title
     */
    public void setLocationTitle(String locationTitle) { this.locationTitle = locationTitle; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the four reads in the Parcel constructor.
        dest.writeValue(status);
        dest.writeValue(searchIndexData);
        dest.writeValue(indexType);
        dest.writeValue(locationTitle);
    }

}
