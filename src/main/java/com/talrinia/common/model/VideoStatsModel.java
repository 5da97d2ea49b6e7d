package com.talrinia.common.model;

import com.talrinia.common.util.StringUtils;

import com.google.gson.annotations.SerializedName;

/**
 * Video statistics kept as the strings the JSON provides; only the view count has a numeric
 * accessor.
 */
public class VideoStatsModel {

    @SerializedName("viewCount")
    private String viewCount;
    @SerializedName("likeCount")
    private String likeCount;
    @SerializedName("dislikeCount")
    private String dislikeCount;
    @SerializedName("favoriteCount")
    private String favoriteCount;
    @SerializedName("commentCount")
    private String commentCount;

    /**
     * @return The viewCount
     */
    public String getViewCount() {
        return viewCount;
    }

    /**
     * @param viewCount The viewCount
     */
    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * @return The likeCount
     */
    public String getLikeCount() {
        return likeCount;
    }

    /**
     * @param likeCount The likeCount
     */
    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * @return The dislikeCount
     */
    public String getDislikeCount() {
        return dislikeCount;
    }

    /**
     * @param dislikeCount The dislikeCount
     */
    public void setDislikeCount(String dislikeCount) {
        this.dislikeCount = dislikeCount;
    }

    /**
     * @return The favoriteCount
     */
    public String getFavoriteCount() {
        return favoriteCount;
    }

    /**
     * @param favoriteCount The favoriteCount
     */
    public void setFavoriteCount(String favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    /**
     * @return The commentCount
     */
    public String getCommentCount() {
        return commentCount;
    }

    /**
     * @param commentCount The commentCount
     */
    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * Returns the view count as int
     */
    public Integer getViewCountInt() {
        // Passes 0 as the fallback to StringUtils.toInt; the result is boxed as Integer.
        return StringUtils.toInt(viewCount, 0);
    }
}
