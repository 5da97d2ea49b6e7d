/*
 * Groups the default, high and medium image entries of a YouTube thumbnail object, each parsed by
 * Gson into a YoutubeVideoImageModel; a size absent from the JSON stays null.
 */
package com.talrinia.networking.models.api6;

import com.google.gson.annotations.SerializedName;

public class YoutubeVideoThumbnail {

    /**
     * Named _default because default is a Java keyword; the annotation still binds it to the JSON
     * key "default".
     */
    @SerializedName("default")
    private YoutubeVideoImageModel _default;
    @SerializedName("high")
    private YoutubeVideoImageModel high;
    @SerializedName("medium")
    private YoutubeVideoImageModel medium;

    public YoutubeVideoImageModel getDefault() {
        return _default;
    }

    public YoutubeVideoImageModel getHigh() {
        return high;
    }

    public YoutubeVideoImageModel getMedium() {
        return medium;
    }

    public void setDefault(YoutubeVideoImageModel _default) {
        this._default = _default;
    }

    public void setHigh(YoutubeVideoImageModel high) {
        this.high = high;
    }

    public void setMedium(YoutubeVideoImageModel medium) {
        this.medium = medium;
    }

}
