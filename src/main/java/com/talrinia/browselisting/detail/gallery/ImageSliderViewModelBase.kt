/*
 * Base view model for an image slider that builds the leads button view from a fixed layout, reads
 * two remote config keys, and maps media models to type strings. Subclasses can override
 * getLeadButtonView and logGallerySwipeClickEvent; the base logGallerySwipeClickEvent does
 * nothing. resultSource and isFromWeb are plain public fields, which Java callers reach directly
 * without accessors.
 */
package com.talrinia.browselisting.detail.gallery

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.talrinia.browselisting.R
import com.talrinia.browselisting.leadsButtonModule.GetLeadsUseCase
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.MediaModelEnum
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.model.Image
import com.talrinia.common.model.MediaModel
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.VideoModel
import com.talrinia.common.model.VirtualTourModel
import com.talrinia.common.util.BaseStringResourceFormatter
import com.google.gson.JsonElement

open class ImageSliderViewModelBase
    constructor(application: Application,
                             val leadsUseCase: GetLeadsUseCase)
    : BaseViewModel(application) {

    protected var ingestMetricsLiveData= MutableLiveData<JsonElement>()
    protected val leadsButtonResourceLayout: Int= R.layout.fragment_lead_buttons

    open fun getLeadButtonView(context: Context): LeadsButtonViewMain{
        return LeadsButtonViewMain(context, leadsButtonResourceLayout)
    }

    val toolBarColor = R.color.toolbar_text_color


    // Maps the remote config variant to a recommender label. VARIANT_1 gives the variant-1 label
    // and CONTROL gives the control label. Any other value gives an empty string.
    fun checkVariantForSimilarAds(): String {
        val variant = firebaseRemoteConfig().getString("property_recommender_v2")
        return if (variant == GADataLayerEnums.VARIANT_1.value) GADataLayerEnums.PROPERTY_RECOMMENDER_VARIANT_1.value
        else
            if (variant == GADataLayerEnums.CONTROL.value) GADataLayerEnums.PROPERTY_RECOMMENDER_CONTROL.value
            else ""
    }

    // A null model, or any subtype other than the three checked, falls to the else branch and
    // returns an empty string.
    fun getImageType(model: MediaModel?): String {
        return when (model) {
            is Image -> {
                MediaModelEnum.IMAGE.imageType
            }
            is VirtualTourModel -> {
                MediaModelEnum.VIRTUAL_360.imageType
            }
            is VideoModel -> {
                MediaModelEnum.VIDEO.imageType
            }
            else -> {
                ""
            }
        }
    }

    open fun logGallerySwipeClickEvent(action: String?, info: PropertyInfo?, instanceNum: Int, source: String?) {}

    // Read once when the view model is constructed, so this instance does not see later config
    // changes.
    val isRailOfferDetailEnabled = firebaseRemoteConfig().getBoolean("rail_offerdetail_enabled")

    val stringResourceFormatter: BaseStringResourceFormatter = BaseStringResourceFormatter()

    @JvmField
    var resultSource: String? = ""
    @JvmField
    var isFromWeb: String? = ""
}
