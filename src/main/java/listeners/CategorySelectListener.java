package listeners;

import com.talrinia.common.model.browsebycategory.SearchItem;

/**
 * Told which browse-by-category shortcut tile the user picked.
 */
public interface CategorySelectListener {

    void onCategorySelected(SearchItem searchItem);
}
