/*
 * Gives a leads screen its communication, contact and leads dependencies and exposes a paged
 * LiveData of lead items. The open members are hooks whose defaults do nothing.
 */
package app.leads4

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import app.leads2.LeadItem
import com.ixrotor.main.leadmanagement.network.toblerone.repository.LeadsRepository
import com.ixrotor.main.leadmanagement.ui.activities.LeadCounterListener
import com.talrinia.browselisting.communication.CommunicationManager
import com.talrinia.browselisting.communication.ListingContactManager
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.util.BaseStringResourceFormatter

open class LeadsViewModel(
    application: Application,
    val communicationManager: CommunicationManager,
    val leadsRepository: LeadsRepository,
    val listingContactManager: ListingContactManager = ListingContactManager()
) : BaseViewModel(application) {

    /**
     * By default there is no formatter, and subclasses may supply one.
     */
    open fun getStringResourceFormatter(): BaseStringResourceFormatter? {
        return null
    }

    open fun logHomeScreenEvent() {

    }

    /**
     * WhatsApp is reported as disabled unless a subclass overrides this.
     */
    open fun isWhatsAppEnabled(): Boolean {
        return false
    }

    /**
     * Delegates to the repository, which receives the counter listener together with the paged
     * data request.
     */
    fun getLeadsLiveData(leadCounterListener: LeadCounterListener): LiveData<PagingData<LeadItem>> =
        leadsRepository.getLeadsLiveData(leadCounterListener)
}
