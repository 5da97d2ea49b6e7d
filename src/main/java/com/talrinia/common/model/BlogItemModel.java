package com.talrinia.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One post of the blog's latest-posts feed: its title, cover image, the page it opens and the
 * categories it is filed under (the home screen's blog section shows the first one).
 */
public class BlogItemModel {

    @SerializedName("title")
    private String title;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("pageUrl")
    private String pageUrl;

    @SerializedName("categoryList")
    private List<Category> categoryList;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public List<Category> getCategoryList() {
        return categoryList;
    }
}
