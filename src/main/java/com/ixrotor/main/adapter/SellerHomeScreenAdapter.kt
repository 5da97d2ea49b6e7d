/*
 * Builds the seller-mode home screen list by extending HomeSectionAdapter with seller-only section
 * rows and the update methods that change them. Each update finds its section with
 * getPositionInList, then edits the shared dataList in place. It then tells the RecyclerView
 * through a targeted notify, sortAndNotify or notifyDataSetChanged. onCreateViewHolder maps a
 * viewType to a layout and holder, falling back to the parent, and onBindViewHolder lets the
 * parent bind first before feeding quota or recent-listing data. The last dashboard holder created
 * is kept so stats can be pushed to it directly, without a rebind.
 */
package com.ixrotor.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import listeners.HomeSectionListener
import com.ixrotor.main.adapter.adapterViewHolder.LeadBannerViewHolder
import com.ixrotor.main.adapter.adapterViewHolder.NewsJournalViewHolder
import com.ixrotor.main.adapter.adapterViewHolder.SellerDashboardViewHolder as SellerModeDashboardViewHolder
import com.ixrotor.main.adapter.adapterViewHolder.SellerManageAdCarouselViewHolder
import com.ixrotor.main.adapter.adapterViewHolder.SellerQuotaViewHolder
import com.ixrotor.main.adapter.adapterViewHolder.SellerRecentListingsViewHolder
import com.ixrotor.main.adapter.adapterViewHolder.YoutubeViewHolder
import com.ixrotor.main.enums.HomeSectionType
import com.ixrotor.main.models.SectionItem
import com.ixrotor.main.scenes.home.adapters.HomeSectionAdapter
import com.ixrotor.main.utils.MapBoxStaticImageGenerator
import com.ixrotor.main.viewmodels.UserViewModel
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.util.Logger
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.talrinia.common.util.MultiLangMarginItemDecoration
import com.talrinia.locations.R
import com.talrinia.networking.api6.ArrayListWithTotalResultCount
import com.talrinia.networking.models.api6.NewsInfoModel
import stats.model.PackageDetails
import stats.model.PropertyStats2

class SellerHomeScreenAdapter(
    pDataList: MutableList<SectionItem>,
    viewModel: UserViewModel,
    le: LanguageEnum?, listener: HomeSectionListener
) : HomeSectionAdapter(pDataList, viewModel, le, listener) {
    /**
     * Reassigned on every dashboard holder creation and null until the first one. While null,
     * updateSellersDashboardStatsData has no effect.
     */
    var sellerDashboardViewHolder: SellerModeDashboardViewHolder? = null
    /**
     * Count passed to notifyItemRangeRemoved when the add property, lead banner and news sections
     * are pulled out in updateRecentListingsWidget. It stays fixed however many of them were
     * actually present.
     */
    private val CONST_ITEMS_COUNT = 3

    /**
     * The cast requires homeViewModel's generator to be the app's MapBoxStaticImageGenerator; any
     * other subtype throws ClassCastException here.
     */
    override fun getMapBoxStaticImageGenerator(): MapBoxStaticImageGeneratorBase =
        homeViewModel.mapBoxStaticImageGenerator as MapBoxStaticImageGenerator


    /**
     * Creates a new decoration on each call from two dimension resources. toInt truncates, so a
     * dimension of 16.8px becomes 16.
     */
    override fun getItemDecoration(context: Context): MultiLangMarginItemDecoration {
        return MultiLangMarginItemDecoration(context.resources.getDimension(R.dimen._16sdp).toInt(),
            context.resources.getDimension(com.talrinia.networking.R.dimen._5sdp).toInt(),
            true
        )
    }

    /**
     * The decoration argument is not used; a fresh one is built from the view's own context
     * instead.
     */
    override fun getNewsSectionViewHolder(view: View, le: LanguageEnum?, onHomeScreenActionListener: HomeSectionListener, decoration: MultiLangMarginItemDecoration?): RecyclerView.ViewHolder {
        return NewsJournalViewHolder(view, le, onHomeScreenActionListener, getItemDecoration(view.context))
    }

    /**
     * Returns true only when the recent listings section exists and its data is a non-empty list.
     * A missing section or non-List data returns false before the cast.
     */
    override fun isRecentListingsLoaded(): Boolean {
            val position = getPositionInList(HomeSectionType.SELLERS_MODE_RECENT_LISTINGS)
            if (position < 0) {
                return false
            } else {
                val data = dataList?.get(position)?.data
                if (data !is List<*>)
                    return false
                val items = dataList!![position]?.data as ArrayListWithTotalResultCount<*>?
                return items != null && items.isNotEmpty()
            }
        }

    /**
     * Returns true only when the quota section exists and holds PackageDetails. Null data fails
     * the is-check, so an empty section reports not loaded.
     */
    override fun isUserPackageSummaryLoaded(): Boolean {
            val position = getPositionInList(HomeSectionType.SELLERS_MODE_QUOTA_CREDIT_WIDGET)
            if (position < 0) {
                return false
            } else {
                val data = dataList?.get(position)?.data
                if (data !is PackageDetails)
                    return false
                val items = dataList!![position]!!.data as PackageDetails?
                return items != null
            }
        }

    /**
     * The parent's binding runs first for every holder; only the two seller holder types then get
     * their section data here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        super.onBindViewHolder(holder, i)
        if (holder is SellerQuotaViewHolder) {
            val data = dataList?.get(i)?.data as PackageDetails?
            (holder as SellerQuotaViewHolder).bindData(data)
        } else if (holder is SellerRecentListingsViewHolder) {
            // The raw data is passed untyped, with the view model's hasQuota flag, so the holder
            // decides how to read it.
            val data = dataList?.get(i)?.data
            (holder as SellerRecentListingsViewHolder).bindData(data, homeViewModel.hasQuota)
        }

    }

    /**
     * Compares viewType against the HomeSectionType codes in order; any type not listed is built
     * by the parent adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == HomeSectionType.EMPTY_CONTENT_BANNER.type) {
            val v = LayoutInflater.from(parent.context).inflate(com.lamudi.gamoraid.R.layout.row_home_screen_empty_content, parent, false)
            // The empty-content banner reuses YoutubeViewHolder with its own empty-content layout.
            return YoutubeViewHolder(v, languageEnum, onHomeScreenActionListener, getItemDecoration(v.context))
        } else if (viewType == HomeSectionType.SELLERS_MODE_AD_CAROUSEL.type) {
            val v = LayoutInflater.from(parent.context).inflate(com.lamudi.gamoraid.R.layout.layout_seller_carousel_content, parent, false)
            return SellerManageAdCarouselViewHolder(v, onHomeScreenActionListener)
        } else if (viewType == HomeSectionType.SELLERS_MODE_QUOTA_CREDIT_WIDGET.type) {
            val v = LayoutInflater.from(parent.context).inflate(com.lamudi.gamoraid.R.layout.row_home_screen_quota_credit_widget, parent, false)
            return SellerQuotaViewHolder(v, onHomeScreenActionListener)
        } else if (viewType == HomeSectionType.SELLERS_MODE_DASHBOARD.type) {
            val v = LayoutInflater.from(parent.context).inflate(com.lamudi.gamoraid.R.layout.row_home_screen_seller_dashboard, parent, false)
            // Stored before returning so later dashboard stats updates reach this exact holder.
            this.sellerDashboardViewHolder = SellerModeDashboardViewHolder(v, onHomeScreenActionListener)
            return sellerDashboardViewHolder as SellerModeDashboardViewHolder
        } else if (viewType == HomeSectionType.SELLERS_MODE_RECENT_LISTINGS.type) {
            val v = LayoutInflater.from(parent.context).inflate(com.lamudi.gamoraid.R.layout.row_home_screen_seller_recent_listing_section, parent, false)
            return SellerRecentListingsViewHolder(v, onHomeScreenActionListener, getMapBoxStaticImageGenerator(), homeViewModel.currencyRepository, homeViewModel.areaRepository, homeViewModel.preferenceHandler,homeViewModel)
        } else if (viewType == HomeSectionType.LEAD_MANAGEMENT_BANNER_SECTION.type) {
            val v = LayoutInflater.from(parent.context).inflate(com.lamudi.gamoraid.R.layout.lead_management_banner_view, parent, false)
            return LeadBannerViewHolder(v, onHomeScreenActionListener)
        } else
            return super.onCreateViewHolder(parent, viewType)
    }

    /**
     * false removes the banner if present and does nothing if absent. true and null both take the
     * last branch, which clears an existing banner's data and rebinds it, or appends a new one and
     * re-sorts.
     */
    override fun updateEmptyHomeScreenBanner(b: Boolean?) {
        Logger.d("DEBUG", "update home screen banner")
        val sectionType = HomeSectionType.EMPTY_CONTENT_BANNER
        val position = getPositionInList(sectionType)
        if (b == false && position == -1) {
            return
        } else if (b == false) {
            dataList?.removeAt(position)
            notifyItemRemoved(position)
        } else {
            if (position != -1) {
                val `object` = dataList?.get(position)
                `object`?.data = null
                notifyItemChanged(position)
            } else {
                dataList?.add(SectionItem(sectionType, null))
                sortAndNotify()
            }
        }
    }

    /**
     * Existing news data is replaced in place and rebound. A new news section is appended, but it
     * is re-sorted and notified here only when the seller switch is off.
     */
    override fun updateNewsDataSet(list: List<NewsInfoModel>?) {
        val sectionType = HomeSectionType.NEWS_SECTION
        val position = getPositionInList(sectionType)
        if (position != -1) {
            val `object` = dataList?.get(position)
            `object`?.data = list
            notifyItemChanged(position)
        } else {
            dataList?.add(SectionItem(sectionType, list))
            if (!homeViewModel.isSellerSwitchOn) sortAndNotify()
        }
    }

    /**
     * Replaces the quota data and rebinds that row when the section exists; otherwise appends it
     * and re-sorts the whole list.
     */
    fun updateQuotaCreditWidgetData(packageDetails: PackageDetails?) {
        val sectionType = HomeSectionType.SELLERS_MODE_QUOTA_CREDIT_WIDGET
        val position = getPositionInList(sectionType)
        if (position != -1 && dataList != null) {
            dataList!![position]!!.data = packageDetails
            notifyItemChanged(position)
        } else {
            dataList?.add(SectionItem(sectionType, packageDetails))
            sortAndNotify()
        }
    }

    /**
     * With isShown false the section is only removed, if present. Otherwise there are three cases:
     * the section has data, the section exists without data, or the section is absent, in which
     * case it is inserted before the trailing sections.
     */
    override fun updateRecentListingsWidget(data: Any?, shouldRefresh: Boolean, isShown: Boolean) {
        val sectionType = HomeSectionType.SELLERS_MODE_RECENT_LISTINGS
        val position = getPositionInList(sectionType)
        if (!isShown) {
            if (position!=-1) {
                dataList?.removeAt(position)
                notifyItemRemoved(position)
            }
        } else {
            // Any exception inside, such as a failed cast, is caught and ignored, so the method
            // returns with dataList in whatever state it had reached.
            try {
                if (position != -1) {
                    if (dataList?.get(position)?.data != null) {
                        // A new list replaces the stored one wholesale, while a single AdInfo is
                        // merged into the stored list below.
                        if (dataList!![position]!!.data is ArrayListWithTotalResultCount<*>) {
                            var list = dataList!![position]!!.data as ArrayListWithTotalResultCount<Any>?
                            if (data is ArrayListWithTotalResultCount<*>) {
                                list = data as ArrayListWithTotalResultCount<Any>
                                dataList!![position]!!.data = list
                            }
                            if (data is AdInfo) {
                                if (list != null && !list.isEmpty()) {
                                    // An ad already in the list (by equals) leaves it unchanged,
                                    // and an empty or null list ignores the ad entirely.
                                    if (!list.contains(data)) {
                                        // Shift every entry one place back and put the new ad first
                                        val lastIndex = list.size
                                        list.add(list.get(lastIndex - 1))
                                        var i = list.size - 1
                                        while (i > 0) {
                                            list.set(i, list.get(i - 1))
                                            i--
                                        }
                                        list.set(0, data)
                                        // Example with five entries A to E: appending E and
                                        // shifting gives N,A,B,C,D,E, then removeAt(5) drops E. A
                                        // list that had five or more therefore stays at its old
                                        // size, while a shorter one grows by one, e.g. A,B,C
                                        // becomes N,A,B,C.
                                        if (lastIndex >= 5) list.removeAt(lastIndex)
                                    }
                                }
                            }
                        }
                        // Refreshes every row after this branch, even when neither a list nor a
                        // new ad changed anything.
                        notifyDataSetChanged()
                    } else {
                        // A stored section without data accepts only a full list; an AdInfo is
                        // dropped here, though the row is still rebound.
                        if (data is ArrayListWithTotalResultCount<*>)
                            dataList?.get(position)?.data = data
                        notifyItemChanged(position)
                    }
                } else {
                    // An absent section with no data is never created.
                    if (data == null) return
                    val positionLeadManagementBanner = getPositionInList(HomeSectionType.LEAD_MANAGEMENT_BANNER_SECTION)
                    val positionAddProperty = getPositionInList(HomeSectionType.ADD_PROPERTY_SECTION)
                    val positionNewsSection = getPositionInList(HomeSectionType.NEWS_SECTION)

                    // Placeholders keep the variables non-null when a section is missing. They are
                    // re-added below only for sections whose position was found.
                    var leadBannerObject: SectionItem = SectionItem()
                    var addPropertyBanner: SectionItem = SectionItem()
                    var newsObject: SectionItem = SectionItem()

                    if (positionLeadManagementBanner != -1) dataList?.get(positionLeadManagementBanner)?.let { leadBannerObject = it }
                    if (positionAddProperty != -1) dataList?.get(positionAddProperty)?.let { addPropertyBanner = it }
                    if (positionNewsSection != -1) dataList?.get(positionNewsSection)?.let { newsObject = it }

                    // Remove the sections that follow the recent listings, wherever they stand, so
                    // they can be re-added after it
                    dataList?.remove(addPropertyBanner)
                    dataList?.remove(leadBannerObject)
                    dataList?.remove(newsObject)
                    notifyItemRangeRemoved(positionAddProperty, CONST_ITEMS_COUNT)

                    // A single AdInfo becomes a one-item list; any other data is cast to the list
                    // type, and a failing cast ends the update via the catch.
                    var items: ArrayListWithTotalResultCount<Any>? = ArrayListWithTotalResultCount<Any>()
                    if (data is AdInfo) {
                        items!!.add(data)
                    } else {
                        items = data as ArrayListWithTotalResultCount<Any>?
                    }
                    // Sections are re-appended in this order: recent listings, add property, lead
                    // banner, news, so recent listings ends up just before the removed sections;
                    // one that was absent is not added.
                    dataList?.add(SectionItem(sectionType, items))
                    if (positionAddProperty != -1) dataList?.add(addPropertyBanner)
                    if (positionLeadManagementBanner != -1) dataList?.add(leadBannerObject)
                    if (positionNewsSection != -1) dataList?.add(newsObject)

                    // The list shape changed in several places, so the whole list is refreshed
                    // rather than individual ranges.
                    notifyDataSetChanged()
                }
            } catch (exception: Exception) {
            }

        }

    }

    /**
     * Pushes stats straight into the stored holder, bypassing onBindViewHolder and dataList.
     * Before any dashboard holder is created the call has no effect.
     */
    fun updateSellersDashboardStatsData(stats: PropertyStats2?, showLoading: Boolean) {
        if (sellerDashboardViewHolder != null) sellerDashboardViewHolder!!.bindData(stats, showLoading)
    }
}
