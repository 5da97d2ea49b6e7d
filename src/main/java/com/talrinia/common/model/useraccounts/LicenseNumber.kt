/*
 * Pairs an issuing authority with a number that may be null, as a Java-serializable value whose
 * equality covers both fields.
 */
package com.talrinia.common.model.useraccounts

data class LicenseNumber(val authority: String, val number: String?) : java.io.Serializable
