/*
 * Extends the base page view model with fixed sample data: a sample PropertyInfo filled with
 * constant values, and a sample area unit title chosen by the user's language setting.
 */
package com.talrinia.pm.extended.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.ids.resources.ColorIds;

import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.Agency;
import com.talrinia.common.model.CoverPhoto;
import com.talrinia.common.model.Location;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.StringUtils;

public class StaticInformationPageViewModelRevision2 extends StaticInformationPageViewModelBase {

    public StaticInformationPageViewModelRevision2(@NonNull Application application) {
        super(application);
    }

    public LiveData<String> makeBuyQuotaRequest(String conversionCategory) {
        return null;
    }

    public void publishOnBoardingEvent(String onBoardingEventTitle, PageNamesEnum conversionAction) {
    }

    /**
     * Builds a throwaway AreaUnitInfo holding both language versions of the title, then lets
     * getShortTitle pick one using the language enum that Configuration reads through the
     * preference handler.
     */
    public String getSampleAreaUnitTitle() {
        AreaUnitInfo areaUnitInfo = new AreaUnitInfo();
        areaUnitInfo.setShortTitleLang1("Kanal");
        areaUnitInfo.setShortTitleLang2("کنال");
        return areaUnitInfo.getShortTitle(Configuration.getLanguageEnum(getPreferenceHandler()));
    }

    /**
     * Replaces the base null result with a new object on every call, so callers may change it
     * without affecting later calls.
     */
    @Override
    public PropertyInfo getSamplePropertyInfoModel() {
        PropertyInfo sampleObj = new PropertyInfo();
        sampleObj.setPrice(45000000.0);
        sampleObj.setBaths(6);
        sampleObj.setRooms(5);
        PropertyTypeInfo propertyTypeInfo = new PropertyTypeInfo();
        propertyTypeInfo.setTitleAlt1Lang1("House");
        propertyTypeInfo.setTitleAlt1Lang2("گھر");
        sampleObj.setPropertyTypeInfo(propertyTypeInfo);
        sampleObj.setArea(5000.0);
        Agency sampleAgency = new Agency();
        sampleAgency.setProduct("titanium");
        sampleObj.setAgency(sampleAgency);

        CoverPhoto coverPhoto = new CoverPhoto();
        coverPhoto.setId("47904479");
        sampleObj.setCoverPhoto(coverPhoto);
        // Only nameLang1 is set on the two locations, which go into the array in the order used
        // below.
        Location sampleLocation1 = new Location();
        Location sampleLocation2 = new Location();
        sampleLocation1.setNameLang1("Lahore");
        sampleLocation2.setNameLang1("DHA Phase 6, DHA Defence");
        Location[] locationArray = {sampleLocation1, sampleLocation2};
        sampleObj.setLocation(locationArray);
        // The text is "1 " followed by the string that StringUtils resolves from the resource id
        // using the Application context.
        sampleObj.setLastUpdated("1 " + StringUtils.getStringFromId(getApplication(), ColorIds.resUpperN));
        return sampleObj;
    }
}
