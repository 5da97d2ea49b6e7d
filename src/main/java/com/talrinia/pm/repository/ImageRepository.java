/*
 * Stores image rows through AdImagesDao and uploads an image file in two network steps. First
 * TobleroneService returns signed upload fields for the file name, then the file and those fields
 * are posted as a multipart form to the returned upload URL. pushImageToS3Bucket runs both steps
 * either queued with callbacks or blocking on the calling thread, as enqueueRequest selects.
 * Results are written back onto the passed Images model, to the database by local id or job id,
 * and posted as AddImageApiEvent on the default EventBus, which also carries upload progress from
 * the UploadCallbacks methods. The job id throughout is the image's unique id as a string.
 */
package com.talrinia.pm.repository;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.bumptech.glide.load.HttpException;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.model.api6.Images;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.StringUtils;
import com.talrinia.common.util.constants.Constants;
import com.talrinia.pm.dao.AdImagesDao;
import com.talrinia.pm.event.AddImageApiEvent;
import com.talrinia.pm.network.service.TobleroneService;
import com.talrinia.pm.ui.adapters.ProgressRequestBody;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import app.ids.resources.BoolRes;
import res.StringRes;

import retrofit2.Call;
import retrofit2.Response;

import app.upload.SignedUploadResponse;

public class ImageRepository implements ProgressRequestBody.UploadCallbacks {

    /**
     * Fields are filled after construction, since ImageRepository_Factory sets them once the empty
     * constructor returns, so none of them can be used from the constructor.
     */
    @Inject
    AdImagesDao adImagesDao;

    @Inject
    NetworkUtils networkUtils;

    @Inject
    TobleroneService tobleroneService;

    @Inject
    UserManager userManager;

    @Inject
    PreferenceHandler preferenceHandler;


    @Inject
    public ImageRepository() {
    }

    public long insert(Images imageModel) {
        return adImagesDao.insert(imageModel);
    }

    public void insert(List<Images> imageModelList) {
        adImagesDao.insert(imageModelList);
    }

    public void delete(Images initialImageList) {
        adImagesDao.delete(initialImageList);
    }

    public LiveData<List<Images>> getImagesListByPropertyId(String propertyId) {
        return adImagesDao.getImagesLiveDataByPropertyId(propertyId);
    }
    public List<Images> getImagesListByPropertyIdLocal(String propertyId) {
        return adImagesDao.getImagesListByPropertyIdLocal(propertyId);
    }

    /**
     * Status updates are keyed three ways: by local row id, by job id, or by local id together
     * with the S3 details; the upload code below uses the first two.
     */
    public void updateImageStatusByLocalId(int id, String image_id, ApiStatusEnum status, String responseMessage) {
        adImagesDao.updateImageStatusByLocalId(id, image_id, status, responseMessage);

    }
    public void updateImageStatusByJobId(String jobId, String imageid, ApiStatusEnum status, String responseMessage) {
        adImagesDao.updateImageStatusByJobId(jobId, imageid, status, responseMessage);

    }

    public void updateImageStatusAndS3UrlByLocalId(int id, String image_id, String url,String uniqueId,String name,String s3Filename, ApiStatusEnum status, String responseMessage) {
        adImagesDao.updateImageStatusAndS3UrlByLocalId(id, image_id, url,uniqueId,name,s3Filename, status, responseMessage);

    }

    public LiveData<List<Images>> getPropertyImagesLiveData(String propertyId) {
        return adImagesDao.getPropertyImagesLiveData(propertyId);
    }


    /**
     * Returns the same model object it was given, or null when given null. If the local path is
     * empty or the file does not exist, only the response message is set to the file-not-found
     * text, and status, database and events stay untouched. In queued mode the method returns once
     * the signed-URL call is queued, so the outcome arrives later through the database and posted
     * events. In blocking mode both requests run to completion before it returns, so it cannot run
     * on the Android main thread.
     */
    public Images pushImageToS3Bucket(Images finalImageModel, BaseViewModel baseViewModel, int requestType, boolean enqueueRequest) {
        Images resultImageModel = finalImageModel;
        if (finalImageModel != null) {
            File file = null;
            // A one-element array lets the anonymous callbacks assign to it, since captured locals
            // must be effectively final.
            String[] error = {null};
            // The job id keys the fail and progress events and, parsed back to an int, picks the
            // row that imageUploadFailTriggerByImageUniqueId marks FAILED.
            String jobId = "" + finalImageModel.getUniqueId();
            if (!StringUtils.isNullOrEmpty(finalImageModel.getPathLocal())) {
                file = (new File(finalImageModel.getPathLocal()));
            }

            if (file != null && file.exists()) {

                if (networkUtils.isConnectedToInternet()) {
                    Logger.d("pushImageToS3Bucket", " tobleroneService " + tobleroneService);
                    // The signed-URL request sends only the bare file name, not the local path.
                    Call<ResponseBody> callGetImageUploadSignedUrl = tobleroneService.getS3SignedUrl(file.getName());
                    if (enqueueRequest) {
                        try {
                            File imageFile = file;
                            callGetImageUploadSignedUrl.enqueue(new BaseNetworkCallBack<ResponseBody>(baseViewModel, requestType) {

                                @Override
                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                    // An unsuccessful or empty response is reported as a
                                    // failure.
                                    if (response.isSuccessful() && response.body() != null) {
                                        Logger.d("pushImageToS3Bucket", " getS3SignedUrl successfull");
                                        SignedUploadResponse signedUploadResponse = new SignedUploadResponse();
                                        try {
                                            signedUploadResponse = signedUploadResponse.parse(response.body().string());
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            signedUploadResponse = null;
                                            // In this signed-URL step every queued failure calls
                                            // the fail trigger and also marks the row FAILED by
                                            // the model's local id. The row therefore ends FAILED
                                            // whatever updateStatusOnUploadFailure says; the flag
                                            // only decides whether a second update by parsed job
                                            // id happens as well.
                                            imageUploadFailTriggerByImageUniqueId(jobId, "", 0, !baseViewModel.getApplication().getResources().getBoolean(BoolRes.updateStatusOnUploadFailure));
                                            updateImageStatusByLocalId(finalImageModel.getId(), finalImageModel.getImageId(), ApiStatusEnum.FAILED, "");
                                        }

                                        if (signedUploadResponse != null) {
                                            uploadImageToS3Bucket(finalImageModel, imageFile, signedUploadResponse, enqueueRequest, requestType, baseViewModel);
                                        }

                                    } else {
                                        // Only this branch forwards the real HTTP status code on
                                        // the event; the other failures send 0.
                                        imageUploadFailTriggerByImageUniqueId(jobId, "", response.code(), !baseViewModel.getApplication().getResources().getBoolean(BoolRes.updateStatusOnUploadFailure));
                                        updateImageStatusByLocalId(finalImageModel.getId(), finalImageModel.getImageId(), ApiStatusEnum.FAILED, "");
                                    }
                                }

                                @Override
                                public void onFailure(Call<ResponseBody> call, Throwable t) {
                                    error[0] = baseViewModel.getApplication().getString(StringRes.imageUploadFailed);
                                    imageUploadFailTriggerByImageUniqueId(jobId, "", 0, !baseViewModel.getApplication().getResources().getBoolean(BoolRes.updateStatusOnUploadFailure));
                                    updateImageStatusByLocalId(finalImageModel.getId(), finalImageModel.getImageId(), ApiStatusEnum.FAILED, "");

                                }

                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {

                            // Blocking call on the current thread; a parse failure of the body
                            // below lands in the catch further down.
                            Response<ResponseBody> imageResponse = callGetImageUploadSignedUrl.execute();
                            if (imageResponse.isSuccessful() && imageResponse.body() != null) {
                                SignedUploadResponse signedUploadResponse = new SignedUploadResponse();
                                signedUploadResponse = signedUploadResponse.parse(imageResponse.body().string());
                                if (signedUploadResponse != null) {
                                    resultImageModel = uploadImageToS3Bucket(finalImageModel, file, signedUploadResponse, enqueueRequest, requestType, baseViewModel);
                                }
                            } else {
                                error[0] = baseViewModel.getApplication().getString(StringRes.imageUploadFailed);
                                // The expression flag ? false : true is the same negation as !flag
                                // elsewhere. For example, with updateStatusOnUploadFailure true,
                                // false is passed and the trigger marks the row FAILED.
                                imageUploadFailTriggerByImageUniqueId(jobId, "", 0, baseViewModel.getApplication().getResources().getBoolean(BoolRes.updateStatusOnUploadFailure) ? false : true);
                                // Blocking mode marks only the in-memory model FAILED here; unlike
                                // the queued path there is no extra update by the model's local
                                // id.
                                finalImageModel.setApiStatus(ApiStatusEnum.FAILED);
                            }
                        } catch (Exception e) {
                            // Any exception here, including a parse failure, is reported as a
                            // failed upload and the model is marked FAILED.
                            e.printStackTrace();
                            error[0] = baseViewModel.getApplication().getString(StringRes.imageUploadFailed);
                            imageUploadFailTriggerByImageUniqueId(jobId, "", 0, baseViewModel.getApplication().getResources().getBoolean(BoolRes.updateStatusOnUploadFailure) ? false : true);
                            finalImageModel.setApiStatus(ApiStatusEnum.FAILED);
                        }

                    }
                } else {
                    // This branch passes the error text into the trigger, so the event and any
                    // database row carry the network message; the branches above pass an empty
                    // string.
                    error[0] = baseViewModel.getApplication().getString(StringRes.networkError);
                    imageUploadFailTriggerByImageUniqueId(jobId, error[0], 0, !baseViewModel.getApplication().getResources().getBoolean(BoolRes.updateStatusOnUploadFailure));
                    finalImageModel.setApiStatus(ApiStatusEnum.FAILED);
                }
            } else {
                // set error if file is not existing
                error[0] = baseViewModel.getApplication().getString(StringRes.imageFileNotFound);
            }
            // TextUtils.isEmpty treats null as empty, so the model's message is replaced only when
            // some branch set an error text.
            if (!TextUtils.isEmpty(error[0])) {
                resultImageModel.setResponseMessage(error[0]);
            }

        }
        return resultImageModel;
    }

    /**
     * Posts the file with the five signed form fields to the upload URL and returns the same
     * model. Success needs a 2xx response plus a non-empty file URL from the signed response; the
     * model then gets the resize path, URL and S3 file name. An exception while building the
     * request, such as a missing fields object, is caught by the outer catch and logged, and the
     * model comes back unchanged.
     */
    private Images uploadImageToS3Bucket(Images finalImageModel, File file, SignedUploadResponse signedUploadResponse, boolean enqueueRequest, int requestType, BaseViewModel baseViewModel) {
        try {
            String jobId = "" + finalImageModel.getUniqueId();
            // create upload request body
            final ProgressRequestBody progressRequestBody = new ProgressRequestBody(jobId, file, this);
            // The file goes in the multipart part named "file"; the five signed values travel
            // separately in imageUploadMap under their form field names.
            MultipartBody.Part image =
                    MultipartBody.Part.createFormData("file", file.getName(), progressRequestBody);

            RequestBody awsAccessKeyId = RequestBody.create(MultipartBody.FORM, signedUploadResponse.getFields().getAwsAccessKeyId());
            RequestBody acl = RequestBody.create(MultipartBody.FORM, signedUploadResponse.getFields().getAcl());
            RequestBody policy = RequestBody.create(MultipartBody.FORM, signedUploadResponse.getFields().getPolicy());
            RequestBody signature = RequestBody.create(MultipartBody.FORM, signedUploadResponse.getFields().getSignature());
            RequestBody key = RequestBody.create(MultipartBody.FORM, signedUploadResponse.getFields().getKey());
            HashMap<String, RequestBody> imageUploadMap = new HashMap<>();
            imageUploadMap.put("AWSAccessKeyId", awsAccessKeyId);
            imageUploadMap.put("signature", signature);
            imageUploadMap.put("acl", acl);
            imageUploadMap.put("key", key);
            imageUploadMap.put("policy", policy);
            String[] error = {null};
            Logger.d("pushImageToS3Bucket", " enque call upload image");
            final Call<ResponseBody> callSendImageByteToS3Bucket;
            // The connection is checked again because time can pass between the signed-URL
            // response and this upload.
            if (networkUtils.isConnectedToInternet()) {
                callSendImageByteToS3Bucket = tobleroneService.postImageToS3Bucket(imageUploadMap, image, signedUploadResponse.getUploadUrl());
                try {
                    if (enqueueRequest) {
                        callSendImageByteToS3Bucket.enqueue(new BaseNetworkCallBack<ResponseBody>(baseViewModel, requestType) {

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                Logger.d("pushImageToS3Bucket", " postImageToS3Call failed");
                                error[0] = baseViewModel.getApplication().getString(StringRes.imageUploadFailed);
                                imageUploadFailTriggerByImageUniqueId(jobId, "", 0, !baseViewModel.getApplication().getResources().getBoolean(BoolRes.updateStatusOnUploadFailure));
                            }

                            @Override
                            public void onResponse(final Call<ResponseBody> call, Response<ResponseBody> response) {

                                if (response.isSuccessful()) {
                                    Logger.d("pushImageToS3Bucket", " postImageToS3Call successfull");
                                    finalImageModel.setResizePath(signedUploadResponse.getPath());
                                    finalImageModel.setUrl(signedUploadResponse.getFileUrl());
                                    finalImageModel.setS3fileName(signedUploadResponse.getFilename());
                                    // The row found by the unique id is marked UPLOADED here,
                                    // only when the file URL is present.
                                    if (!TextUtils.isEmpty(finalImageModel.getUrl())) {
                                        // Marks the row UPLOADED by job id with the server image
                                        // id, then posts a success event carrying the property id.
                                        imageUploadSuccessTrigger(finalImageModel.getPropertyId(), finalImageModel.getUniqueId(), finalImageModel.getImageId());

                                        finalImageModel.setApiStatus(ApiStatusEnum.UPLOADED);
                                    } else {
                                        error[0] = baseViewModel.getApplication().getString(StringRes.imageUploadFailed);
                                        imageUploadFailTriggerByImageUniqueId(jobId, "", 0, baseViewModel.getApplication().getResources().getBoolean(BoolRes.updateStatusOnUploadFailure) ? false : true);
                                        finalImageModel.setApiStatus(ApiStatusEnum.FAILED);
                                    }
                                } else {
                                    Logger.d("pushImageToS3Bucket", " postImageToS3Call failed");
                                    error[0] = baseViewModel.getApplication().getString(StringRes.imageUploadFailed);
                                    imageUploadFailTriggerByImageUniqueId(jobId, "", 0, baseViewModel.getApplication().getResources().getBoolean(BoolRes.updateStatusOnUploadFailure) ? false : true);
                                    finalImageModel.setApiStatus(ApiStatusEnum.FAILED);
                                }
                            }

                        });
                    } else {
                        // On blocking success the title and image title are also set to the file
                        // name, and UPLOADED is set only on the in-memory model; there is no
                        // database write and no event, so persisting is left to the caller.
                        Response<ResponseBody> uploadImageResponse = callSendImageByteToS3Bucket.execute();
                        if (uploadImageResponse.isSuccessful()) {
                            Logger.d("pushImageToS3Bucket", " postImageToS3Call successfull");

                            finalImageModel.setResizePath(signedUploadResponse.getPath());
                            finalImageModel.setUrl(signedUploadResponse.getFileUrl());
                            finalImageModel.setS3fileName(signedUploadResponse.getFilename());
                            finalImageModel.setTitle(file.getName());
                            finalImageModel.setImageTitle(file.getName());

                            if (!TextUtils.isEmpty(finalImageModel.getUrl())) {

                                finalImageModel.setApiStatus(ApiStatusEnum.UPLOADED);
                            } else {
                                // An empty URL in blocking mode sets FAILED and the message but
                                // sends no fail event.
                                finalImageModel.setApiStatus(ApiStatusEnum.FAILED);
                                error[0] = baseViewModel.getApplication().getString(StringRes.imageUploadFailed);
                            }
                        } else {
                            error[0] = baseViewModel.getApplication().getString(StringRes.imageUploadFailed);
                            imageUploadFailTriggerByImageUniqueId(jobId, "", 0, baseViewModel.getApplication().getResources().getBoolean(BoolRes.updateStatusOnUploadFailure) ? false : true);
                            finalImageModel.setApiStatus(ApiStatusEnum.FAILED);
                        }
                    }
                } catch (HttpException e) {
                    Logger.logException(e);
                    error[0] = Constants.syncFailureMessageHandling(baseViewModel.getApplication(), e.getMessage());
                    imageUploadFailTriggerByImageUniqueId(jobId, error[0], 0, baseViewModel.getApplication().getResources().getBoolean(BoolRes.updateStatusOnUploadFailure) ? false : true);
                    finalImageModel.setApiStatus(ApiStatusEnum.FAILED);
                } catch (IOException e) {
                    Logger.logException(e);
                    error[0] = baseViewModel.getApplication().getString(StringRes.networkError);
                    imageUploadFailTriggerByImageUniqueId(jobId, error[0], 0, baseViewModel.getApplication().getResources().getBoolean(BoolRes.updateStatusOnUploadFailure) ? false : true);
                    finalImageModel.setApiStatus(ApiStatusEnum.FAILED);
                } catch (Exception e) {
                    Logger.logException(e);
                    error[0] = Constants.syncFailureMessageHandling(baseViewModel.getApplication(), e.getMessage());
                    imageUploadFailTriggerByImageUniqueId(jobId, error[0], 0, baseViewModel.getApplication().getResources().getBoolean(BoolRes.updateStatusOnUploadFailure) ? false : true);
                    finalImageModel.setApiStatus(ApiStatusEnum.FAILED);
                }
            } else {
                // A lost connection at the upload step reports the network error and marks the
                // model FAILED without sending the request.
                Logger.d("pushImageToS3Bucket", " post image to S3 failed due to no internet.");
                error[0] = baseViewModel.getApplication().getString(StringRes.networkError);
                imageUploadFailTriggerByImageUniqueId(jobId, error[0], 0, baseViewModel.getApplication().getResources().getBoolean(BoolRes.updateStatusOnUploadFailure) ? false : true);
                finalImageModel.setApiStatus(ApiStatusEnum.FAILED);

            }
            if (!TextUtils.isEmpty(error[0])) {
                finalImageModel.setResponseMessage(error[0]);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }

        return finalImageModel;
    }


    /**
     * Progress events have success false and inProgress true, which sets them apart from the final
     * fail and success events.
     */
    public void imageProgressUpdater(String jobId, int percentage) {
        Logger.e("imageProgressUpdater", percentage + " in");
        AddImageApiEvent addImageApiEvent = new AddImageApiEvent();
        addImageApiEvent.setSuccess(false);
        addImageApiEvent.setInProgress(true);
        addImageApiEvent.setProgress(percentage);
        addImageApiEvent.setJobId(jobId);

        EventBus.getDefault().post(addImageApiEvent);
    }


    /**
     * The database is written only when shouldUpdateDatabase is false; callers pass the negation
     * of updateStatusOnUploadFailure, so a true flag gives a FAILED row. The job id is parsed to
     * an int and used as the local row id, with 0 given to StringUtils.toInt as the fallback, and
     * the image id is passed as null. The event is posted in every case.
     */
    public void imageUploadFailTriggerByImageUniqueId(String jobId, String message, int statusCode, boolean shouldUpdateDatabase) {
        if(!shouldUpdateDatabase) {
            updateImageStatusByLocalId(StringUtils.toInt(jobId,0), null, ApiStatusEnum.FAILED, message);
        }
        AddImageApiEvent addImageApiEvent = new AddImageApiEvent();
        addImageApiEvent.setSuccess(false);
        addImageApiEvent.setStatusCode(statusCode);
        addImageApiEvent.setMessage(message);
        addImageApiEvent.setJobId(jobId);//should set unique id

        EventBus.getDefault().post(addImageApiEvent);
    }

    /**
     * Updates by job id, not by local id, storing the server image id with UPLOADED and an empty
     * message before posting the success event with code 200.
     */
    public void imageUploadSuccessTrigger(String propertyId, String jobId, String savedImageServerId) {
        // update database
        updateImageStatusByJobId( jobId, savedImageServerId, ApiStatusEnum.UPLOADED, "");
        AddImageApiEvent addImageApiEvent = new AddImageApiEvent();
        addImageApiEvent.setSuccess(true);
        addImageApiEvent.setStatusCode(200);
        addImageApiEvent.setMessage("success");
        addImageApiEvent.setPropertyId(propertyId);
        addImageApiEvent.setJobId(jobId);

        EventBus.getDefault().post(addImageApiEvent);
        Logger.e("imageUploadSuccessTrigger", "in");
    }


    @Override
    public void onProgressUpdate(String jobId, int percentage) {
        Logger.e("imageprogress", percentage + "");
        // Only these exact values post an event. For example, if progress jumps from 48 to 52 no
        // event is sent for 50, and 100 never posts one here.
        if (percentage == 20 || percentage == 50 || percentage == 70 || percentage == 90 || percentage ==99) {
            imageProgressUpdater(jobId, percentage);
        }

    }

    @Override
    public void onError() {
        Logger.e("imageerror", "override");
    }

    @Override
    public void onFinish() {
        Logger.e("imagefinished", "100");
    }

}
