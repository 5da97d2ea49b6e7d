/*
 * Plain data holder for an upgrade prompt: credit counts, message and title text, a property list,
 * a zone factor list, the ad, its quota response and a time-picker flag, all filled through
 * setters and read through getters. Two checks, isShowListItem and isZonefactorApplied, compute
 * their answers from the lists each time they are called, so setting a list later changes what
 * they return. The setters keep the caller's list references as given.
 */
package com.talrinia.pm.helpers;

import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.common.model.legion.QuotaResponseModel;
import com.talrinia.common.model.ui.AdInfo;
import com.talrinia.networking.models.api6.ZonefactorModel;

import java.util.List;

public class BottomSheetUpgradeModel {

    /**
     * Package number of the property; holds 0 until it is set.
     */
    private int propertyPackage;
    /**
     * Both start at 0.0f, and nothing here checks that consumed credits stay at or below total
     * credits.
     */
    private float consumedCredits, totalCredits;
    private String dialogMessage, language, title;
    /**
     * Null and empty are treated alike, since either one makes isShowListItem return false.
     */
    private List<PropertyInfoApi6> propertiesList;
    /**
     * A non-empty list here makes isZonefactorApplied return true whatever the stored flag holds.
     */
    private List<ZonefactorModel.Model> zonefactorModelList;
    private String propertyId;
    private String zonefactorMessage;
    /** The ad being upgraded, the quota check it follows, and whether the sheet asks for a date and time. */
    private AdInfo adInfo;
    private QuotaResponseModel quotaResponseModel;
    /**
     * Only one of the two inputs to isZonefactorApplied, and no getter returns this flag on its
     * own.
     */
    private boolean zonefactorApplied;
    /**
     * False until set, so by default the prompt asks for no date or time.
     */
    private boolean showTimeSelectionView;

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public QuotaResponseModel getQuotaResponseModel() {
        return quotaResponseModel;
    }

    public void setQuotaResponseModel(QuotaResponseModel quotaResponseModel) {
        this.quotaResponseModel = quotaResponseModel;
    }

    /** Marks the zone factor as applied even without a factor list (a quota check that had one). */
    public void setZonefactorApplied(boolean zonefactorApplied) {
        this.zonefactorApplied = zonefactorApplied;
    }

    public boolean getShowTimeSelectionView() {
        return showTimeSelectionView;
    }

    public void setShowTimeSelectionView(boolean showTimeSelectionView) {
        this.showTimeSelectionView = showTimeSelectionView;
    }

    public float getConsumedCredits() {
        return consumedCredits;
    }

    public String getDialogMessage() {
        return dialogMessage;
    }

    public String getLanguage() {
        return language;
    }

    public List<PropertyInfoApi6> getPropertiesList() {
        return propertiesList;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public int getPropertyPackage() {
        return propertyPackage;
    }

    public String getTitle() {
        // Turns a missing title into an empty string, so callers can show it without a null check;
        // the other String getters can still return null.
        return title != null ? title : "";
    }

    public float getTotalCredits() {
        return totalCredits;
    }

    public String getZonefactorMessage() {
        return zonefactorMessage;
    }

    public List<ZonefactorModel.Model> getZonefactorModelList() {
        return zonefactorModelList;
    }

    public boolean isShowListItem() {

        // True only for a non-null list with at least one item: null gives false, an empty list
        // gives false, and one property gives true.
        boolean flag = false;

        if (propertiesList != null && propertiesList.size() > 0) {
            flag = true;
        }

        return flag;
    }

    public boolean isZonefactorApplied() {

        // Starts from the stored flag, so a true set through the setter still holds when the list
        // is null or empty.
        boolean flag = zonefactorApplied;

        // The result is an OR: flag false with two factors gives true, flag false with a null list
        // gives false, and setting false cannot override a non-empty list.
        if(zonefactorModelList != null && zonefactorModelList.size() > 0) {
            flag = true;
        }

        return flag;
    }

    public void setConsumedCredits(float consumedCredits) {
        this.consumedCredits = consumedCredits;
    }

    public void setDialogMessage(String dialogMessage) {
        this.dialogMessage = dialogMessage;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPropertiesList(List<PropertyInfoApi6> propertiesList) {
        // Keeps the reference itself, so items the caller later adds to or removes from this list
        // change what isShowListItem returns.
        this.propertiesList = propertiesList;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public void setPropertyPackage(int propertyPackage) {
        this.propertyPackage = propertyPackage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalCredits(float totalCredits) {
        this.totalCredits = totalCredits;
    }

    public void setZonefactorMessage(String zonefactorMessage) {
        this.zonefactorMessage = zonefactorMessage;
    }

    public void setZonefactorModelList(List<ZonefactorModel.Model> zonefactorModelList) {
        this.zonefactorModelList = zonefactorModelList;
    }
}
