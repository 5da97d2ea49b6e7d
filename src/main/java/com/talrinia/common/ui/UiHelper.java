/*
 * Declares an empty final class with no fields or methods.
 */
package com.talrinia.common.ui;

public final class UiHelper {
}
