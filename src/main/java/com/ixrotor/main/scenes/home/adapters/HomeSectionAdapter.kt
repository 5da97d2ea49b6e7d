/*
 * A RecyclerView adapter for a home screen built from a mutable list of SectionItem entries, each
 * tagged with a HomeSectionType whose int `type` serves as the view type. onCreateViewHolder picks
 * a layout and a holder class from that type, taking repositories and unit constraints from the
 * UserViewModel. onBindViewHolder casts each section's untyped `data` to the list or model its
 * holder expects. The update methods find a section by type, then remove it, replace its data in
 * place, or append it and re-sort by the type's `order`. Subclasses can override the open hooks to
 * supply a map image generator, a news holder, item decoration and the extra widgets.
 */
package com.ixrotor.main.scenes.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrotor.main.adapters.adapterviewholder.BrowseCategoryViewHolder
import com.ixrotor.main.adapters.adapterviewholder.LatestNewsViewHolder
import com.ixrotor.main.enums.HomeSectionType
import com.ixrotor.main.models.SectionItem
import com.ixrotor.main.scenes.home.viewholders.AddPropertyViewHolder
import com.ixrotor.main.scenes.home.viewholders.ListingSectionViewHolder
import com.ixrotor.main.scenes.home.viewholders.PropertyListingViewHolder
import com.ixrotor.main.scenes.home.viewholders.RecentSearchesViewHolder
import com.ixrotor.main.viewmodels.UserViewModel
import com.talrinia.browselisting.listing.model.RecentlyViewedProperty
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.browsebycategory.BrowseByCategoryModel
import com.talrinia.common.util.Logger
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.talrinia.common.util.MultiLangMarginItemDecoration
import com.talrinia.locations.R
import com.talrinia.networking.models.api6.NewsInfoModel
import listeners.HomeSectionListener
import java.util.Collections

/**
 * A null dataList gives zero items, and every position lookup returns -1.
 */
abstract class HomeSectionAdapter(
    val dataList: MutableList<SectionItem>?,
    val homeViewModel: UserViewModel,
    val languageEnum: LanguageEnum?,
    val onHomeScreenActionListener: HomeSectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Recently viewed timestamps are kept outside dataList and passed to the viewed-properties
     * holder on each bind, as a fresh mutable copy.
     */
    private var recentViewedPropertiesTimeStamp: List<RecentlyViewedProperty>? = null

    /**
     * Both margins are read as pixel dimensions and truncated to Int. The adapter's language is
     * handed to the decoration along with them.
     */
    open fun getItemDecoration(context: Context) : MultiLangMarginItemDecoration {
        val horizontalMargin = context.resources.getDimension(R.dimen._16sdp).toInt()
        val verticalMargin = context.resources.getDimension(com.talrinia.networking.R.dimen._5sdp).toInt()
        return MultiLangMarginItemDecoration(horizontalMargin, verticalMargin, languageEnum)

    }

    /**
     * The holder's decoration always comes from getItemDecoration for the view's context, so an
     * override of that method also changes the news row.
     */
    protected open fun getNewsSectionViewHolder(
        view: View,
        languageEnum: LanguageEnum?,
        onHomeScreenActionListener: HomeSectionListener,
        decoration: MultiLangMarginItemDecoration?
    ): RecyclerView.ViewHolder {
        val itemDecoration = getItemDecoration(view.context)
        return LatestNewsViewHolder(view, languageEnum, onHomeScreenActionListener, itemDecoration)
    }

    /**
     * With this base null, both property-listing holders receive no static map generator unless a
     * subclass returns one.
     */
    open fun getMapBoxStaticImageGenerator(): MapBoxStaticImageGeneratorBase? {
        return null
    }

    /**
     * This is a linear scan that returns the first section of the given type, or -1. For example,
     * with sections [BROWSE_SHORTCUT, NEWS], a search for NEWS returns 1, and a search for
     * ADD_PROPERTY returns -1.
     */
    fun getPositionInList(sectionItemTypeEnum: HomeSectionType): Int {
        if (dataList != null) {
            for ((position, value) in dataList.withIndex()) {
                if (value.sectionTypeEnum == sectionItemTypeEnum) {
                    return position
                }
            }
        }
        return -1
    }

    /**
     * This is true only when the section exists, its data is a List, and that list has at least
     * one element.
     */
    fun isRecommendedPropertiesAlreadyLoaded(): Boolean {
        val indexOfRecommendedProperties = getPositionInList(HomeSectionType.RECOMMENDED_PROPERTIES_SECTION)
        if (indexOfRecommendedProperties < 0) {
            return false
        }
        // The `is List<*>` check guards the cast below, so data of another type yields false
        // instead of throwing.
        if (dataList?.get(indexOfRecommendedProperties)?.data !is List<*>) {
            return false
        }
        val recommendedProperties = dataList!![indexOfRecommendedProperties].data as List<*>?
        return recommendedProperties != null && recommendedProperties.isNotEmpty()
    }

    /**
     * The base default is false. Subclasses that track a package summary override it.
     */
    open fun isUserPackageSummaryLoaded(): Boolean {
        return false
    }
    /**
     * The base default is false, so recent listings count as not loaded unless overridden.
     */
    open fun isRecentListingsLoaded(): Boolean {
        return false
    }

    /**
     * The base does nothing. Subclasses that show a recent-listings widget supply the behaviour.
     */
    open fun updateRecentListingsWidget(
        recentListings: Any?,
        isPackagesLoaded: Boolean,
        isPackageSummaryLoaded: Boolean
    ) {
    }

    /**
     * Dispatch is by holder class. The two property-listing branches also check the holder's
     * section type. Holders that match no branch, such as the add-property card, receive no data.
     * Each cast relies on the matching update method having stored that exact shape of data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is ListingSectionViewHolder && holder.sectionTypeEnum == HomeSectionType.RECOMMENDED_PROPERTIES_SECTION -> {
                holder.bindData(dataList?.get(position)?.data as List<PropertyInfo?>)
            }
            holder is RecentSearchesViewHolder -> {
                holder.bindData(dataList?.get(position)?.data  as List<PropertySearchQueryModel?>)
            }
            holder is PropertyListingViewHolder && holder.sectionTypeEnum == HomeSectionType.VIEW_PROPERTY_SECTION -> {
                // The timestamps are copied with toMutableList, so the holder never shares the
                // adapter's list. A null timestamp list passes null.
                holder.bindData(dataList?.get(position)?.data as List<PropertyInfo>, recentViewedPropertiesTimeStamp?.toMutableList())
            }
            holder is LatestNewsViewHolder -> {
                holder.bindData(dataList?.get(position)?.data as List<NewsInfoModel?>?)
            }
            holder is BrowseCategoryViewHolder -> {
                holder.bindData(dataList?.get(position)?.data as BrowseByCategoryModel?)
            }
        }
    }

    /**
     * viewType is the section's `type` int from getItemViewType. Every layout is inflated with
     * attachToRoot false, because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The recommended and viewed-property sections inflate the same row layout. They differ in
        // holder class and in header string.
        if (viewType == HomeSectionType.RECOMMENDED_PROPERTIES_SECTION.type) {
            val view = LayoutInflater.from(parent.context).inflate(
                com.lamudi.gamoraid.R.layout.row_properties_lisitng_section,
                parent,
                false
            )
            // The header text is resolved from the parent's context at creation time, so it
            // follows that context's locale.
            val headerText = parent.context.getString(com.lamudi.gamoraid.R.string.STR_RECOMMENDED_PROPERTIES)
            val currencyRepository = homeViewModel.currencyRepository
            val areaRepository = homeViewModel.areaRepository
            val areaUnitsConstraint = homeViewModel.areaUnitConstraints
            val itemDecoration = getItemDecoration(view.context)

            return ListingSectionViewHolder(
                view, headerText, currencyRepository, areaRepository, areaUnitsConstraint,
                HomeSectionType.RECOMMENDED_PROPERTIES_SECTION, getMapBoxStaticImageGenerator(),
                onHomeScreenActionListener, itemDecoration
            )
        } else if (viewType == HomeSectionType.BROWSE_SHORTCUT_SECTION.type) {
            // The browse-shortcut holder gets no item decoration, unlike the other list sections.
            val view = LayoutInflater.from(parent.context).inflate(
                com.lamudi.gamoraid.R.layout.row_browse_shortcuts_section,
                parent,
                false
            )

            return BrowseCategoryViewHolder(view, languageEnum, onHomeScreenActionListener)
        } else if (viewType == HomeSectionType.RECENT_SEARCHES_SECTION.type) {
            val view = LayoutInflater.from(parent.context).inflate(
                com.lamudi.gamoraid.R.layout.row_recent_searches_section,
                parent,
                false
            )
            val areaRepository = homeViewModel.areaRepository
            val itemDecoration = getItemDecoration(view.context)
            return RecentSearchesViewHolder(
                view,
                areaRepository,
                languageEnum,
                onHomeScreenActionListener, itemDecoration
            )
        }
        else if (viewType == HomeSectionType.VIEW_PROPERTY_SECTION.type) {
            val view = LayoutInflater.from(parent.context).inflate(
                com.lamudi.gamoraid.R.layout.row_properties_lisitng_section,
                parent,
                false
            )
            // This string is the section header for viewed properties, despite the variable's
            // name.
            val typeFaceIS = parent.context.getString(com.lamudi.gamoraid.R.string.home_fragment_viewed_properties)
            val currencyRepository = homeViewModel.currencyRepository
            val areaRepository = homeViewModel.areaRepository
            val areaUnitsConstraint = homeViewModel.areaUnitConstraints
            val itemDecoration = getItemDecoration(view.context)

            return PropertyListingViewHolder(
                view,
                typeFaceIS,
                currencyRepository,
                areaRepository,
                areaUnitsConstraint,
                HomeSectionType.VIEW_PROPERTY_SECTION,
                getMapBoxStaticImageGenerator(),
                onHomeScreenActionListener,
                itemDecoration
            )

        }

        else if (viewType == HomeSectionType.ADD_PROPERTY_SECTION.type) {
            // The add-property card gets only the listener, and onBindViewHolder never binds it.
            val view = LayoutInflater.from(parent.context).inflate(
                com.lamudi.gamoraid.R.layout.add_property_card_view,
                parent,
                false
            )
            return AddPropertyViewHolder(view, onHomeScreenActionListener)
        }
        else if (viewType == HomeSectionType.NEWS_SECTION.type) {
            val view = LayoutInflater.from(parent.context).inflate(
                com.lamudi.gamoraid.R.layout.row_news_section,
                parent,
                false
            )
            return getNewsSectionViewHolder(view, languageEnum, onHomeScreenActionListener, getItemDecoration(view.context))
        }

        return super.createViewHolder(parent, viewType)
    }

    /**
     * Sections are sorted ascending by their type's `order`. Collections.sort is stable, so equal
     * orders keep their insertion order. A full refresh follows, because an insertion can shift
     * many positions.
     */
    protected fun sortAndNotify() {
        //Sort and refresh the list
        Collections.sort(dataList, { o1, o2 ->
            o1.sectionTypeEnum.order.compareTo(o2.sectionTypeEnum.order)
        })
        notifyDataSetChanged()
    }

    /**
     * The base only writes a debug log. Subclasses override it to show or hide the banner.
     */
    open fun updateEmptyHomeScreenBanner(isPollLoaded: Boolean?) {
        Logger.d("DEBUG", "update home screen banner BASE")
    }

    /**
     * A null model removes the section if present. An existing section gets its data replaced with
     * a single-item change. A new section is appended and placed by sortAndNotify.
     */
    open fun updateBrowseShortcutsDataSet(browseLinks: BrowseByCategoryModel?) {
        val indexOfShortcuts = getPositionInList(HomeSectionType.BROWSE_SHORTCUT_SECTION)
        //If the links are null we will remove the section
        if (browseLinks == null) {
            if (indexOfShortcuts == -1) return
            dataList?.removeAt(indexOfShortcuts)
            notifyItemRemoved(indexOfShortcuts)
        } else {
            //If the browse shortcuts already exists we will replace the list with the new list and notify item
            if (indexOfShortcuts != -1) {
                dataList!![indexOfShortcuts].data = browseLinks
                notifyItemChanged(indexOfShortcuts)
            } else {
                //Otherwise we add it to the list and sort the sections
                dataList?.add(SectionItem(HomeSectionType.BROWSE_SHORTCUT_SECTION, browseLinks))
                sortAndNotify()
            }
        }
    }

    /**
     * A null or empty list removes the section, and nothing happens if the section is absent. A
     * non-empty list replaces the data in place or appends and re-sorts.
     */
    open fun updateNewsDataSet(newsList: List<NewsInfoModel>?) {
        val indexOfNews = getPositionInList(HomeSectionType.NEWS_SECTION)
        if (newsList == null || newsList.isEmpty()) {
            if (indexOfNews != -1) {
                dataList?.removeAt(indexOfNews)
                notifyItemRemoved(indexOfNews)
            }
        } else {
            //If the news already exists we will replace the list with the new list and notify item
            if (indexOfNews != -1) {
                dataList?.get(indexOfNews)?.data = newsList
                notifyItemChanged(indexOfNews)
            } else {
                //Otherwise we add it to the list and sort the sections
                dataList?.add(SectionItem(HomeSectionType.NEWS_SECTION, newsList))
                sortAndNotify()
            }
        }
    }

    /**
     * Null or empty input with no existing section does nothing at all. Non-empty input updates in
     * place or appends and re-sorts.
     */
    fun updateRecentSearchesDataSet(recentSearchesList: List<PropertySearchQueryModel>?) {
        val indexOfRecentSearches = getPositionInList(HomeSectionType.RECENT_SEARCHES_SECTION)
        if (recentSearchesList.isNullOrEmpty() && indexOfRecentSearches != -1) {
            dataList?.removeAt(indexOfRecentSearches)
            notifyItemRemoved(indexOfRecentSearches)
        } else if (!recentSearchesList.isNullOrEmpty()) {
            if (indexOfRecentSearches != -1) {
                dataList!![indexOfRecentSearches].data = recentSearchesList
                notifyItemChanged(indexOfRecentSearches)
            } else {
                dataList?.add(SectionItem(HomeSectionType.RECENT_SEARCHES_SECTION, recentSearchesList))
                sortAndNotify()
            }
        }
    }



    /**
     * This only stores the value and sends no notification. Call it before the viewed-properties
     * section is next bound, so that binding picks up the new timestamps.
     */
    fun  setRecentViewedPropertiesTimestamp(timeStamp: List<RecentlyViewedProperty>?) {
        recentViewedPropertiesTimeStamp = timeStamp
    }

    /**
     * Unlike recent searches, null or empty input with no existing section still adds a
     * viewed-properties section, and a null list is stored as an empty list.
     */
    fun updateRecentViewedPropertiesDataSet(recentViewedProperties: List<PropertyInfo>?) {
        val indexOfRecentViewedProperties = getPositionInList(HomeSectionType.VIEW_PROPERTY_SECTION)
        if (recentViewedProperties.isNullOrEmpty() && indexOfRecentViewedProperties != -1) {
            dataList?.removeAt(indexOfRecentViewedProperties)
            notifyItemRemoved(indexOfRecentViewedProperties)
        } else if (indexOfRecentViewedProperties != -1) {
            dataList!![indexOfRecentViewedProperties].data = recentViewedProperties
            notifyItemChanged(indexOfRecentViewedProperties)
        } else {
            dataList?.add(SectionItem(HomeSectionType.VIEW_PROPERTY_SECTION, recentViewedProperties ?: emptyList<PropertyInfo>()))
            sortAndNotify()
        }
    }

    /**
     * The stored element is found with indexOf, which uses equals. Only its isFavourite flag is
     * copied from the argument. The whole adapter is then refreshed, not just the recommended row.
     * It returns early if the section is missing, the argument is null, or no element matches.
     */
    fun updateRecommendedPropertiesDataInfo(propertyInfo: PropertyInfo?) {
        val indexOfRecommendedProperties = getPositionInList(HomeSectionType.RECOMMENDED_PROPERTIES_SECTION)
        if (propertyInfo == null || indexOfRecommendedProperties == -1) return
        val recommendedProperties = dataList?.get(indexOfRecommendedProperties)?.data as List<*>
        val position = recommendedProperties.indexOf(propertyInfo)
        if (position == -1 || recommendedProperties.isEmpty()) {
            return
        }
        (recommendedProperties[position] as PropertyInfo).isFavourite = propertyInfo.isFavourite
        notifyDataSetChanged()
    }

    /**
     * An empty list removes an existing section. When the section is absent, even an empty list is
     * appended as a new section and sorted.
     */
    fun updateRecommendedPropertiesDataSet(propertyInfoList: List<PropertyInfo>) {
        val indexOfRecommendedProperties = getPositionInList(HomeSectionType.RECOMMENDED_PROPERTIES_SECTION)
        if (propertyInfoList.isEmpty() && indexOfRecommendedProperties != -1) {
            dataList?.removeAt(indexOfRecommendedProperties)
            notifyItemRemoved(indexOfRecommendedProperties)
        } else if (indexOfRecommendedProperties != -1) {
            dataList?.get(indexOfRecommendedProperties)?.data = propertyInfoList
            notifyItemChanged(indexOfRecommendedProperties)
        } else {
            dataList?.add(SectionItem(HomeSectionType.RECOMMENDED_PROPERTIES_SECTION, propertyInfoList))
            sortAndNotify()
        }
    }


    /**
     * This returns the section's raw untyped data, or null when the list is null or the type is
     * absent. Callers must cast it themselves.
     */
    fun getDataList(homeSectionItemTypeEnum: HomeSectionType) : Any? {
        val indexOfSection = getPositionInList(homeSectionItemTypeEnum)
        return when {
            dataList != null && indexOfSection != -1 && indexOfSection < dataList.size -> dataList[indexOfSection].data
            else -> null
        }
    }

    /**
     * A null dataList reports zero rows.
     */
    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    /**
     * A position whose list is null falls back to view type 0.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList?.get(position)?.sectionTypeEnum?.type ?: 0
    }
}
