package com.ixrotor.main.modules.propertymanagement.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ixrotor.main.detail.ui.ImageSliderActivity
import com.ixrotor.main.models.AccountSubscription
import com.ixrotor.main.repositories.ListingStatsRepository
import com.talrinia.common.model.Resource
import com.talrinia.common.model.Status

class PropertySubscriptionViewModel(application: Application, myPropertiesRepositoryLamudi: ListingStatsRepository) : AddPropertyViewModelApp(application, myPropertiesRepositoryLamudi) {


    override val isPhoneMandatory: Boolean
        get() = false

    override fun getImageSliderActivityClass(): Class<*> {
        return ImageSliderActivity::class.java
    }

    /**
     * Asks the server for the seller's combo packages. Success carries the id of the first package
     * (the combo the seller holds); a seller without one gets an error, so no combo is applied.
     */
    fun checkComboStatus(): LiveData<Resource<String>> {
        val resource = MediatorLiveData<Resource<String>>()
        resource.value = Resource.loading()
        resource.addSource(quotaRepository.getComboPackagesExcludingType(true, true)) { packages ->
            resource.value = when {
                packages.status == Status.SUCCESS && !packages.data.isNullOrEmpty() ->
                    Resource.success(packages.data!![0].id.toString(), packages.code)
                packages.status == Status.SUCCESS -> Resource.error("", packages.code)
                packages.status == Status.LOADING -> Resource.loading()
                else -> Resource.error(packages.message ?: "", packages.code)
            }
        }
        return resource
    }

    // Legacy packages are not loaded in this app.
    fun loadLegacyPackages(): LiveData<Resource<AccountSubscription>>? {
        return null
    }

    /**
     * Does nothing; the subscription is not stored.
     */
    fun setLegacySubscription(subscription: AccountSubscription?) {
    }

    /** Title of the first combo package the seller holds; null for a seller without one. */
    fun getSubscriptionName(): String? = comboPackagesAll.firstOrNull()?.title

    /**
     * Highlighting is offered under a subscription while a highlight package still has credits
     * and the ad is not highlighted yet.
     */
    fun isHighlightFeatureAvailable(subscriptionName: String?): Boolean =
        !subscriptionName.isNullOrEmpty() && containsAtleastOneHighlightPackageWithCredits() && !isHighlighted()

    /** Remembers that the seller closed (or reopened) the upsell area shown for subscriptionName. */
    fun setVisibleUpsellArea(visible: Boolean, subscriptionName: String?) {
        preferenceHandler.saveDetailOnBoarding(KEY_UPSELL_AREA_CLOSED + subscriptionName, !visible)
    }

    /**
     * Highlights the ad with the seller's top highlight package. Once the server confirms, the ad
     * is marked highlighted and onFeatured runs; without highlight credits nothing is sent.
     */
    fun makeFeatured(propertyId: String, activity: Activity, onFeatured: () -> Unit) {
        val topPackage = getTopHighlightPackage() ?: return
        highlightProperty(topPackage.highlightDuration, propertyId).observe(activity as LifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                adInfo?.adProduct?.adProductAlias?.lang1 = "Highlighted"
                adInfo?.adProduct?.adProductAlias?.lang2 = "Highlighted"
                onFeatured()
            }
        }
    }

    companion object {
        private const val KEY_UPSELL_AREA_CLOSED = "upsell_area_closed_"
    }
}
