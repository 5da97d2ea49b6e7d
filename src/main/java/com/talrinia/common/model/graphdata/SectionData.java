/*
 * Gson model of a section heading, made of a heading text and a heading month, both strings. It
 * goes through a Parcel with writeValue and readValue, in the same order both ways.
 */
package com.talrinia.common.model.graphdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SectionData implements Serializable, Parcelable {

    private final static long serialVersionUID = 5209174649039854489L;
    @Expose
    @SerializedName("heading_txt")
    private String headingTxt;
    @Expose
    @SerializedName("heading_month")
    private String headingMonth;

    public final static Creator<SectionData> CREATOR = new Creator<SectionData>() {

        @SuppressWarnings({
                "unchecked"
        })
        public SectionData createFromParcel(Parcel in) {
            return new SectionData(in);
        }

        public SectionData[] newArray(int size) {
            return (new SectionData[size]);
        }

    };

    protected SectionData(Parcel in) {
        // Reads headingTxt before headingMonth, the order writeToParcel uses. A null value comes
        // back as null.
        this.headingTxt = ((String) in.readValue((String.class.getClassLoader())));
        this.headingMonth = ((String) in.readValue((String.class.getClassLoader())));
    }

    public SectionData() {
    }

    /**
     *
     * @return
     * The headingTxt
     */
    public String getHeadingTxt() {
        return headingTxt;
    }

    /**
     *
     * @param headingTxt
     * The heading_txt
     */
    public void setHeadingTxt(String headingTxt) {
        this.headingTxt = headingTxt;
    }

    /**
     *
     * @return
     * The headingMonth
     */
    public String getHeadingMonth() {
        return headingMonth;
    }

    /**
     *
     * @param headingMonth
     * The heading_month
     */
    public void setHeadingMonth(String headingMonth) {
        this.headingMonth = headingMonth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added later must be written and read at the same position.
        dest.writeValue(headingTxt);
        dest.writeValue(headingMonth);
    }

}
