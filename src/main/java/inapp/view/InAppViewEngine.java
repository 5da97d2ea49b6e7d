/*
 * Turns a campaign's root container payload into an Android view tree and returns its root, or
 * null when any step fails. createInAppView drives the build. The root becomes a RelativeLayout
 * holding one pop-up wrapper and a close button, and the pop-up wraps a LinearLayout tree built by
 * recursion over nested containers and widgets (text, image, button, rating bar). Sizes, margins
 * and paddings in the payload are percentages of the device dimensions, while corner radii,
 * strokes and fixed sizes are in dp scaled by the screen density. Fields written during the build
 * (containerId, primaryView, inAppView) are read by later steps and by listeners, so the call
 * order inside createPrimaryContainer2 and createPopUp2 matters.
 */
package inapp.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import model.AnimationStyle;
import model.BorderStyle;
import model.CampaignData;
import model.ColorValue;
import model.ContainerItem;
import model.ElementWrapper;
import model.MarginBox;
import model.PaddingBox;
import model.Spacing;
import model.TextContent;
import model.ViewParams;
import model.WidgetItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.moengage.inapp.internal.exceptions.CouldNotCreateViewException;
import com.moengage.inapp.internal.exceptions.ImageNotFoundException;
import com.moengage.widgets.MoERatingBar;

import enums.Alignment;
import enums.CloseButtonType;
import enums.Orientation;
import enums.WidgetType;

import style.ButtonStyle;
import style.CloseButtonStyle;
import style.ContainerStyle;
import style.ImageWidget;
import style.LayoutStyle;
import style.RatingStyle;
import style.TextStyle;

import assets.AssetDownloader;

import executor.ActionExecutor;

import java.io.File;
import java.util.List;

import action.Action;

import threading.SharedHandlers;

import utils.LibraryChecks;
import utils.UrlUtils;

import core.Dimension;
import core.SdkInstance;

/**
 * Builds the view hierarchy of an in-app campaign from its container and widget payload.
 */

public class InAppViewEngine extends BaseInAppView {
    /**
     * Used by onKey2 to dismiss the campaign once the back key has removed the root view from its
     * parent.
     */
    private final ViewDismisser viewDismisser = new ViewDismisser();
    private Activity activity;
    /**
     * Application context of the activity; every view is constructed with it, and fonts, drawables
     * and animations are resolved through it.
     */
    private Context context;
    private final SdkInstance sdkInstance;

    /**
     * The pop-up wrapper built by createPrimaryContainer2. Its id anchors the close button's
     * alignment rules, so it must be assigned before applyCloseButtonPosition runs.
     */
    private View primaryView;
    private CampaignData campaign;
    /**
     * Device width and height in pixels. Every percentage in the payload is resolved against them:
     * horizontal values against the width, vertical values against the height.
     */
    private Dimension deviceDimensions;
    /**
     * Added to the root's top margin for POP_UP and FULL_SCREEN templates, so that content starts
     * below the status bar.
     */
    private int statusBarHeight;
    private AssetDownloader assetDownloader;
    /**
     * Id of the container wrapped by the pop-up. createContainer2 compares against it to skip
     * margins, padding and style for that one container, because createPopUp2 puts those on the
     * wrapper instead.
     */
    private int containerId;
    /**
     * Factor from dp to pixels, used for close button sizes and offsets, border radii and strokes,
     * and the rating height. At 2.0, 21 dp becomes 42 px.
     */
    private float density;
    /**
     * Root view returned by createInAppView. Click listeners are attached before it is assigned,
     * so they read this field when a click happens rather than when the listener is created.
     */
    private View inAppView;

    /**
     * Only stores its inputs, and no view is built until createInAppView. Device dimensions and
     * status bar height come from viewParams; density comes from the activity's display metrics.
     */
    public InAppViewEngine(Activity activity, SdkInstance sdkInstance, CampaignData campaign, ViewParams viewParams) {
        super(activity, campaign, viewParams);
        this.activity = activity;
        this.sdkInstance = sdkInstance;
        this.context = activity.getApplicationContext();
        this.campaign = campaign;
        this.assetDownloader = new AssetDownloader(activity.getApplicationContext(), sdkInstance);
        this.deviceDimensions = viewParams.deviceDimensions;
        this.statusBarHeight = viewParams.statusBarHeight;
        this.density = activity.getResources().getDisplayMetrics().density;
    }

    /**
     * Scans in list order and returns the first element whose type matches, or null when none
     * does. Later matches are ignored, so the root uses only its first container and its first
     * widget.
     */
    private ElementWrapper findElementOfType(List<ElementWrapper> elements, WidgetType type) {
        for (ElementWrapper element : elements) {
            if (element.type == type) {
                return element;
            }
        }
        return null;
    }

    /**
     * Children of vertical parents are centered horizontally. Children of horizontal parents keep
     * the default gravity of their params and rely on the layout gravity that createContainer2
     * sets.
     */
    private void applyOrientationGravity(LinearLayout.LayoutParams params, Orientation orientation) {
        if (Orientation.VERTICAL == orientation) {
            params.gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    /**
     * Makes the root view receive the back key and routes it to onKey2. The EMBEDDED template
     * returns before touching focus, so the back key is not intercepted for it.
     */
    private void setupBackPressHandling(View view) {
        sdkInstance.logger.debug(() -> {
            return backPressSetupMessage();
        });
        if (campaign.getTemplateType().equals("EMBEDDED")) {
            sdkInstance.logger.debug(() -> {
                return embeddedBackPressMessage();
            });
            return;
        }
        // Key events are dispatched to the focused view, so the view must be focusable (also in
        // touch mode) and hold focus. Without these three calls the key listener would never fire.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener((v, keyCode, event) -> onKey2(v, keyCode, event));
    }

    /**
     * Inserts label into button view or text view
     *
     * @param view  text view or button view
     * @param label content for label
     */
    private void applyLabel(TextView view, TextContent label) {
        // The label is shown exactly as given. setAllCaps(false) stops a Button from upper-casing
        // it through its default text style.
        view.setText(label.value);
        view.setAllCaps(false);
    }

    /**
     * Sets a container's size. The width comes from the campaign percentage. The height is the
     * larger of the campaign height and the measured content height, so content is never cut.
     * Example: 20% of a 1920 px screen is 384 px, and a measured height of 450 px wins. A campaign
     * height of -2 (wrap) always yields the measured height. The params set here are
     * RelativeLayout params, which createContainer2 later casts back.
     */
    private void setPopUpDimensions(View container, LayoutStyle style) {
        Dimension dimension = computeDimension(style);
        sdkInstance.logger.debug(() -> {
            return popUpCampaignDimensionMessage(dimension);
        });
        Dimension dimensionMeasure = measureView(container);
        sdkInstance.logger.debug(() -> {
            return popUpComputedDimensionMessage(dimensionMeasure);
        });
        dimension.height = Math.max(dimension.height, dimensionMeasure.height);
        container.setLayoutParams(new RelativeLayout.LayoutParams(dimension.width, dimension.height));
    }

    /**
     * update view with container style
     *
     * @param container for styling
     * @param style     of the container
     */
    private void applyContainerStyle(LinearLayout container, ContainerStyle style) {
        // The background color is first set directly. When a border exists, a GradientDrawable
        // carrying both the border and the same color replaces that background, so the color is
        // not lost.
        if (null != style.background && style.background.color != null) {
            container.setBackgroundColor(resolveColor(style.background.color));
        }
        if (null != style.border) {
            GradientDrawable gradientDrawable = buildBorderDrawable(style.border);
            if (null != style.background && style.background.color != null) {
                gradientDrawable.setColor(resolveColor(style.background.color));
            }
            this.applyBackground(container, gradientDrawable);
        }
    }


    /**
     * Add background image or color to a view
     *
     * @param view layout of the view
     * @param dim  dimensions of the view
     */
    private void applyContainerBackground(RelativeLayout view, ContainerStyle style, Dimension dim)
            throws ImageNotFoundException {
        // Without a background nothing is done here at all: no stroke padding, no image and no
        // border drawable.
        if (style.background == null) {
            return;
        }
        int strokeWidth = 0;
        // strokeWidth is scaled and then truncated, as in applyBorder, so 1.5 at density 2.0 gives
        // 3px.
        if (style.border != null)
            strokeWidth = (int) (style.border.strokeWidth * density);
        // Existing padding is read first and kept. The stroke width is added on every side so that
        // children sit inside the border drawn by the background drawable.
        if (strokeWidth != 0) {
            Spacing padding = new Spacing(view.getPaddingLeft(), view.getPaddingRight(), view.getPaddingTop(), view.getPaddingBottom());
            view.setPadding(strokeWidth + padding.left, strokeWidth + padding.top, strokeWidth + padding.right, strokeWidth + padding.bottom);
        }
        // The background image is a child ImageView sized to dim. Because it is added before the
        // caller adds content (createPopUp2 calls this before addView(innerView)), it is drawn
        // beneath that content.
        if (null != style.background.image) {
            ImageView imageView = new ImageView(this.context);
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(dim.width, dim.height));

            // A GIF background needs the GIF library. Without it an UnsupportedOperationException
            // is thrown, which createInAppView turns into its own failure report.
            if (UrlUtils.isGifUrl(style.background.image) && !LibraryChecks.isGifDependencyAdded()) {
                sdkInstance.logger.log(2, () -> {
                    return gifStyleMessage();
                });
                throw new UnsupportedOperationException("library not support gif not added.");
            }
            // A GIF is downloaded to a file and attached later on the main thread through the
            // shared main handler, since Glide targets are set from the main thread. A null or
            // missing file aborts the build with ImageNotFoundException.
            if (UrlUtils.isGifUrl(style.background.image)) {
                File gifFile = assetDownloader.downloadGif(style.background.image, campaign.getCampaignId());
                if (gifFile != null && gifFile.exists()) {
                    SharedHandlers.INSTANCE.getMainHandler().post(() -> loadGifBlocking(gifFile, imageView));
                } else {
                    throw new ImageNotFoundException("Gif Download failure");
                }
            } else {
                // A static image is downloaded as a bitmap and stretched with FIT_XY to fill dim
                // exactly, whatever the bitmap's aspect ratio. A failed download aborts the build.
                Bitmap bitmap = assetDownloader.downloadBitmap(this.context, style.background.image, campaign.getCampaignId());
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                } else {
                    throw new ImageNotFoundException("Image Download failure");
                }
            }
            view.addView(imageView);
        }
        // A fresh drawable carries the background color and the border. It becomes the view's
        // background, so both render behind the image child.
        GradientDrawable gradientDrawable = new GradientDrawable();
        if (null != style.background.color) {
            gradientDrawable.setColor(resolveColor(style.background.color));
        }
        if (null != style.border) {
            this.applyBorder(style.border, gradientDrawable);
        }
        this.applyBackground(view, gradientDrawable);
    }

    /**
     * Converts a margin box from percentages to pixels, skipping the arithmetic for zero sides.
     * Example: top 2% of 1920 px is 38.4, truncated to 38. Spacing's constructor takes left,
     * right, top, bottom in that order.
     */
    private Spacing transformMargin2(MarginBox margin) {
        Spacing spacing = new Spacing(margin.left == 0 ? 0 : percentageToPixels(margin.left, deviceDimensions.width), margin.right == 0 ? 0 : percentageToPixels(margin.right, deviceDimensions.width), margin.top == 0 ? 0 : percentageToPixels(margin.top, deviceDimensions.height), margin.bottom == 0 ? 0 : percentageToPixels(margin.bottom, deviceDimensions.height));
        sdkInstance.logger.debug(() -> {
            return marginMessage(spacing);
        });
        return spacing;
    }

    /**
     * Same conversion as transformMargin2, applied to padding. Example: left 5% of a 1080 px width
     * gives 54 px.
     */
    private Spacing transformPadding2(PaddingBox padding) {
        Spacing spacing = new Spacing(padding.left == 0 ? 0 : percentageToPixels(padding.left, deviceDimensions.width), padding.right == 0 ? 0 : percentageToPixels(padding.right, deviceDimensions.width), padding.top == 0 ? 0 : percentageToPixels(padding.top, deviceDimensions.height), padding.bottom == 0 ? 0 : percentageToPixels(padding.bottom, deviceDimensions.height));
        sdkInstance.logger.debug(() -> {
            return paddingMessage(spacing);
        });
        return spacing;
    }

    /**
     * Converts dp to pixels with the display metrics and truncates. 1.5 dp at density 2.0 gives 3
     * px; 1.3 dp at density 1.5 gives 1.95, truncated to 1.
     */
    private int dipToPixels(double value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) value, activity.getResources().getDisplayMetrics());
    }

    /**
     * Posted to the main looper by createImageView2. Glide loads the GIF file into the view. Any
     * failure is logged and swallowed, so the image stays empty while the in-app view is still
     * shown.
     */
    private void loadGifAsync(File gifFile, ImageView imageView) {
        try {
            Glide.with(this.context).asGif().load(gifFile).into(imageView);
        } catch (Exception e) {
            sdkInstance.logger.log(1, e, () -> {
                return styleContainerEmptyMessage();
            });
        }
    }

    /**
     * Built inside a logger lambda; it reads the campaign id from the current campaign each time
     * it runs.
     */
    private String getCreateInAppLog() {
        return "InApp_6.4.1_ViewEngine createInApp() : Will try to create in-app view for campaign-id: " + this.campaign.getCampaignId();
    }

    /**
     * Add action to a view
     * @param inAppView - view element to attach click listener
     * @param actions - list of actions defined in campaign payload
     * for gesture.
     */
    private void attachActions(View inAppView, List<Action> actions) {
        // With null actions no listener is set. The callers still mark the view clickable, so taps
        // on it are consumed without any effect.
        if (actions == null) {
            sdkInstance.logger.debug(() -> {
                return noActionTypeMessage();
            });
        } else {
            sdkInstance.logger.debug(() -> {
                return addActionMessage(actions);
            });
            // Each tap builds a new ActionExecutor and runs every action in list order. An empty
            // list installs a listener that does nothing.
            inAppView.setOnClickListener(new android.view.View.OnClickListener() {
                public void onClick(View view) {
                    ActionExecutor actionExecutor = new ActionExecutor(activity, sdkInstance);
                    for (Action actionType : actions) {
                        sdkInstance.logger.debug(() -> {
                            return executingActionMessage(actionType);
                        });
                        // Actions always run against the root in-app view.
                        actionExecutor.execute(InAppViewEngine.this.inAppView, actionType, campaign);
                    }
                }

                private static String executingActionMessage(Action actionType) {
                    return "InApp_6.4.1_ViewEngine onClick() : Will execute actionType: " + actionType;
                }
            });
        }
    }

    /**
     * Applies margins to the layout params of a view.
     *
     * @param params Layout param of the view
     * @param style  style of the view
     */
    private void applyMargins(RelativeLayout.LayoutParams params, LayoutStyle style) {
        // Writes pixel margins straight into RelativeLayout params, using the same percentage
        // rules as transformMargin2 but without logging. style.margin must not be null.
        MarginBox margin = style.margin;
        params.leftMargin = margin.left == 0 ? 0 : percentageToPixels(margin.left, deviceDimensions.width);
        params.rightMargin = margin.right == 0 ? 0 : percentageToPixels(margin.right, deviceDimensions.width);
        params.topMargin = margin.top == 0 ? 0 : percentageToPixels(margin.top, deviceDimensions.height);
        params.bottomMargin = margin.bottom == 0 ? 0 : percentageToPixels(margin.bottom, deviceDimensions.height);
    }

    /**
     * Align close button with container dimension
     *
     * @param inAppView View to position
     * @param style     Style of close button
     * @throws CouldNotCreateViewException if position of cross is missing
     */
    private void applyCloseButtonPosition(View inAppView, CloseButtonStyle style) throws CouldNotCreateViewException {
        // A missing position aborts the build. createInAppView catches the exception and returns
        // null.
        if (style.position == null) {
            throw new CouldNotCreateViewException("Cannot create in-app position of close button is missing Campaign-id:" + this.campaign.getCampaignId());
        }
        // Assumes the view already carries RelativeLayout params, which createCloseButton2 sets
        // before this call.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) inAppView.getLayoutParams();
        switch (style.position) {
            case LEFT:
                // For POP_UP the button is aligned to the pop-up's top-left corner and shifted
                // outward. Its left margin grows by its own margin percentage minus 21 dp, half of
                // the 42 dp button box. Example at density 2.0 on a 1080 px width: 5% is 54 px,
                // minus 42 px, adds 12 px.
                if (this.campaign.getTemplateType().equals("POP_UP")) {
                    params.addRule(RelativeLayout.ALIGN_TOP, primaryView.getId());
                    params.addRule(RelativeLayout.ALIGN_LEFT, primaryView.getId());
                    params.leftMargin = (int) (params.leftMargin + (percentageToPixels(style.margin.left, deviceDimensions.width) - 21 * density));
                } else if ("EMBEDDED".equals(this.campaign.getTemplateType())) {
                    params.addRule(RelativeLayout.ALIGN_TOP, this.primaryView.getId());
                    params.addRule(RelativeLayout.ALIGN_LEFT, this.primaryView.getId());
                } else {
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                }
                break;
            // Mirrors the LEFT case, using the right margin and right-edge alignment.
            case RIGHT:
                if (this.campaign.getTemplateType().equals("POP_UP")) {
                    params.rightMargin = (int) (params.rightMargin + (percentageToPixels(style.margin.right, deviceDimensions.width) - 21 * density));
                    params.addRule(RelativeLayout.ALIGN_TOP, this.primaryView.getId());
                    params.addRule(RelativeLayout.ALIGN_RIGHT, this.primaryView.getId());
                } else if ("EMBEDDED".equals(this.campaign.getTemplateType())) {
                    params.addRule(RelativeLayout.ALIGN_TOP, this.primaryView.getId());
                    params.addRule(RelativeLayout.ALIGN_RIGHT, this.primaryView.getId());
                } else {
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }
                break;
        }
        // POP_UP also lifts the button by 21 dp. A position outside LEFT and RIGHT gets no
        // alignment rule, but it is still lifted.
        if (this.campaign.getTemplateType().equals("POP_UP")) {
            params.topMargin -= (int) (21 * density);
        }
        inAppView.setLayoutParams(params);
    }

    /**
     * Align widget to center of a parent
     *
     * @param container View to position
     * @param alignment orientation for alignment
     */
    private void centerInParent(View container, Alignment alignment) {
        // Adds rules that center the view vertically and horizontally in its RelativeLayout
        // parent. The view must already carry RelativeLayout params, which createPopUp2 sets just
        // before calling.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getLayoutParams();
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        container.setLayoutParams(params);
    }

    /**
     * create a button with given style
     *
     * @param widget button
     * @return button view
     */
    private Button createButton2(WidgetItem widget, Orientation orientation) {
        // Builds a Button from a widget. The label, text size, color and optional font come first,
        // then size, padding, margins and a drawable background. The result is a child of a
        // LinearLayout.
        sdkInstance.logger.debug(() -> {
            return createButtonWidgetMessage(widget);
        });
        Button button = new Button(this.context);
        applyLabel(button, widget.content);
        final ButtonStyle style = (ButtonStyle) widget.content.style;
        sdkInstance.logger.debug(() -> {
            return buttonStyleMessage(style);
        });
        button.setTextSize(style.text.size);
        if (null != style.text.color) {
            button.setTextColor(resolveColor(style.text.color));
        }
        // Looks up the font by name among the app's font resources. getIdentifier returns 0 when
        // no such resource exists, and then the default typeface stays.
        int fontId = this.context.getResources().getIdentifier(style.text.fontName, "font", this.context.getPackageName());
        if (fontId > 0) {
            button.setTypeface(ResourcesCompat.getFont(this.context, fontId));
        }

        Dimension campaignDimension = computeDimension(widget.content.style);
        sdkInstance.logger.debug(() -> {
            return buttonDimensionMessage(campaignDimension);
        });
        Spacing padding = transformPadding2(style.padding);
        sdkInstance.logger.debug(() -> {
            return buttonPaddingMessage(padding);
        });
        // Padding is set before measuring, so the measured height includes it.
        button.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        Dimension measuredDimension = measureView(button);
        sdkInstance.logger.debug(() -> {
            return calculatedDimensionsMessage(measuredDimension);
        });
        int minHeight = dipToPixels(style.minHeight);
        sdkInstance.logger.debug(() -> {
            return minimumHeightMessage(minHeight);
        });
        // The campaign height is replaced by the minimum height only when the measured content is
        // shorter than that minimum. Example: 48 dp at density 2.0 is 96 px; a measured 80 px
        // gives height 96, while a measured 100 px keeps the campaign height.
        if (minHeight > measuredDimension.height) {
            campaignDimension.height = minHeight;
        }
        sdkInstance.logger.debug(() -> {
            return finalButtonDimensionsMessage(campaignDimension);
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(campaignDimension.width, campaignDimension.height);
        applyOrientationGravity(params, orientation);
        Spacing margin = transformMargin2(style.margin);
        params.setMargins(margin.left, margin.top, margin.right, margin.bottom);
        button.setLayoutParams(params);
        // Color and border go into one drawable, because the single background slot would
        // otherwise hold only one of them.
        GradientDrawable gradientDrawable = new GradientDrawable();
        if (null != style.background) {
            if (style.background.color != null) {
                gradientDrawable.setColor(resolveColor(style.background.color));
            }
        }
        if (null != style.border) {
            applyBorder(style.border, gradientDrawable);
        }
        applyBackground(button, gradientDrawable);
        // Centers the label inside the button's fixed box.
        button.setGravity(Gravity.CENTER);
        return button;
    }

    /**
     * create a dismiss button view, apply campaign style to close button
     *
     * @param widget widget
     * @param dim    dimension of container
     * @return view for close button
     */
    private View createCloseButton2(WidgetItem widget, Dimension dim) {
        // Logs the close-button widget that is about to be built.
        sdkInstance.logger.debug(() -> {
            return closeButtonMessage(widget);
        });
        // The icon is downloaded from the widget's value. If that fails, a bundled close drawable
        // found by name in the app's resources is decoded instead.
        Bitmap bitmap = this.assetDownloader.downloadBitmap(this.context, widget.content.value, this.campaign.getCampaignId());
        if (bitmap == null) {
            int cancelResId = this.context.getResources().getIdentifier("moe_close", "drawable", this.context.getPackageName());
            bitmap = BitmapFactory.decodeResource(this.context.getResources(), cancelResId);
        }
        ImageView imageView = new ImageView(this.context);
        // The tap box is 42 dp square, but its height is capped at the root height. At density
        // 2.0, a 300 px root gives 84x84 and a 60 px root gives 84x60.
        int dimen = (int) (42 * density);
        Dimension closeButtonDim = new Dimension(dimen, Math.min(dimen, dim.height));
        // The icon bitmap is scaled to a square of 16 dp for EMBEDDED and 24 dp otherwise. At
        // density 2.0 that is 32 px or 48 px.
        int res = (int) ((this.campaign.getTemplateType().equals("EMBEDDED") ? 16 : 24) * density);
        bitmap = scaleBitmap(bitmap, new Dimension(res, res));
        imageView.setImageBitmap(bitmap);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(closeButtonDim.width, closeButtonDim.height);
        Spacing padding;
        // Embedded buttons get 14 dp of padding on the left and bottom only, which pushes the icon
        // toward the top-right of the box. Spacing takes left, right, top, bottom, so (dimen, 0,
        // 0, dimen) means left and bottom. Other templates get 6 dp on every side.
        if (this.campaign.getTemplateType().equals("EMBEDDED")) {
            dimen = (int) (14 * density);
            padding = new Spacing(dimen, 0, 0, dimen);
        } else {
            dimen = (int) (6 * density);
            padding = new Spacing(dimen, dimen, dimen, dimen);
        }
        imageView.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        imageView.setLayoutParams(params);
        imageView.setClickable(true);
        attachActions(imageView, widget.actions);
        return imageView;
    }

    /**
     * @param container style for the container
     * @return container view which can have nested widgets/container
     * @throws CouldNotCreateViewException if any widget return null type flag
     * @throws ImageNotFoundException      Throwable in case of image download failure
     */
    private View createContainer2(ContainerItem container) throws CouldNotCreateViewException, ImageNotFoundException {
        // Builds a LinearLayout from a container, recursing into nested containers, and adds each
        // built child in payload order.
        LinearLayout layout = new LinearLayout(this.context);
        switch (container.orientation) {
            case VERTICAL:
                layout.setOrientation(LinearLayout.VERTICAL);
                break;
            case HORIZONTAL:
                layout.setOrientation(LinearLayout.HORIZONTAL);
                // Horizontal layouts center their children as a group. Children of vertical
                // layouts are centered one by one through applyOrientationGravity.
                layout.setGravity(Gravity.CENTER_HORIZONTAL);
                break;
        }
        View view = null;
        // An element whose display flag is false is skipped with continue and never reaches
        // addView. The break inside the inner switch only leaves that switch, then falls through
        // to the null check and addView.
        for (ElementWrapper item : container.elements) {
            switch (item.type) {
                case CONTAINER:
                    final ContainerItem containerItem = (ContainerItem) item.element;
                    if (containerItem.style.display) {
                        view = this.createContainer2(containerItem);
                        break;
                    } else {
                        sdkInstance.logger.debug(() -> {
                            return containerSkippedMessage(containerItem);
                        });
                    }
                    continue;
                case WIDGET:
                    final WidgetItem wd = (WidgetItem) item.element;
                    if (wd.content.style.display) {
                        view = this.createWidget2(wd, container.orientation);
                        break;
                    } else {
                        sdkInstance.logger.debug(() -> {
                            return widgetSkippedMessage(wd);
                        });
                    }
                    continue;
            }
            // A child that built to null stops the whole build instead of leaving a gap.
            if (view == null) {
                throw new CouldNotCreateViewException("One of the container/widget creation wasn't successful cannot create view further");
            }
            layout.addView(view);
        }
        sdkInstance.logger.debug(() -> {
            return containerMessage(container);
        });

        // Sizing runs after all children are added, so the measured height covers them.
        this.setPopUpDimensions(layout, container.style);

        // The container wrapped by the pop-up skips margins, padding and style here, because
        // createPopUp2 applies them to its wrapper. Every other container applies them itself. The
        // cast holds because setPopUpDimensions has just set RelativeLayout params.
        if (containerId != container.id) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
            this.applyMargins(params, container.style);
            layout.setLayoutParams(params);
            Spacing padding = this.transformPadding2(container.style.padding);
            layout.setPadding(padding.left, padding.top, padding.right, padding.bottom);
            this.applyContainerStyle(layout, (ContainerStyle) container.style);
        }
        // Container ids are offset by 20000 and widget ids by 30000, so payload ids below 10000
        // give distinct view ids for the two kinds.
        layout.setId(container.id + 20000);
        return layout;
    }

    /**
     * Fill image in image view
     *
     * @param widget      image widget
     * @param orientation orientation of the parent container
     * @return Image View
     * @throws ImageNotFoundException Throwable in case of image download failure
     */
    private LinearLayout createImageView2(WidgetItem widget, Orientation orientation) throws ImageNotFoundException {
        // Logs the image widget before its asset is fetched.
        sdkInstance.logger.debug(() -> {
            return imageViewMessage(widget);
        });
        final TextContent content = widget.content;
        final ImageWidget style = (ImageWidget) content.style;
        // A GIF needs the GIF library. Without it the build fails with
        // UnsupportedOperationException, which createInAppView reports separately.
        if (UrlUtils.isGifUrl(content.value) && !LibraryChecks.isGifDependencyAdded()) {
            sdkInstance.logger.log(2, () -> {
                return gifNotSupportedMessage();
            });
            throw new UnsupportedOperationException("library not support gif not added.");
        }
        ImageView imageView = new ImageView(this.context);
        Dimension finalDimension;
        // A GIF is not decoded here, so its height comes from the payload's real size: width ×
        // realHeight ÷ realWidth. Example: a 540 px width with a real size of 400×300 gives 405
        // px. Loading is posted to the main looper.
        if (UrlUtils.isGifUrl(content.value)) {
            File gifFile = assetDownloader.downloadGif(content.value, this.campaign.getCampaignId());
            if (gifFile != null && gifFile.exists()) {
                sdkInstance.logger.debug(() -> {
                    return realDimensionsMessage(style);
                });
                finalDimension = computeDimension(style);
                sdkInstance.logger.debug(() -> {
                    return gifCampaignDimensionMessage(finalDimension);
                });
                finalDimension.height = (int) (finalDimension.width * style.realHeight / style.realWidth);
                sdkInstance.logger.debug(() -> {
                    return gifFinalDimensionsMessage(finalDimension);
                });
                imageView.setLayoutParams(new LinearLayout.LayoutParams(finalDimension.width, finalDimension.height));
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                new Handler(Looper.getMainLooper()).post(() -> loadGifAsync(gifFile, imageView));
            } else {
                throw new ImageNotFoundException("Gif Download failure");
            }
        } else {
            Bitmap bitmap = this.assetDownloader.downloadBitmap(this.context, content.value, this.campaign.getCampaignId());
            if (bitmap != null) {
                Dimension dim = computeDimension(content.style);
                sdkInstance.logger.debug(() -> {
                    return imageCampaignDimensionsMessage(dim);
                });
                Dimension imageDimension = new Dimension(bitmap.getWidth(), bitmap.getHeight());
                sdkInstance.logger.debug(() -> {
                    return imageDimensionsMessage(imageDimension);
                });
                // A static image keeps the bitmap's aspect ratio in integer math. Example: an
                // 800×400 bitmap at 540 px wide gives 400×540/800 = 270 px.
                dim.height = imageDimension.height * dim.width / imageDimension.width;
                sdkInstance.logger.debug(() -> {
                    return imageFinalDimensionsMessage(dim);
                });
                imageView.setLayoutParams(new LinearLayout.LayoutParams(dim.width, dim.height));
                // The bitmap is resized to exactly the view size computed above.
                bitmap = this.scaleBitmap(bitmap, dim);
                imageView.setImageBitmap(bitmap);
            } else {
                throw new ImageNotFoundException("Image Download failure");
            }
        }
        // Padding goes on the image view itself. Margins, stroke padding and the border go on the
        // wrapping LinearLayout created next.
        Spacing padding = this.transformPadding2(style.padding);
        imageView.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        // The wrapper takes the image view's width and height as its own params, and its margins
        // come from the widget's margin box.
        LinearLayout linearLayout = new LinearLayout(this.context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageView.getLayoutParams().width, imageView.getLayoutParams().height);
        final Spacing margin = this.transformMargin2(style.margin);
        params.setMargins(margin.left, margin.top, margin.right, margin.bottom);
        params.leftMargin = margin.left;
        params.rightMargin = margin.right;
        params.topMargin = margin.top;
        params.bottomMargin = margin.bottom;
        applyOrientationGravity(params, orientation);
        linearLayout.setLayoutParams(params);
        // The border stroke, converted from dp with dipToPixels, becomes equal padding on every
        // side, so the image sits inside the border drawn by the wrapper's background.
        int strokeWidth = 0;
        if (style.border != null) {
            strokeWidth = dipToPixels(style.border.strokeWidth);
        }
        linearLayout.setPadding(strokeWidth, strokeWidth, strokeWidth, strokeWidth);
        if (null != style.border) {
            GradientDrawable gd = this.buildBorderDrawable(style.border);
            applyBackground(linearLayout, gd);
        }
        linearLayout.addView(imageView);
        return linearLayout;
    }

    /**
     * @param container style for the container
     * @return container view which can have nested widgets/container
     * @throws CouldNotCreateViewException if any widget return null type flag
     * @throws ImageNotFoundException      Throwable in case of image download failure
     */
    private View createPopUp2(ContainerItem container) throws CouldNotCreateViewException, ImageNotFoundException {
        // Builds the pop-up wrapper, a RelativeLayout holding the container's LinearLayout tree.
        // The container's margins, background and border are applied to the wrapper.
        RelativeLayout popUpView = new RelativeLayout(this.context);
        // Must be set before createContainer2, so that the top container recognises itself and
        // leaves its styling to this wrapper.
        this.containerId = container.id;
        View innerView = this.createContainer2(container);
        if (innerView == null) {
            throw new CouldNotCreateViewException("One of the container/widget creation wasn't successful cannot create view further");
        }
        RelativeLayout.LayoutParams popUpParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        this.applyMargins(popUpParams, container.style);
        popUpView.setLayoutParams(popUpParams);
        // The background size uses the campaign width and the measured content height, so a
        // background image matches the content.
        Dimension d = computeDimension(container.style);
        Dimension dim = new Dimension(d.width, this.measureView(innerView).height);
        sdkInstance.logger.debug(() -> {
            return popUpDimensionsMessage(dim);
        });
        // Called before innerView is added, so the background image child is drawn beneath the
        // content.
        this.applyContainerBackground(popUpView, (ContainerStyle) container.style, dim);
        popUpView.addView(innerView);
        centerInParent(popUpView, this.campaign.getAlignment());
        // Fixed id for the wrapper; the close button's alignment rules refer to it through
        // primaryView.
        popUpView.setId(12345);
        return popUpView;
    }

    /**
     * container root view which contain only one valid container
     * as child
     *
     * @param container main container for in-app payload.
     * @return root container which is only root element of in-app.
     * @throws CouldNotCreateViewException if any widget return null type flag
     */
    private View createPrimaryContainer2(ContainerItem container) throws CouldNotCreateViewException, ImageNotFoundException {
        // Logs the start of the root container build.
        sdkInstance.logger.debug(() -> {
            return primaryContainerEmptyMessage();
        });
        RelativeLayout primaryContainer = new RelativeLayout(this.context);
        primaryContainer.setId(container.id + 20000);
        // The root must hold a container element, which becomes the pop-up, and a widget element,
        // which must be a close button. If either is missing, or the widget is of another type, an
        // IllegalStateException is thrown, which createInAppView catches.
        ElementWrapper container1Wrapper = findElementOfType(container.elements, WidgetType.CONTAINER);
        if (container1Wrapper != null) {
            final ContainerItem popUp = (ContainerItem) container1Wrapper.element;
            final View popView = createPopUp2(popUp);
            if (popView == null) {
                throw new CouldNotCreateViewException("One of the container/widget creation wasn't successful cannot create view further");
            }
            // Stored before the close button is built, since applyCloseButtonPosition aligns
            // against this view's id.
            this.primaryView = popView;
            primaryContainer.addView(popView);
        } else {
            throw new IllegalStateException("Unexpected Widget type");
        }
        Dimension dim;
        ElementWrapper widget1Wrapper = findElementOfType(container.elements, WidgetType.WIDGET);
        if (widget1Wrapper != null) {
            final WidgetItem closeWidget = (WidgetItem) widget1Wrapper.element;
            if (closeWidget.type == CloseButtonType.CLOSE_BUTTON) {
                // The root height is the larger of the campaign height and the measured height. It
                // caps the close button's height in createCloseButton2.
                dim = computeDimension(container.style);
                sdkInstance.logger.debug(() -> {
                    return primaryContainerDimensionMessage(dim);
                });
                Dimension measuredDim = measureView(primaryContainer);
                sdkInstance.logger.debug(() -> {
                    return computedDimensionMessage(measuredDim);
                });
                dim.height = Math.max(dim.height, measuredDim.height);
                // A close button whose display flag is false is simply not added; the rest of the
                // root still builds.
                final boolean closeButtonDisplay = closeWidget.content.style.display;
                if (closeButtonDisplay) {
                    final View closeView = this.createCloseButton2(closeWidget, dim);
                    this.applyCloseButtonPosition(closeView, (CloseButtonStyle) closeWidget.content.style);
                    primaryContainer.addView(closeView);
                }
            } else {
                throw new IllegalStateException("Unexpected Widget type. Expected widget type is close button.");
            }
        } else {
            throw new IllegalStateException("Unexpected Widget type");
        }
        // The root takes the campaign width and fills the parent's height.
        RelativeLayout.LayoutParams primaryParams = new RelativeLayout.LayoutParams(dim.width, RelativeLayout.LayoutParams.MATCH_PARENT);
        Spacing margin = this.transformMargin2(container.style.margin);
        // Example: a 2% top margin on a 1920 px screen is 38 px; adding a 72 px status bar gives
        // 110 px.
        if(this.campaign.getTemplateType().equals("POP_UP") || this.campaign.getTemplateType().equals("FULL_SCREEN")) {
            margin = new Spacing(margin.left, margin.right, (margin.top + statusBarHeight), margin.bottom);
        }
        primaryParams.setMargins(margin.left, margin.top, margin.right, margin.bottom);
        primaryContainer.setLayoutParams(primaryParams);
        final Spacing padding = this.transformPadding2(container.style.padding);
        primaryContainer.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        // The background and border drawable are applied last, with the same dim used for sizing
        // the close button.
        this.applyContainerBackground(primaryContainer, (ContainerStyle) container.style, dim);
        return primaryContainer;
    }

    /**
     * Create a rating bar view with given arguments.
     *
     * @return Rating Bar
     */
    private MoERatingBar createRatingBar2(WidgetItem widget, Orientation orientation) {
        // Logs the rating widget before building it.
        sdkInstance.logger.debug(() -> {
            return ratingWidgetMessage(widget);
        });
        MoERatingBar ratingBar = new MoERatingBar(this.context);
        // Not an indicator, so the user can change the rating.
        ratingBar.setIsIndicator(false);
        RatingStyle style = (RatingStyle) widget.content.style;
        ratingBar.setNumStars(style.stars);
        // halfStep allows half-star steps; otherwise the rating moves in whole stars.
        if (style.halfStep) {
            ratingBar.setStepSize(0.5f);
        } else {
            ratingBar.setStepSize(1.0f);
        }
        ratingBar.setColor(resolveColor(style.color));
        Dimension campaignDim = this.computeDimension(style);
        // The width comes from the campaign percentage. The height comes from ratingHeight in dp,
        // truncated: 20 dp at density 2.75 gives 55 px.
        final Dimension dim = new Dimension(campaignDim.width, (int) (style.ratingHeight * density));
        sdkInstance.logger.debug(() -> {
            return ratingDimensionsMessage(dim);
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dim.width, dim.height);
        applyOrientationGravity(params, orientation);
        final Spacing margin = this.transformMargin2(style.margin);
        params.setMargins(margin.left, margin.top, margin.right, margin.bottom);
        ratingBar.setLayoutParams(params);
        // The drawable gets only the border; no background color is read for the rating bar.
        GradientDrawable gd = new GradientDrawable();
        if (null != style.border) {
            this.applyBorder(style.border, gd);
        }
        applyBackground(ratingBar, gd);
        return ratingBar;
    }

    /**
     * Builds a TextView whose width follows the campaign percentage and whose height always wraps
     * the text. Color, border, margins and gravity are applied as for buttons.
     */
    private TextView createTextView2(WidgetItem widget, Orientation orientation) {
        sdkInstance.logger.debug(() -> {
            return textWidgetMessage(widget);
        });
        TextView textView = new TextView(this.context);
        applyLabel(textView, widget.content);
        final TextStyle style = (TextStyle) widget.content.style;
        textView.setTextSize(style.text.size);
        if (null != style.text.color) {
            textView.setTextColor(resolveColor(style.text.color));
        }
        int fontId = this.context.getResources().getIdentifier(style.text.fontName, "font", this.context.getPackageName());
        if (fontId > 0) {
            textView.setTypeface(ResourcesCompat.getFont(this.context, fontId));
        }
        Dimension dim = computeDimension(widget.content.style);
        sdkInstance.logger.debug(() -> {
            return textCampaignDimensionMessage(dim);
        });
        // The campaign height is discarded, so multi-line text is never clipped by a percentage
        // height.
        dim.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        Spacing padding = this.transformPadding2(style.padding);
        sdkInstance.logger.debug(() -> {
            return textPaddingMessage(padding);
        });
        textView.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        sdkInstance.logger.debug(() -> {
            return textFinalDimensionsMessage(dim);
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dim.width, dim.height);
        applyOrientationGravity(params, orientation);
        final Spacing margin = this.transformMargin2(style.margin);
        params.setMargins(margin.left, margin.top, margin.right, margin.bottom);
        textView.setLayoutParams(params);
        GradientDrawable gd = new GradientDrawable();
        if (null != style.background) {
            if (style.background.color != null) {
                gd.setColor(resolveColor(style.background.color));
            }
        }
        if (null != style.border) {
            this.applyBorder(style.border, gd);
        }
        applyBackground(textView, gd);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    /**
     * Acts only on the ACTION_DOWN event of the back key. Up events and all other keys return
     * false, so normal dispatch continues.
     */
    private boolean onKey2(View v, int keyCode, KeyEvent event) {
        try {
            if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
                sdkInstance.logger.debug(() -> {
                    return backPressedMessage();
                });
                // When the root style has a close animation id other than -1, that animation is
                // loaded and attached before removal. Both paths then remove the view from its
                // parent and dismiss the campaign.
                AnimationStyle animationStyle = ((ContainerStyle) this.campaign.getRootContainer().style).animation;
                if (animationStyle != null) {
                    int closeAnimId = animationStyle.closeAnimation;
                    if (closeAnimId != -1) {
                        Animation closeAnimation = AnimationUtils.loadAnimation(context, closeAnimId);
                        closeAnimation.setFillAfter(true);
                        v.setAnimation(closeAnimation);
                        ((ViewGroup) v.getParent()).removeView(v);
                        viewDismisser.dismiss(sdkInstance, this.campaign);
                        return true; // Consumed event.
                    }
                }
                ((ViewGroup) v.getParent()).removeView(v);
                viewDismisser.dismiss(sdkInstance, this.campaign);
                return true; // Consumed event.
            }
        } catch (Exception e) {
            sdkInstance.logger.log(1, e, () -> {
                return onKeyEmptyMessage();
            });
        }
        return false; // Didn't consume event
    }

    /**
     * Create a widget like a text, image or button with user given style
     *
     * @return widget view
     * @throws CouldNotCreateViewException if the widget type is not recognised
     * @throws ImageNotFoundException      Throwable in case of image download failure
     */
    private View createWidget2(WidgetItem widget, Orientation orientation) throws CouldNotCreateViewException, ImageNotFoundException {
        // Logs the widget before dispatching on its type.
        sdkInstance.logger.debug(() -> {
            return widgetCreatingMessage(widget);
        });
        View view = null;
        // A type outside TEXT, IMAGE, BUTTON and RATING leaves view null and throws below.
        switch (widget.type) {
            case TEXT:
                view = createTextView2(widget, orientation);
                break;
            case IMAGE:
                view = createImageView2(widget, orientation);
                break;
            case BUTTON:
                view = createButton2(widget, orientation);
                break;
            case RATING:
                view = createRatingBar2(widget, orientation);
                break;
        }
        if (view == null) {
            throw new CouldNotCreateViewException("View type not recognised. Type " + widget.type);
        }
        // Every built widget gets the 30000 id offset, is marked clickable and receives its
        // actions.
        view.setId(widget.id + 30000);
        view.setClickable(true);
        attachActions(view, widget.actions);
        return view;
    }

    /**
     * Create a border drawable to apply while creating widget view
     *
     * @param borderStyle Style for border
     * @return border
     */
    private GradientDrawable buildBorderDrawable(BorderStyle borderStyle) {
        // Starts from an empty drawable, so the result carries only the border's radius and
        // stroke.
        return applyBorder(borderStyle, new GradientDrawable());
    }

    /**
     * Applies corner radius and stroke of the border style to a drawable
     *
     * @param borderStyle style for border
     * @param gd          drawable to update
     * @return gradientDrawable border style
     */
    private GradientDrawable applyBorder(BorderStyle borderStyle, GradientDrawable gd) {
        // The corner radius is in dp times density, kept as a float; zero leaves square corners. A
        // stroke is drawn only when there is both a color and a non-zero width. The width is
        // truncated (1.5 dp at density 2.0 gives 3 px), which matches the padding that
        // applyContainerBackground adds.
        if (0 != borderStyle.cornerRadius) {
            gd.setCornerRadius((float) borderStyle.cornerRadius * density);
        }
        if (null != borderStyle.color && 0 != borderStyle.strokeWidth) {
            int strokeSize = (int) (borderStyle.strokeWidth * density);
            gd.setStroke(strokeSize, resolveColor(borderStyle.color));
        }
        return gd;
    }

    /**
     *
     * @param gifFile GifFile
     * @param imageView Image view
     */
    private void loadGifBlocking(File gifFile, ImageView imageView) {
        // Posted on the main handler by applyContainerBackground. Load failures are logged, not
        // thrown, so the background image view stays empty.
        try {
            ((RequestBuilder) Glide.with(this.context).asGif().load(gifFile).e()).into(imageView);
        } catch (Exception e) {
            sdkInstance.logger.log(1, e, () -> {
                return styleContainerBlankMessage();
            });
        }
    }

    /**
     * Measure the dimension of view
     * @param view View
     */
    private Dimension measureView(View view) {
        // Measures with no size limit from a parent, so the result is the view's natural content
        // size. Callers use it to raise heights that campaign percentages would cut.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return new Dimension(view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * Transform percentage dimensions of campaign to pixels
     * @param layoutStyle Layout style of element
     */
    private Dimension computeDimension(LayoutStyle layoutStyle) {
        // The width is always a percentage of the device width. A height of -2, the WRAP_CONTENT
        // value of Android layout params, passes through unchanged; any other height is a
        // percentage of the device height. Example: 80% of 1080 gives 864.
        return new Dimension(percentageToPixels(layoutStyle.width, deviceDimensions.width), layoutStyle.height == -2 ? -2 : percentageToPixels(layoutStyle.height, deviceDimensions.height));
    }

    /**
     * Entry point. It builds the root, then sets up back-press handling and the optional open
     * animation, and marks the root clickable so that taps do not reach the screen behind it. Any
     * exception is logged and null is returned. A missing GIF library and an image download
     * failure are each passed to reportFailure with their own code.
     */
    public View createInAppView() {
        try {
            sdkInstance.logger.debug(() -> {
                return getCreateInAppLog();
            });
            sdkInstance.logger.debug(() -> {
                return deviceDimensionsMessage();
            });
            View primaryView = createPrimaryContainer2(campaign.getRootContainer());
            // Assigned before back handling is set up and before any click can happen, so
            // listeners read the finished root.
            this.inAppView = primaryView;
            if (inAppView != null) {
                setupBackPressHandling(inAppView);
                sdkInstance.logger.debug(() -> {
                    return inAppCompleteMessage();
                });
                // An open animation id of -1 means none. Otherwise the animation is loaded and set
                // to hold its final state.
                AnimationStyle animationStyle = ((ContainerStyle) this.campaign.getRootContainer().style).animation;
                if (animationStyle != null) {
                    int openAnimId =  animationStyle.openAnimation;
                    if (openAnimId != -1) {
                        Animation closeAnimation = AnimationUtils.loadAnimation(context, openAnimId);
                        closeAnimation.setFillAfter(true);
                        inAppView.setAnimation(closeAnimation);
                    }
                }
                inAppView.setClickable(true);
                return inAppView;
            }
        } catch (Exception e) {
            sdkInstance.logger.log(1, e, () -> {
                return createInAppEmptyMessage();
            });
            // Other exceptions are only logged, with no failure report.
            if (e instanceof UnsupportedOperationException) {
                reportFailure(campaign, "IMP_GIF_LIB_MIS", sdkInstance);
            } else if (e instanceof ImageNotFoundException) {
                reportFailure(campaign, "IMP_IMG_FTH_FLR", sdkInstance);
            }
            return null;
        }
        return null;
    }

    /**
     * Message builders passed to the logger through lambdas. Each returns a fixed prefix plus the
     * string form of its argument.
     */
    private static String noActionTypeMessage() {
        return "InApp_6.4.1_ViewEngine addAction() : View does not have any actionType.";
    }

    private static String addActionMessage(List actionTypes) {
        return "InApp_6.4.1_ViewEngine addAction() : Will try to execute actionType: " + actionTypes;
    }

    private static String createButtonWidgetMessage(WidgetItem widget) {
        return "InApp_6.4.1_ViewEngine createButton() : Will create button widget " + widget;
    }

    private static String buttonStyleMessage(ButtonStyle style) {
        return "InApp_6.4.1_ViewEngine createButton() : Style: " + style;
    }

    private static String buttonDimensionMessage(Dimension campaignDimension) {
        return "InApp_6.4.1_ViewEngine createButton() : Campaign Dimension: " + campaignDimension;
    }

    private static String buttonPaddingMessage(Spacing padding) {
        return "InApp_6.4.1_ViewEngine createButton() : Padding: " + padding;
    }

    private static String calculatedDimensionsMessage(Dimension measuredDimension) {
        return "InApp_6.4.1_ViewEngine createButton() : Calculated Dimensions: " + measuredDimension;
    }

    private static String minimumHeightMessage(int minHeight) {
        return "InApp_6.4.1_ViewEngine createButton() : Minimum height for widget: " + minHeight;
    }

    private static String finalButtonDimensionsMessage(Dimension campaignDimension) {
        return "InApp_6.4.1_ViewEngine createButton() : Final Dimensions: " + campaignDimension;
    }

    private static String closeButtonMessage(WidgetItem widget) {
        return "InApp_6.4.1_ViewEngine createCloseButton() : Will create close button. " + widget;
    }

    private static String containerSkippedMessage(ContainerItem containerItem) {
        return "InApp_6.4.1_ViewEngine createContainer() : Display type of container is false. Will not create container. " + containerItem;
    }

    private static String containerMessage(ContainerItem container) {
        return "InApp_6.4.1_ViewEngine createContainer() : " + container.style;
    }

    private static String widgetSkippedMessage(WidgetItem wd) {
        return "InApp_6.4.1_ViewEngine createContainer() : Display type of widget is false. Will not create widget. " + wd;
    }

    private static String imageViewMessage(WidgetItem widget) {
        return "InApp_6.4.1_ViewEngine createImageView() : Will create this widget: " + widget;
    }

    private static String gifNotSupportedMessage() {
        return "InApp_6.4.1_ViewEngine createImageView() : Image is of gif type, gif dependency not add";
    }

    /**
     * The real dimensions are cast to int only for this log line; the GIF height computation uses
     * the uncast values.
     */
    private static String realDimensionsMessage(ImageWidget style) {
        return "InApp_6.4.1_ViewEngine createImageView() : Real dimensions: " + new Dimension((int) style.realWidth, (int) style.realHeight);
    }

    private static String gifCampaignDimensionMessage(Dimension finalDimension) {
        return "InApp_6.4.1_ViewEngine createImageView() : Campaign Dimension: " + finalDimension;
    }

    private static String gifFinalDimensionsMessage(Dimension finalDimension) {
        return "InApp_6.4.1_ViewEngine createImageView() : Final Dimensions: " + finalDimension;
    }

    private static String styleContainerEmptyMessage() {
        return "InApp_6.4.1_ViewEngine styleContainer() : ";
    }

    private static String imageCampaignDimensionsMessage(Dimension dim) {
        return "InApp_6.4.1_ViewEngine createImageView() : Campaign Dimensions: " + dim;
    }

    private static String imageDimensionsMessage(Dimension finalDimension) {
        return "InApp_6.4.1_ViewEngine createImageView() : Image dimensions: " + finalDimension;
    }

    private static String imageFinalDimensionsMessage(Dimension finalDimension) {
        return "InApp_6.4.1_ViewEngine createImageView() : Final dimensions: " + finalDimension;
    }

    /**
     * Not static, because it reads deviceDimensions and statusBarHeight.
     */
    private String deviceDimensionsMessage() {
        return "InApp_6.4.1_ViewEngine createInApp() : Device Dimensions: " + deviceDimensions + " Status Bar height: " + statusBarHeight;
    }

    private static String inAppCompleteMessage() {
        return "InApp_6.4.1_ViewEngine createInApp() : InApp creation complete, returning created view.";
    }

    private static String createInAppEmptyMessage() {
        return "InApp_6.4.1_ViewEngine createInApp() : ";
    }

    private static String popUpDimensionsMessage(Dimension dim) {
        return "InApp_6.4.1_ViewEngine createPopUp() : Pop up view Dimensions: " + dim;
    }

    private static String primaryContainerEmptyMessage() {
        return "InApp_6.4.1_ViewEngine createPrimaryContainer() : ";
    }

    private static String primaryContainerDimensionMessage(Dimension dim) {
        return "InApp_6.4.1_ViewEngine createPrimaryContainer() : Campaign Dimension: " + dim;
    }

    private static String computedDimensionMessage(Dimension measuredDim) {
        return "InApp_6.4.1_ViewEngine createPrimaryContainer() : Computed Dimension: " + measuredDim;
    }

    private static String ratingWidgetMessage(WidgetItem widget) {
        return "InApp_6.4.1_ViewEngine createRatingBar() : Will create rating widget: " + widget;
    }

    private static String ratingDimensionsMessage(Dimension dim) {
        return "InApp_6.4.1_ViewEngine createRatingBar() : Campaign dimensions: " + dim;
    }

    private static String textWidgetMessage(WidgetItem widget) {
        return "InApp_6.4.1_ViewEngine createTextView() : Will create text widget: " + widget;
    }

    private static String textCampaignDimensionMessage(Dimension dim) {
        return "InApp_6.4.1_ViewEngine createTextView() : Campaign Dimension: " + dim;
    }

    private static String textPaddingMessage(Spacing padding) {
        return "InApp_6.4.1_ViewEngine createTextView() : Padding: " + padding;
    }

    private static String textFinalDimensionsMessage(Dimension dim) {
        return "InApp_6.4.1_ViewEngine createTextView() : Final Dimensions: " + dim;
    }

    private static String widgetCreatingMessage(WidgetItem widget) {
        return "InApp_6.4.1_ViewEngine createWidget() : Creating widget: " + widget;
    }

    private static String backPressSetupMessage() {
        return "InApp_6.4.1_ViewEngine handleBackPress() : will set back press handling.";
    }

    private static String embeddedBackPressMessage() {
        return "InApp_6.4.1_ViewEngine handleBackPress() : ignoring for embedded view.";
    }

    private static String backPressedMessage() {
        return "InApp_6.4.1_ViewEngine handleBackPress() : on back button pressed";
    }

    private static String onKeyEmptyMessage() {
        return "InApp_6.4.1_ViewEngine onKey() : ";
    }

    private static String popUpCampaignDimensionMessage(Dimension campaignDim) {
        return "InApp_6.4.1_ViewEngine setViewDimensionsPopUp() : Campaign Dimension " + campaignDim;
    }

    private static String popUpComputedDimensionMessage(Dimension newDim) {
        return "InApp_6.4.1_ViewEngine setViewDimensionsPopUp() : Computed dimension: " + newDim;
    }

    private static String gifStyleMessage() {
        return "InApp_6.4.1_ViewEngine styleContainer() : Image is of gif type, gif dependency not add";
    }

    /**
     * Replaces any earlier background, including a color set by setBackgroundColor.
     */
    private void applyBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /**
     * Alpha is a fraction from 0 to 1, scaled to 0–255 and rounded to the nearest value: 0.5 gives
     * 127.5 + 0.5 = 128, and 1.0 gives 255. Red, green and blue are passed through unchanged, so
     * they are expected in 0–255.
     */
    private int resolveColor(ColorValue colorValue){
        return Color.argb((int)(255.0f * colorValue.alpha + 0.5f),
                colorValue.red, colorValue.green, colorValue.blue);
    }

    /**
     * Takes a percentage of maxDimension, truncated toward zero. Example: 33.3% of 1080 is 359.64,
     * giving 359.
     */
    private int percentageToPixels(double value, int maxDimension) {
        return (int) ((value * maxDimension) / 100);
    }

    /**
     * Resizes to exactly the target size with filtering. Any aspect ratio is kept only through how
     * the callers compute the target.
     */
    private Bitmap scaleBitmap(Bitmap bitmap, Dimension finalDimension) {
        return Bitmap.createScaledBitmap(bitmap, finalDimension.width, finalDimension.height, true);
    }
    private static String marginMessage(Spacing margin) {
        return "InApp_6.4.1_ViewEngine transformMargin() : Margin: " + margin;
    }

    private static String paddingMessage(Spacing padding) {
        return "InApp_6.4.1_ViewEngine transformPadding() : Padding: " + padding;
    }

    /**
     * Shares its text with styleContainerEmptyMessage and is logged by loadGifBlocking when a
     * background GIF fails to load.
     */
    private static String styleContainerBlankMessage() {
        return "InApp_6.4.1_ViewEngine styleContainer() : ";
    }
}
