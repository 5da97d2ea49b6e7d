/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.ixrotor.main.di;

public final class DiPlaceholder107 {
}
