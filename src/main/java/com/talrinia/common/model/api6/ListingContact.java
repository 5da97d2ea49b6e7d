package com.talrinia.common.model.api6;

import java.io.Serializable;

/**
 * The contact block of a listing contact answer. The app carries it with the answer and reads none
 * of its fields.
 */
public class ListingContact implements Serializable {
}
