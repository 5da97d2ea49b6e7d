/*
 * Carries a product's two language names and its highlight duration and expiry as a Parcelable.
 * Both directions use the order lang1, lang2, duration, expiry, and the constructor depends on
 * that order.
 */
package com.talrinia.common.model.api6;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The name a listing's product shows under (lang1/lang2: primary and secondary language), and for
 * a highlighted listing how many days the highlight lasts and when it expires.
 */
public class AdProductAlias implements Parcelable {

    private String lang1;
    private String lang2;
    /**
     * This is a primitive int, so an alias with no highlight holds 0 rather than null, and 0 is
     * what gets parceled.
     */
    private int highlightDuration;
    /**
     * The expiry is kept as the raw string and is not parsed into a date here.
     */
    private String highlightExpiry;

    public AdProductAlias() {
    }

    protected AdProductAlias(Parcel in) {
        lang1 = in.readString();
        lang2 = in.readString();
        highlightDuration = in.readInt();
        highlightExpiry = in.readString();
    }

    public static final Creator<AdProductAlias> CREATOR = new Creator<AdProductAlias>() {
        @Override
        public AdProductAlias createFromParcel(Parcel in) {
            return new AdProductAlias(in);
        }

        @Override
        public AdProductAlias[] newArray(int size) {
            return new AdProductAlias[size];
        }
    };

    public String getLang1() {
        return lang1;
    }

    public void setLang1(String lang1) {
        this.lang1 = lang1;
    }

    public String getLang2() {
        return lang2;
    }

    public void setLang2(String lang2) {
        this.lang2 = lang2;
    }

    public int getHighlightDuration() {
        return highlightDuration;
    }

    public void setHighlightDuration(int highlightDuration) {
        this.highlightDuration = highlightDuration;
    }

    public String getHighlightExpiry() {
        return highlightExpiry;
    }

    public void setHighlightExpiry(String highlightExpiry) {
        this.highlightExpiry = highlightExpiry;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lang1);
        dest.writeString(lang2);
        // writeInt cannot carry a null, which fits the primitive duration field. The two names and
        // the expiry string may be null.
        dest.writeInt(highlightDuration);
        dest.writeString(highlightExpiry);
    }
}
