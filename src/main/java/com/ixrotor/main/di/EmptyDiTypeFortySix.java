/*
 * Declares an empty public final class with no members of its own.
 */
package com.ixrotor.main.di;

public final class EmptyDiTypeFortySix {
}
