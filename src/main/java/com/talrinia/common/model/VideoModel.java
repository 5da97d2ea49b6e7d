/*
 * Turns a stored video entry (host, title, address, order index) into an HTML page that plays the
 * video. createHtmlString chooses a page by host. A host listed in Configuration.iFrameSettings
 * gets an iframe built from that setting's API address and parameters, or a YouTube IFrame API
 * page when isYoutube is set. The host "aparat" gets a script-embed page, and any other host gets
 * a full-screen iframe of the raw address. Static helpers pull a YouTube id out of an address and
 * escape it for JavaScript.
 */
package com.talrinia.common.model;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.talrinia.common.model.api6.VideoHostingApiObject;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.DisplayUtils;

import resourceids.Dimens;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoModel extends MediaModel {

    public static final String KEY = "VideoModel";
    public static final String YOUTUBE_BASE_URL = "https://img.youtube.com/vi/";



    @SerializedName("host")
    String host;
    String externalID;
    @SerializedName("title")
    String title;
    @SerializedName("url")
    String url;

    @SerializedName("orderIndex")
    String orderIndex;

    /**
     * When present, its html is searched first for the player address, before createHtmlString
     * falls back to url.
     */
    private VideoMetaResponse metaResponse;

    public VideoModel() {

    }

    public static String getYouTubeId(String youTubeUrl) {
        String pattern = "(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(youTubeUrl);

        if (matcher.find()) {
            return matcher.group();
        } else {
            return null;
        }
    }

    /**
     * Maps each host kind to its wire string. The static lists group the kinds: three3ViewEnums
     * holds THREED_VIEW, otherViewEnums holds OTHER and YOUTUBE, and allViewEnums holds
     * THREED_VIEW and OTHER.
     */
    public enum VideHostEnum {
        THREED_VIEW("3d_view"),
        OTHER("other"),
        YOUTUBE("youtube");
        String value;

        VideHostEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        public static ArrayList<VideHostEnum> three3ViewEnums = new ArrayList<VideHostEnum>() {{
            add(VideHostEnum.THREED_VIEW);
        }};
        public static ArrayList<VideHostEnum> otherViewEnums = new ArrayList<VideHostEnum>() {{
            add(VideHostEnum.OTHER);
            add(VideHostEnum.YOUTUBE);
        }};
        public static ArrayList<VideHostEnum> allViewEnums = new ArrayList<VideHostEnum>() {{
            add(VideHostEnum.THREED_VIEW);
            add(VideHostEnum.OTHER);
        }};
    }

    /**
     * Returns the page markup. isFabScreen, containAddImage and isYoutube only take effect in the
     * configured-host branch. With isYoutube set in that branch, the result stays the empty string
     * unless a uri was parsed from url.
     */
    public String createHtmlString(Context context, boolean isFabScreen, boolean containAddImage,boolean isYoutube) {
        String htmlString = "";
        Uri uri = null;
        String videoUrl = null;
        if (isEmbeddedApiUrl()) {
            Pattern pattern = Pattern.compile("\\ssrc\\b(\\S*)");
            Matcher matcher = null;
            if (metaResponse != null) {
                if (metaResponse.getHtml() != null) {
                    matcher = pattern.matcher(metaResponse.getHtml());
                }
            }
            if (matcher != null && matcher.find()) {
                String source = matcher.group(1).replace("\"", "");
                if (source.startsWith("=")) {
                    source = source.substring(1);
                }
                // Only the opening quote is added here. The iframe template appends the closing
                // quote after the optional query parameters.
                videoUrl = "\"" + TextUtils.htmlEncode(source);

            } else if (!TextUtils.isEmpty(getUrl())) {
                uri = Uri.parse(getUrl());
                if (uri.getQuery() == null) {
                    videoUrl = "\"" + getIFrameSetting().
                            getApiUrl() + "/" + TextUtils.htmlEncode(String.valueOf(uri.getLastPathSegment()));
                } else {
                    videoUrl = "\"" + getIFrameSetting().
                            getApiUrl() + "/" + TextUtils.htmlEncode(String.valueOf(uri.getQueryParameter("v")));
                }

            } else {
                videoUrl = "";
            }
            if(!isYoutube) {
                String iframeParameter = getIFrameSetting().getIframeParameter();
                if (iframeParameter == null) {
                    iframeParameter = "";
                }
                String queryParameters = getIFrameSetting().getQueryParameters();
                // The height is a share of the screen height, 100 percent on a fab screen and 36
                // otherwise, converted to dp. containAddImage replaces it with the
                // videoFrameHeight dimension.
                int videoPadding = (int) DisplayUtils.convertPixelsToDp(DisplayUtils.getPercentageHeight(context, (isFabScreen ? 100 : 36)), context);
                if (containAddImage) {
                    videoPadding = (int) context.getResources().getDimension(Dimens.videoFrameHeight);
                }
                htmlString = "<!DOCTYPE html>" +
                        "<html style=\"display: table;width: 100%;height: 100%;\">"
                        + "<head>" +
                        "<meta charset=\"utf-8\">" +
                        "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0\">" +
                        "</head>" +
                        "<body style=\"background-color:#000000; display: table-cell; vertical-align: middle;\">"
                        + "<iframe background=\"black;\" style=\"width:100%; height:" + videoPadding + "px;\" " +
                        "id=\"calling\"  frameborder='0' src=" + videoUrl +
                        ((queryParameters != null) ? "&" + queryParameters : "") + "\"" + iframeParameter + "></iframe>"
                        + "</body> " +
                        "</html>";
            } else {
                // Only the url path sets uri. When the address came from metaResponse, uri stays
                // null and the method returns the empty string.
                if (uri != null) {
                    String videoId = getYouTubeId(uri.toString());
                    htmlString = createStringForYoutube(videoId);
                }
            }
        }

        else if ("aparat".equals(host)) {
            // url must be non-null here, because startsWith is called on it. The code forces https
            // (adding the scheme when it is missing) and then rewrites /v to /embed. This changes
            // the stored url field, so later getUrl calls return the rewritten address.
            if (url.startsWith("http://")) {
                url = url.replace("http://", "https://");
            } else if (!url.startsWith("https://")) {
                url = "https://" + url;
            }
            url = url.replace("/v", "/embed");
            htmlString = "<!DOCTYPE html><html style=\" display:table;width:100%;height:100%\"><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0\"><style> iframe{border:none;} </style></head><body style=\"background-color:#000000;margin:0;display:table-cell;vertical-align:middle;\">"
                    + "<div background=\"black\" style=\"\" id=\"14755846548539588\" frameborder='0'><script type=\"text/JavaScript\" src= \"" + TextUtils.htmlEncode(url) + "?data[rnddiv]=14755846548539588&data[responsive]=yes\"></script>" +
                    "</div></body> </html>";
        } else {
            // Fallback for every other host: the whole url is HTML-encoded into a full-screen
            // iframe.
            htmlString = "<!DOCTYPE html>" +
                    "<html>" +
                    "<head>" +
                    "<meta charset=\"utf-8\">" +
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0\">" +
                    "</head>" +
                    "<body style=\"background-color:#000000;\">"
                    + " <div style=\"margin:0; padding:0; left:0; right:0; position: absolute;top: 0;bottom: 0; width: 100%;height: 100%; background-color:#000000;\">"
                    + "<iframe background=\"black;\" style=\"margin:0 0 0 0; padding:0 0 0 0; width:100%; height:100%;\" " +
                    "id=\"calling\" frameborder='0' src= \"" + TextUtils.htmlEncode(String.valueOf(url)) + "\" frameborder=\"0\" ></iframe>" +
                    "</div></body> " +
                    "</html>";
        }
        return htmlString;
    }

    /**
     * Does a case-insensitive linear search of the configured host keys. A null host matches
     * nothing, since equalsIgnoreCase(null) returns false.
     */
    public boolean isEmbeddedApiUrl() {
        for (String key : Configuration.iFrameSettings.keySet()) {
            if (key.equalsIgnoreCase(host)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns null when no key matches. createHtmlString calls it only after isEmbeddedApiUrl has
     * returned true.
     */
    private VideoHostingApiObject getIFrameSetting() {
        for (String key : Configuration.iFrameSettings.keySet()) {
            if (key.equalsIgnoreCase(host)) {
                return Configuration.iFrameSettings.get(key);
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes externalID, host, title, orderIndex, then url, which is not the declaration
        // order. The Parcel constructor reads in this same order, so both must change together.
        dest.writeString(this.externalID);
        dest.writeString(this.host);
        dest.writeString(this.title);
        dest.writeString(this.orderIndex);
        dest.writeString(this.url);
    }

    protected VideoModel(Parcel in) {
        this.externalID = in.readString();
        this.host = in.readString();
        this.title = in.readString();
        this.orderIndex = in.readString();
        this.url = in.readString();
    }

    public static final Parcelable.Creator<VideoModel> CREATOR = new Parcelable.Creator<VideoModel>() {
        @Override
        public VideoModel createFromParcel(Parcel source) {
            return new VideoModel(source);
        }

        @Override
        public VideoModel[] newArray(int size) {
            return new VideoModel[size];
        }
    };


    public String getExternalID() {
        return externalID;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getHost() {
        return host;
    }

    public void setExternalID(String externalID) {
        this.externalID = externalID;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Builds a page that loads the YouTube IFrame API script. Once the API is ready, the page
     * creates a full-size player for the given id with autoplay, controls and fullscreen enabled,
     * and onPlayerReady starts playback. The id goes through escapeJsString before being placed
     * inside the single-quoted JavaScript string.
     */
    public String createStringForYoutube(String youtubeVideoId) {
        String htmlString = " <!DOCTYPE html>\n" +
                "          <html>\n" +
                "          <body style='position:fixed; top:0; left:0; bottom:0; right:0; width:100%; height:100vh; border:none; margin:0; padding:0; overflow:hidden; z-index:999999; frameborder=0'>\n" +
                "          <!-- 1. The <iframe> (and video player) will replace this <div> tag. -->\n" +
                "          <div id=\"player\"></div>\n" +
                "          <script>\n" +
                "          var tag = document.createElement('script');\n" +
                "          tag.src = \"https://www.youtube.com/iframe_api\";\n" +
                "          var firstScriptTag = document.getElementsByTagName('script')[0];\n" +
                "          firstScriptTag.parentNode.insertBefore(tag, firstScriptTag);\n" +
                "          var player;\n" +
                "          function onYouTubeIframeAPIReady() {\n" +
                "            player = new YT.Player('player', {\n" +
                "              playerVars: { 'autoplay': 1, 'controls': 1, 'playsinline': 0, 'fs': 1 },\n" +
                "              width: '100%',\n" +
                "              height: '100%',\n" +
                "              videoId: '" + escapeJsString(youtubeVideoId) + "', \n" +
                "              events: {\n" +
                "              'onReady': onPlayerReady\n" +
                "              }\n" +
                "            });\n" +
                "          }\n" +
                "          function onPlayerReady(event) {\n" +
                "            event.target.playVideo();\n" +
                "          }\n" +
                "          </script>\n" +
                "          </body>\n" +
                "          </html>";
        return htmlString;
    }

    /**
     * Keeps ASCII letters, digits, - and _, and turns every other char into a backslash-u escape
     * padded to four hex digits. For example, '.' is hex 2e and becomes 002e after the prefix. A
     * null value becomes the text null through String.valueOf.
     */
    private static String escapeJsString(String value) {
        StringBuilder builder = new StringBuilder();
        for (char c : String.valueOf(value).toCharArray()) {
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '-' || c == '_') {
                builder.append(c);
            } else {
                String hex = Integer.toHexString(c);
                builder.append("\\u").append("0000".substring(hex.length())).append(hex);
            }
        }
        return builder.toString();
    }
}
