/*
 * Declares the storage operations for property images, keyed by ad id, local int id, image id or
 * job id. Reads come back as plain lists or as LiveData for observers. Writes are single or bulk
 * inserts, varargs updates and deletes, plus targeted updates that set an ApiStatusEnum along with
 * URLs and an error text. The int-returning updates report a count to the caller, while the delete
 * and bulk forms return nothing.
 */
package com.talrinia.pm.dao;

import androidx.lifecycle.LiveData;

import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.model.api6.Images;

import java.util.List;

public interface AdImagesDao {

    List<Images> getImagesListByPropertyId(String adId);

    List<Images> getImagesListByPropertyIdLocal(String adId);

    long insert(Images images);

    void update(Images... images);

    /**
     * Sets all five S3 URL sizes, the status and the upload error for one image in a single call,
     * found by its local int id.
     */
    int updateImageStatusAndS3UrlByLocalId(int imageId, String s3_original_url, String s3_1600x1200_url, String s3_800x600_url, String s3_400x300_url, String s3_70x50_url, ApiStatusEnum status, String uploadError);

    void delete(Images... images);

    void deleteByPropertyId(String adId);

    int updateImageStatusByLocalId(int imageId, String url, ApiStatusEnum status, String error);

    int updateImageByLocalId(int localId, ApiStatusEnum status, String imageId, String error);

    int updateImageStatusByJobId(String jobId, String url, ApiStatusEnum status, String error);

    int updateImageStatusAndUrlByJobId(String jobId, String url, String url1024x768, String url640x480, ApiStatusEnum status, String error);

    void deleteByImageId(String imageId);

    void deleteByJobId(String jobId);

    void insert(List<Images> images);

    LiveData<List<Images>> getPropertyImagesLiveData(String adId);

    LiveData<List<Images>> getImagesLiveDataByPropertyId(String adId);

    List<Images> getPropertyImagesToDelete(String adId);

    List<Images> getImagesListByStatus(String adId, int isMember);

    List<Images> getPropertyImagesToUpload(String adId);

    List<Images> getImagesExceptFailedUploadedByPropertyIdLocal(String adId);

    void updateMainImage(int imageId, Boolean isMain);
}
