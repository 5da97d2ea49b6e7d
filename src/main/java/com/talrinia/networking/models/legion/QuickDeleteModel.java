package com.talrinia.networking.models.legion;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer to a quick delete of listings: one message per deleted listing. An empty or missing list
 * means nothing was deleted.
 */
public class QuickDeleteModel {

    @SerializedName("message")
    private List<String> responseMsgArray;

    public List<String> getResponseMsgArray() {
        return responseMsgArray;
    }

    public void setResponseMsgArray(List<String> responseMsgArray) {
        this.responseMsgArray = responseMsgArray;
    }
}
