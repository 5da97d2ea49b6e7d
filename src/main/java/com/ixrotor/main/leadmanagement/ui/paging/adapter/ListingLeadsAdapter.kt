/*
 * Binds paged LeadItem records to rows of a RecyclerView built from a data-binding layout.
 * onCreateViewHolder inflates the row, and the holder gets the binding back from the row's root
 * view. onBindViewHolder passes each item to bindData, which fills the text fields, status pill,
 * thumbnail and source label, then calls initLeadButtons. initLeadButtons gives each holder one
 * LeadsButtonView, set up from the LeadsViewModel and the listener passed to the constructor.
 * DiffUtil matches rows by id, then by equality.
 */
package com.ixrotor.main.leadmanagement.ui.paging.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixrotor.main.databinding.RowLeadItemBinding
import com.ixrotor.main.leadmanagement.leadsButtonModule.LeadsButtonView
import com.talrinia.common.util.DateUtils
import com.talrinia.common.util.ImageLoadingUtil
import com.talrinia.common.util.StringUtils
import com.lamudi.gamoraid.R
import app.leads2.LeadItem
import app.leads2.Location2
import app.leads4.LeadsViewModel

class ListingLeadsAdapter(
    private val viewModel: LeadsViewModel,
    private val listenerr: LeadsButtonView.LeadsActionListener
) :
    PagingDataAdapter<LeadItem, ListingLeadsAdapter.ListingViewHolder>(COMPARATOR) {

    /**
     * The XXX pattern parses ISO offsets such as +08:00 or Z, so created_at must carry a zone
     * offset.
     */
    private val DATE_FORMAT_INPUT = "yyyy-MM-dd'T'HH:mm:ssXXX"
    private val DATE_FORMAT_OUTPUT = "dd MMM, yyyy"

    override fun onBindViewHolder(holder: ListingViewHolder, position: Int) {
        // getItem can return null for a paging placeholder. bindData then leaves every field as
        // the recycled row had it, but still runs initLeadButtons.
        val item = getItem(position)
        bindData(holder, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListingViewHolder {
        val binding = DataBindingUtil.inflate<RowLeadItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_lead_item,
            parent,
            false
        )
        // The binding is not passed on. ListingViewHolder reads it back from the root, which works
        // because DataBindingUtil.inflate attached it there.
        return ListingViewHolder(binding.root)
    }

    private fun bindData(holder: ListingViewHolder, item: LeadItem?) {
        item?.let { it ->
            holder.binding?.let { binding ->
                binding.tvPropertyTitle.text = it.title
                // Both branches set the text, so a recycled row never keeps the previous lead's
                // name.
                if (!it.name.isNullOrEmpty()) {
                    holder.binding?.tvName?.text = it.name
                } else {
                    holder.binding?.tvName?.text = ""
                }
                // A missing date is cleared for the same reason. Otherwise it is parsed with the
                // input pattern and formatted with the output pattern.
                if (!it.created_at.isNullOrEmpty()) {
                    val date2 = DateUtils.convertStringTODate(it.created_at, DATE_FORMAT_INPUT)
                    binding.tvDate.text = DateUtils.dateToDateStr(date2, DATE_FORMAT_OUTPUT)
                } else {
                    binding.tvDate.text = ""
                }
                binding.tvLocation.text = getPropertyAddress(it.listing?.locations)

                binding.tvLeadStatus?.let { view ->
                    bindStatus(
                        view,
                        it.status
                    )
                }

                // Query parameters are appended to ask the image host for a 300 by 300 thumbnail.
                val source = it.listing?.image + "?w=300&h=300"
                binding.thumbIv?.context?.let { context ->
                    ImageLoadingUtil.loadImageOn(context, binding.thumbIv, source)
                }
                binding.tvLeadSource?.let {
                    // Inside this let, it is the source TextView, which shadows the lead. So
                    // it.context is the view's context, and the source is read through the outer
                    // item.
                    binding.tvLeadSource?.text = getLeadSource(it.context,item?.source)
                }
            }

        }
        initLeadButtons(holder, item)
    }

    companion object {
        /**
         * Rows are the same entity when their ids match. They are redrawn only when equals reports
         * a change.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<LeadItem>() {
            override fun areItemsTheSame(oldItem: LeadItem, newItem: LeadItem): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: LeadItem, newItem: LeadItem): Boolean =
                oldItem == newItem
        }
    }

    class ListingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: RowLeadItemBinding? = null
        var leadButtons:LeadsButtonView?=null
        init {
            // Returns the binding created by DataBindingUtil.inflate. It is null for a view not
            // inflated through data binding.
            binding = DataBindingUtil.getBinding(itemView)
        }
    }
    private fun bindStatus(view: TextView?, status: String?) {
        val
        // A null status falls back to LEAD_STATUS_NEW. Any other string goes through
        // LeadStatusResolver.
        leadStatus = if(status!=null){
            LeadStatusResolver().getLeadStatusEnum(status)
        } else
            LeadStatusResolver.LeadStatus.LEAD_STATUS_NEW

        if (view != null) {
            view.text = StringUtils.getStringFromId(view.context, leadStatus.stringRes)
        }
        if (view != null) {
            view.setTextColor(ContextCompat.getColor(view.context, leadStatus.textColorRes))
        }
        // The shared status shape is tinted with the status' own background colour
        val background: GradientDrawable =
            view?.context?.resources?.getDrawable(
                LeadStatusResolver.LeadStatus.LEAD_STATUS_NEW.drawableRes
            ) as GradientDrawable
        // The drawable always comes from LEAD_STATUS_NEW's resource, whatever the status. mutate
        // gives it its own state, so setColor below tints only this row and not every row sharing
        // that drawable.
        background.mutate()
        background.setColor(ContextCompat.getColor(view!!.context, leadStatus.bgColorRes))
        view.background = background
    }

    private fun getLeadSource(context: Context?, source: String?): String? {
        // Each known LeadSource value is checked in turn. Any other value, including null, falls
        // through to the WEBSITE label.
        if (source == LeadSource.OLX.value) {
            return context?.getString(LeadSource.OLX.resID)
        } else if ( source == LeadSource.LAMUDI.value) {
            return context?.getString(LeadSource.LAMUDI.resID)
        } else if ( source == LeadSource.MYP.value) {
            return context?.getString(LeadSource.MYP.resID)
        } else if ( source == LeadSource.CONSUMER_APPS.value) {
            return context?.getString(LeadSource.CONSUMER_APPS.resID)
        } else {
            return context?.getString(LeadSource.WEBSITE.resID)
        }
    }

    // Returns the name of the last location in the list
    private fun getPropertyAddress(locations: List<Location2>?): String? {
        // A null list gives "". An empty list skips the loop and gives null.
        if (locations != null) {
            var location: String? = null
            // Every index but the last is skipped, so for three locations only locations[2].name
            // is kept.
            for (i in 0 until locations.size) {
                if (i != locations.size - 1) {
                    continue
                }
                location = locations.get(i).name
            }
            return location
        }
        return ""
    }

     fun initLeadButtons(
        holder: ListingLeadsAdapter.ListingViewHolder,
        item: LeadItem?
    ) {
        val linearLayout: LinearLayout? =
            holder.binding?.root?.findViewById(R.id.ll_lead_buttons)

        // The button view is built once per holder and added to ll_lead_buttons. On later binds of
        // a recycled holder it is reused, and only the calls below are repeated.
        if (holder.leadButtons == null) {
            holder.leadButtons = LeadsButtonView(
                holder.itemView.context,
                R.layout.row_listings_lead_buttons,
                viewModel.getStringResourceFormatter()
            )
            holder.leadButtons?.layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            // If the layout has no ll_lead_buttons, the view is still created and configured, but
            // it is never shown.
            linearLayout?.addView(holder.leadButtons)
        }
        holder.leadButtons?.setVisibility(View.VISIBLE)

        holder.leadButtons?.setLeadsViewListener(listenerr)
        holder.leadButtons?.setStringResourceFormatter(viewModel.getStringResourceFormatter())
        holder.leadButtons?.leadItemModel = item
        // Runs last, after the listener, formatter and lead item have been set for this bind.
        holder.leadButtons?.updateButtonVisibility(viewModel.isWhatsAppEnabled())


    }
}
