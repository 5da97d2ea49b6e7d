package com.talrinia.browselisting.listing.viewmodel;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.browselisting.BR;
import com.talrinia.browselisting.repository.EmailAlertRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.ErrorResponse;
import com.talrinia.common.model.Location;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.model.api7.Alerts;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.ConversionUtils;
import com.talrinia.locations.LocationsRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns saved email alerts into search query models, and loads or deletes alerts through the
 * repositories. The four repository fields are empty until the factory injects them after
 * construction.
 */
public class EmailAlertViewModel extends BaseViewModel {
    ListingRepository listingRepository;

    PropertyTypesRepository propertyTypesRepository;

    LocationsRepository locationsRepository;

    EmailAlertRepository emailAlertRepository;

    MutableLiveData<List<Alerts>> emailAlerts  = new MutableLiveData<>();
    MutableLiveData<Object> deleteAlert=new MutableLiveData<>();

    private ErrorResponse errorResponse;

    public EmailAlertViewModel(Application application) {
        super(application);
    }

    /**
     * The returned LiveData only receives a value once the alert's locations load. If the alert
     * has no location list, it never receives one. Prices and areas are converted from the default
     * units to the selected currency and selectedArea.
     */
    public LiveData<PropertySearchQueryModel> convertEmailAlertsQueryModelList(LifecycleOwner owner, Alerts alerts, final AreaUnitInfo selectedArea) {
        final MutableLiveData<PropertySearchQueryModel> propertySearchQueryModelLiveData = new MutableLiveData<>();
        final PropertySearchQueryModel queryModel = new PropertySearchQueryModel();
        queryModel.setFrequency(alerts.getRentFrequency());

        // Any purpose other than the for_sale slug, compared case-insensitively, is treated as
        // rent. A null purpose throws.
        if(alerts.getPurpose().equalsIgnoreCase(PurposeEnum.for_sale.getSlug())) {
            queryModel.setPurpose(PurposeEnum.for_sale.getValue());
        }else{
            queryModel.setPurpose(PurposeEnum.to_rent.getValue());
        }

        String minPrice=null, maxPrice = null, priceMin=null, priceMax=null;
        if(alerts.getPrice() != null) {
            minPrice = alerts.getPrice().getMin();
            maxPrice = alerts.getPrice().getMax();
        }
        /*** Converting Price from the default to the selected Currency Unit. */

        if( minPrice != null && !minPrice.isEmpty()){
            // Parses the raw alert string again, which holds the same value as minPrice. A
            // non-numeric string throws NumberFormatException.
            priceMin = ConversionUtils.getConvertedPrice(currencyRepository.getDefaultCurrencyUnit(), currencyRepository.getSelectedCurrencyUnit(), Double.valueOf(Double.parseDouble(alerts.getPrice().getMin())), 0);
        }
        if( maxPrice != null && !maxPrice.isEmpty()){
            priceMax = ConversionUtils.getConvertedPrice(currencyRepository.getDefaultCurrencyUnit(), currencyRepository.getSelectedCurrencyUnit(), Double.valueOf(Double.parseDouble(alerts.getPrice().getMax())), 0);
        }

        // A missing or empty converted price becomes 0. Otherwise the value is truncated to long,
        // so "1500.75" becomes 1500.
        queryModel.setPriceMin((priceMin == null || priceMin.isEmpty()) ? 0 : (long) Double.parseDouble(priceMin));
        queryModel.setPriceMax((priceMax == null || priceMax.isEmpty()) ? 0 : (long) Double.parseDouble(priceMax));

        String minArea=null, maxArea = null;
        if(alerts.getArea() != null) {
            minArea = alerts.getArea().getMin();
            maxArea = alerts.getArea().getMax();
        }
        String areaMin = null, areaMax = null;

        /** Initialize Minimum Area. */
        if(minArea != null && !minArea.isEmpty()){
            areaMin = ConversionUtils.getConvertedArea(areaRepository.getStratDefaultAreaUnit(), selectedArea, Double.valueOf(Double.parseDouble(alerts.getArea().getMin())), 0);
        }

        /** Initialize Maximum Area. */
        if(maxArea != null && !maxArea.isEmpty()){
            areaMax = ConversionUtils.getConvertedArea(areaRepository.getStratDefaultAreaUnit(), selectedArea, Double.valueOf(Double.parseDouble(alerts.getArea().getMax())), 0);
        }

        // A missing or empty converted area becomes 0.0.
        queryModel.setAreaMin((areaMin == null || areaMin.isEmpty()) ? 0.0 : Double.parseDouble(areaMin));
        queryModel.setAreaMax((areaMax == null || areaMax.isEmpty()) ? 0.0 : Double.parseDouble(areaMax));

        queryModel.setAreaInfo(selectedArea);
        queryModel.setCurrencyInfo(currencyRepository.getSelectedCurrencyUnit());

        /**Set beds*/
        List<String> beds = new ArrayList<>();
        queryModel.setBeds(beds);
        // getBeds() must not be null here, unlike the baths list. Null and empty entries are
        // dropped and "8" maps to "8+", so ["1","","8"] becomes ["1","8+"].
        for (int i=0; i<alerts.getBeds().size(); i++){
            if(alerts.getBeds().get(i) != null && !alerts.getBeds().get(i).isEmpty()){
                beds.add(alerts.getBeds().get(i).equals("8") ? "8+":alerts.getBeds().get(i));
            }
        }
        queryModel.setBeds(beds);

        /**Set baths*/
        if(alerts.getBathsList() != null) {
            // Rewrites the alert's own baths list in place, and empty entries are kept. Calling
            // this again on the same alert finds "6+" rather than "6" and leaves it unchanged.
            for (int i = 0; i < alerts.getBathsList().size(); i++) {
                if (alerts.getBathsList().get(i) != null && !alerts.getBathsList().get(i).isEmpty()) {
                    alerts.getBathsList().set(i, alerts.getBathsList().get(i).equals("6") ? "6+" : alerts.getBathsList().get(i));
                }
            }
        }
        queryModel.setBaths(alerts.getBathsList());

        /** SET visible frequency value. */
        String frequency = alerts.getRentFrequency();
        if(frequency != null && !frequency.isEmpty()){      //If frequency was not empty.
                queryModel.setFrequency(frequency);
        }

        /** Add PropertyType information to the model. */
        if(alerts.getCategory() != null && alerts.getCategory().getExternalID() != null && !alerts.getCategory().getExternalID().isEmpty()){ //If property type has externalID.
            // The external ID must be an integer string, otherwise parseInt throws. The lookup
            // runs synchronously on the calling thread.
            queryModel.setPropertyType(getPropertyTypeInfoSync(Integer.parseInt(alerts.getCategory().getExternalID())));
        }

        if(alerts.getLocations() != null) {
            List<Location> locations = alerts.getLocations();
            List<String> locationIds = new ArrayList<>();
            for (Location location : locations) {
                locationIds.add(location.getExternalID());
            }
            final LiveData<List<LocationInfo>> locationByIdsAsync = getPropertyLocationById(this, locationIds);
            // Observed with the caller's owner. Every later emission of the locations updates the
            // same queryModel and publishes it again.
            locationByIdsAsync.observe(owner, new Observer<List<LocationInfo>>() {
                @Override
                public void onChanged(List<LocationInfo> locationInfos) {
                    queryModel.setLocationList(locationInfos);
                    propertySearchQueryModelLiveData.n(queryModel);
                }
            });
        }
        return propertySearchQueryModelLiveData;
    }

    public MutableLiveData<Object> deleteEmailAlert(String customerAlertID) {
        // A new holder is created on each call. Holders returned for earlier deletes are no longer
        // referenced by the view model.
        deleteAlert=new MutableLiveData<>();
        return emailAlertRepository.deleteAlert(this, deleteAlert,customerAlertID);
    }

    @Override
    public void setErrorResponse(ErrorResponse errorResponse) {
        this.errorResponse = errorResponse;
        notifyPropertyChanged(BR.errorResponse);
    }

    public MutableLiveData<List<Alerts>> getEmailAlerts() {
        // The same emailAlerts holder is passed on every call, so all callers share it.
        return listingRepository.getEmailAlerts(this,emailAlerts);
    }

    @Override
    public ErrorResponse getErrorResponse() {
        return errorResponse;
    }

    public LiveData<List<LocationInfo>> getPropertyLocationById(BaseViewModel baseViewModel, List<String> locationIds) {
        return locationsRepository.getLocationsByIdsAsync(baseViewModel, getApplication(), locationIds);
    }


    public PropertyTypeInfo getPropertyTypeInfoSync(int propertyTypeId) {
        return propertyTypesRepository.getPropertyTypeByTypeId(propertyTypeId);
    }

}
