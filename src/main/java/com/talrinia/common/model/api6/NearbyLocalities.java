/*
 * Holds a nearby locality with a per-language title map and a numeric location id, parsed by Gson
 * and passed between Android components as a Parcelable.
 */
package com.talrinia.common.model.api6;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class NearbyLocalities implements Parcelable {
	public static final Creator<NearbyLocalities> CREATOR = new Creator<NearbyLocalities>() {
		@Override
		public NearbyLocalities createFromParcel(Parcel in) {
			return new NearbyLocalities(in);
		}

		@Override
		public NearbyLocalities[] newArray(int size) {
			return new NearbyLocalities[size];
		}
	};
	@SerializedName("title")
	HashMap<String, String> title;
	@SerializedName("location_id")
	int locationId;

	protected NearbyLocalities(Parcel in) {
		// The map is read back with readValue, mirroring writeValue in writeToParcel; the
		// title-then-id order must match on both sides.
		title = (HashMap) in.readValue(HashMap.class.getClassLoader());
		locationId = in.readInt();
	}

	/**
	 * Returns null both when no title map was parsed and when the map has no entry for langCode.
	 */
	public String getTitle(String langCode) {
		return title != null ? title.get(langCode) : null;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(title);
		dest.writeInt(locationId);
	}

	public int getLocationId() {
		return locationId;
	}

	public void setLocationId(int locationId) {
		this.locationId = locationId;
	}

	public void setTitle(HashMap<String, String> title) {
		this.title = title;
	}
}
