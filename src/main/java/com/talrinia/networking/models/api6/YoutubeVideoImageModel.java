/*
 * Gson fills the three fields from the JSON keys named in their SerializedName annotations. The
 * accessors read and write the fields directly with no checks, so a key missing from the JSON
 * leaves width or height at 0 and url null.
 */
package com.talrinia.networking.models.api6;

import com.google.gson.annotations.SerializedName;

/**
 * One size of a YouTube video thumbnail: its URL and pixel size.
 */
public class YoutubeVideoImageModel {

    @SerializedName("url")
    private String url;
    @SerializedName("width")
    private int width;
    @SerializedName("height")
    private int height;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
