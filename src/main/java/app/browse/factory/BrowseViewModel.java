/*
 * Saved-search view model that passes the listing, property type, location, agency and
 * saved-search repositories to its base unchanged and keeps the app's user session manager for
 * subclasses.
 */
package app.browse.factory;

import android.app.Application;

import com.ixrotor.main.managers.UserSessionManager;
import com.talrinia.browselisting.repository.AgencyRepository;
import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.browselisting.repository.SaveSearchRepositoryStrat;
import com.talrinia.browselisting.viewmodel.SavedSearchedViewModelBase;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.locations.LocationsRepository;

/**
 * The app's saved-search view model as BrowseViewModelFactory builds it: the browse-listing one
 * with the app's user session manager beside it.
 */
public class BrowseViewModel extends SavedSearchedViewModelBase {

    /**
     * Protected and final, so subclasses can read the session but cannot replace it after
     * construction.
     */
    protected final UserSessionManager appUserManager;

    public BrowseViewModel(Application application, UserSessionManager appUserManager,
            ListingRepository listingRepository, PropertyTypesRepository propertyTypesRepository,
            LocationsRepository locationsRepository, AgencyRepository agencyRepository,
            SaveSearchRepositoryStrat savedSearchRepository) {
        // The base gets every repository in this order; the session manager is not passed to it.
        super(application, listingRepository, propertyTypesRepository, locationsRepository,
                agencyRepository, savedSearchRepository);
        this.appUserManager = appUserManager;
    }
}
