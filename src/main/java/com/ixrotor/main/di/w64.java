/*
 * Declares an empty final class with no fields or methods.
 */
package com.ixrotor.main.di;

public final class w64 {}
