/*
 * Carries a set of story statistics as raw strings and turns each one into display text through
 * ConversionUtils. Values arrive either from a Parcel, whose read order mirrors writeToParcel, or
 * through the setters and public properties. Every count getter takes a forceUse flag that selects
 * the ForcePrimaryLocale converter instead of the default one. Three fields are private and
 * reached only through explicit getters and setters, while the other four are public properties.
 */
package com.talrinia.common.model.api8

import android.os.Parcel
import android.os.Parcelable

import com.talrinia.common.util.ConversionUtils

class StoryStats() : Parcelable {
    private var storyViews: String? = null
    private var storyLeads: String? = null
    private var callLeads: String? = null
    var emailLeads: String? = null
    var smsLeads: String? = null
    var whatsappLeads: String? = null
    var impressions: String? = null

    /**
     * Seven strings are read in the exact order writeToParcel writes them; a field added to one
     * side must be added to the other at the same position.
     */
    constructor(parcel: Parcel) : this() {
        storyViews = parcel.readString()
        storyLeads = parcel.readString()
        callLeads = parcel.readString()
        emailLeads = parcel.readString()
        smsLeads = parcel.readString()
        whatsappLeads = parcel.readString()
        impressions = parcel.readString()
    }

    /**
     * An unset field still reaches the converter, because Kotlin's toString on a null String
     * yields the four-letter text "null", and the same holds for every count getter below.
     */
    fun getEmailLeadsCount(forceUse: Boolean): String {
        return if (forceUse) ConversionUtils.getConvertedPropertyStatsForcePrimaryLocale(emailLeads.toString())
        else ConversionUtils.getConvertedPropertyStats(emailLeads.toString())
    }

    fun getImpressions(forceUse: Boolean): String {
        return if (forceUse) ConversionUtils.getConvertedPropertyStatsForcePrimaryLocale(impressions.toString())
        else ConversionUtils.getConvertedPropertyStats(impressions.toString())
    }

    /**
     * Phone leads are stored in callLeads, so this getter and setCallLeads both work on that one
     * field.
     */
    fun getPhoneLeadsCount(forceUse: Boolean): String {
        return if (forceUse) ConversionUtils.getConvertedPropertyStatsForcePrimaryLocale(callLeads.toString())
        else ConversionUtils.getConvertedPropertyStats(callLeads.toString())
    }

    fun getSmsLeadsCount(forceUse: Boolean): String {
        return if (forceUse) ConversionUtils.getConvertedPropertyStatsForcePrimaryLocale(smsLeads.toString())
        else ConversionUtils.getConvertedPropertyStats(smsLeads.toString())
    }

    fun getStoryLeadsCount(forceUse: Boolean): String {
        return if (forceUse) ConversionUtils.getConvertedPropertyStatsForcePrimaryLocale(storyLeads.toString())
        else ConversionUtils.getConvertedPropertyStats(storyLeads.toString())
    }

    fun getStoryViewsCount(forceUse: Boolean): String {
        return if (forceUse) ConversionUtils.getConvertedPropertyStatsForcePrimaryLocale(storyViews.toString())
        else ConversionUtils.getConvertedPropertyStats(storyViews.toString())
    }

    fun getWhatsAppLeadsCount(forceUse: Boolean): String {
        return if (forceUse) ConversionUtils.getConvertedPropertyStatsForcePrimaryLocale(whatsappLeads.toString())
        else ConversionUtils.getConvertedPropertyStats(whatsappLeads.toString())
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(storyViews)
        dest.writeString(storyLeads)
        dest.writeString(callLeads)
        dest.writeString(emailLeads)
        dest.writeString(smsLeads)
        dest.writeString(whatsappLeads)
        dest.writeString(impressions)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getCallLeads(): String? = callLeads

    fun getStoryLeads(): String? = storyLeads

    fun getStoryViews(): String? = storyViews

    /**
     * Only non-null values can be set here, though the parcel constructor can still leave the
     * field null.
     */
    fun setCallLeads(phoneLeads: String) {
        callLeads = phoneLeads
    }

    fun setStoryLeads(storyLeads: String) {
        this.storyLeads = storyLeads
    }

    fun setStoryViews(storyViews: String) {
        this.storyViews = storyViews
    }

    companion object CREATOR : Parcelable.Creator<StoryStats> {
        override fun createFromParcel(parcel: Parcel): StoryStats {
            return StoryStats(parcel)
        }

        override fun newArray(size: Int): Array<StoryStats?> {
            return arrayOfNulls(size)
        }
    }


}
