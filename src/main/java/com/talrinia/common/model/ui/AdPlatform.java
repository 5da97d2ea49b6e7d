/*
 * Carries one platform entry of a listing as eleven string fields and moves it between Android
 * components through a Parcel. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor, called by CREATOR, reads them back in that same order. The getters and setters
 * neither convert nor validate, so any field may be null and every time or date stays an unparsed
 * string.
 */
package com.talrinia.common.model.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A platform (site) a listing is published on, with the listing's state there: its status, its
 * mark (product), when it may next be marked refresh/hot/super hot, when it was last refreshed,
 * and up to when it is featured or boosted.
 */
public class AdPlatform implements Parcelable {

    private String id;

    private String name;

    private String platform;

    private String status;

    private String refresh;

    private String hot;

    private String superHot;

    private String refreshedTime;

    private String mark;

    private String featuredUpto;

    private String boostedUpto;

    public AdPlatform() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on only one side shifts every later value into the wrong field.
     */
    protected AdPlatform(Parcel in) {
        id = in.readString();
        name = in.readString();
        platform = in.readString();
        status = in.readString();
        refresh = in.readString();
        hot = in.readString();
        superHot = in.readString();
        refreshedTime = in.readString();
        mark = in.readString();
        featuredUpto = in.readString();
        boostedUpto = in.readString();
    }

    /**
     * Android finds this public static field by name when it rebuilds AdPlatform objects from a
     * Parcel. newArray only allocates, so every slot of the array starts out null.
     */
    public static final Creator<AdPlatform> CREATOR = new Creator<AdPlatform>() {
        @Override
        public AdPlatform createFromParcel(Parcel in) {
            return new AdPlatform(in);
        }

        @Override
        public AdPlatform[] newArray(int size) {
            return new AdPlatform[size];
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

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRefresh() {
        return refresh;
    }

    public void setRefresh(String refresh) {
        this.refresh = refresh;
    }

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public String getSuperHot() {
        return superHot;
    }

    public void setSuperHot(String superHot) {
        this.superHot = superHot;
    }

    public String getRefreshedTime() {
        return refreshedTime;
    }

    public void setRefreshedTime(String refreshedTime) {
        this.refreshedTime = refreshedTime;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getFeaturedUpto() {
        return featuredUpto;
    }

    public void setFeaturedUpto(String featuredUpto) {
        this.featuredUpto = featuredUpto;
    }

    public String getBoostedUpto() {
        return boostedUpto;
    }

    public void setBoostedUpto(String boostedUpto) {
        this.boostedUpto = boostedUpto;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString and readString both handle null, so a null field comes back as null after
        // the round trip. Keep this order in step with the Parcel constructor.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(platform);
        dest.writeString(status);
        dest.writeString(refresh);
        dest.writeString(hot);
        dest.writeString(superHot);
        dest.writeString(refreshedTime);
        dest.writeString(mark);
        dest.writeString(featuredUpto);
        dest.writeString(boostedUpto);
    }
}
