/*
 * Builds snack bars and dialogs through a shared path. Each snack bar comes from make, which
 * returns null for a null view or when Material finds no suitable parent; the public method then
 * shows nothing and returns null. Small helpers apply the background colour, top placement and
 * anchor before show. Many overloads delegate to a fuller one and add an anchor or a dismiss
 * callback to the returned snack bar afterwards. Each dialog method builds its dialog, shows it at
 * once and returns it for the caller to keep.
 */
package com.talrinia.common.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.talrinia.common.R;
import com.talrinia.common.ui.dialog.ConfirmationDialog;

/**
 * Snack bars and dialogs shown by the screens. Snack bars are Material snack bars; TOP gravity
 * moves them to the top of their parent. The show methods return the snack bar (as Object, so that
 * callers can keep it and dismiss it later), or null when there was no view to show it on.
 */
public class AppAlerts {

    /**
     * Only static methods; no instance is ever made.
     */
    private AppAlerts() {
    }

    // ---- plain messages ----------------------------------------------------------------------

    /** A short message. */
    public static Object showSnack(View view, Context context, String message) {
        // Uses LENGTH_LONG and the theme's colours.
        Snackbar snackbar = make(view, message, Snackbar.LENGTH_LONG);
        if (snackbar == null) {
            return null;
        }
        snackbar.show();
        return snackbar;
    }

    /** A message with an action that dismisses it, in the given colours (0 keeps the theme's). */
    public static Object showSnack(View view, Context context, String message, String actionText,
                                   int backgroundColorRes, int actionTextColorRes) {
        Snackbar snackbar = make(view, message, Snackbar.LENGTH_LONG);
        if (snackbar == null) {
            return null;
        }
        // view is non-null here, because make returned a snack bar, so its context can stand in
        // for a missing one.
        Context ctx = context != null ? context : view.getContext();
        setBackground(snackbar, ctx, backgroundColorRes);
        // With null or empty action text the snack bar gets no action, and the action colour is
        // then not applied either.
        if (actionText != null && !actionText.isEmpty()) {
            snackbar.setAction(actionText, v -> snackbar.dismiss());
            if (actionTextColorRes != 0) {
                snackbar.setActionTextColor(ContextCompat.getColor(ctx, actionTextColorRes));
            }
        }
        snackbar.show();
        return snackbar;
    }

    public static Object showDefaultSnackBar(View view, String message) {
        // A null view gives a null context, but make returns null before the context is needed.
        return showSnack(view, view != null ? view.getContext() : null, message);
    }

    public static Object showErrorSnack(View view, Context context, String message, String actionText,
                                        int backgroundColorRes, int actionTextColorRes, View anchorView) {
        // The anchor is set on the snack bar after it has been shown; the instanceof test also
        // screens out the null returned when no snack bar could be made.
        Object snackbar = showSnack(view, context, message, actionText, backgroundColorRes, actionTextColorRes);
        if (snackbar instanceof Snackbar && anchorView != null) {
            ((Snackbar) snackbar).setAnchorView(anchorView);
        }
        return snackbar;
    }

    /** A message without action on the given background colour, at the top or bottom. */
    public static Object showSnackBarWithoutAction(View view, Context context, String message, int backgroundColorRes,
                                                   int gravity) {
        // Anchor id 0 makes anchor return at once, so no anchor is set.
        return showSnackBarWithoutAction(view, context, message, backgroundColorRes, gravity, 0);
    }

    /** As above, shown above the view with anchorId when it exists. */
    public static Object showSnackBarWithoutAction(View view, Context context, String message, int backgroundColorRes,
                                                   int gravity, int anchorId) {
        Snackbar snackbar = make(view, message, Snackbar.LENGTH_LONG);
        if (snackbar == null) {
            return null;
        }
        Context ctx = context != null ? context : view.getContext();
        setBackground(snackbar, ctx, backgroundColorRes);
        setGravity(snackbar, gravity);
        anchor(snackbar, view, anchorId);
        snackbar.show();
        return snackbar;
    }

    /** As above (at the top or bottom, no anchor); onDismissed is told once the message has gone. */
    public static Object showSnackBarWithoutAction(View view, Context context, String message, int backgroundColorRes,
                                                   int gravity, com.talrinia.common.interfaces.OnMessageDismissed onDismissed) {
        // Anchor id 0 means no anchor; the dismiss callback is attached after show.
        Object snackbar = showSnackBarWithoutAction(view, context, message, backgroundColorRes, gravity, 0);
        if (snackbar instanceof Snackbar && onDismissed != null) {
            ((Snackbar) snackbar).addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar transientBottomBar, int event) {
                    // Runs for every way the message goes, including timeout, swipe, action or
                    // being replaced by another snack bar.
                    onDismissed.onMessageDismissed();
                }
            });
        } else if (onDismissed != null) {
            // When no snack bar could be made, the caller is told at once, so code waiting for the
            // message to go still continues.
            onDismissed.onMessageDismissed();
        }
        return snackbar;
    }

    /** A message with an action; the action runs onAction (or dismisses), duration null is LENGTH_LONG. */
    public static Object showSnackBar(View view, Context context, String message, int backgroundColorRes, int gravity,
                                      String actionText, int actionTextColorRes, View.OnClickListener onAction,
                                      Integer duration) {
        // Example: duration null gives LENGTH_LONG; passing Snackbar.LENGTH_INDEFINITE keeps the
        // message until it is dismissed.
        Snackbar snackbar = make(view, message, duration != null ? duration : Snackbar.LENGTH_LONG);
        if (snackbar == null) {
            return null;
        }
        Context ctx = context != null ? context : view.getContext();
        setBackground(snackbar, ctx, backgroundColorRes);
        setGravity(snackbar, gravity);
        if (actionText != null && !actionText.isEmpty()) {
            // onAction runs first and the snack bar is then dismissed, so a null onAction still
            // closes it.
            snackbar.setAction(actionText, v -> {
                if (onAction != null) {
                    onAction.onClick(v);
                }
                snackbar.dismiss();
            });
            if (actionTextColorRes != 0) {
                snackbar.setActionTextColor(ContextCompat.getColor(ctx, actionTextColorRes));
            }
        }
        snackbar.show();
        return snackbar;
    }

    /** A message with an action that dismisses it. */
    public static Object showSnackBar(Context context, View view, String message, String actionText) {
        // Colours 0 keep the theme's, and BOTTOM leaves the default placement because setGravity
        // only acts on TOP.
        return showSnackBar(view, context, message, 0, Gravity.BOTTOM, actionText, 0, null, null);
    }

    /** A message with rounded corners, shown above anchorView. */
    public static Object makeRoundCornerSnackBar(Context context, View anchorView, String message) {
        // The snack bar searches for its parent starting from anchorView itself, so a null
        // anchorView returns null here.
        Snackbar snackbar = make(anchorView, message, Snackbar.LENGTH_LONG);
        if (snackbar == null) {
            return null;
        }
        View snackView = snackbar.getView();
        // Replaces the whole background drawable, not just its colour.
        snackView.setBackgroundResource(R.drawable.bg_snackbar_rounded_common);
        if (anchorView != null) {
            snackbar.setAnchorView(anchorView);
        }
        snackbar.show();
        return snackbar;
    }

    // ---- favourites and bottom snack bars ----------------------------------------------------

    /** Saved/removed favourite with its action (view favourites, undo). */
    public static Object showFavoritesSnackBar(View view, Context context, String message, String actionText,
                                               int gravity, View anchorView) {
        // A null listener makes the action only dismiss.
        return showFavoritesSnackBar(view, context, message, actionText, gravity, anchorView, null);
    }

    public static Object showFavoritesSnackBar(View view, Context context, String message, String actionText,
                                               int gravity, View anchorView, View.OnClickListener onAction) {
        // Background and action colour 0 keep the theme's.
        Object snackbar = showSnackBar(view, context, message, 0, gravity, actionText, 0, onAction, null);
        if (snackbar instanceof Snackbar && anchorView != null) {
            ((Snackbar) snackbar).setAnchorView(anchorView);
        }
        return snackbar;
    }

    /**
     * A message at the bottom with an action; isIndefinite keeps it until dismissed. The action
     * runs listener, or only dismisses when there is none.
     */
    public static Object showBottomSnackBar(View view, Context context, boolean isIndefinite, String message,
                                            String actionText, int gravity, View anchorView,
                                            View.OnClickListener listener) {
        // isIndefinite picks LENGTH_INDEFINITE; otherwise it is LENGTH_LONG.
        Object snackbar = showSnackBar(view, context, message, 0, gravity, actionText, 0, listener,
                isIndefinite ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_LONG);
        if (snackbar instanceof Snackbar && anchorView != null) {
            ((Snackbar) snackbar).setAnchorView(anchorView);
        }
        return snackbar;
    }

    // ---- no internet -------------------------------------------------------------------------

    /** "No internet" until dismissed, with a retry action, on the given background colour. */
    public static Object showInternetErrorSnack(View view, Context context, View.OnClickListener onRetry,
                                                int backgroundColorRes) {
        // BOTTOM counts as a gravity in the fuller overload, so this message stays until
        // dismissed.
        return showInternetErrorSnack(view, context, onRetry, Gravity.BOTTOM, backgroundColorRes);
    }

    /**
     * As above. durationOrGravity is a gravity (TOP/BOTTOM) or a snack bar duration;
     * resource is a colour (the background) or a view id (shown above that view).
     */
    public static Object showInternetErrorSnack(View view, Context context, View.OnClickListener onRetry,
                                                int durationOrGravity, int resource) {
        // Needs both a view to show on and a context for the strings; without either, nothing is
        // shown.
        Context ctx = context != null ? context : (view != null ? view.getContext() : null);
        if (view == null || ctx == null) {
            return null;
        }
        // Example: Gravity.TOP gives LENGTH_INDEFINITE and top placement, while
        // Snackbar.LENGTH_LONG matches neither gravity, so it is used as the duration and the bar
        // stays at the bottom.
        boolean isGravity = durationOrGravity == Gravity.TOP || durationOrGravity == Gravity.BOTTOM;
        int duration = isGravity ? Snackbar.LENGTH_INDEFINITE : durationOrGravity;
        Snackbar snackbar = make(view, ctx.getString(R.string.common_no_internet_message), duration);
        if (snackbar == null) {
            return null;
        }
        // The resource's type name decides its use: "color" sets the background, "id" anchors
        // above that view, and 0, an unknown id or any other type is ignored.
        String type = resourceType(ctx, resource);
        if ("color".equals(type)) {
            setBackground(snackbar, ctx, resource);
        } else if ("id".equals(type)) {
            anchor(snackbar, view, resource);
        }
        if (isGravity) {
            setGravity(snackbar, durationOrGravity);
        }
        // Material closes the snack bar itself after its action is clicked, so this listener only
        // forwards to onRetry.
        snackbar.setAction(ctx.getString(R.string.common_retry), v -> {
            if (onRetry != null) {
                onRetry.onClick(v);
            }
        });
        snackbar.show();
        return snackbar;
    }

    /** "No internet" with retry; the int is a gravity or a background colour. */
    public static Object showInternetErrorSnackRev1(View view, Context context, View.OnClickListener onRetry,
                                                    int gravityOrColorRes) {
        // Example: Gravity.TOP shows at the top with the theme's background; a colour resource
        // shows at the bottom on that colour.
        boolean isGravity = gravityOrColorRes == Gravity.TOP || gravityOrColorRes == Gravity.BOTTOM;
        return isGravity
                ? showInternetErrorSnack(view, context, onRetry, gravityOrColorRes, 0)
                : showInternetErrorSnack(view, context, onRetry, Gravity.BOTTOM, gravityOrColorRes);
    }

    // ---- dialogs -----------------------------------------------------------------------------

    /** A Yes / No question. */
    public static Dialog showDialogWithDualButtons(Context context, String message,
                                                   ConfirmationDialog.ConfirmationDialogCallBack callBack) {
        // Shown at once; the caller gets the dialog back so that it can dismiss it.
        ConfirmationDialog dialog = new ConfirmationDialog(context, message, callBack);
        dialog.show();
        return dialog;
    }

    /** The session ended: asks to log in again; the callback gets true for "log in". */
    public static Dialog showUnauthorizedDialog(Activity activity, Consumer<Boolean> callback) {
        // Not cancellable, so the dialog closes only through one of its two buttons; a null
        // callback is allowed.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.unauthorized_message))
                .setCancelable(false)
                .setPositiveButton(R.string.common_login, (d, which) -> {
                    d.dismiss();
                    if (callback != null) {
                        callback.accept(true);
                    }
                })
                .setNegativeButton(R.string.common_dialog_cancel, (d, which) -> {
                    d.dismiss();
                    if (callback != null) {
                        callback.accept(false);
                    }
                })
                .create();
        // Shown before returning, like the other dialogs here.
        dialog.show();
        return dialog;
    }

    /** Not enough premium quota to feature the listing. */
    public static Dialog showInSufficientPremiumDialog(Context context) {
        // A single OK button that only closes the dialog.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.quota_insufficient_title)
                .setMessage(R.string.quota_insufficient_message)
                .setPositiveButton(R.string.common_dialog_ok, (d, which) -> d.dismiss())
                .create();
        dialog.show();
        return dialog;
    }

    /** As above, offering to buy more: callback hears true for "buy now", false for cancel. */
    public static Dialog showInSufficientPremiumDialog(Context context, Consumer<Boolean> callback) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.quota_insufficient_title)
                .setMessage(R.string.quota_insufficient_message)
                .setPositiveButton(R.string.btn_buy_now, (d, which) -> {
                    d.dismiss();
                    // callback is called without a null check, so this overload needs a non-null
                    // callback; both buttons call it.
                    callback.accept(true);
                })
                .setNegativeButton(R.string.common_dialog_cancel, (d, which) -> {
                    d.dismiss();
                    callback.accept(false);
                })
                .create();
        dialog.show();
        return dialog;
    }

    // ---- helpers -----------------------------------------------------------------------------

    private static Snackbar make(View view, String message, int duration) {
        // Every snack bar method relies on this null check for a missing view.
        if (view == null) {
            return null;
        }
        try {
            // Material throws IllegalArgumentException when no suitable parent is found up the
            // view tree; a null message becomes an empty one.
            return Snackbar.make(view, message != null ? message : "", duration);
        } catch (IllegalArgumentException noSuitableParent) {
            // The failure is logged and becomes a null result instead of a crash.
            Logger.e("AppAlerts", noSuitableParent.getMessage());
            return null;
        }
    }

    private static void setBackground(Snackbar snackbar, Context context, int colorRes) {
        // A colour of 0 or a null context keeps the theme's background.
        if (colorRes != 0 && context != null) {
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(context, colorRes));
        }
    }

    private static void setGravity(Snackbar snackbar, int gravity) {
        // Only TOP changes anything; BOTTOM and any other value keep the snack bar's default
        // placement.
        if (gravity != Gravity.TOP) {
            return;
        }
        View snackView = snackbar.getView();
        ViewGroup.LayoutParams params = snackView.getLayoutParams();
        // Only CoordinatorLayout and FrameLayout params carry a gravity; under other parents the
        // position stays unchanged, but the params are still set back and the fade mode still
        // applies.
        if (params instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) params).gravity = Gravity.TOP;
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.TOP;
        }
        snackView.setLayoutParams(params);
        // Switches to fade, since the slide mode animates the bar in from the bottom edge.
        snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE);
    }

    private static void anchor(Snackbar snackbar, View view, int anchorId) {
        if (anchorId == 0 || view == null) {
            return;
        }
        // Searches from the root view, so the anchor may lie outside the view's own subtree; an id
        // that is not found leaves the snack bar unanchored.
        View anchorView = view.getRootView().findViewById(anchorId);
        if (anchorView != null) {
            snackbar.setAnchorView(anchorView);
        }
    }

    private static String resourceType(Context context, int resource) {
        // 0 is never a valid resource id, so it skips the lookup.
        if (resource == 0) {
            return null;
        }
        try {
            // Returns the type name, such as "color" or "id"; an unknown id throws
            // NotFoundException, which is turned into null.
            return context.getResources().getResourceTypeName(resource);
        } catch (android.content.res.Resources.NotFoundException e) {
            return null;
        }
    }
}
