/*
 * Looks up area units in the shared Configuration.areaUnitsList, resolves several default units
 * once at construction, and turns units into display titles and converted area values. Most
 * searches walk that list in order and return the first match or null. Title text follows the
 * language stored in the PreferenceHandler, and a boolean resource decides whether titles outside
 * the secondary language pass through StringUtils formatting. The selected default unit is the one
 * field that changes after construction; getAreaUnit() reads it, and setDefaultSelectedAreaUnit or
 * updateSelectedAreaUnit replace it.
 */
package com.talrinia.common.repositories;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.ConversionUtils;
import com.talrinia.common.util.StringUtils;

import resourceids.BoolRes;

import java.util.ArrayList;
import java.util.List;

public class AreaRepository {

    /**
     * Any of these defaults is null when no list entry matched its configured title at
     * construction.
     */
    private AreaUnitInfo defaultSelectedAreaUnit,api6DefaultUnit;
    private AreaUnitInfo api6DefaultConversionUnit;
    private AreaUnitInfo stratDefaultAreaUnit;
    private AreaUnitInfo propertyMnagmentAreaUnit;
    private   PreferenceHandler preferenceHandler;
    /**
     * The application context, used only to read the raw-title boolean resource.
     */
    private Context context;

    /**
     * Configuration.areaUnitsList must already be filled when this runs, because each default is
     * resolved once here and not looked up again. The selected default is matched by full title,
     * and the others by short title.
     */
    public AreaRepository(Application application, PreferenceHandler preferenceHandler) {
        this.context = application.getApplicationContext();
        this.preferenceHandler = preferenceHandler;
        api6DefaultUnit = getAreaUnitByShortTitle(Configuration.DEFAULT_AREA_UNIT);
        propertyMnagmentAreaUnit = getAreaUnitByShortTitle(Configuration.DEFAULT_PROPERTY_MANAGEMTN_AREA_UNIT);
        api6DefaultConversionUnit = getAreaUnitByShortTitle(Configuration.DEFAULT_CONVERSION_AREA_UNIT);

        stratDefaultAreaUnit = getAreaUnitByShortTitle(Configuration.DEFAULT_STRAT_AREA_UNIT);
        defaultSelectedAreaUnit = getAreaUnitByTitle(Configuration.DEFAULT_SELECTED_AREA_UNIT);

    }

    /**
     * Takes the unit's conversion rate narrowed to float and passes it to ConversionUtils, so
     * areaUnit must not be null.
     */
    public double convertArea(double areaInSqFt, AreaUnitInfo areaUnit) {
        return ConversionUtils.getConvertedArea(areaInSqFt, areaUnit.getConversionRate().floatValue());
    }

    /**
     * Case-insensitive substring match on the language-1 title only, and the first hit in list
     * order wins: "feet" matches a unit titled "Square Feet". An empty title matches the first
     * unit, and no match gives null.
     */
    public AreaUnitInfo getAreaByTitleByLike(String title)
    {
        for (AreaUnitInfo areaUnit : Configuration.areaUnitsList) {
            if (areaUnit.getTitleLang1().toLowerCase().contains(title.toLowerCase()))
            {
                return areaUnit;
            }
        }
        return null;
    }

    /**
     * Builds three new units on each call instead of reading Configuration, with rates relative to
     * square feet (1, 0.09290304, 0.11111111). Only the language-1 and language-2 titles are set.
     * The list order is feet, yard, metre, so it does not follow the ids 2, 4, 3.
     */
    public ArrayList<AreaUnitInfo> getAreaListForAddProperty() {
        AreaUnitInfo areaUnitInfoSqFt = new AreaUnitInfo();
        areaUnitInfoSqFt.setId(2);
        areaUnitInfoSqFt.setConversionRate((float) 1.0);
        areaUnitInfoSqFt.setShortTitleLang1("Sq.Ft.");
        areaUnitInfoSqFt.setShortTitleLang2("قدم مربع");
        areaUnitInfoSqFt.setTitleLang2("قدم مربع");
        areaUnitInfoSqFt.setTitleLang1("Square Feet");

        AreaUnitInfo areaUnitInfoSqMt = new AreaUnitInfo();
        areaUnitInfoSqMt.setId(3);
        areaUnitInfoSqMt.setConversionRate((float) 0.09290304);
        areaUnitInfoSqMt.setShortTitleLang2("متر مربع");
        areaUnitInfoSqMt.setShortTitleLang1("Sq.M.");
        areaUnitInfoSqMt.setTitleLang2("متر مربع");
        areaUnitInfoSqMt.setTitleLang1("Square Meter");

        AreaUnitInfo areaUnitInfoSqYd = new AreaUnitInfo();
        areaUnitInfoSqYd.setId(4);
        areaUnitInfoSqYd.setConversionRate((float) 0.11111111);
        areaUnitInfoSqYd.setShortTitleLang2("ساحة مربع");
        areaUnitInfoSqYd.setShortTitleLang1("Sq.Yd.");
        areaUnitInfoSqYd.setTitleLang2("ساحة مربع");
        areaUnitInfoSqYd.setTitleLang1("Square Yard");


        ArrayList<AreaUnitInfo> list = new ArrayList<>();
        list.add(areaUnitInfoSqFt);
        list.add(areaUnitInfoSqYd);
        list.add(areaUnitInfoSqMt);
        return list;
    }

    /**
     * Returns "" when no default is selected. The unit's short title is chosen by the stored
     * language, and any language not matched here falls to the language-4 title.
     */
    public String getAreaUnit() {
        String areaTitle = "";
        if (defaultSelectedAreaUnit == null) {
            return "";
        }
        if (preferenceHandler.getLanguage().equals(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
            // the secondary-language title is returned without formatting
            return defaultSelectedAreaUnit.getShortTitleLang2();
        }else if (preferenceHandler.getLanguage().equals(LanguageEnum.PRIMARY_LANGUAGE.getValue())) {
            areaTitle = defaultSelectedAreaUnit.getShortTitleLang1();
        }else if (preferenceHandler.getLanguage().equals(LanguageEnum.CHINESE_LANGUAGE.getValue())){
            areaTitle = defaultSelectedAreaUnit.getShortTitleLang3();
        }else {
            areaTitle = defaultSelectedAreaUnit.getShortTitleLang4();
        }
        // Formatting is applied unless the RAW_AREA_UNIT_TITLES resource is true.
        if (!context.getResources().getBoolean(BoolRes.RAW_AREA_UNIT_TITLES)){
            areaTitle = StringUtils.areaUnitFormatting(areaTitle);
        }
        return areaTitle;
    }

    /**
     * Linear scan that returns the first unit with this id, or null.
     */
    public AreaUnitInfo getAreaUnitById(int id) {
            for (AreaUnitInfo areaUnitInfo : Configuration.areaUnitsList) {

                if (areaUnitInfo.getId() == id) {
                    return areaUnitInfo;
                }

            }
            return null;
    }

    public AreaUnitInfo getAreaUnitByShortTitle(String shortTitle) {
        for (AreaUnitInfo areaUnitInfo : Configuration.areaUnitsList) {

            // Exact, case-sensitive match against either language's short title.
            if (areaUnitInfo.getShortTitleLang1().equals(shortTitle) || areaUnitInfo.getShortTitleLang2().equals(shortTitle)) {
                return areaUnitInfo;
            }

        }

        return null;
    }

    public AreaUnitInfo getAreaUnitByTitle(String title) {
            for (AreaUnitInfo areaUnitInfo : Configuration.areaUnitsList) {

                // Calls equals on title itself, so a null title throws instead of returning null.
                if (title.equals(areaUnitInfo.getTitleLang1()) || title.equals(areaUnitInfo.getTitleLang2())) {
                    return areaUnitInfo;
                }

            }

            return null;
    }


    /**
     * Matches only the language-1 title, while getAreaUnitByTitle2 matches only the language-2
     * title.
     */
    public AreaUnitInfo getAreaUnitByTitle1(String title) {
        for (AreaUnitInfo areaUnitInfo : Configuration.areaUnitsList) {

            if (areaUnitInfo.getTitleLang1().equals(title)) {
                return areaUnitInfo;
            }

        }

        return null;
    }

    public AreaUnitInfo getAreaUnitByTitle2(String title) {

        for (AreaUnitInfo areaUnitInfo : Configuration.areaUnitsList) {

            if (areaUnitInfo.getTitleLang2().equals(title)) {
                return areaUnitInfo;
            }

        }

        return null;
    }

    public LiveData<List<AreaUnitInfo>> getAreaUnitList(MutableLiveData<List<AreaUnitInfo>> liveData) {
        // postValue may be called off the main thread, but observers see the list only after a
        // later main-thread dispatch. The caller's LiveData is returned for chaining.
        liveData.postValue(Configuration.areaUnitsList);
        return liveData;

    }

    public LiveData<List<AreaUnitInfo>> getAreaUnits() {
        MutableLiveData<List<AreaUnitInfo>> liveData = new MutableLiveData<>();
        // setValue must run on the main thread. The LiveData holds Configuration.areaUnitsList
        // itself, not a new list.
        liveData.setValue(Configuration.areaUnitsList);
        return liveData;

    }

    public List<AreaUnitInfo> getAreaUnitList() {

        return Configuration.areaUnitsList;

    }

    /**
     * Same selection as getAreaUnit(), but here Russian maps to the language-4 title and any
     * unmatched language falls back to the language-1 title.
     */
    public String getAreaUnit(AreaUnitInfo areaUnitInfo) {
        String areaTitle = "";
        if (areaUnitInfo == null) {
            return "";
        }
        if (preferenceHandler.getLanguage().equals(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
            // the secondary-language title is returned without formatting
            return areaUnitInfo.getShortTitleLang2();
        }else if (preferenceHandler.getLanguage().equals(LanguageEnum.CHINESE_LANGUAGE.getValue())){
            areaTitle = areaUnitInfo.getShortTitleLang3();
        }else if (preferenceHandler.getLanguage().equals(LanguageEnum.RUSSIAN_LANGUAGE.getValue())){
            areaTitle = areaUnitInfo.getShortTitleLang4();
        }else {
            areaTitle = areaUnitInfo.getShortTitleLang1();
        }

        if (!context.getResources().getBoolean(BoolRes.RAW_AREA_UNIT_TITLES)){
            areaTitle = StringUtils.areaUnitFormatting(areaTitle);
        }
        return areaTitle;
    }

    public LiveData<AreaUnitInfo> getAreaUnit(int id) {
        List<AreaUnitInfo> areaUnitList = Configuration.areaUnitsList;
        MutableLiveData<AreaUnitInfo> liveData = new MutableLiveData<>();
        // The loop does not stop at a match, so if ids repeat, the last matching unit is the
        // value. When nothing matches, no value is ever set.
        for (AreaUnitInfo unit : areaUnitList) {
            if (unit.getId() == id) {
                liveData.setValue(unit);
            }
        }
        return liveData;
    }

    public String convertAreaUndelimiter(Double areaInSqFt, AreaUnitInfo areaUnit, boolean roundOffVal, boolean isDotted) {
        // A null unit yields null here, while the static convertArea has no such check.
        if (areaUnit != null) {
            return ConversionUtils.getConvertedArea(areaInSqFt, areaUnit.getConversionRate().floatValue(), roundOffVal, isDotted);

        }
        return null;
    }
    public String getDefaultAreaUnitTitle(){
        // Only the primary language gets the language-1 title, and every other language gets the
        // language-2 title. The conversion default must not be null here.
        if (preferenceHandler.getLanguage().equals(LanguageEnum.PRIMARY_LANGUAGE.getValue())) {
           return api6DefaultConversionUnit.getShortTitleLang1();
        }
        return api6DefaultConversionUnit.getShortTitleLang2();
    }
    public static String convertArea(Double areaInSqFt, AreaUnitInfo areaUnit, boolean roundOffVal, boolean isDotted) {
        // Formats the same ConversionUtils result that convertAreaUndelimiter returns, then passes
        // it through StringUtils.getDelimeterString.
        return StringUtils.getDelimeterString( ConversionUtils.getConvertedArea(areaInSqFt, areaUnit.getConversionRate().floatValue(), roundOffVal, isDotted));

    }



    public AreaUnitInfo getApi6DefaultConversionUnit() {
        return api6DefaultConversionUnit;
    }


    public AreaUnitInfo getApi6DefaultUnit() {
        return api6DefaultUnit;
    }

    public AreaUnitInfo getDefaultSelectedAreaUnit() {
        return defaultSelectedAreaUnit;
    }

    public PreferenceHandler getPreferenceHandler() {
        return preferenceHandler;
    }

    public AreaUnitInfo getPropertyManagementDefaultAreaUnit() {
        return propertyMnagmentAreaUnit;
    }

    public AreaUnitInfo getStratDefaultAreaUnit() {
        return stratDefaultAreaUnit;
    }

    /**
     * Returns the same unit as getStratDefaultAreaUnit.
     */
    public AreaUnitInfo getTobleroneDefaultAreaUnit() {
        return stratDefaultAreaUnit;
    }


    public void setDefaultSelectedAreaUnit(AreaUnitInfo defaultSelectedAreaUnit) {
        this.defaultSelectedAreaUnit = defaultSelectedAreaUnit;
    }

    /**
     * Looks the unit up by either language's full title. An unknown title leaves the selection
     * null, after which getAreaUnit() returns "".
     */
    public void updateSelectedAreaUnit(String defaultUnit) {

        defaultSelectedAreaUnit = getAreaUnitByTitle(defaultUnit);
    }

}
