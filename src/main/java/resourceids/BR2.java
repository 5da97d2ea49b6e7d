/*
 * Lists fifty-two data-binding property ids, each read from the browse-listing module's generated
 * BR under the same name, so every value here equals that module's id of that name. Such ids go to
 * ViewDataBinding.setVariable or to notifyPropertyChanged in an observable model; setVariable
 * returns false for an id the binding's layout does not declare. Unlike res.BR and
 * res.DataBindingVariables, this holder writes no literal ids.
 */
package resourceids;

/**
 * Data-binding property ids that callers read from this holder; names shared with the browse-listing module keep its ids, the others follow them.
 */
public final class BR2 {

    /**
     * _all is the data-binding id that stands for all properties at once: a change callback that
     * receives it refreshes every bound property of the observable.
     */
    public static final int _all = com.talrinia.browselisting.BR._all;
    /**
     * These are property ids of binding classes, not view or resource ids, so they do not belong
     * in findViewById or Resources lookups.
     */
    public static final int retryListener = com.talrinia.browselisting.BR.retryListener;
    public static final int vm = com.talrinia.browselisting.BR.vm;
    public static final int errorViewVisibility = com.talrinia.browselisting.BR.errorViewVisibility;
    public static final int shouldShowSearchByIdOnCurrentFragment = com.talrinia.browselisting.BR.shouldShowSearchByIdOnCurrentFragment;
    public static final int detailAvailable = com.talrinia.browselisting.BR.detailAvailable;
    public static final int floorPlans = com.talrinia.browselisting.BR.floorPlans;
    public static final int isFavourite = com.talrinia.browselisting.BR.isFavourite;
    public static final int locationList = com.talrinia.browselisting.BR.locationList;
    public static final int purpose = com.talrinia.browselisting.BR.purpose;
    public static final int priceMin = com.talrinia.browselisting.BR.priceMin;
    public static final int priceMax = com.talrinia.browselisting.BR.priceMax;
    public static final int areaMin = com.talrinia.browselisting.BR.areaMin;
    public static final int areaMax = com.talrinia.browselisting.BR.areaMax;
    public static final int selectedCity = com.talrinia.browselisting.BR.selectedCity;
    public static final int trucheckEnabled = com.talrinia.browselisting.BR.trucheckEnabled;
    public static final int typeParentId = com.talrinia.browselisting.BR.typeParentId;
    public static final int apiStatus = com.talrinia.browselisting.BR.apiStatus;
    public static final int adLatitude = com.talrinia.browselisting.BR.adLatitude;
    public static final int adLongitude = com.talrinia.browselisting.BR.adLongitude;
    public static final int adTypeInfo = com.talrinia.browselisting.BR.adTypeInfo;
    public static final int baths = com.talrinia.browselisting.BR.baths;
    public static final int deposit = com.talrinia.browselisting.BR.deposit;
    public static final int email = com.talrinia.browselisting.BR.email;
    public static final int favourite = com.talrinia.browselisting.BR.favourite;
    public static final int featuresCount = com.talrinia.browselisting.BR.featuresCount;
    public static final int featuresList = com.talrinia.browselisting.BR.featuresList;
    public static final int imagesCount = com.talrinia.browselisting.BR.imagesCount;
    public static final int inDraft = com.talrinia.browselisting.BR.inDraft;
    public static final int location = com.talrinia.browselisting.BR.location;
    /**
     * locationTextLang1 and locationTextLang2 are two separate properties; a binding that shows
     * both must have each set or notified on its own.
     */
    public static final int locationTextLang1 = com.talrinia.browselisting.BR.locationTextLang1;
    public static final int locationTextLang2 = com.talrinia.browselisting.BR.locationTextLang2;
    public static final int neighbourhoodList = com.talrinia.browselisting.BR.neighbourhoodList;
    public static final int permitNumber = com.talrinia.browselisting.BR.permitNumber;
    public static final int price = com.talrinia.browselisting.BR.price;
    public static final int purposeId = com.talrinia.browselisting.BR.purposeId;
    public static final int videoUrl = com.talrinia.browselisting.BR.videoUrl;
    public static final int name = com.talrinia.browselisting.BR.name;
    /**
     * Each ErrorString id names a property distinct from its value property, so password and
     * passwordErrorString are notified separately when either changes.
     */
    public static final int nameErrorString = com.talrinia.browselisting.BR.nameErrorString;
    public static final int mobileErrorString = com.talrinia.browselisting.BR.mobileErrorString;
    public static final int phoneErrorString = com.talrinia.browselisting.BR.phoneErrorString;
    public static final int passwordErrorString = com.talrinia.browselisting.BR.passwordErrorString;
    public static final int password = com.talrinia.browselisting.BR.password;
    public static final int emailErrorString = com.talrinia.browselisting.BR.emailErrorString;
    public static final int confirmPasswordErrorString = com.talrinia.browselisting.BR.confirmPasswordErrorString;
    public static final int phoneNumberErrorString = com.talrinia.browselisting.BR.phoneNumberErrorString;
    public static final int roleErrorString = com.talrinia.browselisting.BR.roleErrorString;
    public static final int role = com.talrinia.browselisting.BR.role;
    public static final int parentId = com.talrinia.browselisting.BR.parentId;
    public static final int typeId = com.talrinia.browselisting.BR.typeId;
    public static final int checked = com.talrinia.browselisting.BR.checked;
    /**
     * A new property that a layout in the module uses needs a field here reading the matching BR
     * entry before callers can name it through this holder.
     */
    public static final int errorResponse = com.talrinia.browselisting.BR.errorResponse;
}
