/*
 * Holds the Gson-parsed contact block of a listing response: the agent details, the listing
 * contact, a proxy-number object and a phone number, each exposed through a plain getter and
 * setter.
 */
package com.talrinia.common.model.api6;

import com.talrinia.common.model.PhoneNumber;

import com.google.gson.annotations.SerializedName;

public class ListingContactResponseModel {

    @SerializedName("agent_details")
    private ListingAgent agentDetails;
    @SerializedName("listing_contact")
    private ListingContact listingContact;
    private PhoneNumber phoneNumber;

    public PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(PhoneNumber phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * The plural JSON key "proxy_numbers" is bound to a single ProxyNumber object, not a list.
     */
    @SerializedName("proxy_numbers")
    private ProxyNumber proxyNumber;
    public ProxyNumber getProxyNumber() {
        return proxyNumber;
    }

    public void setProxyNumber(ProxyNumber proxyNumberList) {
        this.proxyNumber = proxyNumberList;
    }

    public ListingAgent getAgentDetails() {
        return agentDetails;
    }

    public void setAgentDetails(ListingAgent agentDetails) {
        this.agentDetails = agentDetails;
    }

    public ListingContact getListingContact() {
        return listingContact;
    }

    public void setListingContact(ListingContact listingContact) {
        this.listingContact = listingContact;
    }

}
