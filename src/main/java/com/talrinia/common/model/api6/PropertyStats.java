/*
 * Holds a listing's performance counts (views, impressions and phone, email, SMS and WhatsApp
 * leads) as strings parsed by Gson. The boolean-taking getters turn each raw count into display
 * text through ConversionUtils, choosing the forced-primary-locale formatter when
 * fetchInPrimaryLocale is true. Totals are computed on demand by summing the four lead channels,
 * and all seven fields are written to and read from a Parcel in one fixed order.
 */
package com.talrinia.common.model.api6;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.talrinia.common.util.ConversionUtils;
import com.talrinia.common.util.StringUtils;

import com.google.gson.annotations.SerializedName;

public class PropertyStats implements Parcelable {

	public static final Creator<PropertyStats> CREATOR = new Creator<PropertyStats>() {
		@Override
		public PropertyStats createFromParcel(Parcel in) {
			return new PropertyStats(in);
		}

		@Override
		public PropertyStats[] newArray(int size) {
			return new PropertyStats[size];
		}
	};
	@SerializedName("property_views")
	private String propertyViews;
	@SerializedName("phone_leads")
	private String phoneLeads;
	@SerializedName("email_leads")
	private String emailLeads;
	@SerializedName("sms_leads")
	private String smsLeads;
	@SerializedName("whatsapp_leads")
	private String whatsappLeads;
	private String impressions;
	private String totalLeads;

	public String getEmailLeadsCount(boolean fetchInPrimaryLocale) {
		// A null or empty count returns the literal "0" directly, so it never passes through
		// either ConversionUtils formatter.
		if (emailLeads == null || TextUtils.isEmpty(emailLeads)) return "0";
		// True selects the formatter that forces the primary locale; false uses the default one.
		// The other per-channel getters follow the same two steps.
		if (fetchInPrimaryLocale) {
			return ConversionUtils.getConvertedPropertyStatsForcePrimaryLocale(String.valueOf(emailLeads));
		}
		return ConversionUtils.getConvertedPropertyStats(String.valueOf(emailLeads));
	}

	public String getImpressions(boolean fetchInPrimaryLocale) {
		if (impressions == null || TextUtils.isEmpty(impressions)) return "0";
		if (fetchInPrimaryLocale) {
			return ConversionUtils.getConvertedPropertyStatsForcePrimaryLocale(String.valueOf(impressions));
		}
		return ConversionUtils.getConvertedPropertyStats(String.valueOf(impressions));
	}

	public String getPhoneLeadsCount(boolean fetchInPrimaryLocale) {
		if (phoneLeads == null || TextUtils.isEmpty(phoneLeads)) return "0";
		if (fetchInPrimaryLocale) {
			return ConversionUtils.getConvertedPropertyStatsForcePrimaryLocale(String.valueOf(phoneLeads));
		}
		return ConversionUtils.getConvertedPropertyStats(String.valueOf(phoneLeads));
	}

	public String getPropertyViewsCount(boolean fetchInPrimaryLocale) {
		if (propertyViews == null || TextUtils.isEmpty(propertyViews)) return "0";
		if (fetchInPrimaryLocale) {
			return ConversionUtils.getConvertedPropertyStatsForcePrimaryLocale(String.valueOf(propertyViews));
		}
		return ConversionUtils.getConvertedPropertyStats(String.valueOf(propertyViews));
	}

	public String getSmsLeadsCount(boolean fetchInPrimaryLocale) {
		if (smsLeads == null || TextUtils.isEmpty(smsLeads)) return "0";
		if (fetchInPrimaryLocale) {
			return ConversionUtils.getConvertedPropertyStatsForcePrimaryLocale(String.valueOf(smsLeads));
		}
		return ConversionUtils.getConvertedPropertyStats(String.valueOf(smsLeads));
	}

	/**
	 * Sums email, SMS, WhatsApp and phone leads, each parsed with StringUtils.toLong and a default
	 * of 0. Views and impressions are not included. For example, "3", "1", "2" and "5" give 11,
	 * which is formatted from "11".
	 */
	public String getTotalLeadsCountStr(boolean fetchInPrimaryLocale) {
		long totalCount = StringUtils.toLong(emailLeads, 0) + StringUtils.toLong(smsLeads, 0)
				+ StringUtils.toLong(whatsappLeads, 0) + StringUtils.toLong(phoneLeads, 0);
		if (fetchInPrimaryLocale) {
			return ConversionUtils.getConvertedPropertyStatsForcePrimaryLocale(String.valueOf(totalCount));
		}
		return ConversionUtils.getConvertedPropertyStats(String.valueOf(totalCount));
	}

	public String getWhatsAppLeadsCount(boolean fetchInPrimaryLocale) {
		if (whatsappLeads == null || TextUtils.isEmpty(whatsappLeads)) return "0";
		if (fetchInPrimaryLocale) {
			return ConversionUtils.getConvertedPropertyStatsForcePrimaryLocale(String.valueOf(whatsappLeads));
		}
		return ConversionUtils.getConvertedPropertyStats(String.valueOf(whatsappLeads));
	}

	/**
	 * Writes the fields in a fixed order that the Parcel constructor reads back one for one;
	 * reordering either side shifts every later value.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.propertyViews);
		dest.writeString(this.phoneLeads);
		dest.writeString(this.emailLeads);
		dest.writeString(this.smsLeads);
		dest.writeString(this.whatsappLeads);
		dest.writeString(this.impressions);
		dest.writeString(this.totalLeads);
	}

	/**
	 * Lets Gson and callers build an empty instance; every count then starts as null.
	 */
	public PropertyStats() {
	}

	public PropertyStats(Parcel in) {
		this.propertyViews = in.readString();
		this.phoneLeads = in.readString();
		this.emailLeads = in.readString();
		this.smsLeads = in.readString();
		this.whatsappLeads = in.readString();
		this.impressions = in.readString();
		this.totalLeads = in.readString();
	}

	public String getImpressions() {
		return impressions;
	}

	/**
	 * Computes the same four-channel sum as the locale-aware overload but returns it as a plain
	 * decimal string with no ConversionUtils formatting.
	 */
	public String getTotalLeadsCountStr() {
		long totalCount = StringUtils.toLong(emailLeads, 0) + StringUtils.toLong(smsLeads, 0)
				+ StringUtils.toLong(whatsappLeads, 0) + StringUtils.toLong(phoneLeads, 0);
		return String.valueOf(totalCount);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getEmailLeads() {
		return emailLeads;
	}

	public String getPhoneLeads() {
		return phoneLeads;
	}

	public String getPropertyViews() {
		return propertyViews;
	}

	public String getSmsLeads() {
		return smsLeads;
	}

	/**
	 * Returns the stored totalLeads value; the two getTotalLeadsCountStr methods compute their sum
	 * instead of reading this field.
	 */
	public String getTotalLeads() {
		return totalLeads;
	}

	public String getWhatsappLeads() {
		return whatsappLeads;
	}

	public void setEmailLeads(String emailLeads) {
		this.emailLeads = emailLeads;
	}

	public void setImpressions(String impressions) {
		this.impressions = impressions;
	}

	public void setPhoneLeads(String phoneLeads) {
		this.phoneLeads = phoneLeads;
	}

	public void setPropertyViews(String propertyViews) {
		this.propertyViews = propertyViews;
	}

	public void setSmsLeads(String smsLeads) {
		this.smsLeads = smsLeads;
	}

	public void setTotalLeads(String totalLeads) {
		this.totalLeads = totalLeads;
	}

	public void setWhatsappLeads(String whatsappLeads) {
		this.whatsappLeads = whatsappLeads;
	}
}
