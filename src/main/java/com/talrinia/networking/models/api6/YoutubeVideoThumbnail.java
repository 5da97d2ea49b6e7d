package com.talrinia.networking.models.api6;

import gj.c_2;

public class YoutubeVideoThumbnail {

    /**
     * The field takes a leading underscore because default is a reserved Java word; getDefault and
     * setDefault are its accessors.
     */
    @c_2("default")
    private YoutubeVideoImageModel _default;
    @c_2("high")
    private YoutubeVideoImageModel high;
    @c_2("medium")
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
