package com.talrinia.common.model.api6;

import com.talrinia.common.model.PhoneNumber;

import gj.c_2;

public class ListingContactResponseModel {

    @c_2("agent_details")
    private ListingAgent agentDetails;
    @c_2("listing_contact")
    private ListingContact listingContact;
    private PhoneNumber phoneNumber;

    public PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(PhoneNumber phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @c_2("proxy_numbers")
    private ProxyNumber proxyNumber;
    public ProxyNumber getProxyNumber() {
        return proxyNumber;
    }

    /**
     * Holds a single ProxyNumber even though the key name and parameter are plural.
     */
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
