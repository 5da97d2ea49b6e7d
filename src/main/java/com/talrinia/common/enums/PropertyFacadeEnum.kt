/*
 * Pairs each facade direction with a title string resource and a slug, and resolves a slug back to
 * its constant by scanning values() in declaration order.
 */
package com.talrinia.common.enums

import resourceids.StringIds

enum class PropertyFacadeEnum(var titleRes: Int, var slug:String) {
    NORTHERN_FACADE(StringIds.northernFacade,"northern_facade"),
    EASTERN_FACADE(StringIds.easternFacade,"eastern_facade"),
    SOUTHERN_FACADE(StringIds.southernFacade,"southern_facade"),
    WESTERN_FACADE(StringIds.westernFacade,"western_facade"),
    NORTHEASTERN_FACADE(StringIds.northeasternFacade,"northeastern_facade"),
    NORTHWESTERN_FACADE(StringIds.northwesternFacade,"northwestern_facade"),
    SOUTHWESTERN_FACADE(StringIds.southwesternFacade,"southwestern_facade"),
    SOUTHEASTERN_FACADE(StringIds.southeasternFacade,"southeastern_facade");

    companion object {
        fun getFacadeForSlug(slug: String): PropertyFacadeEnum {
            val list = values()
            return list.firstOrNull{
                // Any slug that matches no constant returns SOUTHEASTERN_FACADE, so callers never
                // receive null.
                it.slug == slug
            } ?: SOUTHEASTERN_FACADE
        }
    }
}
