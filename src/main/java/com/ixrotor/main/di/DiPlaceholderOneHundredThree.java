/*
 * Declares an empty final class; it has no members or behavior of its own.
 */
package com.ixrotor.main.di;

final public class DiPlaceholderOneHundredThree {
}
