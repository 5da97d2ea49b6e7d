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
}
