// Stand-in for Google Mobile Ads / AdMob (com.google.android.gms:play-services-ads), which no registry serves here.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** What an ad is asked for with: its keywords and content URL. */
public class AdRequest {
    private final List<String> keywords;
    private final String contentUrl;

    protected AdRequest(Builder builder) {
        this.keywords = Collections.unmodifiableList(new ArrayList<>(builder.keywords));
        this.contentUrl = builder.contentUrl;
    }

    public List<String> getKeywords() { return keywords; }
    public String getContentUrl() { return contentUrl; }

    public static class Builder {
        private final List<String> keywords = new ArrayList<>();
        private String contentUrl;

        public Builder addKeyword(String keyword) { keywords.add(keyword); return this; }
        public Builder setContentUrl(String url) { contentUrl = url; return this; }
        public AdRequest build() { return new AdRequest(this); }
    }
}
