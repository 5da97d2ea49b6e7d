/*
 * Holds one agency or agent as Gson parses it from JSON by its @SerializedName keys, and carries
 * it between Android components as a Parcelable. Gson skips the transient fields agents,
 * parentAgency and selected, so app code fills them, yet writeToParcel and the Parcel constructor
 * both carry them. Two instances count as the same agency when their externalID matches, or their
 * id when externalID is null, and equals and hashCode both follow that rule.
 */
package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.talrinia.common.enums.LanguageEnum;

import java.util.ArrayList;

/**
 * A real-estate agency: ids, name, logo, its product tier and licenses, and whether the user has
 * ticked it in a selection list.
 */
public class Agency implements Parcelable {

    /**
     * This is the fallback identity: equals and hashCode use it only when externalID is null.
     */
    @SerializedName("id")
    private String id;

    /**
     * This is the preferred identity key for equals and hashCode; when it is set, id plays no part
     * in comparisons.
     */
    @SerializedName("externalID")
    private String externalID;

    @SerializedName("name")
    private String name;

    @SerializedName("title")
    private String title;

    @SerializedName("slug")
    private String slug;

    @SerializedName("logo")
    private String logo;

    @SerializedName("type")
    private String type;

    @SerializedName("tier")
    private String tier;

    @SerializedName("product")
    private String product;

    @SerializedName("location")
    private String location;

    @SerializedName("locationTitle")
    private String locationTitle;

    /** The agency's agents, as the agencies index lists them (the agency filter's seller list). */
    private transient ArrayList<Agency> agents = new ArrayList<>();

    /** For an agent: the name of its agency. */
    private transient String parentAgency;

    /**
     * These are parcelled through Licenses.CREATOR, and a null array comes back null after the
     * round trip, since writeTypedArray and createTypedArray both handle null.
     */
    @SerializedName("licenses")
    private Licenses[] licenses;

    @SerializedName("isTrusted")
    private boolean trusted;

    /** Set while a selection list shows this agency as ticked. */
    private transient boolean selected;

    /**
     * Gson calls a no-argument constructor when one exists, so parsed agencies keep the field
     * initializer and start with an empty agents list rather than null.
     */
    public Agency() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; adding or moving a field in
     * one without the other shifts every later read.
     */
    protected Agency(Parcel in) {
        id = in.readString();
        externalID = in.readString();
        name = in.readString();
        title = in.readString();
        slug = in.readString();
        logo = in.readString();
        type = in.readString();
        tier = in.readString();
        product = in.readString();
        location = in.readString();
        locationTitle = in.readString();
        // Each agent is rebuilt through this same CREATOR, so nested agents and their own agents
        // unpack recursively. A list written as null comes back null.
        agents = in.createTypedArrayList(Agency.CREATOR);
        parentAgency = in.readString();
        licenses = in.createTypedArray(Licenses.CREATOR);
        // Booleans travel as single bytes, 1 for true and 0 for false; any nonzero byte reads as
        // true.
        trusted = in.readByte() != 0;
        selected = in.readByte() != 0;
    }

    public static final Creator<Agency> CREATOR = new Creator<Agency>() {
        @Override
        public Agency createFromParcel(Parcel in) {
            return new Agency(in);
        }

        @Override
        public Agency[] newArray(int size) {
            return new Agency[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExternalID() {
        return externalID;
    }

    public void setExternalID(String externalID) {
        this.externalID = externalID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTier() {
        return tier;
    }

    public void setTier(String tier) {
        this.tier = tier;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocationTitle() {
        return locationTitle;
    }

    public void setLocationTitle(String locationTitle) {
        this.locationTitle = locationTitle;
    }

    /**
     * Returns the held list itself, so adding to it changes this agency's agents directly.
     */
    public ArrayList<Agency> getAgents() {
        return agents;
    }

    public void setAgents(ArrayList<Agency> agents) {
        this.agents = agents;
    }

    public String getParentAgency() {
        return parentAgency;
    }

    public void setParentAgency(String parentAgency) {
        this.parentAgency = parentAgency;
    }

    public Licenses[] getLicenses() {
        return licenses;
    }

    public void setLicenses(Licenses[] licenses) {
        this.licenses = licenses;
    }

    public boolean isTrusted() {
        return trusted;
    }

    public void setTrusted(boolean trusted) {
        this.trusted = trusted;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The agency's name (title when no name is given); the language does not change it. */
    public String getTitle(LanguageEnum languageEnum) {
        // Name wins unless it is null or empty: name "" with title "T" gives "T", and with both
        // null the result is null.
        return name != null && !name.isEmpty() ? name : title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Agency)) return false;
        Agency other = (Agency) o;
        // Identity is externalID, else id. For example, externalID "7" with id "1" equals
        // externalID null with id "7", since both keys are "7". Name, selection and the other
        // fields take no part, so toggling selected leaves list and set lookups unaffected, and
        // two agencies with both keys null count as equal.
        String key = externalID != null ? externalID : id;
        String otherKey = other.externalID != null ? other.externalID : other.id;
        return key != null ? key.equals(otherKey) : otherKey == null;
    }

    @Override
    public int hashCode() {
        String key = externalID != null ? externalID : id;
        // Uses the same key choice as equals, so equal agencies hash alike; a null key hashes to
        // 0.
        return key != null ? key.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(externalID);
        dest.writeString(name);
        dest.writeString(title);
        dest.writeString(slug);
        dest.writeString(logo);
        dest.writeString(type);
        dest.writeString(tier);
        dest.writeString(product);
        dest.writeString(location);
        dest.writeString(locationTitle);
        dest.writeTypedList(agents);
        dest.writeString(parentAgency);
        // The flags are passed on to each Licenses element as it writes itself.
        dest.writeTypedArray(licenses, flags);
        dest.writeByte((byte) (trusted ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
