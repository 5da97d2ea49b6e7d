// Stand-in for TSnackbar (com.androidadvance:topsnackbar), which no registry serves here.
package com.androidadvance.topsnackbar;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A message bar shown at the top of the nearest frame of the given view, for a duration. */
public final class TSnackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final ViewGroup parent;
    private final LinearLayout view;
    private final TextView message;
    private final Button action;
    private int duration;
    private Callback callback;
    /**
     * The timeout runs dismiss, so the callback gets DISMISS_EVENT_MANUAL here, unlike TSnackbar,
     * which reports DISMISS_EVENT_TIMEOUT for a bar that times out.
     */
    private final Runnable hide = this::dismiss;

    private TSnackbar(ViewGroup parent) {
        this.parent = parent;
        view = new LinearLayout(parent.getContext());
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setBackgroundColor(0xFF323232);
        int pad = Math.round(12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        message = new TextView(parent.getContext());
        message.setTextColor(Color.WHITE);
        view.addView(message, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        action = new Button(parent.getContext());
        action.setVisibility(View.GONE);
        view.addView(action, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        while (view != null) {
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) return (ViewGroup) view;
                fallback = (ViewGroup) view;
            }
            Object p = view.getParent();
            view = p instanceof View ? (View) p : null;
        }
        return fallback;
    }

    public static TSnackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = findSuitableParent(view);
        if (parent == null) parent = view instanceof ViewGroup ? (ViewGroup) view : (ViewGroup) view.getRootView();
        TSnackbar s = new TSnackbar(parent);
        s.setText(text);
        s.setDuration(duration);
        return s;
    }

    public static TSnackbar make(View view, int resId, int duration) {
        return make(view, view.getResources().getText(resId), duration);
    }

    public TSnackbar setText(CharSequence text) { message.setText(text); return this; }
    public TSnackbar setText(int resId) { message.setText(resId); return this; }
    public TSnackbar setDuration(int duration) { this.duration = duration; return this; }
    public int getDuration() { return duration; }
    public View getView() { return view; }
    public TSnackbar setCallback(Callback callback) { this.callback = callback; return this; }
    public TSnackbar setActionTextColor(int color) { action.setTextColor(color); return this; }

    public TSnackbar setAction(CharSequence text, View.OnClickListener listener) {
        action.setText(text);
        action.setVisibility(text == null || listener == null ? View.GONE : View.VISIBLE);
        // A click on the action also ends in dismiss, so the callback gets DISMISS_EVENT_MANUAL
        // rather than the library's DISMISS_EVENT_ACTION.
        action.setOnClickListener(v -> {
            listener.onClick(v);
            dismiss();
        });
        return this;
    }

    public TSnackbar setAction(int resId, View.OnClickListener listener) {
        return setAction(view.getResources().getText(resId), listener);
    }

    /**
     * The bar is added at once, with no slide-in animation and no queue, so several bars can be on
     * screen together, unlike the library, which animates and shows one at a time.
     */
    public void show() {
        if (view.getParent() == null) {
            ViewGroup.LayoutParams lp;
            if (parent instanceof FrameLayout) {
                lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
            } else {
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            parent.addView(view, lp);
            if (callback != null) callback.onShown(this);
        }
        HANDLER.removeCallbacks(hide);
        if (duration != LENGTH_INDEFINITE) {
            HANDLER.postDelayed(hide, duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration);
        }
    }

    public void dismiss() {
        HANDLER.removeCallbacks(hide);
        if (view.getParent() != null) {
            parent.removeView(view);
            if (callback != null) callback.onDismissed(this, Callback.DISMISS_EVENT_MANUAL);
        }
    }

    public boolean isShown() {
        return view.getParent() != null;
    }

    public abstract static class Callback {
        public static final int DISMISS_EVENT_SWIPE = 0;
        public static final int DISMISS_EVENT_ACTION = 1;
        public static final int DISMISS_EVENT_TIMEOUT = 2;
        public static final int DISMISS_EVENT_MANUAL = 3;

        public void onDismissed(TSnackbar snackbar, int event) {
        }

        public void onShown(TSnackbar snackbar) {
        }
    }
}
