/*
 * RecyclerView adapter for a dashboard with two kinds of widget: a stats widget showing view and
 * lead counts, and a quota/credit widget showing total and remaining counts for two packages. Each
 * row's view type comes from its WidgetItem's type, onCreateViewHolder picks the layout and holder
 * from that type, and onBindViewHolder casts the item's data to the model that holder expects. The
 * update methods either replace the data of the first item with a given type in place, or append a
 * new item, re-sort by type order and refresh everything. The adapter adds to and sorts the same
 * list object the caller passed in, so the caller sees those changes too.
 */
package com.ixrotor.main.modules.propertymanagement.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.lamudi.gamoraid.R
import stats.model.PackageDetails
import stats.model.PropertyStats2
import stats.model.WidgetItem
import stats.model.WidgetType

class AdManagementWidgetsAdapter(
    private val mDataList: MutableList<WidgetItem>?,
    private val onActionListener: AdManagementListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set only when the QUOTA_CREDIT_WIDGET branch creates a holder, so it refers to the most
     * recently created quota holder; this class never resets it.
     */
    var quotaWidgetViewHolder: QuotaWidgetViewHolder? = null
    override fun getItemViewType(position: Int): Int {
        // A null list or an item without a type yields 0, which reaches the final else branch of
        // onCreateViewHolder unless 0 equals one of the two known type values.
        return mDataList?.get(position)?.widgetItemTypeEnum?.type ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A quota row's data must be a PackageDetails or null, because any other non-null type
        // makes the cast throw; null skips bindData, so the holder's views keep their current
        // contents.
        if (holder is QuotaWidgetViewHolder) {
            (mDataList?.get(position)?.data as PackageDetails?)?.let {
                holder.bindData(
                    it
                )
            }
        } else if (holder is StatsWidgetViewHolder) {
            (mDataList?.get(position)?.data as PropertyStats2?)?.let {
                holder.bindData(
                    it
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == WidgetType.LISTING_STATS_WIDGET.type) {
            val rowView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_stats_widget_my_ads, parent, false)
            StatsWidgetViewHolder(
                rowView,
                onActionListener
            )
        } else if (viewType == WidgetType.QUOTA_CREDIT_WIDGET.type) {
            val rowView = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_quota_widget_my_ads, parent, false)
            QuotaWidgetViewHolder(
                rowView,
                onActionListener
            ).also {
                quotaWidgetViewHolder = it
            }
        } else {
            val rowView = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_quota_widget_my_ads, parent, false)
            QuotaWidgetViewHolder(
                rowView,
                onActionListener
            )
        }
    }

    class StatsWidgetViewHolder(
        itemView: View,
        private val onActionListener: AdManagementListener?
    ) : RecyclerView.ViewHolder(itemView) {
        private val tvViewsCount: AppCompatTextView? = itemView.findViewById(R.id.tv_views)
        private val tvLeadsCount: AppCompatTextView? = itemView.findViewById(R.id.tv_leads)
        private val tvLeadsHead: AppCompatTextView? = itemView.findViewById(R.id.tv_leads_head)

        /**
         * The counts arrive already formatted as strings from PropertyStats2. The lead count and
         * its heading both pass this same stats object to the listener, and rebinding replaces
         * both click listeners with ones that capture the new object.
         */
        fun bindData(data: PropertyStats2?) {
            data?.let {
                tvViewsCount?.text = it.getPropertyViewsCount(true)
                tvLeadsCount?.text = it.getTotalLeadsCountStr(true)
                tvLeadsCount?.setOnClickListener { _ -> onActionListener?.onLeadIconClick(it) }
                tvLeadsHead?.setOnClickListener { _ -> onActionListener?.onLeadIconClick(it) }
            }
        }
    }

    class QuotaWidgetViewHolder(
        itemView: View,
        private val onActionListener: AdManagementListener?
    ) : RecyclerView.ViewHolder(itemView) {

        private val llQuota: View? = itemView.findViewById(R.id.llQuota)
        private val ivIconQuota: ImageView? =
            llQuota?.findViewById(com.talrinia.networking.R.id.iv_icon)
        private val totalQuota: AppCompatTextView? = llQuota?.findViewById(R.id.total)
        private val headQuota: AppCompatTextView? = llQuota?.findViewById(R.id.tv_head)
        private val remainingQuota: AppCompatTextView? = llQuota?.findViewById(R.id.remaining)

        /**
         * The quota and credit panels reuse the same child ids (total, remaining, tv_head,
         * iv_icon), so each child is looked up inside its own container rather than on itemView.
         */
        private val llCredit = itemView.findViewById<View>(R.id.llCredit)
        private val totalCredit: AppCompatTextView? = llCredit?.findViewById(R.id.total)
        private val remainingCredit: AppCompatTextView? = llCredit?.findViewById(R.id.remaining)
        private val ivIconCredit: ImageView? =
            llCredit?.findViewById(com.talrinia.networking.R.id.iv_icon)
        private val headCredit: AppCompatTextView? = llCredit?.findViewById(R.id.tv_head)

        /**
         * Resets both panels to zero counts and their default icon and heading before each bind,
         * so a recycled holder drops the previous row's values even when data or its nested
         * details are null.
         */
        private fun initBindings() {
            totalQuota?.text = "0"
            remainingQuota?.text = "0"
            ivIconQuota?.setImageDrawable(
                AppCompatResources.getDrawable(
                    itemView.context,
                    R.drawable.ic_quota_icon
                )
            )
            headQuota?.text = itemView.context.getString(R.string.str_head_quota)

            totalCredit?.text = "0"
            remainingCredit?.text = "0"
            ivIconCredit?.setImageDrawable(
                AppCompatResources.getDrawable(itemView.context, R.drawable.ic_credit_icon)
            )
            headCredit?.text = itemView.context.getString(R.string.str_head_credit)
        }

        fun bindData(data: PackageDetails?) {
            initBindings()
            // Each count is clamped: a null or non-positive value becomes 0, and any other value
            // goes through toInt(). For example, a total of -3 shows "0" and a total of 12 shows
            // "12".
            val totalQuotaCount = data?.listingDetails?.totalQuantity?.let { if (it > 0) it.toInt() else 0 } ?: 0
            val remainingQuotaCount = data?.listingDetails?.remainingQuantity?.let { if (it > 0) it.toInt() else 0 } ?: 0
            val remainingCreditCount = data?.highlightDetails?.remainingQuantity?.let { if (it > 0) it.toInt() else 0 } ?: 0
            val totalCreditCount = data?.highlightDetails?.totalQuantity?.let { if (it > 0) it.toInt() else 0 } ?: 0

            totalQuota?.text = totalQuotaCount.toString()
            remainingQuota?.text = remainingQuotaCount.toString()
            totalCredit?.text = totalCreditCount.toString()
            remainingCredit?.text = remainingCreditCount.toString()

            // Both panels trigger the same subscription callback, with no argument.
            llQuota?.setOnClickListener { onActionListener?.onSubscriptionUIClick() }
            llCredit?.setOnClickListener { onActionListener?.onSubscriptionUIClick() }
        }
    }

    /**
     * Returns -1 when the list is null or no item has that type; if several items share the type,
     * only the first is found and updated.
     */
    private fun getPositionInList(type: WidgetType): Int = mDataList?.indexOfFirst { it.widgetItemTypeEnum == type } ?: -1

    private fun sortAndNotify() {
        // Ascending by widget order; items without a type compare as equal
        mDataList?.let {
            // Compares x's order with y's to sort ascending, so orders [2, 1] become [1, 2]. If
            // either type or order is null the comparator returns 0, and because this sort is
            // stable such items keep their relative positions.
            it.sortWith { x, y ->
                y.widgetItemTypeEnum?.order?.let { order -> x.widgetItemTypeEnum?.order?.compareTo(order) } ?: 0
            }
        }
        // A full refresh is needed because sorting can move every item, so the new item's final
        // position is not tracked.
        notifyDataSetChanged()
    }

    /**
     * Replacing data in place keeps the row's position and rebinds only that row. If mDataList is
     * null, add does nothing but the full refresh still runs.
     */
    fun updateQuotaCreditWidgetData(data: PackageDetails?) {
        val positionInList = getPositionInList(WidgetType.QUOTA_CREDIT_WIDGET)
        if (positionInList != -1) {
            mDataList?.get(positionInList)?.data = data
            notifyItemChanged(positionInList)
        } else {
            mDataList?.add(WidgetItem(WidgetType.QUOTA_CREDIT_WIDGET, data))
            sortAndNotify()
        }
    }

    fun updateQuotaCreditWidgetNoData() {
        // Binds a new PackageDetails instead of null so the row is still rebound, with
        // initBindings run first. Whatever its fields hold passes through the same clamping, so
        // null or non-positive values show as 0.
        val data = PackageDetails()
        val positionInList = getPositionInList(WidgetType.QUOTA_CREDIT_WIDGET)
        if (positionInList != -1) {
            mDataList?.get(positionInList)?.data = data
            notifyItemChanged(positionInList)

        } else {
            mDataList?.add(WidgetItem(WidgetType.QUOTA_CREDIT_WIDGET, data))
            sortAndNotify()

        }
    }

    /**
     * Follows the same find-or-append pattern for the stats widget. stats may be null, in which
     * case onBindViewHolder skips binding for that row.
     */
    fun updateSellersDashboardStatsData(stats: PropertyStats2?) {
        val positionInList = getPositionInList(WidgetType.LISTING_STATS_WIDGET)
        if (positionInList != -1) {
            mDataList?.get(positionInList)?.data = stats
            notifyItemChanged(positionInList)

        } else {
            mDataList?.add(WidgetItem(WidgetType.LISTING_STATS_WIDGET, stats))
            sortAndNotify()

        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty.
        return mDataList?.size ?: 0
    }
}
