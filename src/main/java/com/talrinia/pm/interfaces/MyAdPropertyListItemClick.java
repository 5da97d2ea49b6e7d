/*
 * Callback contract for the ad rows, which mostly identify a row by (section, position) and leave
 * it to the receiver to resolve the ad. The exceptions are onPropertyReactivateClick, which gets
 * the AdInfo itself, and onBuyNowCLick, which carries no row.
 */
package com.talrinia.pm.interfaces;

import android.view.View;
import android.widget.ImageView;

import com.talrinia.common.model.ui.AdInfo;

/**
 * Clicks on the rows of the seller's ads (AdManagementBaseAdapter and its view holders); rows are
 * addressed by section and position in the adapter.
 */
public interface MyAdPropertyListItemClick {

    /**
     * The only callback that also passes views: the tapped view and an ImageView.
     */
    void onPropertyClick(int section, int position, View view, ImageView animationView);

    void onPropertyPublishClick(int section, int position);

    void onPropertyDeleteClick(int section, int position);

    void onPropertyExtendClick(int section, int position);

    void onPropertyDeActivateClick(int section, int position);

    /**
     * The row passes its current hot state along with the click.
     */
    void onPropertyHotClick(int section, int position, boolean isHot);

    void onPropertySuperHotClick(int section, int position);

    void onPropertyReactivateClick(AdInfo propertyInfo);

    void onPropertyUploadClick(int section, int position);

    void onPropertyEditClick(int section, int position);

    void onPropertyLongClick(int section, int position);

    void onPropertyShowHideClick(int section, int position);

    void onPropertyShareClick(int section, int position);

    /**
     * The row passes its current signature state along with the click.
     */
    void onPropertySignatureClick(int section, int position, boolean isSignature);

    void onBuyNowCLick();
}
