/*
 * Uploads ad images by first requesting presigned upload items from LegionApiService, then sending
 * each local image file to an item's upload URL, and records outcomes both on the Images objects
 * and in AdImagesDao. There are two paths. uploadAdImages(Images) and uploadImage work through
 * Retrofit callbacks and hand off to pushImageToS3 with escape set. The suspend
 * uploadAdImages(AdInfo) fetches a batch of items at once and pushes the images one after another
 * through pushImageToS3Sync. Results and progress go out as AddImageApiEvent posts on the default
 * EventBus, keyed by the image's unique id as job id.
 */
package com.talrinia.pm.repository

import android.app.Application
import android.text.TextUtils
import com.bumptech.glide.load.HttpException
import com.talrinia.common.R
import com.talrinia.common.enums.ApiStatusEnum
import com.talrinia.common.model.api6.Images
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.util.Logger
import com.talrinia.common.util.NetworkUtils
import com.talrinia.common.util.StringUtils
import com.talrinia.common.util.constants.Constants
import com.talrinia.networking.models.api8.PreSignedItem
import com.talrinia.networking.models.api8.PreSignedUrls
import com.talrinia.pm.dao.AdImagesDao
import com.talrinia.pm.event.AddImageApiEvent
import com.talrinia.pm.network.service.LegionApiService
import com.talrinia.pm.ui.adapters.ProgressRequestBody
import com.google.gson.annotations.SerializedName
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The class implements ProgressRequestBody.UploadCallbacks, so the same instance receives the byte
 * progress of every upload it starts through onProgressUpdate, onError and onFinish.
 */
class MediaUploadRepositoryLegion(val networkUtils: NetworkUtils,
                                       val application: Application,
                                       val legionApiService: LegionApiService,
                                       val propertyImagesDao: AdImagesDao):
    MediaUploadRepositoryImpl(networkUtils, application),
    ProgressRequestBody.UploadCallbacks {


    /**
     * Asks for bulkSize presigned items in one call and returns them. It returns an empty list
     * when offline (after putting the network error message on adInfo), when the response is
     * unsuccessful (only logged), or when the body or its data is null. An exception thrown by the
     * suspend call is not caught here; the public uploadAdImages(AdInfo) turns it into false.
     */
    private suspend fun getBulkPreSignedUrls(bulkSize : Int, adInfo: AdInfo): List<PreSignedItem> {
        var psUrlsList : List<PreSignedItem> = ArrayList()
        if (networkUtils.isConnectedToInternet()){
            val response = legionApiService.getPreSignedUrlSuspend(
                AD_IMAGES_CATEGORY_KEY,
                bulkSize.toString()
            )
            if (response.isSuccessful){
                val body = response.body()
                val data = body?.data
                if (data != null){
                    psUrlsList = data
                }
            }else{
                Logger.d("pushImageToS3Bucket", "Failure in get presigned url ${response.message()}")
            }
        }else{
            adInfo.setResponseMessage(application.getString(R.string.string_network_error))
        }
        return psUrlsList
    }

    /**
     * Counts images whose uuid is non-empty, the field the push methods fill once an upload
     * succeeds; null and empty uuids both count as not uploaded.
     */
    private fun getUploadedImageCount(images: List<Images>) : Int{
        var uploadedImageCount =0
        for(i in images){
            if (!TextUtils.isEmpty(i.getUuid())){
                uploadedImageCount++
            }
        }
        return uploadedImageCount
    }


    /**
     * Writes the image's url, uuid and a status to its DAO row, looked up by getId(). The image's
     * own status wins only when it is already UPLOADED; otherwise the status passed in is stored,
     * so pushImageToS3 passing UPLOADED records UPLOADED even before it sets that status on the
     * object.
     */
    fun updateImagesDetailsAndStatus(image: Images, apiStatusEnum: ApiStatusEnum){
        if (image.getApiStatus() ==  ApiStatusEnum.UPLOADED){
            //in case of success
            propertyImagesDao.updateImageByLocalId(image.getId(), ApiStatusEnum.UPLOADED, image.getUrl(), image.getUuid())
        }else{
            //in case of failure
            propertyImagesDao.updateImageByLocalId(image.getId(), apiStatusEnum, image.getUrl(), image.getUuid())
        }
    }

    /**
     * Reports one failed image: unless skipStatusUpdate is set, it marks the DAO row FAILED with
     * the message, then posts a failure event whose job id is the unique id. Callers in this class
     * pass 0 as statusCode, except the presigned-URL response path, which passes the HTTP code.
     */
    fun imageUploadFailTriggerByImageUniqueId(
        imageUniqueId: String?, message : String? , statusCode : Int, skipStatusUpdate : Boolean
    ) {
        if (!skipStatusUpdate){
            // The unique id string is converted to the integer local id, with 0 as the fallback
            // passed to StringUtils.toInt.
            updateImageStatusByLocalId(StringUtils.toInt(imageUniqueId, 0),
                null,
                ApiStatusEnum.FAILED,
                message)
        }
        val addImageApiEvent = AddImageApiEvent()
        addImageApiEvent.setSuccess(false)
        addImageApiEvent.setStatusCode(statusCode)
        addImageApiEvent.setMessage(message)
        addImageApiEvent.setJobId(imageUniqueId)
        EventBus.getDefault().post(addImageApiEvent)
    }

    /**
     * Reports one successful upload: it marks the row UPLOADED with an empty message and posts an
     * event with success true, status code 200 and message success. pushImageToS3 calls it with
     * the image's property id, unique id and image id.
     */
    fun imageUploadSuccessTrigger(
        propertyId: String?,
        jobId: String?,
        serverPropertyId: String?
        ) {
        // Here jobId fills the DAO method's first argument, and serverPropertyId, which receives
        // the image id, fills its second.
        updateImageStatusByJobId(
            jobId,
            serverPropertyId,
            ApiStatusEnum.UPLOADED,
        "")
        val addImageApiEvent = AddImageApiEvent()
        addImageApiEvent.setSuccess(true)
        addImageApiEvent.setStatusCode(200)
        addImageApiEvent.setMessage("success")
        addImageApiEvent.setPropertyId(propertyId)
        addImageApiEvent.setJobId(jobId)
        EventBus.getDefault().post(addImageApiEvent)
        Logger.e("imageUploadSuccessTrigger", "in")
    }

    override fun onProgressUpdate(jobId: String?, percentage: Int) {
        Logger.e("imageProgress",""+percentage)
        // Every percentage is logged, but events go out only on an exact match with 20, 50, 70, 90
        // or 99. If the progress body reports 49 and then 51, no event is posted for 50. A value
        // of 100 is not in the set.
        if (percentage == 20 || percentage == 50 || percentage == 70 || percentage == 90 || percentage == 99){
            imageProgressUpdater(jobId, percentage)
        }
    }
    private fun imageProgressUpdater(jobId : String?, percentage: Int) {
        Logger.e("imageProgressUpdater", "$percentage in")
        val addImageApiEvent = AddImageApiEvent()
        // Progress events carry success false together with inProgress true, so listeners must
        // check inProgress before treating an event as a failure.
        addImageApiEvent.setSuccess(false)
        addImageApiEvent.setInProgress(true)
        addImageApiEvent.setProgress(percentage)
        addImageApiEvent.setJobId(jobId)
        EventBus.getDefault().post(addImageApiEvent)
    }

    /**
     * Sends one delete request for all images and returns whether the HTTP status was successful.
     * Any exception yields false, including a non-numeric image id rejected by Integer.valueOf or
     * a network error.
     */
    override fun deleteImages(
        imageList: List<Images>,
        userId: Int,
    ): Boolean {

        return try {
            val imgIds = ArrayList<Int>(imageList.size)
            for (img in imageList) {
                imgIds.add(Integer.valueOf(img.getImageId()))
            }

            val req = DeleteImagesRequest(imgIds, userId)
            // execute() blocks the calling thread until the response arrives, so callers need a
            // background thread.
            val response = legionApiService.deleteImages(req).execute()
            response.isSuccessful
        }catch (e: Exception){
            false
        }
    }
    /**
     * Starts an upload of a single image and always returns null; results arrive later through the
     * DAO, the events and the image object itself. Offline, the image is marked FAILED both in its
     * row and on the object, and a failure event with the network error message and code 0 is
     * posted.
     */
    override fun uploadAdImages(image : Images) : Images?{
        if (networkUtils.isConnectedToInternet()) {
            // One presigned item is requested because only this image is sent.
            uploadImage(1, image)
        } else {
            val message = application.getString(R.string.string_network_error)
            imageUploadFailTriggerByImageUniqueId(
                image.getUniqueId(),
                message,
                0,
                false
            )
            image.setApiStatus(ApiStatusEnum.FAILED)
        }
        return null
    }

    /**
     * Requests bulkSize presigned items asynchronously and uploads the image with the first one
     * through pushImageToS3 in its enqueue mode. Offline, nothing is requested and no event is
     * posted.
     */
    override fun uploadImage(bulkSize: Int, image: Images) : List<PreSignedItem> {
        var psUrllist : List<PreSignedItem> = ArrayList()
        if (networkUtils.isConnectedToInternet()){
            // get the presigned url and upload the image
            val callPresignedUrl = legionApiService.getPreSignedUrl(AD_IMAGES_CATEGORY_KEY,
                bulkSize.toString())
            // enqueue returns before the response arrives, and the callback assigns psUrllist only
            // later, so the value returned below is the list held at return time.
            callPresignedUrl.enqueue(object : Callback<PreSignedUrls> {
                override fun onResponse(call: Call<PreSignedUrls>, response: Response<PreSignedUrls>) {
                    // Retrofit leaves body() null for non-2xx responses, so both an error status
                    // and an empty body go to the failure branch, which reports the response code.
                    val body = response.body();
                    if (body!= null) {
                        // upload the image to s3 and get it url
                        image.setApiStatus(ApiStatusEnum.UPLOADING)
                        val psUrlsList = body.data
                        if (psUrlsList != null){
                            // A null or empty data list neither uploads nor reports anything,
                            // which leaves the image at UPLOADING.
                            psUrlsList.firstOrNull()?.let{
                                psUrllist = listOf(it)
                                pushImageToS3(it, image, true)
                            }
                        }
                    } else {
                        image.setApiStatus(ApiStatusEnum.FAILED)
                        imageUploadFailTriggerByImageUniqueId(image.getUniqueId(), application.getString(R.string.string_some_error), response.code(), false)
                    }
                }
                override fun onFailure(call: Call<PreSignedUrls>, t: Throwable) {
                    image.setApiStatus(ApiStatusEnum.FAILED)
                    imageUploadFailTriggerByImageUniqueId(image.getUniqueId(), application.getString(R.string.string_some_error), 0, false)
                }
            })
        }
        return psUrllist
    }

    /**
     * Uploads only images not yet uploaded. Any exception is logged and reported as false.
     */
    override suspend fun uploadAdImages(adInfo: AdInfo): Boolean {
        // A null or empty images list counts as success with nothing sent. On a false result the
        // generic error message and FAILED status are put on adInfo; on true this method leaves
        // the STARTED status in place.
        return try {
            adInfo.setApiStatus(ApiStatusEnum.STARTED)
            if (adInfo.imagesList != null && adInfo.imagesList.size > 0) {
                //getting non uploaded image list
                val notUploadedImageList: MutableList<Images> = adInfo.getNonUploadedImagesList()
                // this.uploadAdImages resolves to the private two-argument overload, which does
                // the batch work.
                val imgaeUploadStatus = this.uploadAdImages(adInfo, notUploadedImageList)
                if (!imgaeUploadStatus){
                    adInfo.setResponseMessage(application.resources?.getString(R.string.string_some_error))
                    adInfo.setApiStatus(ApiStatusEnum.FAILED)
                }
                imgaeUploadStatus
            }else{
                true
            }
        }catch (e: Exception){
            Logger.d("uploadAdImages", " uploadAdImages exception ${e.message}")
            false
        }
    }

    /**
     * uploading the ad image to S3 bucket
     * and getting the details
     * @param notUploadedImageList
     */
    private suspend fun uploadAdImages(
        adInfo: AdInfo,
        notUploadedImageList: MutableList<Images>
    ): Boolean {
        var uploadStatus = false
        // bulkSize counts images that still lack a uuid and have a local path. It sets both how
        // many presigned items are requested and how many successes are needed.
        val bulkSize =  notUploadedImageList.filter { it.getPathLocal() != null && it.getUuid().isNullOrEmpty() }.size
        // With nothing to send, the method returns true without any network call.
        if (bulkSize == 0) {
            return true
        }
        // Receiving fewer items than bulkSize, including none when offline or on a failed request,
        // does not stop the loop; the images left without an item simply fail.
        var presignedUrlList = getBulkPreSignedUrls(bulkSize, adInfo)

        var uploadImageCount = 0
        var presignedCounter = 0
        for (i in notUploadedImageList.indices) {
            // The counter advances only for images without a uuid that have a local path,
            // matching the images counted in bulkSize.
            if (TextUtils.isEmpty(notUploadedImageList[i].getUuid())){
                // URLs are handed out in list order, one per image without a uuid that has a local
                // path. When fewer URLs came back than needed, the later images get null, are not
                // sent, and end up FAILED below.
                val hasPath = notUploadedImageList[i].getPathLocal() != null
                val presignedUrl: PreSignedItem? = if (hasPath && presignedCounter < presignedUrlList.size) presignedUrlList[presignedCounter] else null
                // Every image without a uuid is set to UPLOADING, including one without a local
                // path, which then falls to the FAILED branch without being counted.
                notUploadedImageList[i].setApiStatus(ApiStatusEnum.UPLOADING)
                if (presignedUrl != null) {
                    // pushImageToS3Sync mutates and returns the same object, so the list slot
                    // keeps that instance with its new status.
                    val image = pushImageToS3Sync(presignedUrl, notUploadedImageList[i])
                    notUploadedImageList[i] = image
                }
                if (notUploadedImageList[i].getApiStatus()== ApiStatusEnum.UPLOADED){
                    uploadImageCount++
                }else{
                    // Each failure overwrites adInfo's message, so the last one wins, and the
                    // generic error set after the loop replaces it whenever the batch fails.
                    // Trace: A with path, B without path and C with path, none with a uuid, and 2
                    // items. A takes item 0; B gets none and fails without advancing the counter;
                    // C takes item 1. If A and C upload, the count of 2 equals bulkSize and the
                    // batch succeeds with B still FAILED.
                    adInfo.setResponseMessage(notUploadedImageList[i].responseMessage)
                    notUploadedImageList[i].setApiStatus(ApiStatusEnum.FAILED)
                }
                if (hasPath) presignedCounter++
            }
        }
        // Success means every image that needed a URL was uploaded. For example, 3 images needing
        // upload with 2 uploads gives false, as does receiving fewer URLs than needed.
        if (uploadImageCount == bulkSize) {
            uploadStatus = true//setting positive status
        }
        if (!uploadStatus) {
            adInfo.responseMessage = application.getString(R.string.string_some_error)
        }
        return uploadStatus
    }


    /**
     * Sends a local image file to the item's upload URL and, on success, fills the image's uuid,
     * url and title from the item. With escape true the call is enqueued and the outcome is
     * applied in the callback. With escape false it runs through execute() on the calling thread.
     * Only the enqueued mode posts a success event and updates the DAO on success. Failures post
     * an event, except a missing file or an exception thrown before the request is sent.
     */
    override fun pushImageToS3(
        psUrls: PreSignedItem,
        imageModel: Images,
        escape: Boolean
    ): Images {
        // An empty errorMessage means no failure so far; a non-empty one is copied onto the image
        // at the end.
        var errorMessage: String? = ""
        val imageId = "${imageModel.getUniqueId()}"
        Logger.d("pushImageToS3Bucket", "Starting $imageId")
        val file: File? = if (!StringUtils.isNullOrEmpty(imageModel.getPathLocal())) File(imageModel.getPathLocal()) else null
        // A missing path or file only sets the error message on the image; its status is not
        // changed and no event is posted.
        if (file == null || !file.exists()) {
            Logger.d("pushImageToS3Bucket", "failed $imageId")
            errorMessage = application.getString(R.string.string_someting_wrong)
        } else {
            if (networkUtils.isConnectedToInternet()) {
                try {
                    val image_id = "" + imageModel.getUniqueId()
                    // request body that reports the upload progress back to this repository
                    val fileBody: RequestBody = ProgressRequestBody(image_id, file, this)
                    // A null uploadUrl throws here, before any request. The outer catch only logs
                    // it, which leaves the image's status and message unchanged.
                    val call: Call<ResponseBody> = legionApiService.postImageToS3(psUrls.uploadUrl!!, fileBody)
                    try {
                        // In enqueue mode the method returns at once, and the errorMessage checks
                        // below run before the callback does. The callback therefore reports its
                        // result only through its own setters and events.
                        if (escape) {
                            call.enqueue(object : retrofit2.Callback<ResponseBody?> {
                                override fun onResponse(
                                    call: Call<ResponseBody?>,
                                    response: Response<ResponseBody?>
                                ) {
                                    if (response.isSuccessful) {
                                        Logger.d("pushImageToS3Bucket", " " + imageModel.getUniqueId() + " successfull")
                                        // The companion map is shared by all instances and keyed
                                        // by unique id, so a later success for the same id
                                        // replaces the earlier entry.
                                        uploadedImageMap[imageModel.getUniqueId()] =
                                            UploadedImageInfo(psUrls.uuid, psUrls.uploadUrl, file.name)
                                        imageModel.setUuid(psUrls.uuid)
                                        imageModel.setUrl(psUrls.uploadUrl)
                                        imageModel.setImageTitle(file.name)
                                        // These writes happen before the url check below, so they
                                        // go out even when the url turns out empty and the object
                                        // is then marked FAILED.
                                        imageUploadSuccessTrigger(
                                            imageModel.getPropertyId(),
                                            imageModel.getUniqueId(),
                                            imageModel.getImageId()
                                        )
                                        updateImagesDetailsAndStatus(imageModel,ApiStatusEnum.UPLOADED)
                                        if (!TextUtils.isEmpty(imageModel.getUrl())) {
                                            imageModel.setApiStatus(ApiStatusEnum.UPLOADED)
                                        } else {
                                            errorMessage = application.getString(R.string.string_some_error)
                                            imageModel.setApiStatus(ApiStatusEnum.FAILED)
                                            imageModel.setResponseMessage(errorMessage)
                                        }
                                    } else {
                                        Logger.d("pushImageToS3Bucket", "failed " + imageModel.uniqueId)
                                        errorMessage = application.getString(R.string.string_some_error)
                                        // The failure event and the DAO row get an empty message
                                        // and code 0, while the image object gets the generic
                                        // error text.
                                        imageUploadFailTriggerByImageUniqueId(image_id, "", 0, false)
                                        imageModel.setApiStatus(ApiStatusEnum.FAILED)
                                        imageModel.setResponseMessage(errorMessage)
                                    }
                                }

                                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                                    Logger.d("pushImageToS3Bucket", "failed " + imageModel.uniqueId)
                                    errorMessage = application.getString(R.string.string_some_error)
                                    imageUploadFailTriggerByImageUniqueId(image_id, "", 0, false)
                                    imageModel.setApiStatus(ApiStatusEnum.FAILED)
                                    imageModel.setResponseMessage(errorMessage)
                                }
                            })
                        } else {
                            // Blocking mode fills the same fields, but on success it posts no
                            // success event and writes nothing to the DAO.
                            val response: Response<ResponseBody> = call.execute()
                            if (response.isSuccessful()) {
                                Logger.d("pushImageToS3Bucket", "success " + imageModel.getUniqueId())
                                imageModel.uuid = psUrls.uuid
                                imageModel.url = psUrls.uploadUrl
                                imageModel.imageTitle = file.name
                                if (!TextUtils.isEmpty(imageModel.getUrl())) {
                                    imageModel.apiStatus = ApiStatusEnum.UPLOADED
                                } else {
                                    imageModel.apiStatus = ApiStatusEnum.FAILED
                                    errorMessage = application.getString(R.string.string_some_error)
                                    imageModel.setResponseMessage(errorMessage)
                                }
                            } else {
                                Logger.d("pushImageToS3Bucket", "failed " + imageModel.getUniqueId())
                                errorMessage = application.getString(R.string.string_some_error)
                                imageUploadFailTriggerByImageUniqueId(image_id, "", 0, false)
                                imageModel.setApiStatus(ApiStatusEnum.FAILED)
                                imageModel.setResponseMessage(errorMessage)
                            }
                        }
                    } catch (h: HttpException) {
                        // Glide's HttpException and any other exception have their message mapped
                        // through Constants.syncFailureMessageHandling, while an IOException gets
                        // the fixed network error text.
                        Logger.d("pushImageToS3Bucket", "failed " + imageModel.getUniqueId())
                        Logger.logException(h)
                        val responseWithError = h.message
                        errorMessage = Constants.syncFailureMessageHandling(application, responseWithError)
                        imageUploadFailTriggerByImageUniqueId(image_id, errorMessage, 0, false)
                        imageModel.setApiStatus(ApiStatusEnum.FAILED)
                        imageModel.setResponseMessage(errorMessage)
                    }catch (ce: IOException) {
                        Logger.d("pushImageToS3Bucket", "failed " + imageModel.getUniqueId())
                        Logger.logException(ce)
                        errorMessage = application.getString(R.string.string_network_error)
                        imageUploadFailTriggerByImageUniqueId(image_id, errorMessage, 0, false)
                        imageModel.setApiStatus(ApiStatusEnum.FAILED)
                        imageModel.setResponseMessage(errorMessage)
                    } catch (e: Exception) {
                        Logger.d("pushImageToS3Bucket", "failed " + imageModel.getUniqueId())
                        Logger.logException(e)
                        val responseWithError = e.message
                        errorMessage = Constants.syncFailureMessageHandling(application, responseWithError)
                        imageUploadFailTriggerByImageUniqueId(image_id, errorMessage, 0, false)
                        imageModel.setApiStatus(ApiStatusEnum.FAILED)
                        imageModel.setResponseMessage(errorMessage)
                    }
                    // In blocking mode errorMessage already holds the outcome here, so this
                    // repeats what the failure branches set.
                    if (!TextUtils.isEmpty(errorMessage)) {
                        imageModel.setResponseMessage(errorMessage)
                        imageModel.setApiStatus(ApiStatusEnum.FAILED)
                    }
                } catch (e: Exception) {
                    // The nested try keeps a failure during logging from escaping this method.
                    try {
                        Logger.d("pushImageToS3Bucket", "failed " + imageModel.getUniqueId())
                        Logger.logException(e)
                    } catch (e1: Exception) {
                        Logger.d("pushImageToS3Bucket", "failed $imageId")
                        e1.printStackTrace()
                    }
                }
            } else {
                Logger.d("pushImageToS3Bucket", "failed $imageId")
                errorMessage = application.getString(R.string.string_network_error)
                // Offline, the image fails with the network error text before any request is
                // built.
                imageUploadFailTriggerByImageUniqueId(imageId, errorMessage, 0, false)
                imageModel.setApiStatus(ApiStatusEnum.FAILED)
            }
        }
        // The missing-file case gets its message only here.
        if (!TextUtils.isEmpty(errorMessage)) imageModel.setResponseMessage(errorMessage)
        return imageModel
    }
    /**
     * Suspend counterpart of pushImageToS3's blocking mode, used by the batch upload. It awaits
     * the upload, sets uuid, url and title on success, and otherwise only marks the image FAILED.
     * Unlike pushImageToS3 it posts no result events, writes no DAO rows and sets no response
     * message. Any exception raised while building or sending the request is caught and turns into
     * FAILED.
     */
    suspend fun pushImageToS3Sync(
        psUrls: PreSignedItem,
        imageModel: Images
    ): Images {
        val image_id: String = "" + imageModel.getUniqueId()
        Logger.d("pushImageToS3Bucket", "Starting $image_id")
        val file: File? = if (!StringUtils.isNullOrEmpty(imageModel.getPathLocal())) File(imageModel.getPathLocal() ?: "") else null
        if (file == null || !file.exists()) {
            Logger.d("pushImageToS3Bucket", "failed $image_id")
            imageModel.setApiStatus(ApiStatusEnum.FAILED)
        }else if (networkUtils.isConnectedToInternet()) {
            try {
                val uniqueId: String = "" + imageModel.getUniqueId()
                // Progress still flows to onProgressUpdate with the unique id as job id, so
                // listeners see progress events during a batch upload.
                val fileBody: RequestBody = ProgressRequestBody(uniqueId, file, this)
                // A null uploadUrl throws inside the try and marks the image FAILED.
                val response: Response<ResponseBody> = legionApiService.postImageToS3Suspend(psUrls.uploadUrl!!, fileBody)
                if (response.isSuccessful) {
                    Logger.d("pushImageToS3Bucket", "success " + imageModel.getUniqueId())
                    imageModel.uuid = psUrls.uuid
                    imageModel.url = psUrls.uploadUrl
                    imageModel.imageTitle = file.name
                    if (!TextUtils.isEmpty(imageModel.getUrl())) {
                        imageModel.apiStatus = ApiStatusEnum.UPLOADED
                        // deleteOnExit only schedules removal of the local file for when the
                        // virtual machine ends; the file stays readable for the rest of the
                        // process.
                        file.deleteOnExit()
                    } else {
                        imageModel.apiStatus = ApiStatusEnum.FAILED
                    }
                } else {
                    Logger.d("pushImageToS3Bucket", "failed " + imageModel.getUniqueId())
                    imageModel.apiStatus = ApiStatusEnum.FAILED
                }
            } catch (e: Exception) {
                Logger.d("pushImageToS3Bucket", "failed $image_id")
                e.printStackTrace()
                imageModel.apiStatus = ApiStatusEnum.FAILED
            }
        } else {
            Logger.d("pushImageToS3Bucket", "failed $image_id")
            imageModel.apiStatus = ApiStatusEnum.FAILED
        }
        return imageModel
    }


    // request body for deleting ad images
    data class DeleteImagesRequest(
        @field:SerializedName(IMAGE_ID_KEY)
        val imgIds: List<Int>,
        @field:SerializedName("subject_id")
        val userId: Int
    )
    /**
     * Forwards to the DAO's job-id update; imageUploadSuccessTrigger passes the job id as
     * propertyId and the image id as serverPropertyId.
     */
    private fun updateImageStatusByJobId(propertyId: String?, serverPropertyId : String?, status: ApiStatusEnum,
                                         message : String?
    ){
        if(propertyImagesDao != null){
            propertyImagesDao.updateImageStatusByJobId(propertyId,serverPropertyId,status
            ,message)
        }
    }

    /**
     * Forwards to the DAO's local-id update; imageUploadFailTriggerByImageUniqueId supplies the
     * integer parsed from the unique id and a null server id.
     */
    private fun updateImageStatusByLocalId(
        propertyId: Int, serverPropertyId: String?,
        status: ApiStatusEnum, message : String?
    ) {
        propertyImagesDao.updateImageStatusByLocalId(propertyId, serverPropertyId, status, message)
    }

    /**
     * Removes only the local row; nothing is sent to the server.
     */
    override fun deleteImage(image: Images) {
        propertyImagesDao.delete(image)
    }

    /**
     * Upload errors are reported by the push methods' own failure paths; this callback only logs.
     */
    override fun onError() {
        Logger.e("imageError","override")
    }

    /**
     * No event is posted here at 100 percent; completion reaches listeners through the success or
     * failure triggers.
     */
    override fun onFinish() {
        Logger.e("imageFinished","100")
    }

    /**
     * Passes the local id and cover flag straight to the DAO.
     */
    fun updateMainImage(id : Int,mainCover:Boolean){
        propertyImagesDao.updateMainImage(id,mainCover)
    }

    companion object {
        /**
         * AD_IMAGES_CATEGORY_KEY is the category sent with every presigned item request, and
         * IMAGE_ID_KEY is the JSON name of the id list in DeleteImagesRequest.
         */
        const val AD_IMAGES_CATEGORY_KEY = "listing_image"
        const val IMAGE_ID_KEY = "listing_image_ids"

        /**
         * A plain HashMap held by the companion, so all instances share it. The shown code only
         * adds entries, in the enqueued success path.
         */
        val uploadedImageMap  = HashMap<String, UploadedImageInfo>()
    }

    /**
     * Record of a successful enqueued upload: the item's uuid, the upload URL and the local file
     * name.
     */
    data class UploadedImageInfo(val uuid : String?, val url : String?, val fileName: String?)
}
