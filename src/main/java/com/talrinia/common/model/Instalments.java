package com.talrinia.common.model;

import java.io.Serializable;

/**
 * The payment plan of a listing as the listing API gives it. The app carries it with the listing
 * and reads none of its fields.
 */
public class Instalments implements Serializable {
}
