/*
 * Lists, as abstract methods without bodies, the browse-listing view models, each paired with a
 * ViewModelKey annotation naming its class. It also binds ViewModelFactory as the
 * ViewModelProvider.Factory. Every method takes one nullable parameter of a view model type and
 * returns a non-null ViewModel. Adding a view model means adding one more method of the same
 * shape, with the key class and the parameter type kept identical, as they are in every method
 * here.
 */
package com.talrinia.browselisting.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talrinia.browselisting.detail.PropertyAmenitiesViewModelBase
import com.talrinia.browselisting.detail.gallery.ImageSliderViewModelBase
import com.talrinia.browselisting.detail.recommender.RecommendedPropertiesViewModelBase
import com.talrinia.browselisting.detail.reportproperty.viewmodel.SendReportAdViewModel
import com.talrinia.browselisting.detail.trendsindices.viewmodel.TrendsIndexesViewModelBase
import com.talrinia.browselisting.detail.trendsindices.viewmodel.TrendsStatsViewModel
import com.talrinia.browselisting.detail.viewmodel.ApplyForLoanViewModel
import com.talrinia.browselisting.detail.viewmodel.DLDViewModelBase
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.detail.viewmodel.MortgageViewModel
import com.talrinia.browselisting.detail.viewmodel.NearbyLocationViewModelBase
import com.talrinia.browselisting.detail.viewmodel.SellerProfileViewModel
import com.talrinia.browselisting.floorplan.viewmodel.FloorPlanViewModel
import com.talrinia.browselisting.listing.ui.viewmodel.AddAgencyViewModel
import com.talrinia.browselisting.listing.viewmodel.EmailAlertViewModel
import com.talrinia.browselisting.listing.viewmodel.PropertyTypeBottomSheetViewModel
import com.talrinia.browselisting.listing.viewmodel.SaveSearchesViewModelRevision1
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.browselisting.viewmodel.AddKeywordsViewModelBase
import com.talrinia.browselisting.viewmodel.FavouritesAndSavedSearchViewModelBase
import com.talrinia.browselisting.viewmodel.FavouritesViewModelBase
import com.talrinia.browselisting.viewmodel.SendEmailViewModelBase
import com.talrinia.common.di.ViewModelFactory
import com.talrinia.common.di.ViewModelKey
import com.talrinia.common.viewmodel.BaseWebViewViewModel

abstract class BLViewModelModule {
    /**
     * Pattern for every entry below: the annotation's class and the parameter's class are the
     * same, and the return is widened to ViewModel so all entries share one value type.
     */
    @ViewModelKey(FavouritesViewModelBase::class)
    abstract fun bindFavouritesViewModelBase(favouritesViewModelBase: FavouritesViewModelBase?): ViewModel

    /**
     * A separate class from FavouritesViewModelBase, with its own key and its own method in this
     * module.
     */
    @ViewModelKey(FavouritesAndSavedSearchViewModelBase::class)
    abstract fun bindFavouritesAndSavedSearchViewModelBase(favouritesAndSavedSearchViewModelBase: FavouritesAndSavedSearchViewModelBase?): ViewModel

    @ViewModelKey(PropertyAmenitiesViewModelBase::class)
    abstract fun bindsPropertyAmenitiesViewModel(detailViewModelBase: PropertyAmenitiesViewModelBase?): ViewModel

    @ViewModelKey(NearbyLocationViewModelBase::class)
    abstract fun bindsNearbyLocationViewModelBase(nearbyLocationViewModelBase: NearbyLocationViewModelBase?): ViewModel

    /**
     * TrendsIndexesViewModelBase and TrendsStatsViewModel, further down, both come from the
     * trendsindices package but are listed as two separate entries with separate keys.
     */
    @ViewModelKey(TrendsIndexesViewModelBase::class)
    abstract fun bindsTrendsIndexesViewModelBase(trendsIndexesViewModelBase: TrendsIndexesViewModelBase?): ViewModel

    @ViewModelKey(MortgageViewModel::class)
    abstract fun bindsMortgageViewModel(mortgageViewModel: MortgageViewModel?): ViewModel

    @ViewModelKey(ApplyForLoanViewModel::class)
    abstract fun applyForLoanViewModel(applyForLoanViewModel: ApplyForLoanViewModel?): ViewModel

    @ViewModelKey(DLDViewModelBase::class)
    abstract fun bindsDLDModel(DLDViewModelBase: DLDViewModelBase?): ViewModel

    /**
     * Search results, save searches, email alert and property-type bottom sheet entries come from
     * the listing packages, unlike the detail-screen entries around them.
     */
    @ViewModelKey(SearchResultsViewModelBase::class)
    abstract fun bindsSearchResultViewModelBase(SearchResultsViewModelBase: SearchResultsViewModelBase?): ViewModel

    @ViewModelKey(AddKeywordsViewModelBase::class)
    abstract fun bindAddKeywordsViewModelBase(addKeywordsViewModelBase: AddKeywordsViewModelBase?): ViewModel

    @ViewModelKey(SaveSearchesViewModelRevision1::class)
    abstract fun bindSaveSearchesViewModel(saveSearchesViewModelRevision1: SaveSearchesViewModelRevision1?): ViewModel

    @ViewModelKey(EmailAlertViewModel::class)
    abstract fun bindsEmailAlertViewModel(emailAlertViewModel: EmailAlertViewModel?): ViewModel

    @ViewModelKey(SendEmailViewModelBase::class)
    abstract fun bindSendEmailViewModelBase(sendEmailViewModelBase: SendEmailViewModelBase?): ViewModel

    @ViewModelKey(SellerProfileViewModel::class)
    abstract fun bindSellerProfileViewModel(sellerProfileViewModel: SellerProfileViewModel?): ViewModel

    @ViewModelKey(RecommendedPropertiesViewModelBase::class)
    abstract fun bindsRecommendedPropertiesViewModelBase(recommendedPropertiesViewModelBase: RecommendedPropertiesViewModelBase?): ViewModel

    /**
     * DetailActivityViewModelBase is the view model type that ZameenToolsViewHolderRevision2.bind
     * receives and passes into its Compose content.
     */
    @ViewModelKey(DetailActivityViewModelBase::class)
    abstract fun bindsDetailActivityViewModelBase(detailActivityViewModelBase: DetailActivityViewModelBase?): ViewModel

    @ViewModelKey(FloorPlanViewModel::class)
    abstract fun bindFloorPlanViewModel(floorPlanViewModel: FloorPlanViewModel?): ViewModel

    @ViewModelKey(ImageSliderViewModelBase::class)
    abstract fun bindImageSliderViewModel(imageSliderViewModelBase: ImageSliderViewModelBase?): ViewModel

    @ViewModelKey(TrendsStatsViewModel::class)
    abstract fun bindTrendsStatsViewModel(trendsStatsViewModel: TrendsStatsViewModel?): ViewModel

    /**
     * Keyed alongside the detail-screen entries. ReportPropertyViewHolderRevision2 itself takes no
     * view model and only forwards clicks to its listener.
     */
    @ViewModelKey(SendReportAdViewModel::class)
    abstract fun bindSendReportAdViewModel(sendReportAdViewModel: SendReportAdViewModel?): ViewModel

    @ViewModelKey(AddAgencyViewModel::class)
    abstract fun bindsAddAgencyViewModel(addAgencyViewModel: AddAgencyViewModel?): ViewModel

    @ViewModelKey(PropertyTypeBottomSheetViewModel::class)
    abstract fun bindPropertyTypeBottomSheetViewModel(propertyTypeBottomSheetViewModel: PropertyTypeBottomSheetViewModel?): ViewModel

    /**
     * BaseWebViewViewModel comes from the common module rather than browselisting, so this module
     * also lists an entry for a shared view model.
     */
    @ViewModelKey(BaseWebViewViewModel::class)
    abstract fun bindsBaseWebViewViewModel(baseWebViewViewModel: BaseWebViewViewModel?): ViewModel

    /**
     * Declares the factory that the ViewModel providers use.
     */
    abstract fun bindsViewModelFactory(viewModelFactory: ViewModelFactory?): ViewModelProvider.Factory
}
