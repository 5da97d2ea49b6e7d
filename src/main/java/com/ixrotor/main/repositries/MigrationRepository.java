/*
 * Moves stored user data into the DAO-backed stores on one background thread: user rows from a
 * SQLite file named userDB_, draft listings from per-user userDB_<digits> files, user info and
 * cookies from preferences, a saved last search, and recent locations. apply starts a thread that
 * runs five steps in a fixed order. Each step checks its own boolean preference flag first and
 * sets that flag once its body finishes without an escaping exception, so a completed step is
 * skipped on later runs. The SQLite files are opened read-only, copied row by row through the
 * DAOs, and then deleted. appManager is assigned only inside applyInternal, and the steps that
 * open files, resolve paths or look up locations depend on it.
 */
package com.ixrotor.main.repositries;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.utils.CursorHelper;
import com.ixrotor.main.utils.constant.AppConstants2;
import com.ixrotor.main.utils.constants.ParamKeys;
import com.talrinia.browselisting.dao.PropertySearchQueryDao;
import com.talrinia.common.dao.CurrencyUnitsDao;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.enums.UserType;
import com.talrinia.common.model.Features;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.Images;
import com.talrinia.common.model.ui.AdInfo;
import com.talrinia.common.model.useraccounts.PhoneNumber;
import com.talrinia.common.model.useraccounts.Profile;
import com.talrinia.common.model.useraccounts.Settings;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.ConversionUtils;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.Utils;
import com.talrinia.locations.LocationsRepository;
import com.talrinia.locations.dao.RecentLocationsDao;
import com.talrinia.locations.model.RecentLocationsModel;
import com.talrinia.pm.dao.AdImagesDao;
import com.talrinia.pm.dao.AdInfoDao;
import com.talrinia.pm.extended.repositories.FeaturesRepository;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;

/**
 * Has no state of its own beyond its collaborators. Callers use apply; the two save methods are
 * also public and wrap single DAO calls.
 */
public class MigrationRepository {

    /**
     * Name of the separate SharedPreferences file that processCookies reads.
     */
    private static final String COOKIES_LIST = "CookiesList";
    /**
     * Key in that file whose value lists cookie names separated by ";". Each name is also a key
     * holding that cookie's value.
     */
    private static final String COOKIES_NAMES = "CookiesNames";

    private PreferenceHandler preferenceHandler;
    private UserDataInfoDao userDataInfoDao;
    private PropertyTypesDao propertyTypesDao;
    private CurrencyUnitsDao currencyUnitsDao;
    /**
     * Receives the PropertySearchQueryDao from the constructor. migrateLastSearch writes the
     * rebuilt search through it.
     */
    private PropertySearchQueryDao propertySearchQueryRepository;
    private AdInfoDao adInfoDao;
    private AdImagesDao adImagesDao;
    private RecentLocationsDao recentLocationsDao;
    /**
     * Converts draft areas into the default unit and supplies that target unit.
     */
    private AreaRepository areaUtils;
    private UserSessionManager appUserManager;
    /**
     * A single parser shared by the steps that read JSON from preferences and database columns.
     */
    private Gson gson;
    /**
     * Stays null until applyInternal sets it, so none of the private steps may run before apply.
     */
    private AppManager appManager;
    private FeaturesRepository featuresRepository;
    private LocationsRepository locationsRepository;

    public final static String TAG = "MigrationRepository";


    /**
     * Only stores its collaborators and creates the Gson instance. No migration work happens until
     * apply is called.
     */
    public MigrationRepository(PreferenceHandler preferenceHandler,
                               CurrencyUnitsDao currencyUnitsDao,
                               LocationsRepository locationsRepository, AdInfoDao adInfoDao,
                               PropertyTypesDao propertyTypesDao,
                               UserDataInfoDao userDataInfoDao,
                               PropertySearchQueryDao propertySearchQueryDao,
                               AdImagesDao adImagesDao,
                               RecentLocationsDao recentLocationsDao,
                               AreaRepository areaUtils,
                               UserSessionManager appUserManager,
                               FeaturesRepository featuresRepository) {
        this.preferenceHandler = preferenceHandler;
        this.locationsRepository = locationsRepository;
        this.userDataInfoDao = userDataInfoDao;
        this.propertyTypesDao = propertyTypesDao;
        this.currencyUnitsDao = currencyUnitsDao;
        this.propertySearchQueryRepository = propertySearchQueryDao;
        this.adInfoDao = adInfoDao;
        this.adImagesDao = adImagesDao;
        this.recentLocationsDao = recentLocationsDao;
        this.areaUtils = areaUtils;
        this.appUserManager = appUserManager;
        this.gson = new Gson();
        this.featuresRepository = featuresRepository;
    }

    /**
     * Returns at once. The work runs on a new, unjoined thread, so the caller cannot tell when it
     * finishes or whether it failed. Each call starts another thread.
     */
    public void apply(final AppManager appManager) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                applyInternal(appManager);
            }
        });
        thread.start();
    }

    /**
     * The steps run in this exact order. The database-based user copy and the preference-based
     * user copy both write through insertOrUpdateUserData, so whichever runs later writes last for
     * the same user.
     */
    private void applyInternal(AppManager appManager) {
        Logger.e("migration-apply", "in");
        // Assigned before any step runs, because the steps read the Context through this field.
        this.appManager = appManager;
        migrateUserDataInfoFromDB();
        migrateAllUserData();
        migrateUserDataInfo();
        migrateLastSearch();
        migrateRecentLocations();
    }


    /**
     * Copies the DRAFT rows of property_info in one user database into stored ads. A first pass
     * turns every row into an AdInfo. A second pass attaches features and images to each ad, saves
     * it, then deletes the whole database file. Any exception that escapes the inner catches is
     * only logged: the remaining drafts are skipped and the file is kept. The finally block closes
     * whatever cursor and database are still open.
     */
    private void executeDraftsPatch(String dbName, String userId) {
        Logger.e("executeDraftsPatch", "in");
        final String DRAFT = "DRAFT";
        SQLiteDatabase db = null;
        Cursor cursor = null;
        // getDatabasePath resolves the bare file name inside the app's databases directory.
        String path = appManager.getContext().getDatabasePath(dbName).getPath();
        try {
            db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
            // Newest drafts come first, because rows are ordered by _id descending.
            cursor = db.rawQuery("SELECT  * FROM property_info WHERE listing_type="
                    + "'" + DRAFT + "'" + " ORDER BY _id desc", null);

            List<AdInfo> adInfoList = new ArrayList<>();
            List<String> propertyIdList = new ArrayList<>();

            // prepare ad info list
            while (cursor.moveToNext()) {
                AdInfo adInfo = new AdInfo();
                adInfo.setUserId(userId);
                adInfo.setPropertyId(CursorHelper.getString(cursor, "property_id"));
                // Removes any ad already stored under this property_id before the rebuilt ad is
                // saved in the second pass.
                adInfoDao.deleteByPropertyId(CursorHelper.getString(cursor, "property_id"));
                adInfo.setPurposeId(CursorHelper.getString(cursor, "purpose_id"));

                // Kept in step with adInfoList: both lists are appended in the same iteration. The
                // second pass looks up the _id for the ad at position counter, so the two lists
                // must stay the same length and order.
                propertyIdList.add(CursorHelper.getString(cursor, "_id"));

                // setting title
                adInfo.setTitleLang2(CursorHelper.getString(cursor, "titlear", ""));
                adInfo.setTitleLang1(CursorHelper.getString(cursor, "titleen", ""));

                // setting description
                adInfo.setDescriptionLang2(CursorHelper.getString(cursor, "descriptionar", ""));
                adInfo.setDescriptionLang1(CursorHelper.getString(cursor, "descriptionen", ""));

                adInfo.setRentFrequency(CursorHelper.getString(cursor, "rental_frequency", ""));

                // Price is read as a long and widened to double. A missing value becomes 0.0.
                adInfo.setPrice((double) CursorHelper.getLong(cursor, "price", 0L));

                // setting area unit & area
                long area = CursorHelper.getLong(cursor, "area", 0L);
                String areaUnitId = CursorHelper.getString(cursor, ParamKeys.AREA_UNIT_ID);
                adInfo.setArea(Double.parseDouble(ConversionUtils.getConvertedArea(getAreaUnitByTitle(areaUnitId),
                        areaUtils.getApi6DefaultConversionUnit(), Double.valueOf(area), 0)));
                adInfo.setAreaUnit(areaUnitId);

                adInfo.setPropertyPackage(CursorHelper.getString(cursor, "package"));
                // Beds and baths default to the string "0". Permit number, mobile and phone
                // default to null.
                adInfo.setBeds(CursorHelper.getString(cursor, "beds", "0"));
                adInfo.setBaths(CursorHelper.getString(cursor, "baths", "0"));
                adInfo.setPermitNumber(CursorHelper.getString(cursor, "permit_number", null));
                adInfo.setMobile(CursorHelper.getString(cursor, "mobile", null));
                adInfo.setPhone(CursorHelper.getString(cursor, "phone", null));
                adInfo.setVideoCount(CursorHelper.getInt(cursor, "videos_count", 0));
                adInfo.setImagesCount(CursorHelper.getString(cursor, "images_count", ""));
                adInfo.setAdLatitude(CursorHelper.getDouble(cursor, "latitude"));
                adInfo.setAdLongitude(CursorHelper.getDouble(cursor, "longitude"));


                String locationId = CursorHelper.getString(cursor, ParamKeys.LOCATION_ID, "");
                adInfo.setLocationId(locationId);

                // Runs synchronously, which is acceptable here because this method only runs on
                // the thread that apply starts.
                LocationInfo locationInfo = locationsRepository.getLocationByIdSync(appManager.getContext()
                        , locationId);

                adInfo.setLocation(locationInfo);

                // setting type info from the stored property type
                adInfo.setPropertyType(CursorHelper.getString(cursor, "property_type", ""));
                try {
                    // property_type must be an integer string. An empty or non-numeric value
                    // throws NumberFormatException, which is caught here, so the ad is kept
                    // without type info.
                    adInfo.setAdTypeInfo(propertyTypesDao.getPropertyTypeSync(Integer.parseInt(adInfo.getPropertyType())));
                    Logger.e("parentId", adInfo.getAdTypeInfo().getParentId() + "");
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                adInfoList.add(adInfo);
            }



            // Closed before the variable is reused for the per-ad feature and image cursors.
            cursor.close();

            // inserting ad details into drafts
            int counter = 0;
            for (AdInfo adInfo : adInfoList) {

                // Uses the _id at the same index as this ad, not its property_id, to find feature
                // rows.
                Cursor propertyFeatures = db.rawQuery("SELECT * FROM property_feature_info where property_id = " + propertyIdList.get(counter), null);
                // Reassigned so that the finally block closes this cursor if an exception escapes
                // mid-loop.
                cursor = propertyFeatures;

                // loading features for drafts
                ArrayList<Features> featuresList = featuresRepository.getFeaturesAPI6();
                while (propertyFeatures.moveToNext()) {
                    int featureId = propertyFeatures.getInt(propertyFeatures.getColumnIndex("feature_id"));
                    Features features = featuresRepository.getFeaturesByIdAPI6(featureId, featuresList);
                    if (features != null) {
                        // A row existing for a checkbox feature means it is set, so its value
                        // becomes "true" and the stored feature_value is ignored. Other formats
                        // copy feature_value as it is.
                        if (features.getFeatureFormat().equalsIgnoreCase("checkbox")) {
                            features.setFeatureValue("true");
                        } else {
                            features.setFeatureValue(propertyFeatures.getString(propertyFeatures.getColumnIndex("feature_value")));
                        }
                        adInfo.getFeaturesList().add(features);
                    }
                }

                propertyFeatures.close();

                // The ad is saved before its images so that the local id returned here can be put
                // on each image.
                long propertyId = savePropertyInfoLocal(adInfo);
                Cursor propertyImages = db.rawQuery("SELECT * FROM property_images where property_id = " + propertyIdList.get(counter), null);
                cursor = propertyImages;
                List<Images> imagesList = new ArrayList<>();
                // Job keys are the unique id for this draft's property_id with the counter
                // appended. The counter starts at 101 and rises per image, so the third image gets
                // 103.
                int jobId = 101;
                while (propertyImages.moveToNext()) {
                    Images images = new Images();
                    images.setPropertyId(String.valueOf(propertyId));
                    if (TextUtils.isEmpty(images.getJobId())) {
                        String jobKey = Utils.getUniqueId(appManager.getContext(), adInfoList.get(counter).getPropertyId()) + jobId;
                        Logger.e("jobId", jobKey);
                        images.setJobId(jobKey);
                        jobId = jobId + 1;
                    }

                    // Decides where each image lives. An image_id of "-1" means the url is a local
                    // path. Any other image_id is treated as local only when the url contains the
                    // app's data directory (the parent of filesDir); otherwise the url is kept as
                    // remote.
                    if (propertyImages.getString(propertyImages.getColumnIndex("image_id")).equalsIgnoreCase("-1")) {
                        images.setPathLocal(propertyImages.getString(propertyImages.getColumnIndex("url")));
                        Logger.e(TAG, "images paths " + images.getPathLocal());
                    } else {
                        if (propertyImages.getString(propertyImages.getColumnIndex("url")).contains(appManager.getContext().getFilesDir().getParent())) {
                            images.setPathLocal(propertyImages.getString(propertyImages.getColumnIndex("url")));
                            Logger.e(TAG, "images paths " + images.getPathLocal());
                        } else {
                            images.setUrl(propertyImages.getString(propertyImages.getColumnIndex("url")));
                        }
                    }
                    imagesList.add(images);
                }

                // Replaces the images_count column value only when image rows were found. With
                // none, the value read in the first pass stays.
                if (imagesList.size() > 0) {
                    adInfo.setImagesCount("" + imagesList.size());
                }

                adInfo.setImagesList(imagesList);
                Logger.e(TAG, "images count " + imagesList.size());
                // Runs on yet another thread, so this loop and the later database deletion do not
                // wait for the images to be inserted.
                savePropertyImagesLocal(imagesList);

                propertyImages.close();
                counter++;
            }

            // The database is closed and its file deleted only after every draft has gone through
            // both passes.
            db.close();

            appManager.getContext().deleteDatabase(dbName);
        } catch (Exception exception) {
            Logger.e("db", exception.getMessage());
        } finally {
            CursorHelper.closeCursor(cursor);
            CursorHelper.closeSqliteDataBase(db);
        }
    }

    /**
     * Finds every file in the databases directory whose whole name is userDB_ followed by digits,
     * and runs the draft copy for it with those digits as the user id. For example, "userDB_42"
     * gives user id "42". "userDB_42-journal" and the bare "userDB_" do not match, because matches
     * requires the entire name.
     */
    private void migrateAllUserData() {
        if (!preferenceHandler.isContainBool("users_database_4.0")) {
            try {
                String DATABASE_DIR = appManager.getContext().getFilesDir().getParent() + "/databases/";
                File dir = new File(DATABASE_DIR);
                // listFiles returns null when the directory does not exist. The loop then throws,
                // the outer catch logs it, and the flag stays unset, so the step is tried again on
                // the next run.
                File[] listFile = dir.listFiles();
                for (File file : listFile) {
                    String fileName = file.getName();
                    if (fileName.matches("userDB_\\d+")) {
                        String[] splitUserId = fileName.split("_");
                        String userId = splitUserId[1];
                        Logger.e(TAG, userId);
                        executeDraftsPatch(fileName, userId);
                    }
                }
                // Set even if some drafts failed, because executeDraftsPatch logs its own errors
                // and never throws here.
                preferenceHandler.setBool("users_database_4.0", true);
            } catch (Exception ex) {
                Logger.e("migrateAllUserData", ex.getMessage());
            }
        }
    }

    /**
     * Rebuilds the last search from the JSON string under PERSISTANCE_OBJECT_KEY, saves it through
     * the DAO, and removes the key. If parsing or rebuilding throws, the error is logged and the
     * key is kept, but the flag is still set, so the step does not run again.
     */
    private void migrateLastSearch() {
        if (!preferenceHandler.isContainBool("last_search_5.0")) {
            try {
                String lastSearchHashMap = preferenceHandler.getString(ParamKeys.PERSISTANCE_OBJECT_KEY);
                if (lastSearchHashMap != null) {
                    try {
                        JsonObject jsonObject = gson.fromJson(lastSearchHashMap, JsonObject.class);
                        PropertySearchQueryModel propertySearchQueryModel = createPropertySearchQueryModel(jsonObject);
                        propertySearchQueryRepository.saveOrUpdatePropertySearchQuery(propertySearchQueryModel);
                        preferenceHandler.removeKeyFromPreference(ParamKeys.PERSISTANCE_OBJECT_KEY);
                    } catch (Exception e) {
                        Logger.e(TAG, e.getMessage());
                    }
                }
                preferenceHandler.setBool("last_search_5.0", true);
            } catch (Exception ex) {
                Logger.e("migrateLastSearch", ex.getMessage());
            }
        }
    }

    /**
     * Expects an object whose HASHMAP member is itself an object. If that member is missing, a
     * NullPointerException goes up to the caller's catch. Each search field is copied only when
     * its key is present. Sort is not put into the model at all; it is written to preferences as a
     * side effect.
     */
    private PropertySearchQueryModel createPropertySearchQueryModel(JsonObject jsonObject) {
        PropertySearchQueryModel propertySearchQueryModel = new PropertySearchQueryModel();
        JsonObject lastHashMap = jsonObject.get(ParamKeys.HASHMAP).getAsJsonObject();


        // A null value means the key was absent, and the matching setter below is then skipped.
        String sort = null;
        String priceMax = null;
        String priceMin = null;
        String areaMin = null;
        String areaMax = null;
        String localityId = null;
        String currencyId = null;
        String propertyType = null;
        String rentFrequency = null;
        String beds = null;
        String baths = null;
        String purposeId = null;
        String cityId = null;

        if (lastHashMap.get(ParamKeys.SORT) != null) {
            sort = lastHashMap.get(ParamKeys.SORT).getAsString();
        }
        if (lastHashMap.get(ParamKeys.PRICE_MAX) != null) {
            priceMax = lastHashMap.get(ParamKeys.PRICE_MAX).getAsString();
        }
        if (lastHashMap.get(ParamKeys.PRICE_MIN) != null) {
            priceMin = lastHashMap.get(ParamKeys.PRICE_MIN).getAsString();
        }
        if (lastHashMap.get(ParamKeys.AREA_MIN) != null) {
            areaMin = lastHashMap.get(ParamKeys.AREA_MIN).getAsString();
        }
        if (lastHashMap.get(ParamKeys.AREA_MAX) != null) {
            areaMax = lastHashMap.get(ParamKeys.AREA_MAX).getAsString();
        }
        if (lastHashMap.get(ParamKeys.LOCALITY_ID) != null) {
            localityId = lastHashMap.get(ParamKeys.LOCALITY_ID).getAsString();
        }
        if (lastHashMap.get(ParamKeys.CURRENCY_ID) != null) {
            currencyId = lastHashMap.get(ParamKeys.CURRENCY_ID).getAsString();
        }
        if (lastHashMap.get(ParamKeys.AREA_UNIT) != null) {
            lastHashMap.get(ParamKeys.AREA_UNIT).getAsString();
        }
        if (lastHashMap.get(ParamKeys.PROPERTY_TYPE) != null) {
            propertyType = lastHashMap.get(ParamKeys.PROPERTY_TYPE).getAsString();
        }
        if (lastHashMap.get(ParamKeys.RENT_FREQUENCY) != null) {
            rentFrequency = lastHashMap.get(ParamKeys.RENT_FREQUENCY).getAsString();
        }
        if (lastHashMap.get(ParamKeys.BEDS_IN) != null) {
            beds = lastHashMap.get(ParamKeys.BEDS_IN).getAsString();
        }
        if (lastHashMap.get(ParamKeys.BATHS_IN) != null) {
            baths = lastHashMap.get(ParamKeys.BATHS_IN).getAsString();
        }
        if (lastHashMap.get(ParamKeys.PURPOSE_ID) != null) {
            purposeId = lastHashMap.get(ParamKeys.PURPOSE_ID).getAsString();
        }

        if (lastHashMap.get(ParamKeys.CITY_ID) != null) {
            cityId = lastHashMap.get(ParamKeys.CITY_ID).getAsString();
        }

        // Consulted only when choosing the fallback sort below.
        boolean isEnableTruCheck = false;

        if (lastHashMap.get(ParamKeys.IS_TRUCHECK_ENABLED) != null) {
            isEnableTruCheck = lastHashMap.get(ParamKeys.IS_TRUCHECK_ENABLED).getAsBoolean();
        }

        // The test asks whether the stored sort is a substring of the literal. For example,
        // "price-asc" or "price" selects "price-asc-", and "date-desc" selects "date-desc-". Any
        // other value gives "" when the IS_TRUCHECK_ENABLED flag was true, or "city-level-score-"
        // otherwise.
        if (sort != null) {
            if ("price-asc-".contains(sort)) {
                preferenceHandler.setLastSelectedSort("price-asc-");

            } else if ("date-desc-".contains(sort)) {
                preferenceHandler.setLastSelectedSort("date-desc-");
            } else if (isEnableTruCheck) {
                preferenceHandler.setLastSelectedSort("");
            } else {
                preferenceHandler.setLastSelectedSort("city-level-score-");
            }
        }

        if (priceMax != null) {
            propertySearchQueryModel.setPriceMax(priceMax);
        }
        if (priceMin != null) {
            propertySearchQueryModel.setPriceMin(priceMin);
        }
        // The currency id is looked up by bank code, and the result is stored as is, even if it is
        // null.
        if (currencyId != null) {
            propertySearchQueryModel.setCurrencyInfo(currencyUnitsDao.getCurrencyUnitByBankCode(currencyId));
        }
        if (areaMax != null) {
            propertySearchQueryModel.setAreaMax(areaMax);
        }
        if (areaMin != null) {
            propertySearchQueryModel.setAreaMin(areaMin);
        }
        if (propertyType != null) {
            // The property type must parse as an int. A non-numeric value throws, and
            // migrateLastSearch then discards the whole search.
            propertySearchQueryModel.setPropertyType(propertyTypesDao.getPropertyTypeByTypeId(Integer.parseInt(propertyType)));
        }
        if (rentFrequency != null) {
            propertySearchQueryModel.setFrequency(rentFrequency);
        }
        // Bed counts are a comma-separated list, and "-1" is rewritten as "0". For example,
        // "-1,2,3" becomes ["0","2","3"].
        if (beds != null) {
            List<String> bedList = new ArrayList<>();
            String splitBeds[] = beds.split(",");
            for (String bed : splitBeds) {
                if (bed.equals("-1"))
                    bed = "0";
                bedList.add(bed);
            }
            propertySearchQueryModel.setBeds(bedList);
        }
        if (baths != null) {
            List<String> bathList = new ArrayList<>();
            // Bath counts are split on commas but kept unchanged.
            String splitBaths[] = baths.split(",");
            for (String bath : splitBaths) {
                bathList.add(bath);
            }
            propertySearchQueryModel.setBaths(bathList);
        }
        if (purposeId != null) {
            // Only "1" means sale; every other purpose id means rent. For rent with no stored
            // frequency, the first key of AppConstants2.frequencyList is used.
            if (purposeId.equalsIgnoreCase("1")) {
                propertySearchQueryModel.setPurpose(PurposeEnum.for_sale.getValue());
            } else {
                propertySearchQueryModel.setPurpose(PurposeEnum.to_rent.getValue());
                if (rentFrequency == null) {
                    propertySearchQueryModel.setFrequency(AppConstants2.frequencyList.get(0).getKey());
                }
            }
        }

        if (cityId != null) {
            // Only the first city returned for the id is kept. A null or empty result leaves the
            // city unset.
            List<LocationInfo> cityList = locationsRepository.getCityByIdSync(appManager.getContext(), cityId);
            if (cityList != null && cityList.size() > 0) {
                propertySearchQueryModel.setSelectedCity(cityList.get(0));
            }
        }

        if (localityId != null) {
            // Empty entries and repeats are dropped and first-seen order is kept. For example,
            // "5,,7,5" gives ["5","7"].
            String splitLocality[] = localityId.split(",");

            ArrayList<String> selectedLocalityIdList = new ArrayList<>();

            if (splitLocality.length > 0) {
                for (String locality : splitLocality) {
                    if (!TextUtils.isEmpty(locality) && !selectedLocalityIdList.contains(locality)) {
                        selectedLocalityIdList.add(locality);
                    }
                }
            }

            propertySearchQueryModel.setLocationList(locationsRepository.getLocationsByIdsSync(appManager.getContext(), selectedLocalityIdList, new HashSet<>()));
        }
        return propertySearchQueryModel;
    }

    /**
     * Reads the JSON array under RECENT_LOCATION_INFO and stores each entry as a recent location,
     * stamped with the current time and LOCATION_TYPE_ADD. The preference key is removed after a
     * successful save. A missing CITY_ID only leaves cityId null. A missing LOCATION_ID throws
     * past the inner catch: nothing is saved and the flag stays unset.
     */
    private void migrateRecentLocations() {
        if (!preferenceHandler.isContainBool("recent_location_4.0")) {
            try {
                String recentLocations = preferenceHandler.getString(ParamKeys.RECENT_LOCATION_INFO);

                if (recentLocations != null) {
                    JsonArray locationList = gson.fromJson(recentLocations, JsonArray.class);
                    List<RecentLocationsModel> recentLocationList = new ArrayList<>();
                    // Walks the array from its last element to its first, so the list passed to
                    // the DAO is in reverse of the stored order.
                    for (int i = locationList.size() - 1; i >= 0; i--) {
                        JsonObject jsonObject = locationList.get(i).getAsJsonObject();
                        String cityId = null;
                        try {
                            cityId = jsonObject.get(ParamKeys.CITY_ID).getAsString();
                        } catch (NullPointerException exception) {
                            exception.printStackTrace();
                        }
                        String locId = jsonObject.get(ParamKeys.LOCATION_ID).getAsString();
                        RecentLocationsModel recentLocationsModel = new RecentLocationsModel(cityId, locId, new Date(System.currentTimeMillis()), RecentLocationsModel.LOCATION_TYPE_ADD);
                        recentLocationList.add(recentLocationsModel);
                    }
                    recentLocationsDao.saveOrUpdateRecentLocations(recentLocationList);
                    preferenceHandler.removeKeyFromPreference(ParamKeys.RECENT_LOCATION_INFO);
                }

                preferenceHandler.setBool("recent_location_4.0", true);
                Logger.e("Migrate RecentLocations", "Completed");
            } catch (Exception ex) {
                Logger.e("Migrate RecentLocations", ex.getMessage());
            }
        }
    }

    /**
     * Returns the first entry of Configuration.areaUnitsList whose Lang1 short title or full title
     * occurs anywhere in the given text, so the list order decides between overlapping titles.
     * Null, empty or unmatched text returns null.
     */
    private AreaUnitInfo getAreaUnitByTitle(String title) {
        if (title != null && !title.isEmpty()) {
            for (AreaUnitInfo areaUnitInfo : Configuration.areaUnitsList) {
                if (title.contains(areaUnitInfo.getShortTitleLang1()) || title.contains(areaUnitInfo.getTitleLang1())) {
                    return areaUnitInfo;
                }
            }
        }
        return null;
    }

    /**
     * Copies cookies first, then builds a UserDataInfo from the JSON under "userInfo". Gson fills
     * any fields that match. When profile or settings come back null, they are rebuilt from
     * top-level keys read with org.json. Failures inside the inner try are swallowed without
     * logging, and the flag is still set afterwards.
     */
    private void migrateUserDataInfo() {
        if (!preferenceHandler.isContainBool("user_data_4.0")) {
            try {
                processCookies();

                String userInfo = preferenceHandler.getString("userInfo");

                if (userInfo != null) {
                    try {
                        UserDataInfo userDataInfo = new Gson().fromJson(userInfo, UserDataInfo.class);
                        JSONObject jsonObject = new JSONObject(userInfo);

                        if (userDataInfo.getProfile() == null) {
                            Profile profile = new Profile();
                            // Each profile field is copied only when its key exists. getString
                            // would throw on a present key whose value cannot be turned into a
                            // string, and that exception lands in the silent inner catch.
                            if (jsonObject.has("id")) {
                                profile.setId(jsonObject.getString("id"));
                            }

                            if (jsonObject.has("auth_key")) {
                                profile.setAuthKey(jsonObject.getString("auth_key"));
                            }

                            if (jsonObject.has("name")) {
                                profile.setName(jsonObject.getString("name"));
                            }

                            if (jsonObject.has("email")) {
                                profile.setEmail(jsonObject.getString("email"));
                            }

                            if (profile.getPhoneNumber() == null) {
                                PhoneNumber phoneNumber = new PhoneNumber();
                                if (jsonObject.optString("phone") != null) {
                                    phoneNumber.setPhone(jsonObject.optString("phone"));
                                }
                                if (jsonObject.optString("cell") != null) {
                                    phoneNumber.setMobile(jsonObject.optString("cell"));
                                }

                                profile.setPhoneNumber(phoneNumber);
                            }

                            userDataInfo.setProfile(profile);
                        }

                        if (userDataInfo.getSettings() == null) {
                            Settings settings = new Settings();
                            // Currency is taken from user_settings.currency.value. The area unit's
                            // title in user_settings.areaunit.value is mapped to that unit's code,
                            // and an unmatched title leaves the area unset.
                            if (jsonObject.optJSONObject("user_settings") != null) {
                                JSONObject user_settings = jsonObject.optJSONObject("user_settings");
                                if (user_settings.optJSONObject("currency") != null) {
                                    JSONObject currencyJsonObject = user_settings.getJSONObject("currency");
                                    if (currencyJsonObject.optString("value") != null) {
                                        settings.setCurrency(currencyJsonObject.optString("value"));
                                    }
                                }

                                if (user_settings.optJSONObject("areaunit") != null) {
                                    JSONObject areaUnitJsonObject = user_settings.getJSONObject("areaunit");
                                    if (areaUnitJsonObject.optString("value") != null) {
                                        AreaUnitInfo areaUnitInfo = getAreaUnitByTitle(areaUnitJsonObject.optString("value"));
                                        if (areaUnitInfo != null) {
                                            settings.setArea(areaUnitInfo.getCode());
                                        }
                                    }
                                }
                            }
                            userDataInfo.setSettings(settings);
                        }

                        // Login state is set to true only when a profile is present at this point.
                        // It is never set to false here.
                        if (userDataInfo.getProfile() != null) {
                            userDataInfo.setIsLogin(true);
                        }

                        if (jsonObject.optString("user_type") != null) {
                            // "fbuser" in any letter case maps to FB_USER. Every other user_type
                            // maps to USER.
                            if (jsonObject.optString("user_type").equalsIgnoreCase("fbuser")) {
                                userDataInfo.setUserType(UserType.FB_USER.getValue());
                            } else {
                                userDataInfo.setUserType(UserType.USER.getValue());
                            }
                        }

                        userDataInfoDao.insertOrUpdateUserData(userDataInfo);

                        // Falls back to "en" when the stored language is missing or empty. The
                        // session manager is then notified after the user has been saved.
                        String selectedLanguage = preferenceHandler.getString("selectedLanguage");
                        if (TextUtils.isEmpty(selectedLanguage)) {
                            selectedLanguage = "en";
                        }

                        appUserManager.saveUserSelectedLanguage(selectedLanguage);
                        appUserManager.onUserStateChanged();
                    } catch (Exception ex) {

                    }
                }
                preferenceHandler.setBool("user_data_4.0", true);
            } catch (Exception ex) {
                Logger.e("migrateUserDataInfo", ex.getMessage());
            }
        }
    }

    /**
     * Handles the single file named exactly userDB_, which the pattern in migrateAllUserData does
     * not match. Each user_data row is copied into the DAO: the settings and profile JSON are
     * parsed only when not null, and is_login maps 1 to true and any other value to false. The
     * file is deleted after all rows are copied. The flag is set even when the file does not
     * exist, so the check happens once.
     */
    private void migrateUserDataInfoFromDB() {
        if (!preferenceHandler.isContainBool("user_data_db_1.0")) {
            try {
                if (new File(appManager.getContext().getFilesDir().getParent() + "/databases/userDB_").exists()) {
                    SQLiteDatabase db = null;
                    Cursor cursor = null;

                    String path = appManager.getContext().getDatabasePath("userDB_").getPath();
                    try {
                        db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
                        cursor = db.rawQuery("SELECT  * FROM user_data", null);
                        while (cursor.moveToNext()) {
                            UserDataInfo userDataInfo = new UserDataInfo();
                            int id = CursorHelper.getInt(cursor, "id");
                            String userType = CursorHelper.getString(cursor, "user_type");
                            String settings = CursorHelper.getString(cursor, "user_settings");
                            String profile = CursorHelper.getString(cursor, "profile");
                            String password = CursorHelper.getString(cursor, "password");
                            int isLogin = CursorHelper.getInt(cursor, "is_login");

                            userDataInfo.setId(id);
                            userDataInfo.setUserType(userType);
                            if (settings != null) {
                                userDataInfo.setSettings(gson.fromJson(settings, Settings.class));
                            }
                            if (profile != null) {
                                userDataInfo.setProfile(gson.fromJson(profile, Profile.class));
                            }
                            userDataInfo.setPassword(password);
                            if (isLogin == 1) {
                                userDataInfo.setIsLogin(true);
                            } else {
                                userDataInfo.setIsLogin(false);
                            }
                            userDataInfoDao.insertOrUpdateUserData(userDataInfo);

                            // Runs once per row, so the language is saved and the state-change
                            // notification fires for every user copied.
                            String selectedLanguage = preferenceHandler.getString("selectedLanguage");
                            if (TextUtils.isEmpty(selectedLanguage)) {
                                selectedLanguage = "en";
                            }

                            appUserManager.saveUserSelectedLanguage(selectedLanguage);
                            appUserManager.onUserStateChanged();
                        }

                        cursor.close();
                        db.close();

                        // Reached only when the whole loop finished, so a failing row leaves the
                        // file in place for the next attempt.
                        appManager.getContext().deleteDatabase("userDB_");
                    } catch (Exception exception) {
                        Logger.e("db", exception.getMessage());
                    } finally {
                        CursorHelper.closeCursor(cursor);
                        CursorHelper.closeSqliteDataBase(db);
                    }
                }
                preferenceHandler.setBool("user_data_db_1.0", true);
            } catch (Exception e) {
                Logger.e("migrateUserDataInfoFromDB", e.getMessage());
            }
        }
    }

    /**
     * Rebuilds cookies as "name=value" strings from the separate preferences file, opened with
     * mode 0 (private), and saves them as one set. Names that are empty or have no stored value
     * are skipped, and the set drops duplicates. When no names are stored, the split yields one
     * empty name, which is skipped, so an empty set is saved.
     */
    private void processCookies() {
        try {
            SharedPreferences sharedPreferences = appManager.getContext().getSharedPreferences(COOKIES_LIST, 0);
            String cookieNames = sharedPreferences.getString(COOKIES_NAMES, "");

            String[] names = cookieNames.split(";");
            HashSet<String> cookies = new HashSet<>();
            for (String name : names) {
                Logger.e("cookieName", name);
                String value = sharedPreferences.getString(name, null);
                if (TextUtils.isEmpty(name) || value == null) {
                    continue;
                }
                String cookie = name + "=" + value;
                Logger.e("cookie", cookie);
                cookies.add(cookie);
            }
            preferenceHandler.setCookies(cookies);
        } catch (Exception ex) {
            Logger.e("processCookies", ex.getMessage());
        }
    }

    /**
     * The returned id is what executeDraftsPatch writes into each image's property id.
     */
    public long savePropertyInfoLocal(AdInfo adInfo) {
        return adInfoDao.saveOrUpdatePropertyInfo(adInfo);
    }

    /**
     * Inserts on a new thread and returns immediately. The caller cannot observe completion or
     * failure, and the list should not be changed after it is passed in.
     */
    public void savePropertyImagesLocal(final List<Images> imageInfo) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Logger.e(TAG, "savePropertyImagesLocal --> in ");
                adImagesDao.insert(imageInfo);
            }
        });
        thread.start();
    }
}
