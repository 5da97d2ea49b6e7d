/*
 * A final class with no fields or methods, which cannot be subclassed.
 */
package com.ixrotor.main.di;

public final class jk3 {
}
