package listeners;

import android.view.View;
import android.widget.ImageView;

import com.ixrotor.main.enums.HomeSectionType;
import com.ixrotor.main.models.PropertyTypeInfo2;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.networking.models.api6.SavedSearchInfo;

/**
 * Taps on the buyer home feed's items. The listing and recent-search sections are shared by every
 * home screen; the other sections (nearby locations, blog, favourites, last search, popular and
 * saved searches) are shown only by the home screen that implements their callbacks, so for the
 * others a tap on them changes nothing.
 */
public interface HomeItemSelectListener {

    void onPropertyItemSelected(PropertyInfo propertyInfo, int position, View thumb, HomeSectionType sectionType);

    void onRecentSearchSelected(int position, PropertySearchQueryModel searchQueryModel);

    /** A section's "view all" button. */
    default void onClick(HomeSectionType sectionType) {
    }

    default void onItemSelected(int position, Object item, HomeSectionType sectionType) {
    }

    default void openLastSearch() {
    }

    /** The commute search card was tapped. */
    default void onCommuteSearchClick() {
    }

    default void openPropertyDetail(PropertyInfo propertyInfo, ImageView thumbnail) {
    }

    default void onMarkUnFavorite(String externalId, int position) {
    }

    default void onHistoryBadgeClick(PropertyInfo propertyInfo, int position, PageNamesEnum pageName) {
    }

    default void onViewedContactedBadgeClick(PropertyInfo propertyInfo, String displayDate, int position) {
    }

    default void onPopularSearchClickListener(PropertyTypeInfo2 popularSearchModel) {
    }

    default void onSavedSearchClickListener(SavedSearchInfo item, PropertySearchQueryModel selectedTab) {
    }
}
