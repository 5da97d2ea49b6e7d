/*
 * Overrides the property-type label. With no model or no property type it returns the generic
 * properties string, which is null when context is null; otherwise it returns the type's title in
 * language le.
 */
package com.ixrotor.main.utils

import android.content.Context
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.PropertySearchQueryModel
import com.lamudi.gamoraid.R

open class PropertyTypeNameProvider : PropertyDisplayHelper(){

    override fun getPropertyTypeStr(context: Context?, model: PropertySearchQueryModel?, le: LanguageEnum?): String? {
            val propertyType = model?.propertyType
            return if (propertyType == null) {
                context?.getString(R.string.lbl_properties)
            } else {
                propertyType.getTitle(le)
            }
        }
}
