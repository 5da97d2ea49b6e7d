package com.talrinia.pm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;
import com.talrinia.pm.helpers.BottomSheetUpgradeModel;

/**
 * The binding of bottom_sheet_upgrade.xml: the upgrade prompt with the model's title, message and
 * credits, the zone factor note, the date and time pickers of a scheduled upgrade (with the notice
 * shown for a time in the past), and the confirm and cancel buttons.
 */
public class BottomSheetUpgradeBinding extends ViewDataBinding {
    /** The confirm button (btn_positive). */
    @NonNull
    public final TextView titleText;
    /** The cancel button (btn_negative). */
    @NonNull
    public final TextView subtitleText;
    /** The chosen date (tv_date); a tap opens the date picker. */
    @NonNull
    public final TextView featureTwoText;
    /** The chosen time (tv_time); a tap opens the time picker. */
    @NonNull
    public final TextView featureThreeText;
    /** The notice that the chosen time has passed. */
    @NonNull
    public final TextView primaryButton;
    @NonNull
    public final TextView tvHeading;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvCredits;
    @NonNull
    public final TextView tvZoneFactorMessage;
    @NonNull
    public final View containerZoneFactorApplied;
    @NonNull
    public final View containerTimeSelection;

    @Nullable
    protected BottomSheetUpgradeModel mModel;

    public BottomSheetUpgradeBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.titleText = root.findViewById(R.id.btn_positive);
        this.subtitleText = root.findViewById(R.id.btn_negative);
        this.featureTwoText = root.findViewById(R.id.tv_date);
        this.featureThreeText = root.findViewById(R.id.tv_time);
        this.primaryButton = root.findViewById(R.id.tv_time_passed);
        this.tvHeading = root.findViewById(R.id.tv_upgrade_title);
        this.tvMessage = root.findViewById(R.id.tv_upgrade_message);
        this.tvCredits = root.findViewById(R.id.tv_upgrade_credits);
        this.tvZoneFactorMessage = root.findViewById(R.id.tv_zone_factor_message);
        this.containerZoneFactorApplied = root.findViewById(R.id.container_zone_factor_applied);
        this.containerTimeSelection = root.findViewById(R.id.container_time_selection);
    }

    @NonNull
    public static BottomSheetUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.bottom_sheet_upgrade, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new BottomSheetUpgradeBinding(null, view);
    }

    @NonNull
    public static BottomSheetUpgradeBinding bind(@NonNull View view) {
        return new BottomSheetUpgradeBinding(null, view);
    }

    public void setModel(@Nullable BottomSheetUpgradeModel model) {
        this.mModel = model;
        requestRebind();
    }

    @Nullable
    public BottomSheetUpgradeModel getModel() {
        return mModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        BottomSheetUpgradeModel model = mModel;
        if (model == null) {
            return;
        }
        tvHeading.setText(model.getTitle());
        tvMessage.setText(model.getDialogMessage());
        tvMessage.setVisibility(model.getDialogMessage() == null ? View.GONE : View.VISIBLE);
        String credits = getRoot().getContext().getString(R.string.upgrade_credits_format,
                formatCredits(model.getConsumedCredits()), formatCredits(model.getTotalCredits()));
        tvCredits.setText(credits);
        containerZoneFactorApplied.setVisibility(model.isZonefactorApplied() ? View.VISIBLE : View.GONE);
        tvZoneFactorMessage.setText(model.getZonefactorMessage());
        containerTimeSelection.setVisibility(model.getShowTimeSelectionView() ? View.VISIBLE : View.GONE);
    }

    private static String formatCredits(float credits) {
        return credits == (long) credits ? String.valueOf((long) credits) : String.valueOf(credits);
    }
}
