package com.talrinia.common.model.detailSearch.transactionDetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** How many search shards answered the transactions query. */
public class Shards implements Parcelable {

    @SerializedName("total")
    private Integer total;

    @SerializedName("successful")
    private Integer successful;

    @SerializedName("failed")
    private Integer failed;

    public Shards() {
    }

    protected Shards(Parcel in) {
        total = (Integer) in.readValue(Integer.class.getClassLoader());
        successful = (Integer) in.readValue(Integer.class.getClassLoader());
        failed = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<Shards> CREATOR = new Creator<Shards>() {
        @Override
        public Shards createFromParcel(Parcel in) {
            return new Shards(in);
        }

        @Override
        public Shards[] newArray(int size) {
            return new Shards[size];
        }
    };

    public Integer getTotal() {
        return total;
    }

    public Integer getSuccessful() {
        return successful;
    }

    public Integer getFailed() {
        return failed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(total);
        dest.writeValue(successful);
        dest.writeValue(failed);
    }
}
