/*
 * Declares an empty final class that has no fields, methods or state.
 */
package com.ixrotor.main.di;

public final class j5_2 {
}
