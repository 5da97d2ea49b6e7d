/*
 * Subclasses DefaultCityHandlerBase without adding members, inheriting all of its behavior.
 */
package com.ixrotor.main.utils;

import com.talrinia.common.util.DefaultCityHandlerBase;

public class DefaultCityHandler extends DefaultCityHandlerBase {
}
