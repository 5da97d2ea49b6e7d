/*
 * Shows one search filter as a row with an icon, a title, an optional terms line and a switch,
 * bound to a boolean flag of a PropertySearchQueryModel held in MutableLiveData. After a
 * constructor inflates the layout, the caller picks the flag with one of the three set...View
 * methods. Each of them clears the switch listener and copies the flag into the switch. Only for
 * SCREEN_FILTER does it then attach a listener that writes toggles back into the model and reports
 * them through OnSwitchState. With any other screen type the switch shows the flag, but toggling
 * changes neither the model nor the callback.
 */
package com.talrinia.browselisting.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.talrinia.browselisting.R;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class ClassificationFilterView extends RelativeLayout {
    ImageView ivIcon;
    TextView tvTitle;
    TextView tvTerm;
    SwitchMaterial switchBtn;
    OnSwitchState callbackOnSwitchState;
    /**
     * Screen type codes passed to the setup methods; only SCREEN_FILTER makes the switch write
     * back to the model.
     */
    public final static int SCREEN_FILTER = 101;
    public final static int SCREEN_BOTTOM_SHEET = 102;

    /**
     * Stays SCREEN_FILTER until a setup method replaces it with the caller's value.
     */
    private int screenType = SCREEN_FILTER;

    public ClassificationFilterView(Context context) {
        super(context);
        initControls(context);
    }

    public ClassificationFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initControls(context);

    }

    public ClassificationFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initControls(context);
    }


    MutableLiveData<PropertySearchQueryModel> propertySearchQueryModel;


    /**
     * Runs from every constructor, so the child views exist before any setup method touches them;
     * the ids must exist in classification_filter_view.
     */
    private void initControls(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.classification_filter_view, this, true);
        switchBtn = (SwitchMaterial) findViewById(R.id.switch_ads);
        tvTerm = (TextView) findViewById(R.id.term_tv);
        tvTitle = (TextView) findViewById(R.id.title_tv);
        ivIcon = (ImageView) findViewById(R.id.iv_icon);
    }

    public void setImagesFilterView(MutableLiveData<PropertySearchQueryModel> propertySearchQueryModel, int screenType, OnSwitchState callbackOnSwitchState) {
        this.propertySearchQueryModel = propertySearchQueryModel;
        this.callbackOnSwitchState = callbackOnSwitchState;
        this.screenType = screenType;
        tvTerm.setVisibility(GONE);
        tvTitle.setText(getContext().getString(R.string.lbl_filter_image_title));
        ivIcon.setImageResource(R.drawable.ic_filter_image);
        // Clearing the listener first keeps the setChecked below from firing a listener left by an
        // earlier setup call, which would write a flag and call the callback during binding.
        switchBtn.setOnCheckedChangeListener(null);
        // When the LiveData or its value is null, the switch keeps whatever checked state it
        // already had.
        if (this.propertySearchQueryModel != null && this.propertySearchQueryModel.getValue() != null)
            switchBtn.setChecked(this.propertySearchQueryModel.getValue().isAdsWithImagesFilterEnabled());
        if (this.screenType == SCREEN_FILTER)
            switchBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Reads the model at toggle time, changes the flag on that same object and passes
                // it back to setValue so observers of the LiveData are notified.
                PropertySearchQueryModel propertySearchQueryModel1 = this.propertySearchQueryModel.getValue();
                if (propertySearchQueryModel1 != null) {
                    propertySearchQueryModel1.setAdsWithImagesFilterEnabled(isChecked);
                    this.propertySearchQueryModel.setValue(propertySearchQueryModel1);
                }
                // The callback runs even when the model value was null and nothing was written.
                if (this.callbackOnSwitchState != null) {
                    this.callbackOnSwitchState.onChangeState(isChecked);
                }
            });

    }

    public void setVerifiedView(MutableLiveData<PropertySearchQueryModel> propertySearchQueryModel, int screenType, OnSwitchState callbackOnSwitchState) {
        this.callbackOnSwitchState = callbackOnSwitchState;
        // Unlike the image and video rows, this row shows the terms text.
        tvTerm.setVisibility(VISIBLE);
        tvTerm.setText(getContext().getString(R.string.lbl_filter_verified_terms));
        tvTitle.setText(getContext().getString(R.string.lbl_filter_verified_title));
        ivIcon.setImageResource(R.drawable.ic_filter_verified_ads);
        this.propertySearchQueryModel = propertySearchQueryModel;
        this.screenType = screenType;
        switchBtn.setOnCheckedChangeListener(null);
        if (this.propertySearchQueryModel != null && this.propertySearchQueryModel.getValue() != null)
            switchBtn.setChecked(this.propertySearchQueryModel.getValue().isVerifiedEnabled());
        if (this.screenType == SCREEN_FILTER)
            switchBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
                PropertySearchQueryModel propertySearchQueryModel1 = this.propertySearchQueryModel.getValue();
                if (propertySearchQueryModel1 != null) {
                    propertySearchQueryModel1.setVerifiedEnabled(isChecked);
                    this.propertySearchQueryModel.setValue(propertySearchQueryModel1);
                }
                if (this.callbackOnSwitchState != null) {
                    this.callbackOnSwitchState.onChangeState(isChecked);
                }
            });

    }
   public void setVideoFilterView(MutableLiveData<PropertySearchQueryModel> propertySearchQueryModel, int screenType, OnSwitchState callbackOnSwitchState) {
        this.propertySearchQueryModel = propertySearchQueryModel;
        this.callbackOnSwitchState = callbackOnSwitchState;
        this.screenType = screenType;
        tvTerm.setVisibility(GONE);
        tvTitle.setText(getContext().getString(R.string.lbl_filter_video_title));
        ivIcon.setImageResource(R.drawable.ic_video_only_icon);
        switchBtn.setOnCheckedChangeListener(null);
        if (this.propertySearchQueryModel != null && this.propertySearchQueryModel.getValue() != null)
            switchBtn.setChecked(this.propertySearchQueryModel.getValue().isVideoAdsEnabled());
        if (this.screenType == SCREEN_FILTER)
            switchBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
                PropertySearchQueryModel propertySearchQueryModel1 = this.propertySearchQueryModel.getValue();
                if (propertySearchQueryModel1 != null) {
                    propertySearchQueryModel1.setVideoAdsEnabled(isChecked);
                    this.propertySearchQueryModel.setValue(propertySearchQueryModel1);
                }
                if (this.callbackOnSwitchState != null) {
                    this.callbackOnSwitchState.onChangeState(isChecked);
                }
            });

    }


    /**
     * A listener set directly on the returned switch is replaced by the next setup call, which
     * clears it.
     */
    public SwitchMaterial getSwitchBtn() {
        return switchBtn;
    }

    /**
     * In SCREEN_FILTER mode, when the switch was on, this goes through the attached listener: the
     * model flag becomes false and the callback gets false. If the switch is already off, no
     * listener fires.
     */
    public void resetValue() {
        switchBtn.setChecked(false);
    }

    public interface OnSwitchState {
        void onChangeState(boolean isSwitchEnabled);
    }
}
