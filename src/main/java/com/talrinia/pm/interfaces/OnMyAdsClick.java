package com.talrinia.pm.interfaces;

import com.talrinia.common.model.ui.AdInfo;

/**
 * Actions offered for one of the seller's ads (row buttons and AdActionsBottomSheet).
 */
public interface OnMyAdsClick {

    void onClick(AdInfo adInfo);

    void onEdit(AdInfo adInfo);

    void onShare(AdInfo adInfo);

    void onHide(AdInfo adInfo);

    void onUpload(AdInfo adInfo);

    void onDelete(AdInfo adInfo);
}
