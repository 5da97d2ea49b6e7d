package com.talrinia.browselisting.detail.ui.fragment

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.ui.adapter.ImagesRailAdapter
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.AreaAndBuildingGuides
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.Configuration

open class PropertyDetailFragment<VM : DetailActivityViewModelBase> : BaseFragment<VM, ViewDataBinding>(),
    ImagesRailAdapter.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener {

    private val list: List<AreaAndBuildingGuides> = ArrayList()
    private var mSearchQueryModel: PropertySearchQueryModel? = null
    private var leadButtonsView: LeadsButtonViewMain? = null
    private var ibFavButton: ImageView? = null


    override fun openVirtualView(isVirtual: Boolean, index: Int) {
        val intent = Intent(activity?.baseContext, getImageSliderClass())
        intent.putExtra("is-show-lead-buttons", false)
        intent.putExtra("is_show_close_button", true)
        intent.putExtra("property-search-query-model", mSearchQueryModel)
        intent.putExtra("is_virtual_360", true)
        intent.putExtra("AdapterPosition", index)
        intent.putExtra("open_full_screen", true)
        intent.putParcelableArrayListExtra("virtual_tours", viewModel.getPropertyInfo()?.getPanoramas())
        intent.putExtra("result_source_key", viewModel.getResultSource())
        intent.putExtra("is_from_web", viewModel.isFromWeb())
        startActivityForResult(intent, 100)
        // The transition is overridden after the launch so it applies to the slider opening.
        activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_no_change)
    }

    protected open fun performPropertyFavoriteAction(isFavourite: Boolean) {
        viewModel.getPropertyInfo()?.let {
            // The flag is set before the request so the icon drawn below already shows the
            // requested state.
            viewModel.getPropertyInfo()!!.setIsFavourite(isFavourite)
            viewModel.toggleFavorite(viewModel.getPropertyInfo()!!.getExternalID(), isFavourite).observe(viewLifecycleOwner) {
                if (it is ApiSuccess && (it.data == true)) {
                    onFavoriteActionSuccess(viewModel.getPropertyInfo()!!, getMSearchQueryModel(), isFavourite)
                } else if (it is ApiError) {
                    if (it.error == ErrorResponseEnum.NO_INTERNET_CONNECTION) {
                        observeNoInternetConnectionResponse()
                    } else if (it.code == 412) {
                        AppAlerts.showSnackBarWithoutAction(getClContent(), context, getString(R.string.str_max_favorites), R.color.red, Gravity.TOP)
                    } else if (it.error == ErrorResponseEnum.API_REQUEST_FAILURE) {
                        AppAlerts.showSnackBarWithoutAction(getClContent(), context, getString(it.error.messageDetails), R.color.red, Gravity.TOP)
                    }
                    // Every ApiError rolls back, including errors that showed no snackbar.
                    viewModel.getPropertyInfo()!!.setIsFavourite(!isFavourite)
                    getIbFavButton()?.clearColorFilter()
                    getIbFavButton()?.setImageResource(
                        when {
                            // takeIf gives null when grouped icons are off, so the elvis falls
                            // back to the plain heart drawable.
                            viewModel.getPropertyInfo()!!.getIsFavourite() -> R.drawable.ic_fav_group_rev_1.takeIf { viewModel.showGroupedIcons() } ?: R.drawable.ic_heart_filled
                            else -> R.drawable.ic_unfav_group_rev_1.takeIf { viewModel.showGroupedIcons() } ?: R.drawable.ic_heart_empty
                        }
                    )
                }
            }
            // These lines run right away, before any response arrives, so the icon shows the new
            // state at once. Any ApiError later puts both the flag and the icon back.
            ibFavButton?.clearColorFilter()
            ibFavButton?.setImageResource(
                when {
                    viewModel.getPropertyInfo()!!.getIsFavourite() -> R.drawable.ic_fav_group_rev_1.takeIf { viewModel.showGroupedIcons() } ?: R.drawable.ic_heart_filled
                    else -> R.drawable.ic_unfav_group_rev_1.takeIf { viewModel.showGroupedIcons() } ?: R.drawable.ic_heart_empty
                }
            )
        }
    }


    fun setFavouritesForDeepLinkProperty() {
        viewModel.getPropertyInfo()?.let { property ->
            val propertyId = property.getExternalID()
            val favourites = viewModel.getFavouritesRepository().getFavouritesByIds(
                listOf(propertyId),
                viewModel.getUserManager().getUserId()?.toIntOrNull() ?: Configuration.DEFAULT_LOGGED_OUT_USER_ID
            )

            // This only ever sets the flag to true. A flag that is already true is not cleared
            // when no favourite matches.
            if (favourites.isNotEmpty()) {
                property.setIsFavourite(true)
            }
        }
    }

    protected open fun setLeadsButtonBinding(property: PropertyInfo?) {
        // The user's own properties never have their lead buttons shown or configured here.
        if (viewModel.isMyProperty().not()) {
            // Show the leads buttons view.
            leadButtonsView?.visibility = View.VISIBLE
            leadButtonsView?.setLeadsViewListener(getLeadsClickListener())

            leadButtonsView?.setStringResourceFormatter(viewModel.getBaseStringResourceFormatter())
            leadButtonsView?.setPropertyInfo(property)


            // Colours are updated only when details exist and the property is known to be
            // inactive. A null property skips this, because null == false is false.
            if (viewModel.getPropertyInfo()?.isDetailAvailable() == true && property?.isActiveProperty() == false) {
                leadButtonsView?.updateButtonColors()
            }
            leadButtonsView?.updateButtonVisibility(viewModel.firebaseRemoteConfig().getBoolean("enable_whatsapp_lead"))
        }
    }
}
