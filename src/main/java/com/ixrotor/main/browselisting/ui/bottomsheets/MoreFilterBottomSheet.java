package com.ixrotor.main.browselisting.ui.bottomsheets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.browselisting.databinding.BottomSheetMoreFilterLayoutBinding;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog;
import com.lamudi.gamoraid.R;

/**
 * Bottom sheet with the verified and video-only switches. Switch changes reach the query model
 * only on confirm; closing drops them.
 */
public class MoreFilterBottomSheet extends BaseBottomSheetDialog {

    /**
     * Public, static and not final. These are the classificationType values passed to
     * SwitchStateCallback.
     */
    public static String CLASSIFICATION_TYPE_VERIFIED = "type_verified";
    public static String CLASSIFICATION_TYPE_VIDEO = "type_video";

    BottomSheetMoreFilterLayoutBinding binding;
    MutableLiveData<PropertySearchQueryModel> propertySearchQueryModel;
    /**
     * Values taken once in the constructor. logEvent compares against them so the callback fires
     * only for switches the user actually flipped.
     */
    boolean lastVerified;
    boolean lastVideoOnly;

    SwitchStateCallback callbackSwitchState;

    public MoreFilterBottomSheet(Context context, int themeResId, MutableLiveData<PropertySearchQueryModel> propertySearchQueryModel, SwitchStateCallback callbackSwitchState) {
        super(context, themeResId);
        // Inflated with no parent and not attached; setContentView below makes the root the
        // dialog's content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.bottom_sheet_more_filter_layout, null, false);
        setContentView(binding.getRoot());
        this.propertySearchQueryModel = propertySearchQueryModel;
        this.callbackSwitchState = callbackSwitchState;

        // Read before any confirm can write the model, so these hold the state the sheet opened
        // with.
        lastVerified = propertySearchQueryModel.f().isVerifiedEnabled();
        lastVideoOnly = this.propertySearchQueryModel.f().isVideoAdsEnabled();

        // Both filter views share the same holder that the confirm handler writes back through.
        binding.verifiedFilterView.setVerifiedView(this.propertySearchQueryModel, 102, null);
        binding.videoFilterView.setVideoFilterView(this.propertySearchQueryModel, 102, null);
        initUi();
    }

    private void initUi() {
        binding.closeIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses without touching the model, so unconfirmed switch changes are lost.
                dismiss();
            }
        });

        binding.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isVerified = binding.verifiedFilterView.getSwitchBtn().isChecked();
                boolean isVideoOnly = binding.videoFilterView.getSwitchBtn().isChecked();
                // This local shadows the field, so the holder must be reached through
                // MoreFilterBottomSheet.this.
                PropertySearchQueryModel propertySearchQueryModel = MoreFilterBottomSheet.this.propertySearchQueryModel.f();
                // Both flags are set on the same instance before it is passed back in a single
                // call.
                propertySearchQueryModel.setVerifiedEnabled(isVerified);
                propertySearchQueryModel.setVideoAdsEnabled(isVideoOnly);
                MoreFilterBottomSheet.this.propertySearchQueryModel.n(propertySearchQueryModel);
                dismiss();
                // Runs after dismiss, so callbacks see the sheet already closing.
                logEvent(isVerified, isVideoOnly);
            }
        });
    }

    /**
     * Calls the callback zero, one or two times, once per changed switch. The callback is
     * dereferenced only when a switch changed.
     */
    private void logEvent(boolean isVerified, boolean isVideoOnly) {

        if (lastVerified != isVerified) {
            callbackSwitchState.onStateChange(isVerified, CLASSIFICATION_TYPE_VERIFIED);
        }
        if (lastVideoOnly != isVideoOnly) {
            callbackSwitchState.onStateChange(isVideoOnly, CLASSIFICATION_TYPE_VIDEO);
        }
    }

    public interface SwitchStateCallback {
        void onStateChange(boolean isChecked, String classificationType);
    }
}
