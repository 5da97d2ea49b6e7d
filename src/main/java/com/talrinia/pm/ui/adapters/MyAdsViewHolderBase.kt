/*
 * Displays one ad as an item in a sectioned sticky-header grid and turns taps on its row, buttons
 * and dots menu into calls on a MyAdPropertyListItemClick listener. The constructor finds every
 * child view once, tints the upload spinner and attaches a click listener to each view that
 * exists. Each listener converts the holder's flat adapterPosition into a section index and an
 * offset inside that section through AdManagementBaseAdapter, and forwards the tap only when the
 * offset is non-negative. The dots menu opens an AdActionsBottomSheet for propertyInfo, and its
 * callbacks feed the same listener methods. The hot and signature toggles read propertyInfo's
 * package at tap time, so their flags follow the AdInfo most recently assigned to this holder.
 */
package com.talrinia.pm.ui.adapters

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import resources.R

import com.talrinia.common.enums.PropertyPackageEnum
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.ui.PopupWindow
import com.talrinia.common.ui.stickyheadergrid.StickyHeaderGridAdapter
import com.talrinia.pm.interfaces.MyAdPropertyListItemClick
import com.talrinia.pm.interfaces.OnMyAdsClick
import com.talrinia.pm.ui.dialog.AdActionsBottomSheet
import com.talrinia.pm.viewmodel.AdManagementViewModelBase

/**
 * Open so that subclasses can replace the more-actions behaviour, the view model source and the
 * selection hook.
 */
open class MyAdsViewHolderBase : StickyHeaderGridAdapter.ItemViewHolder {

    /**
     * Assigned at the end of the constructor. The click lambdas read it only when a tap happens,
     * after construction has finished.
     */
    var adManagementAdapter: AdManagementBaseAdapter

    /**
     * These view fields are nullable because findViewById gives null when the layout lacks that
     * id. Every use goes through ?., so a row layout may leave out any of these views.
     */
    @JvmField
    var thumbIv: ImageView?

    @JvmField
    var imageCountTv: TextView?

    @JvmField
    var statusTv: TextView?

    @JvmField
    var packageTv: TextView?

    @JvmField
    var editIv: ImageView?

    @JvmField
    var progressUpload: ProgressBar?

    @JvmField
    var ivDeleteStatus: ImageButton?

    @JvmField
    var priceTv: TextView?

    @JvmField
    var frequencyTv: TextView?

    @JvmField
    var addressTv: TextView?

    @JvmField
    var typeTv: TextView?

    @JvmField
    var bedTv: TextView?

    @JvmField
    var bathTv: TextView?

    @JvmField
    var areaTv: TextView?

    @JvmField
    var uploadIb: ImageButton?

    @JvmField
    var editIb: ImageButton?

    @JvmField
    var showHidePropertyIb: ImageButton?

    @JvmField
    var hotIb: ImageButton?

    @JvmField
    var signatureIb: ImageButton?

    @JvmField
    var superHotIb: ImageButton?

    @JvmField
    var txtPropertyPackage: TextView?

    @JvmField
    val btnEdit: TextView?

    @JvmField
    val dotsMenu: View?

    @JvmField
    var deleteIb: ImageButton?

    @JvmField
    var containerStatusView: View?

    @JvmField
    val imgStatus: ImageView?

    @JvmField
    val txtRejectionReason: TextView?

    protected var myAdPropertyListItemClick: MyAdPropertyListItemClick?

    @JvmField
    var propertyInfo: AdInfo

    /**
     * Exposed only through getViewModel(). A null value stops the dots menu from opening the
     * bottom sheet.
     */
    private val viewModel: AdManagementViewModelBase?

    constructor(
        viewModel: AdManagementViewModelBase?,
        itemView: View, myAdPropertyListItemClick: MyAdPropertyListItemClick?,
        adManagementAdapter: AdManagementBaseAdapter
    ) : super(
        itemView
    ) {
        // Starts as an empty AdInfo so that a tap before any ad is assigned reads a real object.
        propertyInfo = AdInfo()
        thumbIv = itemView.findViewById(R.id.ivThumb)
        imageCountTv = itemView.findViewById(R.id.txtImageCount)
        statusTv = itemView.findViewById(R.id.txtStatus)
        packageTv = itemView.findViewById(R.id.txtPackage)
        editIv = itemView.findViewById(R.id.ivEdit)
        progressUpload = itemView.findViewById(R.id.progressUpload)
        // SRC_IN keeps the spinner's shape and replaces its colour with primary_base. The !!
        // throws if the item view's context has no application context.
        progressUpload?.let { progressBar ->
            progressBar.indeterminateDrawable?.setColorFilter(
                ContextCompat.getColor(itemView.context?.applicationContext!!, R.color.primary_base),
                PorterDuff.Mode.SRC_IN
            )
        }
        ivDeleteStatus = itemView.findViewById(R.id.ivDeleteStatus)
        priceTv = itemView.findViewById(R.id.txtPrice)
        frequencyTv = itemView.findViewById(R.id.txtFrequency)
        addressTv = itemView.findViewById(R.id.txtAddress)
        typeTv = itemView.findViewById(R.id.txtPropertyType)
        bedTv = itemView.findViewById(R.id.txtBed)
        bathTv = itemView.findViewById(R.id.txtBath)
        areaTv = itemView.findViewById(R.id.txtArea)
        uploadIb = itemView.findViewById(R.id.ibUpload)
        editIb = itemView.findViewById(R.id.ibEdit)
        showHidePropertyIb = itemView.findViewById(R.id.ibShowHideProperty)
        hotIb = itemView.findViewById(R.id.ibHot)
        signatureIb = itemView.findViewById(R.id.ibSignature)
        superHotIb = itemView.findViewById(R.id.ibSuperHot)
        txtPropertyPackage = itemView.findViewById(R.id.txtPropertyPackage)
        deleteIb = itemView.findViewById(R.id.ibDelete)
        dotsMenu = itemView.findViewById(R.id.dotsMenu)
        // Position and offset are computed at tap time because adapterPosition changes as rows
        // move. onMoreActionButtonClicked works out its own values anyway.
        dotsMenu?.setOnClickListener { v ->
            val sectionPosition = this.adManagementAdapter.getSectionPosition(adapterPosition)
            onMoreActionButtonClicked(v, sectionPosition, this.adManagementAdapter.getSectionOffset(sectionPosition, adapterPosition))
        }
        containerStatusView = itemView.findViewById(R.id.containerStatusView)
        imgStatus = itemView.findViewById(R.id.imgStatus)
        txtRejectionReason = itemView.findViewById(R.id.txtRejectionReason)
        btnEdit = itemView.findViewById(R.id.btnEdit)
        // Row tap. A negative section offset counts as no item, and the tap is dropped without
        // calling the listener.
        itemView.setOnClickListener(View.OnClickListener { v: View? ->
            if (this.myAdPropertyListItemClick != null) {
                val sectionIndex = this.adManagementAdapter.getSectionPosition(adapterPosition)
                val sectionOffset = this.adManagementAdapter.getSectionOffset(sectionIndex, adapterPosition)
                if (sectionOffset >= 0) {
                    this.myAdPropertyListItemClick?.onPropertyClick(
                        sectionIndex,
                        sectionOffset,
                        itemView,
                        thumbIv
                    )
                }
            }
        })
        deleteIb?.setOnClickListener(View.OnClickListener { v: View? ->
            if (this.myAdPropertyListItemClick != null) {
                val sectionIndex = this.adManagementAdapter.getSectionPosition(adapterPosition)
                val sectionOffset = this.adManagementAdapter.getSectionOffset(sectionIndex, adapterPosition)
                if (sectionOffset >= 0) {
                    this.myAdPropertyListItemClick?.onPropertyDeleteClick(sectionIndex, sectionOffset)
                }
            }
        })
        // Both editIb and btnEdit lead to onPropertyEditClick, so either one is enough in a
        // layout.
        editIb?.setOnClickListener(View.OnClickListener { v: View? ->
            if (this.myAdPropertyListItemClick != null) {
                val sectionIndex = this.adManagementAdapter.getSectionPosition(adapterPosition)
                val sectionOffset = this.adManagementAdapter.getSectionOffset(sectionIndex, adapterPosition)
                if (sectionOffset >= 0) {
                    this.myAdPropertyListItemClick?.onPropertyEditClick(sectionIndex, sectionOffset)
                }
            }
        })
        uploadIb?.setOnClickListener(View.OnClickListener { v: View? ->
            if (this.myAdPropertyListItemClick != null) {
                val sectionIndex = this.adManagementAdapter.getSectionPosition(adapterPosition)
                val sectionOffset = this.adManagementAdapter.getSectionOffset(sectionIndex, adapterPosition)
                if (sectionOffset >= 0) {
                    this.myAdPropertyListItemClick?.onPropertyUploadClick(sectionIndex, sectionOffset)
                }
            }
        })
        // The flag is true when the ad has no package or its package differs from HOT.value,
        // ignoring case. It is false only when the package already equals HOT.value, so the
        // listener can tell turning hot on from turning it off.
        hotIb?.setOnClickListener(View.OnClickListener { v: View? ->
            if (this.myAdPropertyListItemClick != null) {
                val sectionIndex = this.adManagementAdapter.getSectionPosition(adapterPosition)
                val sectionOffset = this.adManagementAdapter.getSectionOffset(sectionIndex, adapterPosition)
                if (sectionOffset >= 0) {
                    this.myAdPropertyListItemClick?.onPropertyHotClick(
                        sectionIndex,
                        sectionOffset,
                        propertyInfo?.propertyPackage == null || !propertyInfo?.propertyPackage
                            .equals(
                                PropertyPackageEnum.HOT.value,
                                true
                            )
                    )
                }
            }
        })
        // Same rule as the hot toggle, checked against SIGNATURE.value. A null package yields
        // true.
        signatureIb?.setOnClickListener(View.OnClickListener { v: View? ->
            if (this.myAdPropertyListItemClick != null) {
                val sectionIndex = this.adManagementAdapter.getSectionPosition(adapterPosition)
                val sectionOffset = this.adManagementAdapter.getSectionOffset(sectionIndex, adapterPosition)
                if (sectionOffset >= 0) {
                    this.myAdPropertyListItemClick?.onPropertySignatureClick(
                        sectionIndex,
                        sectionOffset,
                        (propertyInfo?.propertyPackage == null || !propertyInfo?.propertyPackage
                            .equals(PropertyPackageEnum.SIGNATURE.value, true))
                    )
                }
            }
        })
        // Unlike hot and signature, super hot passes no on/off flag.
        superHotIb?.setOnClickListener(View.OnClickListener { v: View? ->
            if (this.myAdPropertyListItemClick != null) {
                val sectionIndex = this.adManagementAdapter.getSectionPosition(adapterPosition)
                val sectionOffset = this.adManagementAdapter.getSectionOffset(sectionIndex, adapterPosition)
                if (sectionOffset >= 0) {
                    this.myAdPropertyListItemClick?.onPropertySuperHotClick(sectionIndex, sectionOffset)
                }
            }
        })
        showHidePropertyIb?.setOnClickListener(View.OnClickListener { v: View? ->
            if (this.myAdPropertyListItemClick != null) {
                val sectionIndex = this.adManagementAdapter.getSectionPosition(adapterPosition)
                val sectionOffset = this.adManagementAdapter.getSectionOffset(sectionIndex, adapterPosition)
                if (sectionOffset >= 0) {
                    this.myAdPropertyListItemClick?.onPropertyShowHideClick(sectionIndex, sectionOffset)
                }
            }
        })
        btnEdit?.setOnClickListener {
            if (this.myAdPropertyListItemClick != null) {
                val sectionIndex = this.adManagementAdapter.getSectionPosition(adapterPosition)
                val sectionOffset = this.adManagementAdapter.getSectionOffset(sectionIndex, adapterPosition)
                if (sectionOffset >= 0) {
                    this.myAdPropertyListItemClick?.onPropertyEditClick(sectionIndex, sectionOffset)
                }
            }
        }
        // These are assigned after the listeners are installed. That order works only because no
        // lambda runs during construction.
        this.myAdPropertyListItemClick = myAdPropertyListItemClick
        this.adManagementAdapter = adManagementAdapter
        this.viewModel = viewModel
    }

    /**
     * When adVisibility is exactly 1, passes true for the more and publish items and false for the
     * schedule item. Any other value, 0 included, reverses all three. Every call goes through
     * popupWindow?., so nothing happens while it is null.
     */
    private fun hideShowPublishButton() {
        val publishItem: String? = itemView.context?.resources?.getString(R.string.publish_item)
        val scheduleItem: String? = itemView.context?.resources?.getString(R.string.schedule_item)
        val moreItem: String? = itemView.context.resources?.getString(R.string.more_item)
        if (propertyInfo.adVisibility == 1) {
            popupWindow?.hideShowItem(moreItem, true)
            popupWindow?.hideShowItem(publishItem, true)
            popupWindow?.hideShowItem(scheduleItem, false)
        } else {
            popupWindow?.hideShowItem(moreItem, false)
            popupWindow?.hideShowItem(publishItem, false)
            popupWindow?.hideShowItem(scheduleItem, true)
        }
    }

    /**
     * isInDraft == true passes true. Both false and null pass false.
     */
    private fun hideShowUploadButton() {
        val uploadItem = itemView.context?.resources?.getString(R.string.upload_item)
        if (propertyInfo?.isInDraft == true) popupWindow?.hideShowItem(uploadItem, true)
        else popupWindow?.hideShowItem(uploadItem, false)
    }

    private var popupWindow: PopupWindow? = null
    /**
     * Returns -1 when either the section index or adapterPosition is negative, for example a row
     * whose adapterPosition is -1. Otherwise the adapter's getItemSectionOffset gives the value.
     */
    fun getSectionOffset(sectionIndex: Int): Int {
        if (sectionIndex >= 0 && adapterPosition >= 0)
            return adManagementAdapter.getItemSectionOffset(sectionIndex, adapterPosition)
        return -1
    }

    /**
     * Returns -1 for a negative adapterPosition instead of asking the adapter to map it.
     */
    fun getSectionPosition(): Int {
        if (adapterPosition >= 0)
            return adManagementAdapter.getAdapterPositionSection(adapterPosition)
        return -1
    }


    /**
     * The two parameters are not used. Section and offset come from getSectionPosition and
     * getSectionOffset, which call different adapter methods than the button listeners do. They
     * are read once, so every sheet callback reports the position this row had when the sheet
     * opened, even if the list changes later.
     */
    open fun onMoreActionButtonClicked(
        anchorView: View?,
        selectedMenuSection: Int,
        selectedMenuOffset: Int
    ) {
        val sectionPosition = getSectionPosition()
        val sectionOffset = getSectionOffset(sectionPosition)

        propertyInfo?.let { property ->
            if (getViewModel() != null) {
                // getViewModel() is called twice. A subclass override must return the same
                // non-null value both times, or the !! throws.
                AdActionsBottomSheet(itemView.context, property, getViewModel()!!, object : OnMyAdsClick {
                    // Each callback ignores the AdInfo it receives and reports the captured
                    // section and offset to the matching listener method.
                    override fun onDelete(propertyInfo: AdInfo?) {
                        myAdPropertyListItemClick?.onPropertyDeleteClick(
                            sectionPosition,
                            sectionOffset
                        )
                    }

                    override fun onEdit(feedItem: AdInfo?) {
                        myAdPropertyListItemClick?.onPropertyEditClick(
                            sectionPosition,
                            sectionOffset
                        )
                    }

                    override fun onClick(feedItem: AdInfo?) {
                        myAdPropertyListItemClick?.onPropertyClick(
                            sectionPosition,
                            sectionOffset,
                            itemView,
                            thumbIv
                        )
                    }

                    override fun onShare(feedItem: AdInfo?) {
                        myAdPropertyListItemClick?.onPropertyShareClick(
                            sectionPosition,
                            sectionOffset
                        )
                    }

                    override fun onHide(feedItem: AdInfo?) {
                        myAdPropertyListItemClick?.onPropertyShowHideClick(
                            sectionPosition,
                            sectionOffset
                        )
                    }

                    override fun onUpload(feedItem: AdInfo?) {
                        myAdPropertyListItemClick?.onPropertyUploadClick(
                            sectionPosition,
                            sectionOffset
                        )
                    }

                }).show()
            }
        }
    }

    /**
     * Passes the position straight to the adapter, with no check for negative values as in the
     * no-argument overload.
     */
    fun getSectionPosition(position: Int): Int {
        return adManagementAdapter.getSectionPosition(position)
    }


    /**
     * The second argument is handed to the adapter in the position slot of getSectionOffset, so
     * callers should pass an adapter position.
     */
    fun getSectionOffSet(sectionPosition: Int, selectedMenuOffset: Int): Int {
        return adManagementAdapter.getSectionOffset(sectionPosition, selectedMenuOffset)
    }


    /**
     * Subclasses may return a different view model. Returning null disables the more-actions
     * sheet.
     */
    open fun getViewModel(): AdManagementViewModelBase? {
        return viewModel
    }

    /**
     * Does nothing here. It is a hook for subclasses.
     */
    open fun setSelection() {
    }

    /**
     * GONE removes the menu from layout instead of only hiding it, so neighbouring views can take
     * its space.
     */
    fun setDotsMenuVisibility(visible: Boolean) {
        dotsMenu?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
