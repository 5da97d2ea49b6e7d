/*
 * Holds one on/off flag for automatic renewal and carries it through a Parcel as a single byte.
 */
package com.talrinia.common.model.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Automatic renewal settings of a listing.
 */
public class AutoRenewal implements Parcelable {

    private boolean enabled;

    public AutoRenewal() {
    }

    protected AutoRenewal(Parcel in) {
        // The flag travels as one byte. writeToParcel writes 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        enabled = in.readByte() != 0;
    }

    public static final Creator<AutoRenewal> CREATOR = new Creator<AutoRenewal>() {
        @Override
        public AutoRenewal createFromParcel(Parcel in) {
            return new AutoRenewal(in);
        }

        @Override
        public AutoRenewal[] newArray(int size) {
            return new AutoRenewal[size];
        }
    };

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (enabled ? 1 : 0));
    }
}
