package com.ixrotor.main.views.fragments

import com.ixrotor.main.models.AccountSubscription
import com.talrinia.common.model.Resource
import com.talrinia.common.model.Status

class LegacySubscriptionHandler(
    private val fragment: HomeFragmentRevision2,
) : (Resource<AccountSubscription?>) -> Unit {
    override fun invoke(accountSubscriptionResource: Resource<AccountSubscription?>) {
        // Any status other than SUCCESS clears the recent listings widget.
        if (accountSubscriptionResource.status === Status.SUCCESS) {
           // The data may be null. It is stored before recent listings are fetched.
           fragment.viewModel.legacyUserSubscription = accountSubscriptionResource.data
            fragment.fetchRecentListings()
        } else {
            fragment.adapter?.updateRecentListingsWidget(null, false, false)
        }
    }
}
