/*
 * Adapts the shared image gallery for this app. Each tapped item is first handled by the base
 * class and then logged twice through the analytics view model. Leads buttons are wired to a
 * handler that reports under the gallery page name. The file also supplies the classes for the
 * image slider and send-email screens.
 */
package com.ixrotor.main.detail.ui

import android.view.View
import androidx.activity.viewModels
import com.ixrotor.main.analytics.enums.AnalyticsParamKey
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.browselisting.ui.SendEmailActivity
import com.ixrotor.main.leadsbutton.AppLeadsLogger
import com.ixrotor.main.leadsbutton.LeadsButtonClickHandler
import com.ixrotor.main.viewmodels.ListingViewModel
import com.talrinia.browselisting.leadsButtonModule.LeadsClickListener
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.MediaModel
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum

class GalleryImagesActivity : com.talrinia.browselisting.detail.ui.activity.GalleryImagesActivity<ListingViewModel>() {

    private val appBaseViewModel: AppViewModel by viewModels { viewModelFactory }

    override fun onItemClick(position: Int, iv: View?, mediaModel: MediaModel) {
        super.onItemClick(position, iv, mediaModel)
        // Logging runs after super, so the base click handling happens first. The second event
        // carries the ad info from the listing view model.
        appBaseViewModel.logTapOnGalleryImage(PageNamesEnum.PAGE_PROPERTY_PICASSO_GALLERY)

        appBaseViewModel.logGalleryEvent(AnalyticsParamKey.PROPERTY_DETAILS, viewModel.adInfo)
    }

    override val imageSliderClass get() = ImageSliderActivity::class.java

    override val sendEmailClassName get() = SendEmailActivity::class.java

    override fun getViewModel(): Class<ListingViewModel> {
        return ListingViewModel::class.java
    }

    override fun getLeadsClickListener(): LeadsClickListener = appLeadsClickListener

    /**
     * Built once on the first request and then reused. It reads preferenceHandler, appUserManager
     * and leadsUseCase from the view model at that moment, so it must not be requested before the
     * view model is available.
     */
    private val appLeadsClickListener: LeadsClickListener by lazy {
        val logger = AppLeadsLogger(
                appBaseViewModel,
                PageNamesEnum.PAGE_PROPERTY_PICASSO_GALLERY,
                PageNamesEnum.PAGE_PROPERTY_IMAGE_VIEW.value
        )

        LeadsButtonClickHandler(
                viewModel.preferenceHandler,
                supportFragmentManager,
                viewModel.appUserManager,
                this,
                this,
                appBaseViewModel,
                logger,
                viewModel.leadsUseCase,
                MetricSourceEnum.FAVORITES,
        )
    }
}
