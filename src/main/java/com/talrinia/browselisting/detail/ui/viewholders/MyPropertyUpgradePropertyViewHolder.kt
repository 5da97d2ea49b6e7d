/*
 * Fills the upgrade-property card on a property detail screen. bind reads quota credits from the
 * view model, uses them to set the hot-credit texts, colors and flame icon, and then attaches the
 * click handlers. The hot section appears only when a resource flag allows it and the property is
 * approved. Its button text depends on whether the property's product is already the hot package.
 * Taps go out through UpgradePropertyClickListener, and the learn-more tap also publishes an
 * analytics event through the view model.
 */
package com.talrinia.browselisting.detail.ui.viewholders

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat

import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.PropertyPackageEnum
import com.talrinia.common.extensions.getHotCredits
import com.talrinia.common.model.QuotaCreditsInfo

class MyPropertyUpgradePropertyViewHolder(
    val view: View,
    val listener: MyPropertyUpgradePropertyViewHolder.UpgradePropertyClickListener,
) : PropertyDetailViewHolderBase(view) {

    val tvLearnMore: TextView = view.findViewById(R.id.tvLearnMore)
    var tvCreditSuperHot: TextView = view.findViewById(R.id.tvCreditSuperHot)

    /**
     * Holds the quota read by the last bind; setQuotaInfo works from its own argument, not from
     * this field.
     */
    var quotaInfo: QuotaCreditsInfo? = null
    var groupSuperhot: Group = view.findViewById(R.id.groupSuperhot)
    var groupHot: Group = view.findViewById(R.id.groupHot)
    var groupRefresh: Group = view.findViewById(R.id.groupRefresh)
    var tvCreditSuperHotClick: TextView = view.findViewById(R.id.tvCreditSuperHotClick)
    var tvCreditHot: TextView = view.findViewById(R.id.tvCreditHot)
    var tvCreditHotClick: TextView = view.findViewById(R.id.tvCreditHotClick)
    var tvCreditRefresh: TextView = view.findViewById(R.id.tvCreditRefresh)
    var tvCreditRefreshClick: TextView = view.findViewById(R.id.tvCreditRefreshClick)
    var tvSuperHotHead: TextView = view.findViewById(R.id.tv_super_hot_head)
    var tvHotHead: TextView = view.findViewById(R.id.tv_hot_head)
    var tvUpgradeYourProperty: TextView = view.findViewById(R.id.tvUpgradeYourProperty)
    var txtHotDetail: TextView = view.findViewById(R.id.txt_hot)



    /**
     * Callbacks into the screen that hosts this card; the holder only forwards taps and keeps no
     * state about them.
     */
    interface UpgradePropertyClickListener {
        fun onHotPropertyClick()
        fun onUpgradePropertyInfoClick()
    }

    /**
     * Runs on every bind, and setOnClickListener replaces the previous handler, so handlers do not
     * pile up. The learn-more handler reads viewModel.propertyInfo when clicked, not when bound.
     */
    private fun setListeners(viewModel: DetailActivityViewModelBase) {
        tvLearnMore.setOnClickListener {
            listener.onUpgradePropertyInfoClick()
            viewModel.publishUpgradeEvent(FirebaseEventsEnums.LEARN_MORE, "upgrade_ad", propertyInfo = viewModel.propertyInfo)
        }

        tvCreditHotClick.setOnClickListener {
            listener.onHotPropertyClick()
        }
    }

    /**
     * quotaInfo is stored before setQuotaInfo runs. A null quota leaves every view unchanged, but
     * the listeners are still attached.
     */
    fun bind(viewModel: DetailActivityViewModelBase) {
       quotaInfo= viewModel.getQuotaInfo()
       setQuotaInfo(quotaInfo,viewModel)
        setListeners(viewModel)
    }

    fun setQuotaInfo(quotaInfo: QuotaCreditsInfo?,viewModel: DetailActivityViewModelBase) {
        quotaInfo?.let {
            this.tvCreditHot.setText(it.getHotCredits(view.context))


            // Null available credits count as 0.0, so only a positive balance picks text_color_26.
            // For example, 3.0 credits gives text_color_26, while null or 0.0 gives bg_credits.
            this.tvCreditHot.setTextColor(ContextCompat.getColor(itemView.context,if ((it.hotCredits?.available ?: 0.0) > 0) R.color.text_color_26 else R.color.bg_credits))

            tvCreditHotClick.setTextColor(ContextCompat.getColor(itemView.context,if ((it.hotCredits?.available ?: 0.0) > 0) R.color.text_color_property_activity_light else R.color.text_color_property_activity_dark))


            // The is_show_hot_flame boolean resource picks either the flame icon or an empty
            // drawable for the start of the hot heading.
            val drawable = ContextCompat.getDrawable(itemView.context, if (view.context.resources.getBoolean(R.bool.is_show_hot_flame))  R.drawable.ic_hot else R.drawable.empty)
            tvHotHead.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

            // if hot should show
            if (view.context.resources.getBoolean(R.bool.is_hot_should_show)) {
                // The hot group and the upgrade texts are shown only when both the resource flag
                // and the approval check pass. Nothing here hides them, so in any other case they
                // keep the visibility they already had.
                if(viewModel.propertyInfo?.isPropertyApproved(viewModel.propertyStatusBaseHelper) == true){
                    groupHot.visibility = View.VISIBLE
                    tvUpgradeYourProperty.visibility = View.VISIBLE
                    tvLearnMore.visibility = View.VISIBLE
                }

            }
            /////For Hot/////////
            if (viewModel.propertyInfo?.product.equals(PropertyPackageEnum.CREDIT_HOT.value, ignoreCase = true)) {
                tvCreditHotClick.setText(view.context.getString(R.string.property_action_btn_deactivate))
                txtHotDetail.text = view.context.getString(R.string.property_action_lbl_marked_property_hot)
                tvCreditHotClick.setTextColor(view.context.resources.getColor(R.color.text_color_26))

            } else {
                tvCreditHotClick.setText(view.context.getString(R.string.property_action_btn_active))
                txtHotDetail.text = view.context.getString(R.string.property_action_lbl_sell_your_property_hot_faster)
                tvCreditHotClick.setTextColor(view.context.resources.getColor(R.color.text_color_property_activity_light))
            }
        }
    }
}
