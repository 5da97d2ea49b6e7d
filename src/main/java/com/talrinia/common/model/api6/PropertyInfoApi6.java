package com.talrinia.common.model.api6;

import com.talrinia.common.model.ui.AdInfo;

/**
 * A seller's ad as the api6/api8 property endpoints send and take it: the same fields as
 * {@link AdInfo} (propertyId, titleLang1, purposeId, beds, baths, ...), under the type those
 * services' signatures and adapters name.
 */
public class PropertyInfoApi6 extends AdInfo {
}
