/*
 * Declares an empty final class with no members.
 */
package com.talrinia.browselisting.listing.ui;

public final class ListingPlaceholder {}
