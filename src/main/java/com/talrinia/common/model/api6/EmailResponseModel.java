package com.talrinia.common.model.api6;

import com.google.gson.annotations.SerializedName;

/** The reply to an email or alert request: the message to show the user. */
public class EmailResponseModel {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
