package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One picture of a floor plan: its id and label, and the image in 2D and, where there is one, 3D
 * (each an image id on the image server and, from the floor-plan API, its url). A media item of
 * the listing's media rail.
 */
public class FloorPlanImage extends MediaModel implements Parcelable {

    @SerializedName(value = "id", alternate = {"externalID"})
    public int id;

    @SerializedName(value = "label", alternate = {"title"})
    public String label;

    @SerializedName(value = "image2D", alternate = {"image_2d"})
    public Image image2D;

    @SerializedName(value = "image3D", alternate = {"image_3d"})
    public Image image3D;

    public FloorPlanImage() {
    }

    protected FloorPlanImage(Parcel in) {
        id = in.readInt();
        label = in.readString();
        image2D = in.readParcelable(Image.class.getClassLoader());
        image3D = in.readParcelable(Image.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(label);
        dest.writeParcelable(image2D, flags);
        dest.writeParcelable(image3D, flags);
    }

    @Override
    public int describeContents() {
        return 0;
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

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public Image getImage2D() { return image2D; }
    public void setImage2D(Image image2D) { this.image2D = image2D; }
    public Image getImage3D() { return image3D; }
    public void setImage3D(Image image3D) { this.image3D = image3D; }

    /** A floor-plan image on the image server: its id, and its url where the API gives one. */
    public static class Image implements Parcelable {

        @SerializedName("id")
        public int id;

        @SerializedName("url")
        public String url;

        public Image(int id) {
            this.id = id;
        }

        protected Image(Parcel in) {
            id = in.readInt();
            url = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(url);
        }

        @Override
        public int describeContents() {
            return 0;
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

        public int getId() { return id; }
        public String getUrl() { return url; }
    }
}
