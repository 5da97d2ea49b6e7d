/*
 * Represents one listing image across its whole life: a Room row in ad_image, a Gson object from
 * the image APIs, and a Parcelable passed between screens. Before upload it is known by its local
 * path and uuid. After upload the server supplies imageId and the URLs, and apiStatus records the
 * upload state. getUrl picks which of these sources to load. getUniqueId gives one key across both
 * phases, and equals and hashCode rely on it, so collections treat an image before and after
 * upload as the same image when the key carries over. The @Ignore fields live only in memory and
 * in parcels, not in the table.
 */
package com.talrinia.common.model.api6;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import com.talrinia.common.enums.Api7ImageSizeEnums;
import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.enums.ImageLoadingPriortiesEnum;
import com.talrinia.common.util.ApiUtilsBase;

import java.io.Serializable;

/**
 * An image of a listing the user posts (table ad_image): the local file, its upload state
 * ({@link ApiStatusEnum}) and the URLs the server gives it once uploaded.
 */
@Entity(tableName = "ad_image")
public class Images implements Serializable, Parcelable {

    /**
     * Room assigns this on insert when it is 0. The SerializedName "id" also lets a parsed
     * response set it.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    @ColumnInfo(name = "id")
    private int id;

    /**
     * The server id of the uploaded image. When it is set, getUrl builds sized URLs from it, and
     * getUniqueId uses it if there is no uuid.
     */
    @SerializedName("image_id")
    @ColumnInfo(name = "image_id")
    private String imageId;

    @SerializedName("job_id")
    @ColumnInfo(name = "job_id")
    private String jobId;

    /**
     * The JSON key and the column are both ad_id, while the accessors use the name propertyId.
     */
    @SerializedName("ad_id")
    @ColumnInfo(name = "ad_id")
    private String propertyId;

    @SerializedName("image_title")
    @ColumnInfo(name = "image_title")
    private String imageTitle;

    @SerializedName("url")
    @ColumnInfo(name = "url")
    private String url;

    @SerializedName("cdn_path")
    @ColumnInfo(name = "cdn_path")
    private String cdnPath;

    @SerializedName("cdn_path_large")
    @ColumnInfo(name = "cdn_path_large")
    private String cdnPathLarge;

    /**
     * This string under aspect_ratio and the double aspecRatio under aspec_ratio are separate
     * fields with separate keys and columns. Setting one does not change the other.
     */
    @SerializedName("aspect_ratio")
    @ColumnInfo(name = "aspect_ratio")
    private String aspectRatio;

    @SerializedName("resize_path")
    @ColumnInfo(name = "resize_path")
    private String resizePath;

    @SerializedName("cdn_path_hd")
    @ColumnInfo(name = "cdn_path_hd")
    private String cdnPathHd;

    @SerializedName("cdn_path_xl")
    @ColumnInfo(name = "cdn_path_xl")
    private String cdnPathXl;

    @SerializedName("cdn_path_medium")
    @ColumnInfo(name = "cdn_path_medium")
    private String cdnPathMedium;

    @SerializedName("aspec_ratio")
    @ColumnInfo(name = "aspec_ratio")
    private double aspecRatio;

    /**
     * The path of the picked file on the device. getUrl returns it only when neither imageId nor
     * url gives a source.
     */
    @SerializedName("local_path")
    @ColumnInfo(name = "local_path")
    private String pathLocal;

    @SerializedName("s3_filename")
    @ColumnInfo(name = "s3_filename")
    private String s3fileName;

    @SerializedName("image_url")
    @ColumnInfo(name = "image_url")
    private String imageUrl;

    /**
     * A client-side id. getUniqueId prefers it over every other id, so when present it is what
     * ties the local and uploaded forms of the image together.
     */
    @SerializedName("uuid")
    @ColumnInfo(name = "uuid")
    private String uuid;

    @SerializedName("is_main")
    @ColumnInfo(name = "is_main")
    private boolean main;

    @SerializedName("order")
    @ColumnInfo(name = "order")
    private int order;

    @SerializedName("thumbnail_url")
    @ColumnInfo(name = "thumbnail_url")
    private String thumbnailUrl;

    @SerializedName("deleted_status")
    @ColumnInfo(name = "deleted_status")
    private String deletedStatus;

    @SerializedName("response_message")
    @ColumnInfo(name = "response_message")
    private String responseMessage;

    /**
     * The upload state is stored in the table. In a parcel it travels as its ordinal, with -1
     * standing for null.
     */
    @ColumnInfo(name = "api_status")
    private ApiStatusEnum apiStatus;

    @SerializedName("api_name")
    @ColumnInfo(name = "api_name")
    private String apiName;

    /** Upload progress in percent while the image is uploading. */
    @Ignore
    private int progress;

    @Ignore
    private boolean inProgress;

    /** Review status of the uploaded image ("approved", "rejected", ...). */
    @Ignore
    private String status;

    /** Set while the image is picked for a story. */
    @Ignore
    private boolean selectedAsStory;

    /** Name of the uploaded file, set once its upload succeeds. */
    @Ignore
    private String title;

    public Images() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. The persisted strings come first, then
     * status, the numbers and flags, apiStatus as an int ordinal, and finally the transient fields
     * and title.
     */
    protected Images(Parcel in) {
        id = in.readInt();
        imageId = in.readString();
        jobId = in.readString();
        propertyId = in.readString();
        imageTitle = in.readString();
        url = in.readString();
        cdnPath = in.readString();
        cdnPathLarge = in.readString();
        aspectRatio = in.readString();
        resizePath = in.readString();
        cdnPathHd = in.readString();
        cdnPathXl = in.readString();
        cdnPathMedium = in.readString();
        pathLocal = in.readString();
        s3fileName = in.readString();
        imageUrl = in.readString();
        uuid = in.readString();
        thumbnailUrl = in.readString();
        deletedStatus = in.readString();
        responseMessage = in.readString();
        apiName = in.readString();
        status = in.readString();
        aspecRatio = in.readDouble();
        main = in.readByte() != 0;
        order = in.readInt();
        int statusOrdinal = in.readInt();
        // -1 marks a null status. Any other value indexes values(), so an ordinal outside the enum
        // throws ArrayIndexOutOfBoundsException.
        apiStatus = statusOrdinal >= 0 ? ApiStatusEnum.values()[statusOrdinal] : null;
        progress = in.readInt();
        inProgress = in.readByte() != 0;
        selectedAsStory = in.readByte() != 0;
        title = in.readString();
    }

    public static final Creator<Images> CREATOR = new Creator<Images>() {
        @Override
        public Images createFromParcel(Parcel in) {
            return new Images(in);
        }

        @Override
        public Images[] newArray(int size) {
            return new Images[size];
        }
    };

    /** The image in the size of the priority once uploaded (by image id); else its URL or local path. */
    public String getUrl(ImageLoadingPriortiesEnum priority, boolean preferOriginal) {
        // Example: with imageId "123" and preferOriginal false, the result is the sized URL from
        // ApiUtilsBase. With preferOriginal true that step is skipped and url is returned if
        // non-empty. With neither imageId nor url, the local path is returned, which may be null.
        if (!preferOriginal && !TextUtils.isEmpty(imageId)) {
            // A null priority asks for SIZE_IGNORE instead of calling getAPI7ImageSizeURL on null.
            return ApiUtilsBase.getImageUrl(priority != null ? priority.getAPI7ImageSizeURL() : Api7ImageSizeEnums.SIZE_IGNORE, imageId);
        }
        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        return pathLocal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format. A new field must go in at the same position in the
        // Parcel constructor.
        dest.writeInt(id);
        dest.writeString(imageId);
        dest.writeString(jobId);
        dest.writeString(propertyId);
        dest.writeString(imageTitle);
        dest.writeString(url);
        dest.writeString(cdnPath);
        dest.writeString(cdnPathLarge);
        dest.writeString(aspectRatio);
        dest.writeString(resizePath);
        dest.writeString(cdnPathHd);
        dest.writeString(cdnPathXl);
        dest.writeString(cdnPathMedium);
        dest.writeString(pathLocal);
        dest.writeString(s3fileName);
        dest.writeString(imageUrl);
        dest.writeString(uuid);
        dest.writeString(thumbnailUrl);
        dest.writeString(deletedStatus);
        dest.writeString(responseMessage);
        dest.writeString(apiName);
        dest.writeString(status);
        dest.writeDouble(aspecRatio);
        // Booleans are written as one byte, 1 or 0, and read back with != 0.
        dest.writeByte((byte) (main ? 1 : 0));
        dest.writeInt(order);
        // A null apiStatus is written as -1, the value the constructor maps back to null.
        dest.writeInt(apiStatus != null ? apiStatus.ordinal() : -1);
        dest.writeInt(progress);
        dest.writeByte((byte) (inProgress ? 1 : 0));
        dest.writeByte((byte) (selectedAsStory ? 1 : 0));
        dest.writeString(title);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getImageTitle() {
        return imageTitle;
    }

    public void setImageTitle(String imageTitle) {
        this.imageTitle = imageTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCdnPath() {
        return cdnPath;
    }

    public void setCdnPath(String cdnPath) {
        this.cdnPath = cdnPath;
    }

    public String getCdnPathLarge() {
        return cdnPathLarge;
    }

    public void setCdnPathLarge(String cdnPathLarge) {
        this.cdnPathLarge = cdnPathLarge;
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public String getResizePath() {
        return resizePath;
    }

    public void setResizePath(String resizePath) {
        this.resizePath = resizePath;
    }

    public String getCdnPathHd() {
        return cdnPathHd;
    }

    public void setCdnPathHd(String cdnPathHd) {
        this.cdnPathHd = cdnPathHd;
    }

    public String getCdnPathXl() {
        return cdnPathXl;
    }

    public void setCdnPathXl(String cdnPathXl) {
        this.cdnPathXl = cdnPathXl;
    }

    public String getCdnPathMedium() {
        return cdnPathMedium;
    }

    public void setCdnPathMedium(String cdnPathMedium) {
        this.cdnPathMedium = cdnPathMedium;
    }

    public double getAspecRatio() {
        return aspecRatio;
    }

    public void setAspecRatio(double aspecRatio) {
        this.aspecRatio = aspecRatio;
    }

    public String getPathLocal() {
        return pathLocal;
    }

    public void setPathLocal(String pathLocal) {
        this.pathLocal = pathLocal;
    }

    public String getS3fileName() {
        return s3fileName;
    }

    public void setS3fileName(String s3fileName) {
        this.s3fileName = s3fileName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean isMain() {
        return main;
    }

    public void setMain(boolean main) {
        this.main = main;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getDeletedStatus() {
        return deletedStatus;
    }

    public void setDeletedStatus(String deletedStatus) {
        this.deletedStatus = deletedStatus;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public ApiStatusEnum getApiStatus() {
        return apiStatus;
    }

    public void setApiStatus(ApiStatusEnum apiStatus) {
        this.apiStatus = apiStatus;
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isSelectedAsStory() {
        return selectedAsStory;
    }

    public void setSelectedAsStory(boolean selectedAsStory) {
        this.selectedAsStory = selectedAsStory;
    }

    /** An id that tells this image apart before and after upload: uuid, else the server id, else the row id. */
    public String getUniqueId() {
        // Empty strings count as missing. Example: uuid "a1" wins even when imageId is "55". With
        // uuid empty and imageId "55" the result is "55". With both empty and row id 7 the result
        // is "7".
        if (uuid != null && !uuid.isEmpty()) {
            return uuid;
        }
        if (imageId != null && !imageId.isEmpty()) {
            return imageId;
        }
        // The row id always becomes a string, so the result is never null. Two images with no uuid
        // and no imageId and the same row id, 0 included, get the same key.
        return String.valueOf(id);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Images)) return false;
        // Equality rests only on getUniqueId, so images that differ in URLs or state are equal
        // when their keys match. Set uuid or imageId before putting an image in a hash-based
        // collection, because changing them changes the hash.
        return getUniqueId().equals(((Images) o).getUniqueId());
    }

    @Override
    public int hashCode() {
        // Uses the same key as equals, so equal images always share a hash code.
        return getUniqueId().hashCode();
    }
}
