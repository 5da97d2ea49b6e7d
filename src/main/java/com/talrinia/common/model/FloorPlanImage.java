package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A floor plan drawing of a listing: its 2D and (when there is one) 3D image on the image server.
 */
public class FloorPlanImage extends MediaModel implements Parcelable {

    /** An image on the image server, by id. */
    public static class Image implements Parcelable {

        @SerializedName("id")
        private int id;

        public Image(int id) {
            this.id = id;
        }

        protected Image(Parcel in) {
            id = in.readInt();
        }

        public static final Creator<Image> CREATOR = new Creator<Image>() {
            @Override
            public Image createFromParcel(Parcel in) {
                return new Image(in);
            }

            @Override
            public Image[] newArray(int size) {
                return new Image[size];
            }
        };

        public int getId() {
            return id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
        }
    }

    @SerializedName("id")
    private String id;

    @SerializedName(value = "image2D", alternate = {"image_2d"})
    private Image image2D;

    @SerializedName(value = "image3D", alternate = {"image_3d"})
    private Image image3D;

    public FloorPlanImage() {
    }

    protected FloorPlanImage(Parcel in) {
        id = in.readString();
        image2D = in.readParcelable(Image.class.getClassLoader());
        image3D = in.readParcelable(Image.class.getClassLoader());
    }

    public static final Creator<FloorPlanImage> CREATOR = new Creator<FloorPlanImage>() {
        @Override
        public FloorPlanImage createFromParcel(Parcel in) {
            return new FloorPlanImage(in);
        }

        @Override
        public FloorPlanImage[] newArray(int size) {
            return new FloorPlanImage[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Image getImage2D() {
        return image2D;
    }

    public void setImage2D(Image image2D) {
        this.image2D = image2D;
    }

    public Image getImage3D() {
        return image3D;
    }

    public void setImage3D(Image image3D) {
        this.image3D = image3D;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(image2D, flags);
        dest.writeParcelable(image3D, flags);
    }
}
