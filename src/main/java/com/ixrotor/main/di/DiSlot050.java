/*
 * Declares a final class with no members beyond the implicit default constructor.
 */
package com.ixrotor.main.di;

public final class DiSlot050 {
}
