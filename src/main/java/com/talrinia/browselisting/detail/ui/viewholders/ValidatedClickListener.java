package com.talrinia.browselisting.detail.ui.viewholders;

import com.talrinia.browselisting.detail.enums.PropertyDetailViewEnum;

/** Told when the "validated" check icon of a detail section (project information, ...) is tapped. */
public interface ValidatedClickListener {
    void onValidatedCheckedIconClick(PropertyDetailViewEnum propertyDetailViewEnum);
}
