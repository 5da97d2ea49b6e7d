/*
 * Describes a listing purpose that can be compared by its server id and passed between Android
 * components as a Parcelable. Equality and hashing look only at id; the Parcel form holds id, slug
 * and gaName in that order.
 */
package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A listing purpose (sale or rent): its id on the server, its slug in URLs and its name in analytics.
 */
public class PurposeModel implements Parcelable {

    private String id;
    private String slug;
    private String gaName;

    public PurposeModel(String id, String slug, String gaName) {
        this.id = id;
        this.slug = slug;
        this.gaName = gaName;
    }

    protected PurposeModel(Parcel in) {
        id = in.readString();
        slug = in.readString();
        gaName = in.readString();
    }

    public static final Creator<PurposeModel> CREATOR = new Creator<PurposeModel>() {
        @Override
        public PurposeModel createFromParcel(Parcel in) {
            return new PurposeModel(in);
        }

        @Override
        public PurposeModel[] newArray(int size) {
            return new PurposeModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getGaName() {
        return gaName;
    }

    public void setGaName(String gaName) {
        this.gaName = gaName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PurposeModel)) return false;
        PurposeModel that = (PurposeModel) o;
        // Two purposes with the same id are equal even if slug or gaName differ, and two with null
        // ids are equal. Because instanceof is used, an instance of a subclass can match too.
        return id != null ? id.equals(that.id) : that.id == null;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: a null id hashes to 0, so a set or map key keeps one purpose per id.
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order the Parcel constructor reads: id, slug, gaName.
        dest.writeString(id);
        dest.writeString(slug);
        dest.writeString(gaName);
    }
}
