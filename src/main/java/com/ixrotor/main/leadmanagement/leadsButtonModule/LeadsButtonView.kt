/*
 * A button bar for one lead that shows call, email, SMS, WhatsApp, chat and send buttons and
 * forwards taps to a LeadsActionListener. The caller sets leadItemModel and the listener, then
 * calls updateButtonVisibility, which hides the whole view or picks between the WhatsApp and SMS
 * buttons. A call tap goes through CommunicationManager, which shows the call options and reports
 * phone views and clicks back through the same listener.
 */
package com.ixrotor.main.leadmanagement.leadsButtonModule

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import app.leads2.LeadItem
import com.talrinia.browselisting.communication.CallListener
import com.talrinia.browselisting.communication.CommunicationManager
import com.talrinia.browselisting.communication.CommunicationModel
import com.talrinia.browselisting.communication.DialogTitleModel
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.Logger
import com.talrinia.common.util.StringUtils
import com.lamudi.gamoraid.R

class LeadsButtonView : LeadsButtonViewMain {


    /**
     * Read when a tap happens, so it must be set before the user taps. When it is null,
     * updateButtonVisibility hides the view and the listener callbacks receive null.
     */
    var leadItemModel: LeadItem? = null
    private var leadsViewListenerRev1: LeadsActionListener? = null
    /**
     * Public and mutable, so a caller can replace the manager that handles call dialogs.
     */
    var communicationManager = CommunicationManager()
    var stringResourceFormatterr: BaseStringResourceFormatter? = null
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, isCompact: Boolean) : super(context, isCompact, false)
    /**
     * Only this constructor sets stringResourceFormatterr. With the other two it stays null, and
     * the call dialog titles are not set.
     */
    constructor(context: Context, `val`: Int, stringResourceFormatter: BaseStringResourceFormatter? = null) : super(context, `val`) {
        this.stringResourceFormatterr = stringResourceFormatter
    }

    /**
     * Passing null clears the listener; every callback uses a safe call, so taps then do nothing.
     */
    fun setLeadsViewListener(leadsViewListenerRev1: LeadsActionListener?) {
        this.leadsViewListenerRev1 = leadsViewListenerRev1
    }

    /**
     * Every callback receives the current leadItemModel, which may be null.
     */
    interface LeadsActionListener {
        fun onWhatsappButtonClick(leadItemModel: LeadItem?)
        fun onSMSClick(leadItemModel: LeadItem?)
        fun onSendWhatsAppClick(leadItemModel: LeadItem?)
        fun onPhoneView(leadItemModel: LeadItem?)
        fun onEmailClick(leadItemModel: LeadItem?)
        fun onChatClick(leadItemModel: LeadItem?)
        fun onPhoneClick(leadItemModel: LeadItem?)
    }


    /**
     * When WhatsApp is non-empty and enabled, WhatsApp is shown and SMS is hidden. Otherwise, a
     * null phone hides only WhatsApp, a non-empty phone shows SMS and hides WhatsApp, and an empty
     * phone hides only WhatsApp. For example, whatsapp "" with phone "123" and WhatsApp enabled
     * shows SMS.
     */
    private fun setButtons(isWAEnabled: Boolean) {
        try {
            if (!TextUtils.isEmpty(leadItemModel?.whatsapp) && isWAEnabled) {
                btnWhatsapp.visibility = View.VISIBLE
                btnSMS.visibility = View.GONE
            } else {
                if (leadItemModel?.phone == null) {
                    btnWhatsapp.visibility = View.GONE
                } else if (!TextUtils.isEmpty(leadItemModel?.phone)) {
                    btnSMS.visibility = View.VISIBLE
                    btnWhatsapp.visibility = View.GONE
                } else {
                    btnWhatsapp.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            // The exception is logged and swallowed, so visibility stays as far as the code got
            // before it failed.
            Logger.logCrashlyticsException(e)
        }
    }

    /**
     * The argument only gates the call: null returns at once. The phone numbers and the listener
     * payloads both come from leadItemModel.
     */
    fun initiateCallAction(leadItem: LeadItem?) {
        if (leadItem == null) {
            return
        }
        val communicationModelArrayList: ArrayList<CommunicationModel> = listingContactManager.getNumbersForCall(
            context,
            leadItemModel?.listingContactResponseModel
        )
        val dialogTitle = context.resources.getString(R.string.STR_CALL_OPTIONS)
        val dialogTitleModel = DialogTitleModel()
        // With a formatter, the default and secondary titles both get the formatted
        // STR_CALL_OPTIONS, or "" when the formatter returns null or the string is empty. Without
        // a formatter, the DialogTitleModel is passed on as constructed.
        if (stringResourceFormatterr != null) {
            dialogTitleModel.setDefaultTitle(
                if (stringResourceFormatterr?.getTitleString(dialogTitle) != null && !StringUtils.isEmpty(
                        dialogTitle
                    )
                ) stringResourceFormatterr?.getTitleString(dialogTitle) else ""
            )
            dialogTitleModel.setSecondaryTitle(
                if (stringResourceFormatterr?.getTitleString(dialogTitle) != null && !StringUtils.isEmpty(
                        dialogTitle
                    )
                ) stringResourceFormatterr?.getTitleString(dialogTitle) else ""
            )
        }
        // A boolean resource controls whether a single lead number is shown in the dialog. The two
        // callbacks relay phone-view and phone-click events to the listener with leadItemModel.
        communicationManager.processCall(
            getContext(), communicationModelArrayList,
            dialogTitleModel, getActionDialog(),
            context.resources.getBoolean(R.bool.is_show_single_lead_number_in_dialog),
            object : CallListener {
                override fun phoneViewCallBackListener() {
                    leadsViewListenerRev1?.onPhoneView(leadItemModel)
                }

                override fun phoneClickCallBackListener() {
                    leadsViewListenerRev1?.onPhoneClick(leadItemModel)
                }
            })
    }

    /**
     * Matches the tapped view by reference (===) against each button. A view that matches none of
     * them is ignored.
     */
    public override fun onClick(view: View) {
        if (view === btnCall) {
            initiateCallAction(leadItemModel)
        } else if (view === btnEmail) {
            leadsViewListenerRev1?.onEmailClick(leadItemModel)
        } else if (view === btnSMS) {
            leadsViewListenerRev1?.onSMSClick(leadItemModel)
        } else if (view === btnWhatsapp) {
            leadsViewListenerRev1?.onWhatsappButtonClick(leadItemModel)
        } else if (view === btnChat) {
            leadsViewListenerRev1?.onChatClick(leadItemModel)
        } else if (view === btnSend) {
            leadsViewListenerRev1?.onSendWhatsAppClick(leadItemModel)
        }
    }

    /**
     * Safe calls skip any button that is null, and any exception is logged instead of thrown.
     */
    override fun setClickListeners() {
        try {
            btnCall?.setOnClickListener(this)
            btnEmail?.setOnClickListener(this)
            btnSMS?.setOnClickListener(this)
            btnWhatsapp?.setOnClickListener(this)
            btnChat?.setOnClickListener(this)
            btnSend?.setOnClickListener(this)
        } catch (e: Exception) {
            Logger.logCrashlyticsException(e)
        }
    }

    /**
     * A null phone hides the entire view even if WhatsApp is set. An empty phone string still
     * shows the view and leaves the button choice to setButtons.
     */
    public override fun updateButtonVisibility(isWAEnabled: Boolean) {
        if (leadItemModel?.phone == null) {
            view?.visibility = View.GONE
        } else {
            view?.visibility = View.VISIBLE
            setButtons(isWAEnabled)
        }
    }

}
