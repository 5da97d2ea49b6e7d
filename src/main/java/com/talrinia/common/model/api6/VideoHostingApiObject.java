package com.talrinia.common.model.api6;

import java.io.Serializable;

/**
 * How to embed videos of one hosting site: the embed/oEmbed URL, the iframe's extra attributes and
 * the query parameters for autoplay and plain playback.
 */
public class VideoHostingApiObject implements Serializable {

    private final String apiUrl;
    private final String iFrameAttributes;
    private final String autoPlayParams;
    private final String params;

    public VideoHostingApiObject(String apiUrl, String iFrameAttributes, String autoPlayParams, String params) {
        this.apiUrl = apiUrl;
        this.iFrameAttributes = iFrameAttributes;
        this.autoPlayParams = autoPlayParams;
        this.params = params;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public String getIFrameAttributes() {
        return iFrameAttributes;
    }

    public String getAutoPlayParams() {
        return autoPlayParams;
    }

    public String getParams() {
        return params;
    }
}
