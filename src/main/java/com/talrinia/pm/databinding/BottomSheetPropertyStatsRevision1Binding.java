/*
 * Holds the views of the stats sheet and fills the counters from three bound variables: a
 * PropertyStats, a locale flag and a WhatsApp flag. The constructor looks up each view by id once.
 * Each setter stores its value and calls requestRebind, which later runs executeBindings to copy
 * the values onto the views. The binding has no observable fields and ignores setVariable, so the
 * typed setters and invalidateAll are the only ways to refresh the views.
 */
package com.talrinia.pm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;
import com.talrinia.common.model.api6.PropertyStats;

/**
 * The binding of bottom_sheet_property_stats.xml: the ad's stats sheet with its ad (or no-ad)
 * header and the views, calls, emails and WhatsApp counters of the bound PropertyStats.
 */
public class BottomSheetPropertyStatsRevision1Binding extends ViewDataBinding {
    @NonNull
    public final View btnClose;
    @NonNull
    public final View layoutNoAd;
    @NonNull
    public final View anchorNoAd;
    @NonNull
    public final View layoutAd;
    @NonNull
    public final View anchorAd;
    @NonNull
    public final View layoutContent;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivIconOne;
    @NonNull
    public final ImageView ivIconTwo;
    @NonNull
    public final TextView tvStatOne;
    @NonNull
    public final TextView tvStatTwo;
    @NonNull
    public final TextView tvStatThree;
    @NonNull
    public final TextView tvStatFour;
    @NonNull
    public final View layoutStatFour;

    /**
     * While this is null, executeBindings leaves the four counters holding whatever text they last
     * showed, or the layout's own text.
     */
    @Nullable
    protected PropertyStats mPropertyStats;
    protected boolean mIsPrimaryLocaleEnabled;
    protected boolean mIsWhatsAppEnabled;

    public BottomSheetPropertyStatsRevision1Binding(@Nullable Object bindingComponent, @NonNull View root) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.btnClose = root.findViewById(R.id.btn_close);
        this.layoutNoAd = root.findViewById(R.id.layout_no_ad);
        this.anchorNoAd = root.findViewById(R.id.anchor_no_ad);
        this.layoutAd = root.findViewById(R.id.layout_ad);
        this.anchorAd = root.findViewById(R.id.anchor_ad);
        this.layoutContent = root.findViewById(R.id.layout_content);
        this.ivIcon = root.findViewById(R.id.iv_icon);
        this.ivIconOne = root.findViewById(R.id.iv_icon_one);
        this.ivIconTwo = root.findViewById(R.id.iv_icon_two);
        this.tvStatOne = root.findViewById(R.id.tv_stat_one);
        this.tvStatTwo = root.findViewById(R.id.tv_stat_two);
        this.tvStatThree = root.findViewById(R.id.tv_stat_three);
        this.tvStatFour = root.findViewById(R.id.tv_stat_four);
        this.layoutStatFour = root.findViewById(R.id.layout_stat_four);
    }

    @NonNull
    public static BottomSheetPropertyStatsRevision1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates without attaching, so root only supplies layout params, then adds the view by
        // hand. This way the binding always wraps the inflated layout and not the parent that
        // inflate would return when attaching.
        View view = inflater.inflate(R.layout.bottom_sheet_property_stats, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new BottomSheetPropertyStatsRevision1Binding(null, view);
    }

    @NonNull
    public static BottomSheetPropertyStatsRevision1Binding bind(@NonNull View view) {
        // The view must be the root of this layout, since every field is looked up by id beneath
        // it.
        return new BottomSheetPropertyStatsRevision1Binding(null, view);
    }

    public void setPropertyStats(@Nullable PropertyStats propertyStats) {
        this.mPropertyStats = propertyStats;
        // Schedules executeBindings instead of updating the views now; call executePendingBindings
        // to apply the new stats at once.
        requestRebind();
    }

    @Nullable
    public PropertyStats getPropertyStats() {
        return mPropertyStats;
    }

    /** Whether the counters are written with the primary locale's digits. */
    public void setIsPrimaryLocaleEnabled(boolean isPrimaryLocaleEnabled) {
        this.mIsPrimaryLocaleEnabled = isPrimaryLocaleEnabled;
        requestRebind();
    }

    public boolean getIsPrimaryLocaleEnabled() {
        return mIsPrimaryLocaleEnabled;
    }

    /** Whether the WhatsApp counter is shown. */
    public void setIsWhatsAppEnabled(boolean isWhatsAppEnabled) {
        this.mIsWhatsAppEnabled = isWhatsAppEnabled;
        requestRebind();
    }

    public boolean getIsWhatsAppEnabled() {
        return mIsWhatsAppEnabled;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the variables can be set only through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes made inside a bound PropertyStats do not reach the views until a setter or
        // invalidateAll asks for a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // executeBindings sets the views from the variables, so every rebind runs it.
        return true;
    }

    @Override
    protected void executeBindings() {
        PropertyStats stats = mPropertyStats;
        // Runs before the null check, so the WhatsApp row shows or hides even before any stats are
        // bound.
        layoutStatFour.setVisibility(mIsWhatsAppEnabled ? View.VISIBLE : View.GONE);
        if (stats != null) {
            // Each count is read again with the current locale flag. Setting the flag and then
            // rebinding therefore rewrites all four counters from the same stats.
            tvStatOne.setText(stats.getPropertyViewsCount(mIsPrimaryLocaleEnabled));
            tvStatTwo.setText(stats.getPhoneLeadsCount(mIsPrimaryLocaleEnabled));
            tvStatThree.setText(stats.getEmailLeadsCount(mIsPrimaryLocaleEnabled));
            tvStatFour.setText(stats.getWhatsAppLeadsCount(mIsPrimaryLocaleEnabled));
        }
    }
}
