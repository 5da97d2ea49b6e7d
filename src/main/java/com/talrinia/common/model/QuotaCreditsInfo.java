package com.talrinia.common.model;

import java.io.Serializable;

/**
 * A user's quota and credits (Legion API). Only the shape UserDetail needs so far;
 * the credit fields read by the listing-management screens are not written yet.
 */
public class QuotaCreditsInfo implements Serializable {
}
