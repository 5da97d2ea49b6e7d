package com.talrinia.common.util.constrainsts;

import com.talrinia.common.model.Location;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.PropertyTypeInfo;

/**
 * Rules that narrow what the search filters offer for the chosen location and property type;
 * for now, which area unit a property type uses where.
 */
public abstract class BaseFilterConstraints {

    /** The area unit id a listing of the type in the location is shown in, or defaultValue. */
    public abstract int getAreaUnitAgainstLocation(Location location, PropertyTypeInfo propertyTypeInfo, int defaultValue);

    /** The area unit id for the location and property type ids, or defaultAreaUnitId. */
    public abstract int getAreaUnitAgainstLocation(int locationId, int propertyTypeId, int defaultAreaUnitId);

    /** The area unit id for the query's location and property type, or defaultAreaUnitId. */
    public abstract int getAreaUnitAgainstLocation(PropertySearchQueryModel propertySearchQueryModel, int defaultAreaUnitId);

    /** Sets the query's area unit to the one its location and property type use. */
    public abstract void updateAreaUnitAgainstPropertyType(PropertySearchQueryModel propertySearchQueryModel);
}
