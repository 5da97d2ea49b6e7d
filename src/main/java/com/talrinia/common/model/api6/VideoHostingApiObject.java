package com.talrinia.common.model.api6;

import java.io.Serializable;

/**
 * How to embed videos of one hosting site: the embed/oEmbed URL, the iframe's extra attributes,
 * the query parameters of the embedded player (with autoplay), and the same without autoplay.
 */
public class VideoHostingApiObject implements Serializable {

    private final String apiUrl;
    private final String iframeParameter;
    private final String queryParameters;
    private final String queryParametersWithoutAutoplay;

    public VideoHostingApiObject(String apiUrl, String iframeParameter, String queryParameters,
                                 String queryParametersWithoutAutoplay) {
        this.apiUrl = apiUrl;
        this.iframeParameter = iframeParameter;
        this.queryParameters = queryParameters;
        this.queryParametersWithoutAutoplay = queryParametersWithoutAutoplay;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public String getIframeParameter() {
        return iframeParameter;
    }

    public String getQueryParameters() {
        return queryParameters;
    }

    public String getQueryParametersWithoutAutoplay() {
        return queryParametersWithoutAutoplay;
    }
}
