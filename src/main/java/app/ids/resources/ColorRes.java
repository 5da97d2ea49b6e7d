/*
 * Maps names onto the app's color resource ids, one constant per resource. A caller turns an id
 * into an actual color through Resources or ContextCompat, so changing a shade means editing the
 * color resource, while changing a field here only redirects callers to another resource.
 */
package app.ids.resources;

/**
 * Resource ids that callers read from this holder; each points at the app's resource of that name.
 */
public final class ColorRes {

    /**
     * The phone hint and phone text colors are separate resources, so the hint can differ from the
     * entered text.
     */
    public static final int phoneHintColor = com.ixrotor.main.R.color.phone_hint_color;
    public static final int phoneTextColor = com.ixrotor.main.R.color.phone_text_color;
    /**
     * The disabled and enabled counter colors sit under their resource's snake-case names, and
     * callers use those spellings as written.
     */
    public static final int counter_disabled = com.ixrotor.main.R.color.counter_disabled;
    public static final int counter_enabled = com.ixrotor.main.R.color.counter_enabled;
    public static final int pendingTint = com.ixrotor.main.R.color.pending_tint;
    public static final int onTint = com.ixrotor.main.R.color.on_tint;
    public static final int reviewTint = com.ixrotor.main.R.color.review_tint;
    public static final int criticalTint = com.ixrotor.main.R.color.critical_tint;
    /**
     * This name keeps the resource's snake-case spelling, unlike the camel-case tints around it.
     */
    public static final int icon_tint = com.ixrotor.main.R.color.icon_tint;
    public static final int snackError = com.ixrotor.main.R.color.snack_error;
    public static final int snackInfo = com.ixrotor.main.R.color.snack_info;
    public static final int statusBarBackground = com.ixrotor.main.R.color.status_bar_background;
    /**
     * toolbarColor and toolbar point at two distinct resources, toolbar_color and toolbar, so
     * editing one leaves the other unchanged.
     */
    public static final int toolbarColor = com.ixrotor.main.R.color.toolbar_color;
    public static final int success = com.ixrotor.main.R.color.success;
    public static final int error = com.ixrotor.main.R.color.error;
    public static final int promptText = com.ixrotor.main.R.color.prompt_text;
    public static final int neutral = com.ixrotor.main.R.color.neutral;
    public static final int promptDim = com.ixrotor.main.R.color.prompt_dim;
    public static final int snackBarBackground = com.ixrotor.main.R.color.snack_bar_background;
    public static final int snackBarAction = com.ixrotor.main.R.color.snack_bar_action;
    public static final int progress = com.ixrotor.main.R.color.progress;
    public static final int toolbar = com.ixrotor.main.R.color.toolbar;
    /**
     * colorActive and colorInactive are resources apart from activeTint and inactiveTint further
     * down; the two pairs can be changed independently.
     */
    public static final int colorActive = com.ixrotor.main.R.color.color_active;
    public static final int colorInactive = com.ixrotor.main.R.color.color_inactive;
    public static final int colorHot = com.ixrotor.main.R.color.color_hot;
    public static final int colorPackageDefault = com.ixrotor.main.R.color.color_package_default;
    public static final int progressTint = com.ixrotor.main.R.color.progress_tint;
    public static final int statusText = com.ixrotor.main.R.color.status_text;
    public static final int hotTint = com.ixrotor.main.R.color.hot_tint;
    public static final int packageText = com.ixrotor.main.R.color.package_text;
    public static final int activeTint = com.ixrotor.main.R.color.active_tint;
    public static final int inactiveTint = com.ixrotor.main.R.color.inactive_tint;
    /**
     * The main and default image strokes are separate resources, letting one image's border differ
     * from the rest.
     */
    public static final int mainImageStroke = com.ixrotor.main.R.color.main_image_stroke;
    public static final int defaultImageStroke = com.ixrotor.main.R.color.default_image_stroke;
    /**
     * The premium and default package text colors keep snake-case names and are distinct from
     * packageText above.
     */
    public static final int premium_package_text = com.ixrotor.main.R.color.premium_package_text;
    public static final int default_package_text = com.ixrotor.main.R.color.default_package_text;
    public static final int rejectionReasonText = com.ixrotor.main.R.color.rejection_reason_text;
    public static final int defaultTextColor = com.ixrotor.main.R.color.default_text_color;
    /**
     * The hot, refresh, disabled and buy-now text colors are four separate resources.
     */
    public static final int hotTextColor = com.ixrotor.main.R.color.hot_text_color;
    public static final int refreshTextColor = com.ixrotor.main.R.color.refresh_text_color;
    public static final int disabledTextColor = com.ixrotor.main.R.color.disabled_text_color;
    public static final int buyNowTextColor = com.ixrotor.main.R.color.buy_now_text_color;
}
