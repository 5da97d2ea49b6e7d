package listeners;

import android.view.View;
import android.widget.ImageView;

import com.ixrotor.main.models.PropertyTileData;
import com.talrinia.common.model.browsebycategory.SearchItem;
import com.talrinia.common.model.ui.AdInfo;
import com.talrinia.networking.models.api6.NewsInfoModel;

import sellerdashboard.SellerDashboardListener;

/**
 * What the home screen's sections (buyer feed and seller dashboard) tell the fragment that shows
 * them when the user taps one of their items. Parameters typed Object carry a section's own
 * callback, handed back to it once the action is done.
 */
public interface HomeSectionListener extends HomeItemSelectListener, SellerDashboardListener {

    void onStartSearchSelected();

    void onCategorySelected(SearchItem searchItem, PropertyTileData propertyTileData);

    void categorySubTypeEvent(String subCategoryType);

    void onNewsItemSelected(NewsInfoModel news, int position);

    void onViewAllNewSelected();

    void onViewAllProjectsSelected();

    void onViewAllVideosSelected();

    void onPlotFinderItemSelected();

    void onNewServiceSelected(Object service);

    void onAddPropertyItemSelected(boolean isSellerModeAddPropertyClicked);

    void onMyAdsBannerItemSelected(String interactedFrom);

    void onUpgradeAdBannerItemSelected(String interactedFrom, AdInfo adInfo);

    void onLeadBannerClicked();

    void onRecentPropertyItemSelected(AdInfo adInfo, int position, ImageView thumbImage, View itemView, Object callback);

    void onPropertyEditClick(AdInfo adInfo, Object callback, int position);

    void onAdFeatureActionClick(boolean isToTriggerFeature, AdInfo adInfo, Object callback, int position);
}
