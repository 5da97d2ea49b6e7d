/*
 * Binds a fixed alert row in the listing: the constructor caches the row container and icon text
 * view, and bindData puts the bell drawable at the start of the icon text and routes taps to the
 * adapter's alert callback after a brief fade.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter;

public class AlertButtonViewHolder extends RecyclerView.ViewHolder {

    LinearLayout parentLayout;
    TextView tvIcon;

    public AlertButtonViewHolder(View itemView) {
        super(itemView);
        parentLayout = itemView.findViewById(R.id.parent_layout);
        tvIcon = itemView.findViewById(R.id.tv_icon);
    }

    /**
     * Safe to call on every rebind because each call replaces the previous click listener, so only
     * the latest callback receives taps.
     */
    public void bindData(ListingAdapter.OnClickListener onClickListener) {
        Drawable drawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_alert_bell);
        tvIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        parentLayout.setOnClickListener(v -> {
            // No duration or fill-after is set, so the dimming is momentary before the callback
            // fires.
            AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.7f);
            parentLayout.startAnimation(alphaAnim);
            onClickListener.onAlertClick();
        });
    }
}
