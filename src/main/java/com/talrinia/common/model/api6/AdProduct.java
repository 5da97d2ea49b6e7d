/*
 * Carries the id and title of the product a listing is posted with, together with its alias,
 * between Android components as a Parcelable. The nested alias is written into the same parcel
 * after id and title and is rebuilt through its own CREATOR.
 */
package com.talrinia.common.model.api6;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The product (package) a listing is posted with.
 */
public class AdProduct implements Parcelable {

    private String id;

    private String title;

    private AdProductAlias adProductAlias;

    public AdProduct() {
    }

    protected AdProduct(Parcel in) {
        id = in.readString();
        title = in.readString();
        // The AdProductAlias class loader lets the nested parcelable be found and rebuilt. A null
        // alias written by writeParcelable comes back as null.
        adProductAlias = in.readParcelable(AdProductAlias.class.getClassLoader());
    }

    public static final Creator<AdProduct> CREATOR = new Creator<AdProduct>() {
        @Override
        public AdProduct createFromParcel(Parcel in) {
            return new AdProduct(in);
        }

        @Override
        public AdProduct[] newArray(int size) {
            return new AdProduct[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public AdProductAlias getAdProductAlias() {
        return adProductAlias;
    }

    public void setAdProductAlias(AdProductAlias adProductAlias) {
        this.adProductAlias = adProductAlias;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        // The write order id, title, alias must match the read order in the constructor.
        dest.writeParcelable(adProductAlias, flags);
    }
}
