/*
 * Supports a map screen that searches around a dropped pin. It builds a LocationInfo for the pin
 * with titles in both configured languages, converts a radius value to meters and back, and
 * formats distances with unit labels read from resources in a chosen locale. The radius scale has
 * two parts: values up to 9 are 100-meter steps, and each value above 9 adds one kilometer, so 9
 * is 900 m and 10 is 1,000 m. Listing counts and analytics calls are handed straight to the
 * repository and the event logger held in its fields.
 */
package com.ixrotor.main.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.location.Location;

import com.ixrotor.main.browselisting.repository.ElasticListingRepository;
import com.ixrotor.main.managers.AlgoliaPropertyManager;
import com.ixrotor.main.repositries.AnalyticsEventLogger;
import com.ixrotor.main.repositries.AppDataRepository;
import com.ixrotor.main.repositries.LocationsRepository2;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.StringUtils;
import com.talrinia.common.util.Utils;
import com.lamudi.gamoraid.R;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.Locale;
import java.util.Random;

public class MapViewModel extends BaseViewModel {
    public AppDataRepository generalRepository;
    public AlgoliaPropertyManager algoliaManager;

    AnalyticsEventLogger firebaseEventsRepository;

    ElasticListingRepository listingRepository;

    PreferenceHandler preferenceHandler;

    LocationsRepository2 locationsRepository;



    /**
     * With a null latLng the result is an empty LocationInfo with none of these fields set.
     * Otherwise each title is the pin-distance label read in one language and filled by
     * String.format, so distLang1 goes with the primary language and distLang2 with the secondary.
     * Level, breadcrumb, slug and key are fixed values, the id comes from getRandomNumber, and
     * value is stored as the radius unchanged.
     */
    public LocationInfo createLocationInfoModelForLatLng(Activity activity, LatLng latLng, int value, String distLang1, String distLang2) {
        LocationInfo newLocationInfo= new LocationInfo();
        if(latLng!=null) {
            newLocationInfo.setLatitude(String.valueOf(latLng.getLatitude()));
            newLocationInfo.setLongitude(String.valueOf(latLng.getLongitude()));
            String primaryTitle=String.format(getStringByLocal(activity, R.string.map_listing_distance_from_pin_label, com.talrinia.common.util.Configuration.PRIMARY_LANGUAGE), distLang1);
            newLocationInfo.setTitleLang1(primaryTitle);
            String secondaryTitle=String.format(getStringByLocal(activity, R.string.map_listing_distance_from_pin_label, com.talrinia.common.util.Configuration.SECONDARY_LANGUAGE), distLang2);
            newLocationInfo.setTitleLang2(secondaryTitle);
            newLocationInfo.setLevel("-1");
            newLocationInfo.setBreadCrumb("");
            newLocationInfo.setLocationSlug("");
            newLocationInfo.setLocationKey("");
            newLocationInfo.setLocationId(getRandomNumber());
            newLocationInfo.setRadius(value);
        }
        return newLocationInfo;
    }

    /**
     * Only the integer part of value is used. For example, 3 gives "300 " plus the meters label,
     * 10 gives "1 " plus the singular kilometer label, and 11 gives "2 " plus the plural label.
     */
    public String getDisplayValueInLargeAreaUnit(Context context, Number value) {
        String displayValue;
        if (value.intValue() <= 9) {
            displayValue = (value.intValue() * 100) + " " + context.getResources().getString(R.string.lbl_meters);
        } else {
            displayValue = (value.intValue() - 9) + " " +  context.getResources().getString(R.string.lbl_kilometer);
            if ((value.intValue() - 9)  > 1) {
                displayValue = (value.intValue() - 9)  + " " + context.getResources().getString(R.string.lbl_kilometers);
            }
        }
        return displayValue;
    }

    /**
     * Uses the same scale with the short labels and no singular form: 4 gives "400 " plus the
     * short meters label, and 12 gives "3 " plus the short kilometers label.
     */
    public String getDisplayValueInShortAreaUnit(Context context, Number value) {
        String displayValue;
        if (value.intValue() <= 9) {
            displayValue = (value.intValue() * 100) + " " + context.getResources().getString(com.talrinia.locations.R.string.lbl_meters_short);
        } else {
            displayValue = (value.intValue() - 9) + " " + context.getResources().getString(com.talrinia.locations.R.string.lbl_kilometers_short);
        }
        return displayValue;
    }




    /**
     * nextInt(1001) yields 0 to 1000, and %04d pads the result to four digits, so 7 becomes "0007"
     * and 1000 stays "1000".
     */
    private String getRandomNumber(){
        Random rnd = new Random();
        int number = rnd.nextInt(1001);
        return String.format("%04d", number);
    }


    public MapViewModel(Application application) {
        super(application);
    }



    /**
     * Copies the activity's current configuration and changes only its locale, so the string comes
     * from that language's resources while the activity keeps its own configuration.
     */
    public static String getStringByLocal(Activity context, int id, String locale) {
        Configuration conf = new Configuration(context.getResources().getConfiguration()); // Here u should get current configuration
        conf.setLocale(new Locale(locale));
        Context localizedContext = context.createConfigurationContext(conf);
        return localizedContext.getResources().getString(id);
    }


    /**
     * Maps a scale value to meters: 5 gives 500, and 12 gives (12 - 9) * 1000 = 3000.
     */
    public int getValueInMeters(Number value) {
        int finalValue;
        if(value.intValue()<=9){
            finalValue=value.intValue()*100;
        }else{
            finalValue=(value.intValue()-9)*1000;
        }
        return finalValue;
    }

    /**
     * Integer division rounds down meters that fall between steps: 3000 gives 12, 450 gives 4, and
     * anything from 901 to 999 gives 0 + 9 = 9.
     */
    public int getValueFromMeters(int value) {
        int finalValue;
        if(value<=900){
            finalValue=value/100;
        }else{
            finalValue=(value/1000)+9;
        }
        return finalValue;
    }

    public void logMapAreaRangeAdjustEvent(){
        firebaseEventsRepository.logMapAreaRangeAdjustEvent(FirebaseEventsEnums.RADIUS_SLIDER.getValue());
    }

    public androidx.lifecycle.MutableLiveData<Integer> getListingCountAgainstLatLng(LocationInfo locationInfo, String region) {
        return getListingRepository().getListingCountAgainstLatLng(locationInfo, region) ;
    }

    public ElasticListingRepository getListingRepository() {
        return listingRepository;
    }

    public String getSelectedLanguage() {
        return com.talrinia.common.util.Configuration.getLanguageEnum(preferenceHandler).getValue();
    }

    /**
     * Takes meters rather than a scale value. Up to 900 the number is shown as it is; above that
     * it is whole kilometers by integer division, so 1500 shows as "1". The number goes through
     * Utils.makeLtr, and the unit label follows with no space.
     */
    public String getDisplayValueInShortAreaUnitFromMeters(Activity context, int value, boolean isPrimaryLanguage) {
        String selectedLocale= isPrimaryLanguage? com.talrinia.common.util.Configuration.SECONDARY_LANGUAGE:com.talrinia.common.util.Configuration.PRIMARY_LANGUAGE;
        if (value <= 900) {
            return (Utils.makeLtr(value + "", isPrimaryLanguage)) +getStringByLocal(context, com.talrinia.locations.R.string.lbl_meters_short,selectedLocale);
        } else {
            return (Utils.makeLtr(((value / 1000)) + "", isPrimaryLanguage)) + getStringByLocal(context, com.talrinia.locations.R.string.lbl_kilometers_short,selectedLocale);
        }
    }

    public Location getLocationFromLocationInfo(LocationInfo locationInfo) {
        Location location= new Location("SourceLocation");
        location.setLatitude(StringUtils.toDouble(locationInfo.getLatitude(), 0.0));
        location.setLongitude(StringUtils.toDouble(locationInfo.getLongitude(), 0.0));
        return location;
    }

    public void logMapPinSelectedEvent(PropertySearchQueryModel model, PageNamesEnum pageName){
        firebaseEventsRepository.logMapPinSelectedEvent(model, pageName);
    }


}
