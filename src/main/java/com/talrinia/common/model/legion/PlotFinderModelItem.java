package com.talrinia.common.model.legion;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A plot picked on the plot finder map for a listing.
 */
public class PlotFinderModelItem implements Parcelable {

    private String id;

    private String name;

    public PlotFinderModelItem() {
    }

    protected PlotFinderModelItem(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public static final Creator<PlotFinderModelItem> CREATOR = new Creator<PlotFinderModelItem>() {
        @Override
        public PlotFinderModelItem createFromParcel(Parcel in) {
            return new PlotFinderModelItem(in);
        }

        @Override
        public PlotFinderModelItem[] newArray(int size) {
            return new PlotFinderModelItem[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }
}
