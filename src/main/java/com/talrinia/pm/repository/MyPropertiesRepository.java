/*
 * Keeps a user's property listings in step between the local AdInfoDao and ImageRepository store
 * and two remote services, api6Service and tobleroneService. Read methods wrap DAO LiveData in
 * Transformations.switchMap with a MediatorLiveData that attaches each property's image list as it
 * arrives, while local write and delete methods delegate straight to the DAO or image repository.
 * Network methods either enqueue a Retrofit call and report through a returned LiveData plus
 * BaseViewModel.notifyObserver with an integer request code, or call execute() and return a
 * mutated AdInfo, which must happen off the main thread. Each remote request kind keeps its latest
 * Call in a field, and starting a new request of that kind cancels the previous one;
 * getUploadedPropertiesToblerone cancels four of them at once. Listing statuses are also
 * snapshotted in PreferenceHandler so later fetches can count status changes and broadcast a badge
 * count over EventBus.
 */
package com.talrinia.pm.repository;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import okhttp3.ResponseBody;

import app.ids.resources.ColorIds;

import com.bumptech.glide.load.HttpException;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.enums.PropertyProductEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.events.NotificationBadgeCount;
import com.talrinia.common.model.AdditionalRoom;
import com.talrinia.common.model.Features;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.MyPropertyStatus;
import com.talrinia.common.model.Resource;
import com.talrinia.common.model.Status;
import com.talrinia.common.model.api6.Images;
import com.talrinia.common.model.api6.PropertyStats;
import com.talrinia.common.model.ui.AdInfo;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.util.ApiUtilsBase;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.Event;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.StringUtils;
import com.talrinia.common.util.Utils;
import com.talrinia.common.util.constants.Constants;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.api6.ArrayListWithTotalResultCount;
import com.talrinia.networking.models.PropertyStatsResponseModel;
import com.talrinia.pm.dao.AdInfoDao;
import com.talrinia.pm.enums.AddPropertyStatusEnum;
import com.talrinia.pm.event.AddPropertyApiEvent;
import com.talrinia.pm.network.service.TobleroneService;
import com.talrinia.pm.parsers.PropertyInfoParserBase;
import com.talrinia.pm.utils.ConfigurationPM;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;

public class MyPropertiesRepository{

    public static final String MY_LISTINGS_DESC_SORT_BY = "desc";
    public static final String MY_LISTINGS_ID_ASC_SORT_KEY_PARAM = "id";

    /**
     * Apart from mApplication, the constructor assigns none of the collaborator fields below; each
     * must be set from outside before any method that dereferences it runs, otherwise that method
     * throws NullPointerException.
     */
    Api6Service api6Service;

    /**
     * Protected, so a subclass can reach the service directly; every request whose method name
     * ends in Toblerone goes through it.
     */
    protected TobleroneService tobleroneService;

    UserManager userManager;

    public NetworkUtils networkUtils;

    PreferenceHandler preferenceHandler;

    AreaRepository areaRepository;

    AdInfoDao adInfoDao;

    ImageRepository imageRepository;

    Application mApplication;

    /**
     * Latest call per request kind; a method that starts a request of that kind first cancels
     * whatever call is stored here, so an older request of the same kind is abandoned. The fields
     * are plain references read and written from whichever thread calls the method.
     */
    Call<ResponseBody> updateStatusApiCall;
    Call<ResponseBody> makeProductApiCall;
    Call<ResponseBody> myPropertiesApiCall;
    Call<ResponseBody> deleteListingApiCall;
    Call<ResponseBody> reactivateListingTobleroneCall;

    /**
     * Start offset and page size are sent as strings to the api6 listing query;
     * getUploadedProperties also compares the caller's startPosition with "0" to decide whether an
     * empty result means the user has no listings at all.
     */
    private static final String PROPERTY_LIST_START_POSITION = "0";
    private static final String PROPERTY_LIST_RESULT_COUNT = "25";

    /**
     * Only the Application is stored here; getUploadedPropertiesToblerone uses it to resolve the
     * no-internet and generic error strings.
     */
    public MyPropertiesRepository(Application mApplication){
        this.mApplication = mApplication;
    }

    /**
     * Merges selected fields from adInfoRequired onto adInfo: each object field is copied only
     * when non-null, and reviewListing only when greater than zero, so a null or 0 in the source
     * never clears a value already on the target. For example a source with status "on" and
     * reviewListing 0 changes only the target's status.
     */
    private void populateRequiredFields(AdInfo adInfo, AdInfo adInfoRequired) {
        if (adInfoRequired.getStatus() != null)
            adInfo.setStatus(adInfoRequired.getStatus());
        if (adInfoRequired.getReviewListing() > 0)
            adInfo.setReviewListing(adInfoRequired.getReviewListing());
        if (adInfoRequired.getTypeTitleAtl1Lang1() != null)
            adInfo.setTypeTitleAtl1Lang1(adInfoRequired.getTypeTitleAtl1Lang1());
        if (adInfoRequired.getTypeTitleAtl1Lang2() != null)
            adInfo.setTypeTitleAtl1Lang2(adInfoRequired.getTypeTitleAtl1Lang2());
        if (adInfoRequired.getLocationTextLang1() != null)
            adInfo.setLocationTextLang1(adInfoRequired.getLocationTextLang1());
        if (adInfoRequired.getLocationTextLang2() != null)
            adInfo.setLocationTextLang2(adInfoRequired.getLocationTextLang2());
        if (adInfoRequired.getAdProduct() != null)
            adInfo.setAdProduct(adInfoRequired.getAdProduct());
        if (adInfoRequired.getPropertyPackage() != null)
            adInfo.setPropertyPackage(adInfoRequired.getPropertyPackage());
    }

    /**
     * Performs the same field-by-field merge as populateRequiredFields, with the same null and
     * greater-than-zero guards.
     */
    private void populateTobleroneRequiredFields(AdInfo adInfo, AdInfo adInfoRequired) {
        if (adInfoRequired.getStatus() != null)
            adInfo.setStatus(adInfoRequired.getStatus());
        if (adInfoRequired.getReviewListing() > 0)
            adInfo.setReviewListing(adInfoRequired.getReviewListing());
        if (adInfoRequired.getTypeTitleAtl1Lang1() != null)
            adInfo.setTypeTitleAtl1Lang1(adInfoRequired.getTypeTitleAtl1Lang1());
        if (adInfoRequired.getTypeTitleAtl1Lang2() != null)
            adInfo.setTypeTitleAtl1Lang2(adInfoRequired.getTypeTitleAtl1Lang2());
        if (adInfoRequired.getLocationTextLang1() != null)
            adInfo.setLocationTextLang1(adInfoRequired.getLocationTextLang1());
        if (adInfoRequired.getLocationTextLang2() != null)
            adInfo.setLocationTextLang2(adInfoRequired.getLocationTextLang2());
        if (adInfoRequired.getAdProduct() != null)
            adInfo.setAdProduct(adInfoRequired.getAdProduct());
        if (adInfoRequired.getPropertyPackage() != null)
            adInfo.setPropertyPackage(adInfoRequired.getPropertyPackage());
    }

    /**
     * Sends a product change for one listing through tobleroneService and reports the outcome on
     * responseLiveData as a status name or error text. makeProduct calls this with its own
     * productName in the productLabel slot and its productValue as propertyId.
     */
    private void makeProductToblerone(String productLabel, int requestCode, String propertyId, @NonNull BaseViewModel viewModel, String productValue, Integer packageId, MutableLiveData<String> responseLiveData, String productTobleroneName) {
        // A null id returns before any call is made, so the LiveData handed out by makeProduct
        // never receives a value.
        if (propertyId == null) {
            return;
        }
        // Cancelling the earlier product call sends it to onFailure with isCanceled() true, which
        // suppresses its failure notification below.
        if (makeProductApiCall != null) {
            makeProductApiCall.cancel();
        }
        String tobleroneProductType = productTobleroneName;

        // An explicit productTobleroneName wins; only when it is null or empty is the type derived
        // from the label, e.g. "set_listing_signature" maps to
        // PropertyProductEnum.SIGNATURE.getValue(). A label matching none of the cases leaves the
        // type as the empty or null name passed in, and productLabel must be non-null because
        // equals is called on it.
        if (TextUtils.isEmpty(productTobleroneName)) {

            if (productLabel.equals("set_listing_hot")) {
                tobleroneProductType = PropertyProductEnum.HOT.getValue();
            } else if (productLabel.equals("set_listing_signature")) {
                tobleroneProductType = PropertyProductEnum.SIGNATURE.getValue();
            } else if (productLabel.equals("set_listing_unhot") || productLabel.equals("set_listing_unhot")) {
                tobleroneProductType = PropertyProductEnum.BASIC.getValue();
            }
        }

        makeProductApiCall = tobleroneService.makeProduct(propertyId, tobleroneProductType);

        makeProductApiCall.enqueue(new BaseNetworkCallBack<ResponseBody>(viewModel, requestCode) {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Non-success handling branches on the HTTP code: 422 extracts a server message,
                // 409 reports insufficient premium quota, 204 posts Status.ERROR's name, and
                // anything else posts an empty string plus the generic error.
                if (call.isCanceled() || !response.isSuccessful()) {
                    if (response.code() == 422) {
                        try {
                            // With no error body, or a body that is not a JSON object, the 422
                            // branch neither posts to responseLiveData nor notifies the view
                            // model.
                            if (response.errorBody() != null) {
                                String s = response.errorBody().string();

                                Object json = new JSONTokener(s).nextValue();
                                if (json instanceof JSONObject) {
                                    JSONObject responseObj = (JSONObject) json;

                                    // optString yields "" when "message" is absent, so the
                                    // fallback reads the first entry of errors[propertyId].
                                    // Example: propertyId "123" and body
                                    // {"message":"","errors":{"123":["Limit reached"]}} posts
                                    // "Error: Limit reached". If "errors" or that key is missing,
                                    // the lookup throws and the catch sends the generic message to
                                    // the view model without posting to responseLiveData.
                                    String msg = responseObj.optString("message");
                                    msg = "Error: " + (msg == null || msg.isEmpty()
                                            ? responseObj.optJSONObject("errors").getJSONArray("" + propertyId).getString(0) :
                                            msg);
                                    responseLiveData.postValue(msg);
                                    viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, requestCode, msg);
                                }
                            }
                        } catch (Exception jsonException) {
                            viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, requestCode, viewModel.getApplication().getString(ColorIds.genericErrorMessage));
                        }
                    } else if (response.code() == 409)
                    {
                        // Quota shortage gets its own view-model event; the empty string posted
                        // afterwards differs from both the SUCCESS and ERROR names, so observers
                        // can tell this outcome apart.
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_INSUFFICIENT_PREMIUM_QUOTA, requestCode, viewModel.getApplication().getString(ColorIds.insufficientQuotaMessage));
                        responseLiveData.postValue("");
                    }
                    else{

                        if(response.code() == 204)
                        {
                            responseLiveData.postValue(Status.ERROR.name());
                        }
                        else {

                            responseLiveData.postValue("");
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, requestCode, viewModel.getApplication().getString(ColorIds.genericErrorMessage));
                        }
                    }
                } else {
                    // Success is signalled by the enum constant's name, so observers compare the
                    // posted string with Status.SUCCESS.name().
                    responseLiveData.postValue(Status.SUCCESS.name());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                // The base callback's failure handling runs first; the extra notification below is
                // skipped for calls cancelled by a newer request. Nothing is posted to
                // responseLiveData on failure.
                super.onFailure(call, t);

                if (!call.isCanceled()) {
                    viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, requestCode, t.getMessage());
                }
                t.printStackTrace();
            }
        });
    }

    /**
     * Deletes one listing through tobleroneService and posts a Resource carrying either a success
     * message or the server's error text with its HTTP code.
     */
    private void deleteProductToblerone(String action, int requestCode, String propertyId, @NonNull BaseViewModel viewModel, MutableLiveData<Resource<String>> responseLiveData, String type) {
        // A null id returns before any request, leaving responseLiveData without a value.
        if (propertyId == null) {
            return;
        }
        if (deleteListingApiCall != null) {
            deleteListingApiCall.cancel();
        }

        // Integer.parseInt throws NumberFormatException for a non-numeric id before anything is
        // enqueued, and that exception reaches deleteProduct's caller. type is lower-cased when
        // given, and the third argument is the literal "permenent" for every request code except
        // 334, which sends null.
        deleteListingApiCall = tobleroneService.deleteProperty(Integer.parseInt(propertyId),(type == null ? null : type.toLowerCase()),(requestCode != 334 ? "permenent" : null));

        deleteListingApiCall.enqueue(new BaseNetworkCallBack<ResponseBody>(viewModel, requestCode) {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only an exact 204 counts as success here; a 200 with a body, for instance, is
                // routed into error parsing, where errorBody() is null and the resulting exception
                // ends in the generic 500 error.
                if (call.isCanceled() || !response.isSuccessful() || response.code() != 204) {
                    try {
                        String s = response.errorBody().string();

                        Object json = new JSONTokener(s).nextValue();
                        if (json instanceof JSONObject) {
                            JSONObject responseObj = (JSONObject) json;

                            // The message comes from "message" or, when that is empty,
                            // errors[propertyId][0]; then the first non-empty array under any
                            // errors key is appended with no separator. Example: {"message":"Not
                            // allowed","errors":{"id":["listing is active"]}} yields "Error: Not
                            // allowedlisting is active". A missing errors object throws on keys()
                            // and ends in the generic 500 resource.
                            String msg = responseObj.optString("message");
                            msg = "Error: " + (msg == null || msg.isEmpty()
                                    ? responseObj.optJSONObject("errors").getJSONArray("" + propertyId).getString(0) :
                                    msg);

                            JSONObject errors = responseObj.optJSONObject("errors");
                            for (Iterator<String> iter = errors.keys(); iter.hasNext();) {
                                String key = iter.next();
                                Object object = errors.get(key);
                                if (object instanceof JSONArray) {
                                    JSONArray errorArray = new JSONArray(errors.get(key).toString());
                                    if (errorArray.length() > 0) {
                                        msg = msg + errorArray.getString(0);
                                        break;
                                    }
                                }
                            }

                            // The view model and responseLiveData receive the same text; the
                            // Resource also keeps the real HTTP status code.
                            viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, requestCode, msg);
                            responseLiveData.postValue(Resource.Companion.error(msg, response.code()));
                        }
                    } catch (Exception jsonException) {
                        responseLiveData.postValue(Resource.Companion.error(viewModel.getApplication().getString(ColorIds.genericErrorMessage), 500));
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, requestCode, viewModel.getApplication().getString(ColorIds.genericErrorMessage));
                    }
                } else {

                    // Success text depends on the request code: 14 gets the permanent-delete
                    // message and 334 the plain delete message; any other code posts nothing even
                    // though the delete succeeded.
                    if (requestCode == 14) {
                        responseLiveData.postValue(Resource.Companion.success(viewModel.getApplication().getString(ColorIds.permanentDeleteSuccessMessage), response.code()));
                    } else if (requestCode == 334) {
                        responseLiveData.postValue(Resource.Companion.success(viewModel.getApplication().getString(ColorIds.deleteSuccessMessage), response.code()));
                    }
                }
            }

            // Transport failures are only printed: responseLiveData gets no value and
            // super.onFailure is not called, so the base failure handling does not run either.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Pairs each locally stored listing of the user with its images. Whenever the DAO list
     * changes, switchMap drops the previous MediatorLiveData along with its image sources and
     * builds a new one; every image emission writes that property's images into the shared AdInfo
     * and reposts the whole list, so observers may see the list several times, first with some
     * image lists still unset.
     */
    public LiveData<List<AdInfo>> getPropertyListWithImages(String userId) {
        LiveData<List<AdInfo>> propertyListLiveData = getPropertyListByUserId(userId);

        return Transformations.switchMap(propertyListLiveData, propertiesList -> {
            MediatorLiveData<List<AdInfo>> propertiesMediatorLiveData = new MediatorLiveData<>();
            // A null or empty DAO result is posted as a new empty list, so observers get a value
            // rather than nothing.
            if (propertiesList != null && propertiesList.size() > 0) {

                for (AdInfo adInfo : propertiesList) {
                    // Images come from getPropertyImagesLiveData here, while
                    // getPropertyListWithAllImages uses getImagesListByPropertyId; the property's
                    // id is turned into a string key.
                    LiveData<List<Images>> imageActualPathLiveData = imageRepository.getPropertyImagesLiveData(String.valueOf(adInfo.getId()));
                    propertiesMediatorLiveData.addSource(imageActualPathLiveData, new Observer<List<Images>>() {
                        @Override
                        public void onChanged(List<Images> imagesList) {
                            adInfo.setImagesList(imagesList);
                            // postValue is used rather than setValue, so several image emissions
                            // arriving close together may be delivered as one list.
                            propertiesMediatorLiveData.postValue(propertiesList);
                        }
                    });
                }
            } else {
                propertiesMediatorLiveData.postValue(new ArrayList<AdInfo>());
            }
            return propertiesMediatorLiveData;
        });
    }

    /**
     * Same list-plus-images pairing as getPropertyListWithImages, but each property's images come
     * from imageRepository.getImagesListByPropertyId.
     */
    public LiveData<List<AdInfo>> getPropertyListWithAllImages(String userId) {
        LiveData<List<AdInfo>> propertyListLiveData = getPropertyListByUserId(userId);
        return Transformations.switchMap(propertyListLiveData, propertiesList -> {
            MediatorLiveData<List<AdInfo>> propertiesMediatorLiveData = new MediatorLiveData<>();
            if (propertiesList != null && propertiesList.size() > 0) {

                for (AdInfo adInfo : propertiesList) {
                    LiveData<List<Images>> imageLiveData = imageRepository.getImagesListByPropertyId(String.valueOf(adInfo.getId()));
                    propertiesMediatorLiveData.addSource(imageLiveData, new Observer<List<Images>>() {
                        @Override
                        public void onChanged(List<Images> imagesList) {
                            adInfo.setImagesList(imagesList);
                            propertiesMediatorLiveData.postValue(propertiesList);
                        }
                    });
                }
            } else {
                propertiesMediatorLiveData.postValue(new ArrayList<AdInfo>());
            }
            return propertiesMediatorLiveData;
        });
    }

    /**
     * Chooses the DAO source by propertyStat: exactly "Failed" (case-sensitive) selects the failed
     * list, while any other value, including null, selects the local list.
     */
    public LiveData<List<AdInfo>> getPropertyListWithAllImages(String userId, String propertyStat) {
        LiveData<List<AdInfo>> propertyListLiveData;
        if("Failed".equals(propertyStat)){
            propertyListLiveData = adInfoDao.getFailedPropertyListByUserId();
        }else{
            propertyListLiveData = adInfoDao.getLocalPropertyListByUserId();
        }

        // From here on the pairing with images matches the one-argument
        // getPropertyListWithAllImages.
        return Transformations.switchMap(propertyListLiveData, propertiesList -> {
            MediatorLiveData<List<AdInfo>> propertiesMediatorLiveData = new MediatorLiveData<>();
            if (propertiesList != null && propertiesList.size() > 0) {

                for (AdInfo adInfo : propertiesList) {
                    LiveData<List<Images>> imageLiveData = imageRepository.getImagesListByPropertyId(String.valueOf(adInfo.getId()));
                    propertiesMediatorLiveData.addSource(imageLiveData, new Observer<List<Images>>() {
                        @Override
                        public void onChanged(List<Images> imagesList) {
                            adInfo.setImagesList(imagesList);
                            propertiesMediatorLiveData.postValue(propertiesList);
                        }
                    });
                }
            } else {
                propertiesMediatorLiveData.postValue(new ArrayList<AdInfo>());
            }
            return propertiesMediatorLiveData;
        });
    }

    /**
     * Synchronous lookup: the DAO and image queries run on the calling thread. Returns null when
     * no row matches userId and jobId, otherwise that row with its images attached.
     */
    public AdInfo getPropertyInfoWithImagesLocal(String userId, String jobId) {

        AdInfo adInfo = adInfoDao.getPropertyById(userId, jobId);
        if (adInfo == null) {
            return null;
        }

        List<Images> imagesList = imageRepository.getImagesListByPropertyIdLocal("" + adInfo.getId());
        adInfo.setImagesList(imagesList);
        return adInfo;
    }

    /**
     * Observes one listing and re-emits it each time its image list changes; a null row is posted
     * as null so observers still receive a value.
     */
    public LiveData<AdInfo> getAdWithImagesLocal(String propertyId, String propertyLocalId) {

        LiveData<AdInfo> propertyListLiveData = adInfoDao.getPropertyByIdLiveData(propertyId, propertyLocalId);
        return Transformations.switchMap(propertyListLiveData, propertyInfo -> {
            MediatorLiveData<AdInfo> propertiesMediatorLiveData = new MediatorLiveData<>();
            if (propertyInfo != null) {

                LiveData<List<Images>> imageLiveData = imageRepository.getPropertyImagesLiveData(String.valueOf(propertyInfo.getId()));
                propertiesMediatorLiveData.addSource(imageLiveData, new Observer<List<Images>>() {
                    @Override
                    public void onChanged(List<Images> imagesList) {

                        // The emitted image list is dereferenced for logging, so the image
                        // LiveData must not emit null here.
                        Logger.e("AddImagesFragment3",String.valueOf(imagesList.size()));
                        propertyInfo.setImagesList(imagesList);
                        propertiesMediatorLiveData.postValue(propertyInfo);
                    }
                });

            } else {
                propertiesMediatorLiveData.postValue(null);
            }
            return propertiesMediatorLiveData;
        });
    }

    /**
     * Same as getAdWithImagesLocal except that the images come from
     * imageRepository.getImagesListByPropertyId.
     */
    public LiveData<AdInfo> getAdWithImagesLocalByPropertyId(String userId, String propertyId) {

        LiveData<AdInfo> propertyListLiveData = adInfoDao.getPropertyByIdLiveData(userId, propertyId);
        return Transformations.switchMap(propertyListLiveData, propertyInfo -> {
            MediatorLiveData<AdInfo> propertiesMediatorLiveData = new MediatorLiveData<>();
            if (propertyInfo != null) {

                LiveData<List<Images>> imageLiveData = imageRepository.getImagesListByPropertyId(String.valueOf(propertyInfo.getId()));
                propertiesMediatorLiveData.addSource(imageLiveData, new Observer<List<Images>>() {
                    @Override
                    public void onChanged(List<Images> imagesList) {

                        Logger.e("AddImagesFragment3",String.valueOf(imagesList.size()));
                        propertyInfo.setImagesList(imagesList);
                        propertiesMediatorLiveData.postValue(propertyInfo);
                    }
                });

            } else {
                propertiesMediatorLiveData.postValue(null);
            }
            return propertiesMediatorLiveData;
        });
    }

    private void savePropertyImagesLocal(List<Images> imagesList) {
        imageRepository.insert(imagesList);
    }

    /**
     * Returns whatever imageRepository.insert reports for a single image.
     */
    public long savePropertyImageLocal(Images images) {
        return imageRepository.insert(images);
    }

    public void deletePropertyImageLocal(Images images) {
        imageRepository.delete(images);
    }

    public void updatePropertyInfo(AdInfo adInfo) {
        adInfoDao.updatePropertyInfo(adInfo);
    }


    /**
     * Saves or updates the listing first because its images need the id returned by the DAO: every
     * image's propertyId is overwritten with that id as a string before the batch insert. Example:
     * a returned id of 42 tags each image with "42". A null or empty image list skips the image
     * insert entirely.
     */
    public long savePropertyInfoLocal(AdInfo adInfo) {
        long propertyId = adInfoDao.saveOrUpdatePropertyInfo(adInfo);

        if (adInfo.getImagesList() != null && !adInfo.getImagesList().isEmpty()) {
            for (int i = 0; i < adInfo.getImagesList().size(); i++) {
                Images images = adInfo.getImagesList().get(i);
                images.setPropertyId(String.valueOf(propertyId));
            }
            savePropertyImagesLocal(adInfo.getImagesList());
        }

        return propertyId;
    }

    /**
     * Removes by property id, the same DAO call as deletePropertyLocalByPropertyId.
     */
    public void deletePropertyLocal(String jobId) {
        adInfoDao.deleteByPropertyId(jobId);
    }

    public void deletePropertyLocal(AdInfo adInfo) {
        adInfoDao.delete(adInfo);
    }


    public void deletePropertyLocalByJobId(String jobId) {
        adInfoDao.deleteByJobId(jobId);
    }

    public void deletePropertyLocalByPropertyId(String jobId) {
        adInfoDao.deleteByPropertyId(jobId);
    }

    public void deletePropertyLocalByPropertyLocalId(String jobId) {
        adInfoDao.deleteByPropertyLocalId(jobId);
    }

    public List<Integer> getPropertyIdsListToUploadByUserId(String userId) {
        return adInfoDao.getPropertyIdsListToUploadByUserId(userId);
    }

    public Integer getPropertyIdsCountToUploadByUserId(String userId) {
        return adInfoDao.getPropertyIdsCountToUploadByUserId(userId);
    }

    public void updatePropertyStatusByLocalId(String localId, ApiStatusEnum status,
                                              String statusMessage, String apiName) {
        adInfoDao.updatePropertyStatusByLocalId(localId, status, statusMessage, apiName);
    }

    public void updatePropertyStatusByJobId(String jobId, ApiStatusEnum status,
                                            String statusMessage, String apiName) {
        adInfoDao.updatePropertyStatusByJobId(jobId, status, statusMessage, apiName);
    }

    /**
     * Adds the current userManager user id so the DAO update is limited to that user's rows.
     */
    public void updatePropertyStatusByPropertyLocalId(int jobId, ApiStatusEnum status) {
        adInfoDao.updatePropertyStatusByPropertyLocalId(jobId, status,userManager.getUserId());
    }

    public void updatePropertyStatusByPropertyLocalId(int jobId, ApiStatusEnum status,
                                              String statusMessage, String apiName) {
        adInfoDao.updatePropertyStatusByPropertyLocalId(jobId, status, statusMessage, apiName,userManager.getUserId());
    }

    public LiveData<List<AdInfo>> getPropertyListByUserId(String userId) {
        return adInfoDao.getPropertyListByUserId(userId);
    }

    /**
     * Factory for the parser used by every response-parsing path in this class; a new instance is
     * made per call, and a subclass can override it to supply a different parser.
     */
    protected PropertyInfoParserBase getPropertyInfoParser() {
        return new PropertyInfoParserBase();
    }

    /**
     * unHotApiCall carries the api6 makeProduct request, whichever product label that request
     * sends.
     */
    private Call<String> unHotApiCall;
    private Call<String> unSignatureApiCall;
    private Call<String> makeSignatureApiCall;
    private Call<String> makeHotApiCall;
    /**
     * Holds the api6 listing fetch started by getUploadedProperties, including the one
     * refreshPropertyStatusBadgeCount triggers, so those fetches cancel each other.
     */
    private Call<ArrayListWithTotalResultCount<AdInfo>> uploadedPropertyApiCall;
    /**
     * Shared by both stats sources, so an api6 stats request and a tobleroneService stats request
     * cancel each other.
     */
    Call<PropertyStatsResponseModel> propertyStatsApiCall;
    private Call<String> deleteApiCall;
    private Call<List<Object>> deleteImagesApiCall;
    private Call<List<AdInfo>> addUpdatePropertyApiCall;

    /**
     * Projects each listing to a MyPropertyStatus of (propertyId, status), keeping list order;
     * null or empty input yields a fresh empty list.
     */
    protected ArrayList<MyPropertyStatus> createPropertyStatusesList(ArrayListWithTotalResultCount<AdInfo> propertiesList) {
        if (propertiesList == null || propertiesList.isEmpty()) {
            return new ArrayList<>();
        }
        ArrayList<MyPropertyStatus> propertyStatusesList = new ArrayList<>();
        for (AdInfo propertyInfo : propertiesList) {
            propertyStatusesList.add(new MyPropertyStatus(propertyInfo.getPropertyId(), propertyInfo.getStatus()));
        }
        return propertyStatusesList;
    }

    /**
     * With no logged-in user nothing is stored and no event is sent. Otherwise the count is stored
     * per user and a NotificationBadgeCount is posted, not sticky, on the default EventBus, so
     * only subscribers registered at that moment receive it.
     */
    public void updatePropertyStatusBadgeCount(int badgeCount) {
        String loggedInUserId = userManager.getUserId();
        if (TextUtils.isEmpty(loggedInUserId)) {
            return;
        }
        preferenceHandler.setPropertyStatusBadgeCount(badgeCount, loggedInUserId);

        // Broadcast the new badge count
        EventBus.getDefault().post(new NotificationBadgeCount(badgeCount));
    }

    /**
     * Returns 0 without touching preferences when no user is logged in.
     */
    public int getPropertyStatusBadgeCount() {
        String loggedInUserId = userManager.getUserId();
        if (TextUtils.isEmpty(loggedInUserId)) {
            return 0;
        } else {
            return preferenceHandler.getPropertyStatusBadgeCount(loggedInUserId);
        }
    }

    /**
     * Fetches the first page of the user's api6 listings, compares each status with the snapshot
     * saved last time, and updates the badge when any differ. Only properties present in both the
     * snapshot and the fetch count. Example: saved {1:on, 2:pending} and fetched [1:on, 2:expired,
     * 3:on] gives a count of 1, since 3 is new. Only the first 25 listings are compared, the page
     * size getUploadedProperties requests.
     */
    public void refreshPropertyStatusBadgeCount(BaseViewModel viewModel, LifecycleOwner lifecycleOwner,
                                                MutableLiveData<Integer> liveData) {
        // Without a user id there is no key for the snapshot, so nothing is fetched.
        if (userManager.getUserId() == null) {
            return;
        }
        String loggedInUserId = String.valueOf(userManager.getUserId());
        MutableLiveData<ArrayListWithTotalResultCount<AdInfo>> uploadPropertiesLiveData =
                this.getUploadedProperties(
                        viewModel,
                        userManager.getAuthToken(),
                        new MutableLiveData<>(),
                        PROPERTY_LIST_START_POSITION,
                        null);

        // Each call registers a new observer on a new LiveData tied to lifecycleOwner, so the
        // comparison runs when the fetch delivers while the owner is active.
        uploadPropertiesLiveData.observe(lifecycleOwner, new Observer<ArrayListWithTotalResultCount<AdInfo>>() {
            @Override
            public void onChanged(ArrayListWithTotalResultCount<AdInfo> propertiesList) {
                // An empty or missing fetch result leaves the saved snapshot untouched.
                if (propertiesList == null || propertiesList.isEmpty()) {
                    return;
                }
                ArrayList<MyPropertyStatus> currentPropertyStatuses =
                        createPropertyStatusesList(propertiesList);
                HashMap<String, String> preferenceMap =
                        preferenceHandler.getMyPropertyStatusesMap(loggedInUserId);
                // With no snapshot yet, the first run only records a baseline: no count is
                // computed and liveData receives nothing.
                if (!preferenceMap.isEmpty()) {
                    int statusChangesCount = 0;
                    for (MyPropertyStatus status : currentPropertyStatuses) {
                        if (preferenceMap.containsKey(status.getPropertyId())) {
                            String savedStatus = preferenceMap.get(status.getPropertyId());
                            if (savedStatus != null && !savedStatus.equals(status.getStatus())) {
                                statusChangesCount++;
                            }
                        }
                    }
                    // The badge is set to this run's change count only when it is positive, while
                    // liveData, when given, receives the count even if it is 0.
                    if (statusChangesCount > 0) {
                        updatePropertyStatusBadgeCount(statusChangesCount);
                    }
                    if (liveData != null) {
                        liveData.postValue(statusChangesCount);
                    }
                }

                // Save the current statuses to compare against next time
                preferenceHandler.saveMyPropertyStatuses(currentPropertyStatuses, loggedInUserId);
            }
        });
    }

    /**
     * Records the given listings' statuses as the new comparison baseline without computing or
     * broadcasting any change count; a null user id skips it.
     */
    public void saveMyPropertyStatusesList(ArrayListWithTotalResultCount<AdInfo> propertiesList) {
        if (userManager.getUserId() == null) {
            return;
        }
        String loggedInUserId = String.valueOf(userManager.getUserId());
        ArrayList<MyPropertyStatus> propertyStatusesList = createPropertyStatusesList(propertiesList);
        preferenceHandler.saveMyPropertyStatuses(propertyStatusesList, loggedInUserId);
    }

    /**
     * Requests one page of the user's listings from api6Service and posts it to the caller's
     * liveData, which is also returned; request code 11 is used for every notification. A failed
     * or cancelled response posts nothing from this callback.
     */
    public MutableLiveData<ArrayListWithTotalResultCount<AdInfo>> getUploadedProperties(BaseViewModel
                                                                                     viewModel,
                                                                             String authTokenFromCaller, MutableLiveData<ArrayListWithTotalResultCount<AdInfo>> liveData, String startPosition,
                                                                             String defaultSortBy) {

        // Offline, the view model is told and the same liveData comes back with no new value.
        if (!networkUtils.isConnectedToInternet()) {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, 11,
                    null);
            return liveData;
        }
        if (uploadedPropertyApiCall != null) {
            Logger.e("onChanged-uploadedPropertyApiCall", "cancle in");
            uploadedPropertyApiCall.cancel();
        }

        // The status filter, requested fields, loader flags and the "date_desc" value are fixed;
        // only the token, offset and defaultSortBy vary per call.
        uploadedPropertyApiCall = api6Service.getUploadedProperties("get_user_property_list",
                "property",
                authTokenFromCaller, "on,edited,pending,expired,rejected,available,sold,rented"
                , startPosition, defaultSortBy, PROPERTY_LIST_RESULT_COUNT,
                "email,date_update,rejection_reason,property_url,agent_details,review_listing,property_id,title,user_id,type_id,purpose_id,area,price,beds,baths,latitude,longitude,location_id,phone,mobile,description,contact_person,listing_status,date,type_title,type_title_alt2,package,type_info,area_formated,location_breadcrumb,location_text,is_fav,images_count,images_list,videos_list,features_list,is_actual_latlong,extra_attributes,show_on_web,completion_status,wanted_for,whatsapp",
                "load_agents,load_favourites,load_features,load_images,load_floorplans,load_documents,load_videos", "date_desc");

        uploadedPropertyApiCall.enqueue(new BaseNetworkCallBack<ArrayListWithTotalResultCount<AdInfo>>(viewModel, 11) {

            @Override
            public void onResponse(Call<ArrayListWithTotalResultCount<AdInfo>> call, Response<ArrayListWithTotalResultCount<AdInfo>> response) {

                super.onResponse(call, response);
                if (call.isCanceled() || !response.isSuccessful()) {

                } else {
                    ArrayListWithTotalResultCount<AdInfo> propertyList = response.body();
                    // An empty result on the first page (offset "0") is reported as
                    // ON_NO_DATA_RECEIVED and not posted; on later pages the empty or null list is
                    // posted. Example: offset "25" returning no items posts that empty list.
                    // startPosition must be non-null whenever the result is empty.
                    if ((propertyList == null || propertyList.size() == 0) && startPosition.equals(PROPERTY_LIST_START_POSITION)) {
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_NO_DATA_RECEIVED, 11, null);
                        return;
                    }

                    liveData.postValue(propertyList);
                }
            }

        });

        return liveData;
    }

    /**
     * Shorthand for the api6Service stats source.
     */
    public MutableLiveData<PropertyStats> getPropertyStats(BaseViewModel viewModel, String authToken) {
        return getPropertyStats(viewModel, authToken, false);
    }

    /**
     * Shorthand for the tobleroneService stats source.
     */
    public MutableLiveData<PropertyStats> getPropertyStatsToblerOne(BaseViewModel viewModel, String authToken) {
        return getPropertyStats(viewModel, authToken, true);
    }

    /**
     * Sets one listing's status through tobleroneService with a JSON body of the form {"status":
     * aget}, posting true on a 2xx response or false on any other HTTP code, which also raises the
     * generic error under request code 48. A transport failure posts nothing, and a call cancelled
     * by a newer status update also skips the notification.
     */
    public LiveData<Boolean> updateAdStatus(BaseViewModel viewModel, String propertyId, String aget) {

        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        JsonObject gsonObject = new JsonObject();
        gsonObject.addProperty("status", aget);

        if (updateStatusApiCall != null) {
            updateStatusApiCall.cancel();
        }
        updateStatusApiCall = tobleroneService.updateAdStatus(propertyId, gsonObject);

        updateStatusApiCall.enqueue(new BaseNetworkCallBack<ResponseBody>(viewModel, 48) {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    liveData.postValue(true);
                } else {
                    liveData.postValue(false);
                    viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, 48, viewModel.getApplication().getString(ColorIds.genericErrorMessage));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                super.onFailure(call, t);
                if (!call.isCanceled()) {
                    viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, 48, t.getMessage());
                }
                t.printStackTrace();
            }
        });

        return liveData;
    }

    /**
     * Creates a fresh LiveData per call and fetches stats from tobleroneService when isToblerOn is
     * true, else from api6Service; both return the same response model, so one callback serves
     * both sources. Offline, request code 43 is notified and the empty LiveData returned.
     */
    public MutableLiveData<PropertyStats> getPropertyStats(BaseViewModel viewModel, String authToken, boolean isToblerOn) {
        MutableLiveData<PropertyStats> liveData = new MutableLiveData<>();
        if (!networkUtils.isConnectedToInternet()) {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, 43, null);
            return liveData;
        }

        if (propertyStatsApiCall != null) {
            propertyStatsApiCall.cancel();
        }

        if (isToblerOn) {
            propertyStatsApiCall = tobleroneService.getPropertyStats(authToken);
        } else {
            propertyStatsApiCall = api6Service.getPropertyStats("get_my_property_stats",
                    "property",
                    authToken);

        }

        propertyStatsApiCall.enqueue(
                new BaseNetworkCallBack<PropertyStatsResponseModel>(viewModel, 43) {
                    @Override
                    public void onResponse(Call<PropertyStatsResponseModel> call,
                                           Response<PropertyStatsResponseModel> response) {
                        super.onResponse(call, response);
                        // An HTTP error or cancelled call posts nothing, while a 2xx with no body
                        // posts null.
                        if (call.isCanceled() || !response.isSuccessful()) {

                        } else {
                            if (response.body() != null) {
                                liveData.postValue(response.body().getStats());
                            } else {
                                liveData.postValue(null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PropertyStatsResponseModel> call, Throwable t) {
                        // Every failure posts null, including a call cancelled by a newer stats
                        // request, so the earlier caller's LiveData ends with null.
                        super.onFailure(call, t);
                        liveData.postValue(null);
                        t.printStackTrace();
                    }
                });

        return liveData;
    }

    /**
     * Turns an error response into display text. Starting from the generic message, a JSON object
     * body replaces it with its "message" field ("" when absent), then the first entry of the
     * first array-valued key under "errors" takes precedence. Example:
     * {"message":"Invalid","errors":{"price":["must be positive"]}} returns "must be positive".
     * Non-JSON or missing bodies keep the generic text, an exception keeps whatever text was set
     * before it, and errorBody().string() consumes the body so it cannot be read again.
     */
    public String handleError(Context context, Response<ResponseBody> response, AdInfo adInfo) {

        String errorMessage = context.getString(ColorIds.genericErrorMessage);
        if (response.errorBody() != null) {
            try {
                String s = response.errorBody().string();

                Object json = new JSONTokener(s).nextValue();
                if (json instanceof JSONObject) {
                    JSONObject responseObj = (JSONObject) json;
                    errorMessage = responseObj.optString("message");
                    JSONObject errors = responseObj.optJSONObject("errors");

                    if (errors != null) {
                        for (Iterator<String> iter = errors.keys(); iter.hasNext();) {
                            String key = iter.next();
                            Object object = errors.get(key);
                            if (object instanceof JSONArray) {
                                JSONArray errorArray = new JSONArray(errors.get(key).toString());
                                if (errorArray.length() > 0) {
                                    errorMessage = errorArray.getString(0);
                                    break;
                                }
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (
                    IOException e) {
                e.printStackTrace();
            }
        }
        return errorMessage;
    }

    /**
     * Posts a sticky failure AddPropertyApiEvent carrying the remote property id, message,
     * status-enum code and HTTP code. Being sticky, the latest event of this class stays with
     * EventBus, so a subscriber registering later still receives it.
     */
    public void propertyUploadFailTriggerByUniqueId(String propertyId, String message, int apiStatusEnumCode, int apiStatusCode) {
        AddPropertyApiEvent addPropertyApiEvent = new AddPropertyApiEvent();
        addPropertyApiEvent.setSuccess(false);
        addPropertyApiEvent.setMessage(message);
        addPropertyApiEvent.setApiStatusEnumCode(apiStatusEnumCode);
        addPropertyApiEvent.setPropertyId(propertyId);
        addPropertyApiEvent.setApiStatusCode(apiStatusCode);
        EventBus.getDefault().postSticky(addPropertyApiEvent);
    }

    /**
     * Same sticky failure event, but the local id goes into the propertyId field and no HTTP
     * status code is set.
     */
    public void propertyUploadFailTriggerByLocalId(String propertyLocalId, String message, int apiStatusEnumCode) {
        AddPropertyApiEvent addPropertyApiEvent = new AddPropertyApiEvent();
        addPropertyApiEvent.setSuccess(false);
        addPropertyApiEvent.setMessage(message);
        addPropertyApiEvent.setApiStatusEnumCode(apiStatusEnumCode);
        addPropertyApiEvent.setPropertyId(propertyLocalId);
        EventBus.getDefault().postSticky(addPropertyApiEvent);
    }

    /**
     * Failure-flagged sticky event tagged with ConfigurationPM.STATUS_RESPONSE_TYPE, carrying the
     * listing and its job id instead of a property id.
     */
    public void propertyStatusChangeTriggerByUniqueId(AdInfo adInfo, String jobId, String message, int apiStatusEnumCode) {
        AddPropertyApiEvent addPropertyApiEvent = new AddPropertyApiEvent();
        addPropertyApiEvent.setSuccess(false);
        addPropertyApiEvent.setMessage(message);
        addPropertyApiEvent.setApiStatusEnumCode(apiStatusEnumCode);
        addPropertyApiEvent.setAdInfo(adInfo);
        addPropertyApiEvent.setJobId(jobId);
        addPropertyApiEvent.setResponseType(ConfigurationPM.STATUS_RESPONSE_TYPE);
        EventBus.getDefault().postSticky(addPropertyApiEvent);
    }

    /**
     * Sticky success event with status code 200 and message "success", filled from the uploaded
     * listing, which must be non-null. All four trigger methods post the same event class, so each
     * sticky post replaces the previous one.
     */
    public void propertyUploadSuccessTrigger(AdInfo adInfo) {
        //Trigger
        AddPropertyApiEvent addPropertyApiEvent = new AddPropertyApiEvent();
        addPropertyApiEvent.setSuccess(true);
        addPropertyApiEvent.setStatusCode(200);
        addPropertyApiEvent.setMessage("success");
        addPropertyApiEvent.setPropertyId(adInfo.getPropertyId());
        addPropertyApiEvent.setReviewListing(adInfo.getReviewListing());
        addPropertyApiEvent.setListingStatus(adInfo.getStatus());
        addPropertyApiEvent.setJobId(adInfo.getJobId());
        addPropertyApiEvent.setAdInfo(adInfo);
        EventBus.getDefault().postSticky(addPropertyApiEvent);
    }

    /**
     * Returns a new LiveData at once; deleteProductToblerone fills it later, using productValue as
     * the listing id and productName in the action slot. Offline, only the view model is notified.
     */
    public LiveData<Resource<String>> deleteProduct(BaseViewModel
                                                        viewModel, String productValue,
                                                String productName, int requestCode, String type) {

        MutableLiveData<Resource<String>> responseLiveData = new MutableLiveData<>();

        if (!networkUtils.isConnectedToInternet()) {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, requestCode, null);
            return responseLiveData;
        }
        deleteProductToblerone(productName, requestCode, productValue, viewModel,
                responseLiveData, type);

        return responseLiveData;
    }

    /**
     * Offline, only the view model is notified and the returned LiveData stays empty; otherwise
     * makeProductToblerone fills it with a status name or error text.
     */
    public MutableLiveData<String> makeProduct(BaseViewModel viewModel, String productLabel, String productValue,
                                    String productName, int requestCode, Integer packageId, String productTobleroneName) {

        MutableLiveData<String> responseLiveData = new MutableLiveData<>();

        if (!networkUtils.isConnectedToInternet()) {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, requestCode, null);
            return responseLiveData;
        }

        makeProductToblerone(productName, requestCode, productValue, viewModel,
                productLabel, packageId, responseLiveData, productTobleroneName);

        return responseLiveData;
    }

    /**
     * api6Service variant: sends productLabel with the package and language parameters through
     * updateProperty and posts the raw String body on success. HTTP errors post nothing here, and
     * on transport failure only request code 39 posts the throwable's message, which also happens
     * when the call was cancelled by a newer one.
     */
    public MutableLiveData<String> makeProduct(BaseViewModel
                                            viewModel, String langParams, String productLabel, String productValue,
                                    int requestCode, Integer packageId) {

        MutableLiveData<String> liveData = new MutableLiveData<>();

        if (!networkUtils.isConnectedToInternet()) {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, requestCode, null);
            return liveData;
        }

        if (unHotApiCall != null) {
            unHotApiCall.cancel();
        }

        unHotApiCall = api6Service.updateProperty(productValue, "property",
                packageId, langParams, productLabel, viewModel.getPreferenceHandler().getLanguage());

        unHotApiCall.enqueue(new BaseNetworkCallBack<String>(viewModel, requestCode) {

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                super.onResponse(call, response);
                if (call.isCanceled() || !response.isSuccessful()) {

                } else {
                    liveData.postValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                super.onFailure(call, t);
                if (requestCode == 39) {
                    liveData.postValue(t.getMessage());
                }
                t.printStackTrace();
            }
        });

        return liveData;
    }

    /**
     * Builds the full create-or-update payload for tobleroneService from adInfo and sends it with
     * execute(), so it must run off the main thread. On success the returned AdInfo is a new
     * object parsed from the response; on failure it is the same adInfo with a FAILED queue
     * status, so callers should use the return value.
     */
    public AdInfo addUpdatePropertyRequestToblerone(Context context, AdInfo adInfo, boolean isdraft) {
        if (!networkUtils.isConnectedToInternet()) {
            adInfo.setQueueStatus(context.getString(ColorIds.noInternetMessage), ApiStatusEnum.FAILED,
                    AddPropertyStatusEnum.ADD_PROPERTY_API.getValue());
        } else {
            if (addUpdatePropertyApiCall != null) {
                addUpdatePropertyApiCall.cancel();
            }


            // typeId is parsed with Integer.valueOf before the try block, so a non-numeric id
            // throws NumberFormatException to the caller, while a null typeId sends categoryId 0.
            // adTypeInfo, location and adAttributes are dereferenced unconditionally below and
            // must be present.
            int adType = 0;
            if (adInfo.getAdTypeInfo() != null && adInfo.getAdTypeInfo().getTypeId() != null) {
                adType = Integer.valueOf(adInfo.getAdTypeInfo().getTypeId());
            }

            HashMap<String, Object> map = new HashMap<>();
            map.put("categoryId", adType);
            // The id key is added only for an existing listing, matching the update-versus-upload
            // choice made before sending.
            if (adInfo.getPropertyId() != null) {

                map.put("id", adInfo.getPropertyId());
            }
            map.put("parentCategoryId", adInfo.getAdTypeInfo().getParentId());
            map.put("purposeId", adInfo.getPurposeId());

            if (adInfo.getResidenceType() != null) {

                map.put("residenceType", adInfo.getResidenceType());
            }

            if (adInfo.getAddress() != null) {

                map.put("address", adInfo.getAddress());
            }

            map.put("locationId", adInfo.getLocation().getLocationId());

            // Coordinates are sent only when at least one is non-zero, so (0.0, 0.0) is treated as
            // unset.
            if (adInfo.getAdLatitude() != 0.0 || adInfo.getAdLongitude() != 0.0) {

                map.put("latitude", adInfo.getAdLatitude());
                map.put("longitude", adInfo.getAdLongitude());
            }

            // Neighbourhoods go out as a flat list of location ids under adLocations.
            if (adInfo.getNeighbourhoodList() != null && adInfo.getNeighbourhoodList().size() > 0) {
                List<Object> neighbourhoodList = new ArrayList<>();

                for (LocationInfo locationInfo : adInfo.getNeighbourhoodList()) {
                    neighbourhoodList.add(locationInfo.getLocationId());
                }

                map.put("adLocations", neighbourhoodList);
            }
            HashMap<String, Object> adAttributesMap = new HashMap<>();

            // condition is always included, even when null; the other attributes only when set.
            adAttributesMap.put("condition", adInfo.getAdAttributes().getCondition());
            if (adInfo.getAdAttributes().getThisForeClosure() != null) {

                adAttributesMap.put("is_foreclosure", adInfo.getAdAttributes().getThisForeClosure());
            }
            if (adInfo.getAdAttributes().getShowPrice() != null) {

                adAttributesMap.put("is_show_price", adInfo.getAdAttributes().getShowPrice());
            }

            if (adInfo.getAdAttributes().getFullyFurnished() != null) {

                adAttributesMap.put("is_fully_furnished", adInfo.getAdAttributes().getFullyFurnished());
            }

            if (adInfo.getAdAttributes().getLandArea() != null) {

                adAttributesMap.put("land_size", adInfo.getAdAttributes().getLandArea());
            }

            if (adInfo.getAdAttributes().getFloorNumber() != null) {

                adAttributesMap.put("floor_number", adInfo.getAdAttributes().getFloorNumber());
            }
            map.put("adAttributes", adAttributesMap);
            // Area is rounded to a whole number, e.g. 120.6 becomes 121; a null or non-positive
            // area is omitted.
            if (adInfo.getArea() != null && adInfo.getArea() > 0.00) {

                map.put("area", Math.round(adInfo.getArea()));
            }
            map.put("referenceNumber", adInfo.getReferenceNumeber());

            // Price is rounded the same way; for purpose id "2" the rounded price is repeated as
            // rentPrice with the rent frequency. getPurposeId() must be non-null because equals is
            // called on it.
            map.put("price", Math.round(adInfo.getPrice()));

            if (adInfo.getPurposeId().equals("2")) {
                // rentPrice & rentFrequency are only sent for purpose id "2".
                map.put("rentPrice", Math.round(adInfo.getPrice()));
                map.put("rentFrequency", adInfo.getRentFrequency());
            }
            // agentId is the logged-in user's id, not a value taken from adInfo.
            map.put("agentId", userManager.getUserId());

            // Bedrooms and bathrooms are omitted when null, empty or "0".
            if (adInfo.getBeds() != null && !adInfo.getBeds().isEmpty() && !adInfo.getBeds().equals("0")) {
                map.put("bedrooms", adInfo.getBeds());
            }

            if (adInfo.getBaths() != null && !adInfo.getBaths().isEmpty() && !adInfo.getBaths().equals("0")) {
                map.put("bathrooms", adInfo.getBaths());
            }

            // source reads "android/" followed by the app's version name.
            map.put("source", "android/" + Utils.getAppVersionName(context));

            // State follows the isdraft argument first: true sends "active"; when false, a listing
            // already in draft sends "draft", and otherwise no state key is sent.
            if (adInfo.isInDraft() && !isdraft) {
                map.put("state", "draft");
            } else if (isdraft) {
                map.put("state", "active");
            }

            // A null completion status, or the literal text "null", is sent as an empty string.
            if (adInfo.getCompletionStatus() != null && !adInfo.getCompletionStatus().equalsIgnoreCase("null")) {
                map.put("constructionStatus", adInfo.getCompletionStatus());
            } else {
                map.put("constructionStatus", "");
            }
            //Title
            HashMap<String, Object> mapList = new HashMap<>();

            // The primary-language title is included only when non-empty, while the
            // secondary-language entry is always put, possibly with a null value; descriptions
            // below follow the same rule. Present values are trimmed.
            if (adInfo.getTitleLang1() != null && !adInfo.getTitleLang1().isEmpty()) {
                mapList.put(Configuration.PRIMARY_LANGUAGE, adInfo.getTitleLang1() != null ? adInfo.getTitleLang1().trim() : null);
            }

            mapList.put(Configuration.SECONDARY_LANGUAGE, adInfo.getTitleLang2() != null ? adInfo.getTitleLang2().trim() : null);
            map.put("title", mapList);

            //Description
            HashMap<String, Object> descMapList = new HashMap<>();

            if (adInfo.getDescriptionLang1() != null && !adInfo.getDescriptionLang1().isEmpty()) {
                descMapList.put(Configuration.PRIMARY_LANGUAGE, adInfo.getDescriptionLang1() != null ? adInfo.getDescriptionLang1().trim() : null);
            }
            descMapList.put(Configuration.SECONDARY_LANGUAGE, adInfo.getDescriptionLang2() != null ? adInfo.getDescriptionLang2().trim() : null);
            map.put("description", descMapList);

            map.put("phone", adInfo.getPhone());

            //Features List
            List<HashMap<String, Object>> features_list = new ArrayList<>();

            // Each feature becomes {id, value} with the id turned into a string; amenities is sent
            // only when the features list is non-null, even if it is empty.
            if (adInfo.getFeaturesList() != null) {
                for (Features features : adInfo.getFeaturesList()) {
                    HashMap<String, Object> mapFeatures = new HashMap<>();
                    try {
                        mapFeatures.put("id", features.getFeatureId() + "");
                        mapFeatures.put("value", features.getFeatureValue());
                        features_list.add(mapFeatures);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                map.put("amenities", features_list);
            }

            //ImagesList
            List<HashMap<String, Object>> images_list = new ArrayList<>();

            // Images without a server id are sent by S3 file name only; both the images key and
            // asynchronous=false are added only when an image list exists.
            if (adInfo.getImagesList() != null) {
                for (Images images : adInfo.getImagesList()) {
                    HashMap<String, Object> mapImages = new HashMap<>();
                    try {

                        if (images.getImageId() != null && !images.getImageId().isEmpty()) {
                            mapImages.put("id", images.getImageId() + "");
                        }
                        mapImages.put("filename", images.getS3fileName());

                        images_list.add(mapImages);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                map.put("images", images_list);
                map.put("asynchronous", false);
            }
            if (adInfo.getFurnishingStatus() != null) {
                map.put("furnishingStatus", adInfo.getFurnishingStatus());
            }
            // Plot length, plot width, street width and, below, property age use 0 as unset and
            // are omitted then.
            if (adInfo.getPlotLength() != 0) {
                map.put("plotLength", adInfo.getPlotLength());
            }
            if (adInfo.getPlotWidth() != 0) {
                map.put("plotWidth", adInfo.getPlotWidth());
            }
            if (adInfo.getStreetWidth() != 0) {
                map.put("streetWidth", adInfo.getStreetWidth());
            }
            // Facade, devalue factor, authorization code and expiry date are sent only when
            // non-empty.
            if (adInfo.getPropertyFacade() != null && !adInfo.getPropertyFacade().isEmpty()) {
                map.put("propertyFacade", adInfo.getPropertyFacade());
            }

            // Each extra room is sent as its room type slug with a count.
            if (adInfo.getAdditionalRooms() != null && !adInfo.getAdditionalRooms().isEmpty()) {
                List<HashMap<String, Object>> roomTypesList = new ArrayList<>();
                for (AdditionalRoom additionalRoom : adInfo.getAdditionalRooms()) {
                    HashMap<String, Object> roomTypesItem = new HashMap<>();
                    roomTypesItem.put("name", additionalRoom.getRoomType().getSlug());
                    roomTypesItem.put("count", additionalRoom.getCount());
                    roomTypesList.add(roomTypesItem);
                }
                map.put("roomTypes", roomTypesList);
            }

            // Restriction and debt flags are always sent.
            map.put("anyRestriction", adInfo.hasAnyRestriction());
            map.put("anyDebt", adInfo.hasAnyDebt());

            if (adInfo.getDevalueFactor() != null && !adInfo.getDevalueFactor().isEmpty()) {
                map.put("devalueFactor", adInfo.getDevalueFactor());
            }
            if (adInfo.getPropertyAge() != 0) {
                map.put("propertyAge", adInfo.getPropertyAge());
            }
            if (adInfo.getAuthorizationCode() != null && !adInfo.getAuthorizationCode().isEmpty()) {
                map.put("authorizationCode", adInfo.getAuthorizationCode());
            }
            if (adInfo.getExpiryDate() != null && !adInfo.getExpiryDate().isEmpty()) {
                map.put("expiryDate", adInfo.getExpiryDate());
            }

            Call<ResponseBody> addUpdateCall;
            // A present propertyId selects updateProperty; otherwise uploadProperty creates a new
            // listing.
            if (adInfo.getPropertyId() != null) {

                addUpdateCall = tobleroneService.updateProperty(adInfo.getPropertyId(), map);
            } else {
                addUpdateCall = tobleroneService.uploadProperty(map);
            }
            try {
                // Success needs exactly HTTP 200 with a body, so any other 2xx code is handled as
                // an error through handleError.
                Response<ResponseBody> response_retrofit = addUpdateCall.execute();
                if (response_retrofit.isSuccessful() && response_retrofit.body() != null && response_retrofit.code() == 200) {
                    String responseString = response_retrofit.body().string();
                    if (adInfo.getImagesList() != null) {
                        // Local image files for the sent images are deleted once the server has
                        // accepted them; see deleteImagesToblerone.
                        deleteImagesToblerone(adInfo.getImagesList());
                    }
                    // The response replaces adInfo with a freshly parsed object, which is then
                    // marked UPLOADED with the HTTP code.
                    adInfo = getPropertyInfoParser().parsePropertyTobleronetoApi6(areaRepository, responseString, ApiUtilsBase.getS3BucketUploadImageBaseUrl(preferenceHandler),null, context, false);
                    adInfo.setApiStatus(ApiStatusEnum.UPLOADED, response_retrofit.code());
                    if (adInfo.isInDraft()) {
                        // The stored draft or published count is set to 1 depending on the parsed
                        // listing's draft flag.
                        preferenceHandler.saveMyDraftPropertiesCount(1);
                    } else {
                        preferenceHandler.saveMyPropertiesCount(1);
                    }
                } else {
                    //send activity create property failure event
                    String message = handleError(context, response_retrofit, adInfo);
                    adInfo.setQueueStatus(message, ApiStatusEnum.FAILED, AddPropertyStatusEnum.ADD_PROPERTY_API.getValue(), response_retrofit.code());
                }
            } catch (HttpException e) {
                // Every exception ends in a FAILED queue status at the add-property stage: an
                // IOException, such as a timeout or lost connection, uses the no-internet text,
                // while other exceptions pass their message to
                // Constants.syncFailureMessageHandling.
                adInfo.setQueueStatus(Constants.syncFailureMessageHandling(context, e.getMessage()), ApiStatusEnum.FAILED, AddPropertyStatusEnum.ADD_PROPERTY_API.getValue());
            } catch (
                    IOException e) {
                adInfo.setQueueStatus(context.getString(ColorIds.noInternetMessage), ApiStatusEnum.FAILED, AddPropertyStatusEnum.ADD_PROPERTY_API.getValue());
            } catch (Exception e) {
                adInfo.setQueueStatus(Constants.syncFailureMessageHandling(context, e.getMessage()), ApiStatusEnum.FAILED, AddPropertyStatusEnum.ADD_PROPERTY_API.getValue());

            }
        }
        return adInfo;
    }

    /**
     * Deletes each image's local file at getPathLocal(), skipping null paths, and logs whether
     * each deletion succeeded; the image objects themselves are not changed.
     */
    public void deleteImagesToblerone(List<Images> deleteImagesList) {
        for (int i = 0; i < deleteImagesList.size(); i++) {
            Images images = deleteImagesList.get(i);
            String path = images.getPathLocal();
            if (path != null) {
                File file = new File(path);
                Logger.e("deletedImages", file.delete() + ": " + path);
            }
        }
    }

    /**
     * Deletes the listed server images through api6Service with execute(), so it must run off the
     * main thread; imageIdsToDelete is passed through as given. Success with a body sets UPLOADING
     * at the ADD_IMAGES_API stage, and every failure sets FAILED at the DELETE_IMAGES_API stage,
     * with no-internet text when offline or on IO errors and generic sync text otherwise. The same
     * adInfo is returned.
     */
    public AdInfo deleteImagesPropertyRequest(Context context, AdInfo adInfo, String authToken, String imageIdsToDelete) {
        String message = "";

        if (!networkUtils.isConnectedToInternet()) {
            message = StringUtils.getStringFromId(context, ColorIds.noInternetMessage);
            adInfo.setQueueStatus(message, ApiStatusEnum.FAILED, AddPropertyStatusEnum.DELETE_IMAGES_API.getValue());
        } else {
            if (deleteImagesApiCall != null) {
                deleteImagesApiCall.cancel();
            }
            try {
                deleteImagesApiCall = api6Service.deleteImages("pr_delete_image_multiple", "property",
                        authToken, adInfo.getPropertyId(), imageIdsToDelete, false);

                Response response_retrofit = deleteImagesApiCall.execute();
                if (response_retrofit.isSuccessful() && response_retrofit.body() != null) {
                    adInfo.setQueueStatus("", ApiStatusEnum.UPLOADING, AddPropertyStatusEnum.ADD_IMAGES_API.getValue());
                } else {
                    message = Constants.syncFailureMessageHandling(context, null);
                    adInfo.setQueueStatus(message, ApiStatusEnum.FAILED, AddPropertyStatusEnum.DELETE_IMAGES_API.getValue());
                }
            } catch (IOException e) {
                message = StringUtils.getStringFromId(context, ColorIds.noInternetMessage);
                adInfo.setQueueStatus(message, ApiStatusEnum.FAILED, AddPropertyStatusEnum.DELETE_IMAGES_API.getValue());
            } catch (Exception e) {
                adInfo.setQueueStatus(Constants.syncFailureMessageHandling(context, e.getMessage()), ApiStatusEnum.FAILED, AddPropertyStatusEnum.DELETE_IMAGES_API.getValue());
            }
        }
        return adInfo;
    }

    /**
     * LiveData count of the user's listings in the uploading state, straight from the DAO.
     */
    public LiveData<Integer> getUploadingPropertyCount(String userId) {
        return adInfoDao.getUploadingPropertyCountByUserId(userId);
    }

    public AdInfo getPropertyByJobId(String jobId) {
        return adInfoDao.getPropertyByJobId(jobId);
    }

    public Integer getDraftCountByUserId(String userId) {
        return adInfoDao.getDraftCountByUserId(userId);
    }

    public LiveData<Integer> getDraftCountLiveData(String userId) {
        return adInfoDao.getDraftCountLiveDataByUserId(userId);
    }

    /**
     * Looks up by local id within the current user's rows.
     */
    public AdInfo getPropertyByLocalId(String propertyLocalId) {
        return adInfoDao.getPropertyByPropertyLocalId(propertyLocalId, userManager.getUserId());
    }

    public int getFailurePropertyCountByUserId(String userId){
        return adInfoDao.getFailurePropertyCountByUserId(userId);
    }

    /**
     * Reactivates a listing and reports through a string: "1" for success, "0" for failure, or the
     * server's message for a 422. propertyId is passed for both service parameters. With
     * isShowProgress the request is enqueued through BaseNetworkCallBack; otherwise it runs
     * synchronously on the calling thread.
     */
    public MutableLiveData<String> reactivateListing(String propertyId, boolean isShowProgress, int requestCode, @NonNull BaseViewModel viewModel) {
        MutableLiveData<String> responseLiveData = new MutableLiveData<>();
        try {
            if (reactivateListingTobleroneCall != null) {
                reactivateListingTobleroneCall.cancel();
            }
            reactivateListingTobleroneCall = tobleroneService.reactivateProperty(propertyId, propertyId);

            if (isShowProgress) {
                reactivateListingTobleroneCall.enqueue(new BaseNetworkCallBack<ResponseBody>(viewModel, requestCode) {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Any transport failure, including cancellation by a newer reactivation,
                        // posts "0".
                        responseLiveData.postValue("0");
                        t.printStackTrace();
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (call.isCanceled() || !response.isSuccessful()) {
                            // Among HTTP errors only 422 posts something; other codes and
                            // cancelled calls leave the LiveData empty. The message falls back to
                            // errors.message[0] when the top-level message is empty, and any
                            // parsing exception posts "0".
                            if (response.code() == 422) {
                                try {
                                    if (response.errorBody() != null) {
                                        String s = response.errorBody().string();

                                        Object json = new JSONTokener(s).nextValue();
                                        if (json instanceof JSONObject) {
                                            JSONObject responseObj = (JSONObject) json;

                                            String msg = responseObj.optString("message");
                                            if (msg == null || msg.isEmpty()) {
                                                msg = responseObj.optJSONObject("errors").getJSONArray("message").optString(0);
                                            }
                                            responseLiveData.postValue(msg);
                                        }
                                    }
                                } catch (Exception jsonException) {
                                    responseLiveData.postValue("0");
                                }
                            }
                        } else {
                            responseLiveData.postValue("1");
                        }
                    }
                });
            } else {
                // The synchronous path posts "1" only on 2xx; errors and exceptions post nothing,
                // and postValue lets this run off the main thread.
                try {
                    Response response = reactivateListingTobleroneCall.execute();
                    if (response.isSuccessful()) {
                        responseLiveData.postValue("1");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        return responseLiveData;
    }

    /**
     * Blocking variant that returns true only for a 2xx response and false on any error or
     * exception; it shares the reactivation call field with the LiveData variant, so each cancels
     * the other's pending call.
     */
    public boolean reactivateListing(String propertyId, int requestCode, @NonNull BaseViewModel viewModel) {
        boolean response = false;
        try {
            if (reactivateListingTobleroneCall != null) {
                reactivateListingTobleroneCall.cancel();
            }
            reactivateListingTobleroneCall = tobleroneService.reactivateProperty(propertyId, propertyId);
            try {
                Response response_retrofit = reactivateListingTobleroneCall.execute();
                if (response_retrofit.isSuccessful()) {
                    response = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        return response;
    }

    /**
     * Loads a page of the user's listings from tobleroneService and posts Event-wrapped Resources
     * to the caller's LiveData, which is also returned. A non-null filtersMap is sent as is, and
     * page, perPage and state are then left out of the request, though page still decides the
     * no-data case.
     */
    public MutableLiveData<Event<Resource<ArrayListWithTotalResultCount<AdInfo>>>> getUploadedPropertiesToblerone(int page, int perPage,
                                                                                                       String state,
                                                                                                       boolean isDraft,
                                                                                                       HashMap<String, Object> filtersMap,
                                                                                                       MutableLiveData<Event<Resource<ArrayListWithTotalResultCount<AdInfo>>>> responseLiveData) {
        if (!networkUtils.isConnectedToInternet()) {

            // Offline, an errorNoInternet resource is posted instead of a view-model event, as
            // this method takes no view model.
            responseLiveData.postValue(new Event<>(Resource.Companion.errorNoInternet(StringUtils.getStringFromId(mApplication, ColorIds.noInternetMessage))));
            return responseLiveData;
        }
        // Before sending, the pending list, product, status-update and delete calls are all
        // cancelled.
        if (myPropertiesApiCall != null) {
            myPropertiesApiCall.cancel();
        }

        if (makeProductApiCall != null) {
            makeProductApiCall.cancel();
        }

        if (updateStatusApiCall != null) {
            updateStatusApiCall.cancel();
        }

        if (deleteListingApiCall != null) {
            deleteListingApiCall.cancel();
        }

        HashMap<String, Object> params = filtersMap;

        if (params == null) {
            params = new HashMap<>();
            params.put("page", page);
            params.put("perPage", perPage);
            if (!TextUtils.isEmpty(state)) {
                params.put("state", state);
            }
        }

        // A user id that does not parse as an int is sent as 0.
        myPropertiesApiCall = tobleroneService.getMyListings(StringUtils.toInt(userManager.getUserId(), 0), params);
                myPropertiesApiCall.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null && response.isSuccessful()) {
                    try {
                        ArrayListWithTotalResultCount<AdInfo> propertyList = getPropertyInfoParser().parseMyPropertiesTobleronetoV6(areaRepository, response.body().string(), preferenceHandler, mApplication);
                        Logger.d("SEND API CALL3", "RESONSE CAME");

                        // The total result count, not the page size, is stored as the draft or
                        // published count depending on isDraft.
                        if (isDraft) {
                            preferenceHandler.saveMyDraftPropertiesCount(propertyList.getTotalNumberOfResults());
                        } else {
                            preferenceHandler.saveMyPropertiesCount(propertyList.getTotalNumberOfResults());
                        }
                        // An empty page 1 becomes noDataFound; an empty later page is posted as a
                        // success with the empty list. Parse exceptions post an error Resource
                        // with the HTTP code.
                        if ((propertyList == null || propertyList.size() == 0) && page == 1) {
                            responseLiveData.postValue(new Event<>(Resource.Companion.noDataFound("")));
                        } else {
                            responseLiveData.postValue(new Event<>(Resource.Companion.success(propertyList, 200)));
                        }

                    } catch (Exception e) {
                        if (responseLiveData != null) {
                            responseLiveData.postValue(new Event<>(Resource.Companion.error("", response.code())));
                        }
                        e.printStackTrace();
                    }
                } else {
                    // 401 maps to an unauthorized Resource; every other unsuccessful response, or
                    // a null body, is reported as noDataFound.
                    if (response.code() == 401)
                    {
                        responseLiveData.postValue(new Event<>(Resource.Companion.unauthorized("")));
                    } else {

                        responseLiveData.postValue(new Event<>(Resource.Companion.noDataFound("")));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A cancelled OkHttp call fails with an IOException whose message is "Canceled";
                // such failures post nothing, while others post the generic error with code 500.
                if (t.getMessage() != null && t.getMessage().contains("Canceled")) {
                    //do nothing
                    return;
                }
                responseLiveData.postValue(new Event<>(Resource.Companion.error(StringUtils.getStringFromId(mApplication, ColorIds.genericErrorMessage), 500)));
            }
        });
        return responseLiveData;
    }

    /**
     * Blocking fetch of one listing by filtering the listing endpoint on filter[id]; returns the
     * first parsed result, or null when offline, on any error, or when nothing matches. It shares
     * myPropertiesApiCall, so it cancels any pending list request, and the parser receives a null
     * preference handler here.
     */
    public AdInfo getPropertyToblerone(String propertyId, Context context) {
        ArrayList<AdInfo> propertyList = null;
        if (!networkUtils.isConnectedToInternet()) {
        } else {
            if (myPropertiesApiCall != null) {
                Logger.e("onChanged-call", "cancle in");
                myPropertiesApiCall.cancel();
            }

            HashMap<String, Object> filtersMap = new HashMap<>();
            filtersMap.put("filter[id]", propertyId);

            Call<ResponseBody> call = tobleroneService.getMyListings(StringUtils.toInt(userManager.getUserId(), 0), filtersMap);
            myPropertiesApiCall = call;

            try {
                Response response_retrofit = call.execute();

                if (response_retrofit.body() != null && response_retrofit.isSuccessful()) {

                    try {
                        propertyList = getPropertyInfoParser().parseMyPropertiesTobleronetoV6(areaRepository, ((ResponseBody) response_retrofit.body()).string(), null, context);
                        if (propertyList != null && propertyList.size() > 0) {
                            return propertyList.get(0);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (
                    IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Fetches listings with the caller's filters, stores the total result count under the draft or
     * published key, then posts the parsed list. Offline notifies request code 11 and returns the
     * LiveData unchanged; HTTP errors and parse exceptions post nothing.
     */
    public MutableLiveData<ArrayListWithTotalResultCount<AdInfo>> getMyPropertiesCountToblerone(boolean isDraft, BaseViewModel viewModel, MutableLiveData<ArrayListWithTotalResultCount<AdInfo>> uploadedPropertiesLiveData, HashMap<String, Object> filtersMap) {

        if (!networkUtils.isConnectedToInternet()) {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, 11,
                    null);
            return uploadedPropertiesLiveData;
        }
        if (myPropertiesApiCall != null) {
            Logger.e("onChanged-call", "cancle in");
            myPropertiesApiCall.cancel();
        }

        myPropertiesApiCall = tobleroneService.getMyListings(StringUtils.toInt(userManager.getUserId(), 0), filtersMap);

        myPropertiesApiCall.enqueue(new BaseNetworkCallBack<ResponseBody>(viewModel, 11) {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                super.onResponse(call, response);
                if (response.body() == null || !response.isSuccessful()) {
                } else {
                    try {
                        ArrayListWithTotalResultCount<AdInfo> propertyList = getPropertyInfoParser().parseMyPropertiesTobleronetoV6(areaRepository, response.body().string(), preferenceHandler, viewModel.getApplication());
                        int count = propertyList.getTotalNumberOfResults();

                        if (isDraft) {
                            viewModel.getPreferenceHandler().saveMyDraftPropertiesCount(count);
                        } else {
                            viewModel.getPreferenceHandler().saveMyPropertiesCount(count);
                        }

                        int m = propertyList.size();
                        uploadedPropertiesLiveData.postValue(propertyList);
                    } catch (
                            IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                super.onFailure(call, t);
            }
        });
        return uploadedPropertiesLiveData;
    }

    /**
     * Delegates to the DAO's last-row-id query on the calling thread.
     */
    public long getLastRowId() {
        return adInfoDao.getLastRowId();
    }

}
