/*
 * Adapts the shared image slider for this app. When the screen is not in close-button mode, the
 * toolbar back icon is tinted with the view model's colour. Video and 360-degree tours open a new
 * instance of this same activity in a reduced mode, with leads buttons off and the close button
 * on, and each launch is logged as a play click. Leads buttons get a new handler on every request.
 */
package com.ixrotor.main.detail.ui

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.browselisting.ui.SendEmailActivity
import com.ixrotor.main.leadsbutton.AppLeadsLogger
import com.ixrotor.main.leadsbutton.LeadsButtonClickHandler
import com.ixrotor.main.viewmodels.ImageSliderAppViewModel
import com.talrinia.browselisting.leadsButtonModule.LeadsClickListener
import com.talrinia.common.enums.MediaModelEnum
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.PropertyInfo
import com.talrinia.networking.R
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum

class ImageSliderActivity : com.talrinia.browselisting.detail.gallery.ImageSliderActivity<ImageSliderAppViewModel>() {

    private val appBaseViewModel: AppViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so that the toolbar views can be found by id.
        updateToolbar()
    }

    private fun updateToolbar() {
        // A nested video or tour instance is started with is_show_close_button set to true, so it
        // skips this tinting.
        if (!isShowCloseButton) {
            val toolbar: Toolbar = findViewById(com.lamudi.gamoraid.R.id.layout_toolbar)
            val ibBack: ImageView = toolbar.findViewById(R.id.ib_back)
            ibBack.imageTintList = ContextCompat.getColorStateList(
                    this,
                    viewModel.toolBarColor
            )
        }
    }

    override fun openVideoView(mPropertyInfo: PropertyInfo, currentVideoIndex: Int) {
        // The extras set the new instance's mode: lead buttons hidden, close button shown, the
        // video flag set, and the property's videos passed as the list to show. Request code 100
        // and the slide-up transition are shared with openVirtual360View.
        val intent = Intent(this, ImageSliderActivity::class.java)
        intent.putExtra("is-show-lead-buttons", false)
        intent.putExtra("is_show_close_button", true)
        intent.putExtra("is_video", true)
        intent.putParcelableArrayListExtra("videos", mPropertyInfo.videos)
        startActivityForResult(intent, 100)
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_no_change)

        // Logged after the launch, using the index passed in and the video media type.
        appBaseViewModel.logVirtualPlayClickEvent(mPropertyInfo,currentVideoIndex,MediaModelEnum.VIDEO.imageType)

    }

    override fun openVirtual360View(mPropertyInfo: PropertyInfo, currentVirtual: Int) {
        val intent = Intent(this, ImageSliderActivity::class.java)
        intent.putExtra("is-show-lead-buttons", false)
        intent.putExtra("is_show_close_button", true)
        intent.putExtra("is_virtual_360", true)
        intent.putParcelableArrayListExtra("virtual_tours", mPropertyInfo.panoramas)
        startActivityForResult(intent, 100)
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_no_change)

        appBaseViewModel.logVirtualPlayClickEvent(mPropertyInfo,currentVirtual,MediaModelEnum.VIRTUAL_360.imageType)

    }

    override fun getViewModel(): Class<ImageSliderAppViewModel> {
        return ImageSliderAppViewModel::class.java
    }

    /**
     * Unlike the gallery screen, this creates a new handler and logger on every call. Events are
     * attributed to the offer detail page and the property gallery metric source.
     */
    override fun getLeadsClickListener(): LeadsClickListener {
        return LeadsButtonClickHandler(
                viewModel.preferenceHandler,
                supportFragmentManager,
                viewModel.appUserManager,
                this,
                this,
                appBaseViewModel,
                AppLeadsLogger(appBaseViewModel, PageNamesEnum.PAGE_OFFER_DETAIL, PageNamesEnum.PAGE_PROPERTY_IMAGE_VIEW.value),
                viewModel.leadsUseCase,
                MetricSourceEnum.PROPERTY_GALLERY
        )
    }

    fun getSendEmailClassName() = SendEmailActivity::class.java
}
