package com.talrinia.common.interfaces;

/** Actions of a listing's menu in "my properties". */
public interface PropertyActionsListener {
    void onShareItemClick();

    void onEditItemClick();

    void onDeActivateItemClick();

    void onActivateItemClick();

    void onUploadItemClick();

    void onDeleteItemClick();

    void onPublishItemClick();

    void onHideItemClick();

    /** The owner asked for the ad's view and lead counts; screens without them ignore it. */
    default void showPropertyStats() {
    }
}
