/*
 * Holds one virtual tour read from the listing's media JSON by Gson and turns its url into a small
 * HTML page for a web view. As a MediaModel it can sit in a list of gallery items. Its Parcel form
 * carries only these four strings, since the parent class reads and writes nothing.
 */
package com.talrinia.common.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.talrinia.common.util.DisplayUtils;

import com.google.gson.annotations.SerializedName;

/**
 * A 360° virtual tour of a listing: its id, title and the address of the tour viewer.
 */
public class VirtualTourModel extends MediaModel implements Parcelable {

    @SerializedName("externalID")
    private String externalID;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    @SerializedName("host")
    private String host;

    public VirtualTourModel() {
    }

    /**
     * Reads the strings in the order writeToParcel writes them: externalID, title, url, host.
     */
    protected VirtualTourModel(Parcel in) {
        externalID = in.readString();
        title = in.readString();
        url = in.readString();
        host = in.readString();
    }

    /**
     * Hides MediaModel.CREATOR, so a VirtualTourModel comes back with its own type only when
     * unparceled through this creator.
     */
    public static final Creator<VirtualTourModel> CREATOR = new Creator<VirtualTourModel>() {
        @Override
        public VirtualTourModel createFromParcel(Parcel in) {
            return new VirtualTourModel(in);
        }

        @Override
        public VirtualTourModel[] newArray(int size) {
            return new VirtualTourModel[size];
        }
    };

    /**
     * The page that shows the tour in the slider's web view: the tour viewer at url in a black
     * iframe, the whole screen high in full screen and 36% of it on the detail card.
     */
    public String createHtmlString(Context context, boolean isFullScreen) {
        // Full screen uses 100vh, the whole viewport height. Otherwise the DisplayUtils result is
        // cut to an int and given a px unit; for example, 287.6 becomes 287px.
        String height = isFullScreen ? "100vh"
                : (int) DisplayUtils.convertPixelsToDp(DisplayUtils.getPercentageHeight(context, 36), context) + "px";
        // TextUtils.htmlEncode escapes quotes, angle brackets and ampersands in url, so it stays
        // inside the src attribute. String.valueOf passes a null url on as the text null.
        return "<!DOCTYPE html>" +
                "<html>" +
                "<head>" +
                "<meta charset=\"utf-8\">" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0\">" +
                "</head>" +
                "<body style=\"background-color:#000000; margin:0; padding:0;\">" +
                "<iframe style=\"border:0; width:100%; height:" + height + ";\" " +
                "id=\"calling\" frameborder=\"0\" allowfullscreen src=\"" + TextUtils.htmlEncode(String.valueOf(url)) + "\"></iframe>" +
                "</body>" +
                "</html>";
    }

    public String getExternalID() {
        return externalID;
    }

    public void setExternalID(String externalID) {
        this.externalID = externalID;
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

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    /**
     * Writes only the four strings and does not call the parent, whose writeToParcel writes
     * nothing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(externalID);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(host);
    }
}
