package com.talrinia.common.model.api7;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Active ad counts for a purpose and location: the parent category's count and one count per
 * child category, found by the category's slug.
 */
public class CategoriesModel {

    @SerializedName("parentCategory")
    private CategoryCount parentCatory;

    @SerializedName("childCategories")
    private List<CategoryCount> childCategories;

    public CategoryCount getParentCatory() {
        return parentCatory;
    }

    public CategoryCount getChildCategory(String slug) {
        if (childCategories == null || slug == null) {
            return null;
        }
        for (CategoryCount category : childCategories) {
            if (slug.equalsIgnoreCase(category.slug)) {
                return category;
            }
        }
        return null;
    }

    /** The number of active ads of one category. */
    public static class CategoryCount {

        @SerializedName("slug")
        private String slug;

        @SerializedName("adActiveCount")
        private int adActiveCount;

        public int getAdActiveCount() {
            return adActiveCount;
        }
    }
}
