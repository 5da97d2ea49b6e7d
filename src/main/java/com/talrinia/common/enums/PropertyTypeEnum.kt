/*
 * Describes property categories with a resource id, a name string resource and a fallback typeId,
 * reading values from Android resources when a Context is given.
 */
package com.talrinia.common.enums

import android.content.Context
import resourceids.LayoutIds
import resourceids.StringIds

enum class PropertyTypeEnum(var resTypeId: Int, var resTypeName: Int, @JvmField var typeId: Int) {
    COMMERCIAL(LayoutIds.layoutFirst, StringIds.commercial, 2),
    RESIDENTIAL(LayoutIds.layoutFourth, StringIds.residential, 1),
    INDUSTRIAL(LayoutIds.layoutSecond, StringIds.industrial, 32),
    PLOTS(LayoutIds.layoutThird, StringIds.plots, -1);

    fun getNameFromId(id:Int):String{
        val list = values()
        return (list.firstOrNull {
            // getNameFromId(32) gives "industrial"; an unknown id gives "residential".
            it.typeId == id
        }?.name?:RESIDENTIAL.name).lowercase()
    }

    fun getTypeId(context: Context?):Int{
       // With a null context the built-in typeId is returned, for example -1 for PLOTS.
       return context?.resources?.getInteger(resTypeId)?:typeId
    }

    fun  getTypeName(context: Context?):String{
        return context?.resources?.getString(resTypeName)?:""
    }
}
