/*
 * Holds a snapshot of the user's quota and credit balances as plain Java-serializable objects.
 * There is one QuotaItem per product, plus a count of active listings. Any product field, and the
 * count, is null until set, so callers check before reading.
 */
package com.talrinia.common.model;

import java.io.Serializable;

/**
 * A user's quota and credits (Legion API): the listing quota and, per product that spends
 * credits, what the user has in total, has used and has left.
 */
public class QuotaCreditsInfo implements Serializable {

    /** Total, used and available units of one quota or credit product. */
    public static class QuotaItem implements Serializable {
        /**
         * Boxed so a missing amount stays null. Nothing here checks that available equals total
         * minus used; for example, total 10 and used 3 are not forced to give available 7.
         */
        private Double total;
        private Double used;
        private Double available;

        /**
         * Leaves all three amounts null. QuotaItem has no setters, so code here gives an item
         * values only through the three-argument constructor.
         */
        public QuotaItem() {
        }

        public QuotaItem(Double total, Double used, Double available) {
            this.total = total;
            this.used = used;
            this.available = available;
        }

        public Double getTotal() {
            return total;
        }

        public Double getUsed() {
            return used;
        }

        public Double getAvailable() {
            return available;
        }
    }

    /**
     * QuotaItem is a static nested Serializable class, so the whole snapshot serializes together
     * with its items.
     */
    private QuotaItem listingQuota;
    private QuotaItem hotCredits;
    private QuotaItem superHotCredits;
    private QuotaItem refreshCredits;
    private QuotaItem storyAdCredits;
    private QuotaItem photographyCredits;
    private QuotaItem videographyCredits;
    /**
     * A count kept separate from listingQuota; it is null until setActiveListings is called.
     */
    private Integer activeListings;

    public QuotaItem getListingQuota() {
        return listingQuota;
    }

    public void setListingQuota(QuotaItem listingQuota) {
        this.listingQuota = listingQuota;
    }

    public QuotaItem getHotCredits() {
        return hotCredits;
    }

    public void setHotCredits(QuotaItem hotCredits) {
        this.hotCredits = hotCredits;
    }

    public QuotaItem getSuperHotCredits() {
        return superHotCredits;
    }

    public void setSuperHotCredits(QuotaItem superHotCredits) {
        this.superHotCredits = superHotCredits;
    }

    public QuotaItem getRefreshCredits() {
        return refreshCredits;
    }

    public void setRefreshCredits(QuotaItem refreshCredits) {
        this.refreshCredits = refreshCredits;
    }

    public QuotaItem getStoryAdCredits() {
        return storyAdCredits;
    }

    public void setStoryAdCredits(QuotaItem storyAdCredits) {
        this.storyAdCredits = storyAdCredits;
    }

    public QuotaItem getPhotographyCredits() {
        return photographyCredits;
    }

    public void setPhotographyCredits(QuotaItem photographyCredits) {
        this.photographyCredits = photographyCredits;
    }

    public QuotaItem getVideographyCredits() {
        return videographyCredits;
    }

    public void setVideographyCredits(QuotaItem videographyCredits) {
        this.videographyCredits = videographyCredits;
    }

    public Integer getActiveListings() {
        return activeListings;
    }

    public void setActiveListings(Integer activeListings) {
        this.activeListings = activeListings;
    }
}
