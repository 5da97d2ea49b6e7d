package com.talrinia.browselisting.utils;

import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.repositories.AreaRepository;

/**
 * Area text for the trends and indices screens: an area in square feet shown in the chosen unit,
 * followed by that unit's short title in the current language.
 */
public final class ConvertedAreaUtils {

    private ConvertedAreaUtils() {
    }

    public static String getConvertedAreaAndUnit(AreaUnitInfo areaUnit, AreaRepository areaRepository,
                                                 double areaInSqFt) {
        if (areaUnit == null || areaUnit.getConversionRate() == null) {
            return "";
        }
        return AreaRepository.convertArea(areaInSqFt, areaUnit, true, false) + " "
                + areaRepository.getAreaUnit(areaUnit);
    }
}
