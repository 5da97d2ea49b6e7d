package com.talrinia.common.util;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that passes on one click and drops the taps that follow within
 * {@link Configuration#BOUNCE_CLICK_INTERVAL} ms, so a double tap does not open a screen twice.
 */
public abstract class SingleClickListener implements View.OnClickListener {
    private long lastClickTime;

    public abstract void performClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime <= Configuration.BOUNCE_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        performClick(v);
    }
}
