/*
 * Maps names onto the app's drawable resource ids, one constant per resource. Callers load an id
 * through Resources or ContextCompat.getDrawable. Several names are spelled in snake case as the
 * resource is, others in camel case, and a few point at the same resource, so a search for a
 * resource's uses has to cover every field that names it.
 */
package app.ids.resources;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class DrawableIds {

    /**
     * The large and normal spinner backgrounds are distinct resources, as are the right-to-left
     * and left-to-right ones further down.
     */
    public static final int spinnerBackgroundLarge = com.ixrotor.main.R.drawable.spinner_background_large;
    public static final int spinnerBackground = com.ixrotor.main.R.drawable.spinner_background;
    public static final int priceIcon = com.ixrotor.main.R.drawable.price_icon;
    public static final int descriptionIcon = com.ixrotor.main.R.drawable.description_icon;
    public static final int introPrimaryLanguage = com.ixrotor.main.R.drawable.intro_primary_language;
    public static final int introSecondaryLanguage = com.ixrotor.main.R.drawable.intro_secondary_language;
    /**
     * image_placeholder and imagePlaceholder further down both hold the id of image_placeholder,
     * so either gives the same drawable.
     */
    public static final int image_placeholder = com.ixrotor.main.R.drawable.image_placeholder;
    public static final int story_image_placeholder = com.ixrotor.main.R.drawable.story_image_placeholder;
    /**
     * The story image error drawable is separate from imageError further down, so story images and
     * other images can fail with different pictures.
     */
    public static final int story_image_error = com.ixrotor.main.R.drawable.story_image_error;
    public static final int story_image_selected_background = com.ixrotor.main.R.drawable.story_image_selected_background;
    /**
     * The status, review and critical icons are three separate resources.
     */
    public static final int icStatus = com.ixrotor.main.R.drawable.ic_status;
    public static final int icReview = com.ixrotor.main.R.drawable.ic_review;
    public static final int icCritical = com.ixrotor.main.R.drawable.ic_critical;
    public static final int ic_location = com.ixrotor.main.R.drawable.ic_location;
    /**
     * radioSelected and radioUnselected form one selection pair; drawableChecked and
     * drawableUnchecked, checked and unchecked, and ic_selected and ic_unselected are three more
     * pairs. Each pair is a separate set of resources, so changing one pair leaves the others as
     * they are.
     */
    public static final int radioSelected = com.ixrotor.main.R.drawable.radio_selected;
    public static final int radioUnselected = com.ixrotor.main.R.drawable.radio_unselected;
    /**
     * The error and normal input backgrounds are separate resources, as is the spinner error
     * background below.
     */
    public static final int inputErrorBackground = com.ixrotor.main.R.drawable.input_error_background;
    public static final int inputBackground = com.ixrotor.main.R.drawable.input_background;
    public static final int spinnerErrorBackground = com.ixrotor.main.R.drawable.spinner_error_background;
    public static final int listDivider = com.ixrotor.main.R.drawable.list_divider;
    public static final int drawableChecked = com.ixrotor.main.R.drawable.drawable_checked;
    public static final int drawableUnchecked = com.ixrotor.main.R.drawable.drawable_unchecked;
    /**
     * The right-to-left and left-to-right spinner backgrounds are separate resources, and choosing
     * between them is left to the caller.
     */
    public static final int spinnerBackgroundRtl = com.ixrotor.main.R.drawable.spinner_background_rtl;
    public static final int spinnerBackgroundLtr = com.ixrotor.main.R.drawable.spinner_background_ltr;
    public static final int checked = com.ixrotor.main.R.drawable.checked;
    public static final int unchecked = com.ixrotor.main.R.drawable.unchecked;
    /**
     * The special and default status icons are distinct resources.
     */
    public static final int statusIconSpecial = com.ixrotor.main.R.drawable.status_icon_special;
    public static final int statusIconDefault = com.ixrotor.main.R.drawable.status_icon_default;
    /**
     * This holds the same id as image_placeholder above.
     */
    public static final int imagePlaceholder = com.ixrotor.main.R.drawable.image_placeholder;
    /**
     * packageBgDefault and packageBgHot, packageBackground and hotPackageBackground, and the
     * premium and default package backgrounds name six different resources, even though their
     * names overlap.
     */
    public static final int packageBgDefault = com.ixrotor.main.R.drawable.package_bg_default;
    public static final int packageBgHot = com.ixrotor.main.R.drawable.package_bg_hot;
    public static final int hotPackageIcon = com.ixrotor.main.R.drawable.hot_package_icon;
    public static final int signaturePackageIcon = com.ixrotor.main.R.drawable.signature_package_icon;
    public static final int thumbImage = com.ixrotor.main.R.drawable.thumb_image;
    /**
     * The draft status background is distinct from the general status background.
     */
    public static final int draftStatusBackground = com.ixrotor.main.R.drawable.draft_status_background;
    public static final int statusBackground = com.ixrotor.main.R.drawable.status_background;
    public static final int hotPackageBackground = com.ixrotor.main.R.drawable.hot_package_background;
    public static final int packageBackground = com.ixrotor.main.R.drawable.package_background;
    public static final int imageError = com.ixrotor.main.R.drawable.image_error;
    public static final int premium_package_background = com.ixrotor.main.R.drawable.premium_package_background;
    public static final int default_package_background = com.ixrotor.main.R.drawable.default_package_background;
    public static final int adImage = com.ixrotor.main.R.drawable.ad_image;
    public static final int ic_selected = com.ixrotor.main.R.drawable.ic_selected;
    public static final int ic_unselected = com.ixrotor.main.R.drawable.ic_unselected;
    /**
     * The super-hot, hot, refresh, story, photography and videography backgrounds are six separate
     * resources.
     */
    public static final int superHotBackground = com.ixrotor.main.R.drawable.super_hot_background;
    public static final int hotBackground = com.ixrotor.main.R.drawable.hot_background;
    public static final int refreshBackground = com.ixrotor.main.R.drawable.refresh_background;
    public static final int storyBackground = com.ixrotor.main.R.drawable.story_background;
    public static final int photographyBackground = com.ixrotor.main.R.drawable.photography_background;
    public static final int videographyBackground = com.ixrotor.main.R.drawable.videography_background;
    /**
     * The apply, disabled and buy-now action backgrounds are three distinct resources.
     */
    public static final int applyActionBackground = com.ixrotor.main.R.drawable.apply_action_background;
    public static final int disabledActionBackground = com.ixrotor.main.R.drawable.disabled_action_background;
    public static final int buyNowActionBackground = com.ixrotor.main.R.drawable.buy_now_action_background;
    /**
     * Drawables with category names start here and run to the end of the class, one resource per
     * name.
     */
    public static final int recreationAndFamily = com.ixrotor.main.R.drawable.recreation_and_family;
    public static final int healthAndFitness = com.ixrotor.main.R.drawable.health_and_fitness;
    public static final int laundryAndKitchen = com.ixrotor.main.R.drawable.laundry_and_kitchen;
    public static final int businessAndSecurity = com.ixrotor.main.R.drawable.business_and_security;
    public static final int miscellaneous = com.ixrotor.main.R.drawable.miscellaneous;
    public static final int technology = com.ixrotor.main.R.drawable.technology;
    /**
     * This name matches the features id in BindingVariables, but that one is a data-binding
     * property id and unrelated to this drawable id.
     */
    public static final int features = com.ixrotor.main.R.drawable.features;
    public static final int cleaningAndMaintenance = com.ixrotor.main.R.drawable.cleaning_and_maintenance;
    public static final int building = com.ixrotor.main.R.drawable.building;
}
