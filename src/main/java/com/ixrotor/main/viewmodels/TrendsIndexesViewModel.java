/*
 * Formats bedroom labels and area values for a trends screen on top of a shared base.
 * getBedsString builds the label from the inherited property info. getConvertedAreaAndUnit takes
 * its area unit from the search query model once setPropertySearchQueryModel has stored one, and
 * falls back to the area repository's default before that.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixrotor.main.browselisting.ui.FilterSearchActivity;
import com.talrinia.browselisting.detail.trendsindices.viewmodel.TrendsIndexesViewModelBase;
import com.talrinia.browselisting.utils.ConvertedAreaUtils;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.model.PropertySearchQueryModel;

public class TrendsIndexesViewModel extends TrendsIndexesViewModelBase {

    /**
     * Package-private and null until setPropertySearchQueryModel is called;
     * getConvertedAreaAndUnit checks for that null.
     */
    PropertySearchQueryModel propertySearchQueryModel;
    PropertyTypesDao propertyTypesDao;

    @Override
    public String getBedsString(String bedroomTitle, boolean isSale, String zero, String singleBedroom,
                                String multipleBedroom) {
        // A negative room count skips every branch and returns the caller's bedroomTitle
        // unchanged.
        if (propertyInfo.getRooms() >= 0) {
            if (propertyInfo.getRooms() == 0) {
                // If number of bedrooms is equal to zero
                bedroomTitle = " " + zero;
            } else if (propertyInfo.getRooms() > 0) {
                // The singular label covers 1 and 2 rooms left-to-right but only 1 room
                // right-to-left. For sale listings the joiner is a hyphen and the label's first
                // space is removed. For example, 2 rooms left-to-right with singleBedroom "Bed
                // Room" gives "2-BedRoom" for sale and "2 Bed Room" otherwise, while right-to-left
                // with 2 rooms uses multipleBedroom instead.
                if (!preferenceHandler.isRTL()) {
                    // RTL is not enabled
                    if (propertyInfo.getRooms() < 3) {
                        // If number of bedrooms is less than 3
                        bedroomTitle = propertyInfo.getRooms() + (isSale ? "-" : " ")
                                + (isSale ? singleBedroom.replaceFirst(" ", "") : singleBedroom);
                    } else {
                        bedroomTitle = propertyInfo.getRooms() + (isSale ? "-" : " ")
                                + (isSale ? multipleBedroom.replaceFirst(" ", "") : multipleBedroom);
                    }
                } else {
                    // RTL is enabled
                    if (propertyInfo.getRooms() < 2) {
                        // If number of bedrooms is less than 2
                        bedroomTitle = propertyInfo.getRooms() + (isSale ? "-" : " ")
                                + (isSale ? singleBedroom.replaceFirst(" ", "") : singleBedroom);
                    } else {
                        bedroomTitle = propertyInfo.getRooms() + (isSale ? "-" : " ")
                                + (isSale ? multipleBedroom.replaceFirst(" ", "") : multipleBedroom);
                    }
                }
            }
        }

        // Reached for every room count, returning either the newly built label or the untouched
        // argument.
        return bedroomTitle;
    }

    @Override
    public String getConvertedAreaAndUnit(double areaVal) {
        // The area repository is passed twice, once as the source of the fallback unit and once as
        // an argument to the conversion itself.
        return ConvertedAreaUtils
                .getConvertedAreaAndUnit(propertySearchQueryModel == null ? areaRepository.getDefaultSelectedAreaUnit()
                                : propertySearchQueryModel.getAreaInfo(),
                        areaRepository, areaVal);
    }

    public TrendsIndexesViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Supplies this module's FilterSearchActivity class to the base.
     */
    @Override
    protected Class<FilterSearchActivity> getFilterSearchActivityClass() {
        return FilterSearchActivity.class;
    }

    @Override
    public PropertySearchQueryModel getPropertySearchQueryModel() {
        return propertySearchQueryModel;
    }

    @Override
    public void setPropertySearchQueryModel(PropertySearchQueryModel propertySearchQueryModel) {
        this.propertySearchQueryModel = propertySearchQueryModel;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
