/*
 * Carries the outcome of a remote call as a data-binding observable that can also travel in a
 * Parcel: a status, a numeric code, a name and a message. Only a status change notifies observers,
 * and it does so through setApiStatus; the other setters store their value silently. writeToParcel
 * and the Parcel constructor handle the four fields in one fixed order, so the two must always
 * mirror each other.
 */
package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.talrinia.common.enums.ApiStatusEnum;

import resourceids.BR2;

public class Queueable extends BaseObservable implements Parcelable{

    private String       responseMessage;

    private String               apiName;
    private int                  apiStatusCode;

    protected Queueable(){
    }

    public void setApiStatus(ApiStatusEnum apiStatus) {
        this.apiStatus = apiStatus;
        notifyPropertyChanged(BR2.apiStatus);
    }

    /**
     * Objects built with the no-argument constructor start as PENDING. The Parcel constructor runs
     * this initializer first and then overwrites it with the stored value.
     */
    private ApiStatusEnum apiStatus = ApiStatusEnum.PENDING;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.responseMessage);
        // The enum is written as a Serializable and cast back on read, so it must keep this
        // position between the message and the name on both sides.
        dest.writeSerializable(this.apiStatus);
        dest.writeString(this.apiName);
        dest.writeInt(this.apiStatusCode);
    }

    protected Queueable(Parcel in) {
        this.responseMessage = in.readString();
        this.apiStatus = (ApiStatusEnum) in.readSerializable();
        this.apiName = in.readString();
        this.apiStatusCode = in.readInt();
    }

    public static final Parcelable.Creator<Queueable> CREATOR = new Parcelable.Creator<Queueable>() {
        @Override
        public Queueable createFromParcel(Parcel source) {
            return new Queueable(source);
        }

        @Override
        public Queueable[] newArray(int size) {
            return new Queueable[size];
        }
    };

    public void setApiStatus(ApiStatusEnum status,int apiStatusCode){
        // The code is stored before the status is set, so observers notified inside setApiStatus
        // already see the new code.
        this.apiStatusCode = apiStatusCode;
        setApiStatus(status);
    }

    public String getApiName() {
        return apiName;
    }

    public ApiStatusEnum getApiStatus() {
        return apiStatus;
    }

    public int getApiStatusCode() {
        return apiStatusCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public void setApiStatusCode(int apiStatusCode) {
        this.apiStatusCode = apiStatusCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
