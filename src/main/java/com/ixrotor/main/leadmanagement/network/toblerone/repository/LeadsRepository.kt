/*
 * Exposes paged lead items as LiveData; each load cycle pages through a LeadPagingSource built
 * from the two service fields and the caller's listener.
 */
package com.ixrotor.main.leadmanagement.network.toblerone.repository

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.ixrotor.main.leadmanagement.ui.activities.LeadCounterListener
import com.ixrotor.main.leadmanagement.ui.paging.LeadPagingSource
import com.talrinia.common.util.NetworkUtils
import app.leads2.LeadItem
import toblerone.LeadService

class LeadsRepository (application: Application) {

    /**
     * These are read only when the pager calls the source factory, and accessing one that is still
     * unset then throws UninitializedPropertyAccessException.
     */
    lateinit var tobleroneService: LeadService
    lateinit var networkUtils: NetworkUtils

    companion object {
        const val LEADS_PAGE_SIZE = 15
    }

    fun getLeadsLiveData(leadCounterListener: LeadCounterListener): LiveData<PagingData<LeadItem>> {

        // A fresh source is built for each load cycle, and the next 15 items are fetched once
        // scrolling comes within two items of the loaded end.
        return Pager(
                pagingSourceFactory = {LeadPagingSource(networkUtils, tobleroneService, leadCounterListener) },
                config = PagingConfig(
                    pageSize = LEADS_PAGE_SIZE,
                    prefetchDistance = 2,
                    enablePlaceholders = false,
                    initialLoadSize = LEADS_PAGE_SIZE
                )).liveData
    }

}
