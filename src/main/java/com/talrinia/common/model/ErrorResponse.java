/*
 * Holds what one error view displays as int resource ids plus an action type. Builder copies the
 * defaults from an ErrorResponseEnum, lets callers swap the details text or the image, and build()
 * copies the result into a new ErrorResponse, which has getters only.
 */
package com.talrinia.common.model;

import com.talrinia.common.enums.ErrorResponseEnum;

/**
 * What an error view shows: image, title, details and action label (resource ids) and the
 * action's type. Built from an {@link ErrorResponseEnum}, whose texts the builder may override.
 */
public class ErrorResponse {

    private ErrorResponseEnum errorResponseEnum;
    private int resourceId;
    private int messageTitle;
    private int messageDetails;
    private int actionMessage;
    private int actionType;

    /**
     * Leaves the enum null and every id 0, which Android never uses as a resource id.
     */
    public ErrorResponse() {
    }

    /**
     * Copies the builder's values, so later builder calls do not change an ErrorResponse already
     * built.
     */
    private ErrorResponse(Builder builder) {
        this.errorResponseEnum = builder.errorResponseEnum;
        this.resourceId = builder.resourceId;
        this.messageTitle = builder.messageTitle;
        this.messageDetails = builder.messageDetails;
        this.actionMessage = builder.actionMessage;
        this.actionType = builder.actionType;
    }

    public ErrorResponseEnum getErrorResponseEnum() {
        return errorResponseEnum;
    }

    public int getResourceId() {
        return resourceId;
    }

    public int getMessageTitle() {
        return messageTitle;
    }

    public int getMessageDetails() {
        return messageDetails;
    }

    public int getActionMessage() {
        return actionMessage;
    }

    public int getActionType() {
        return actionType;
    }

    /** Starts from the texts of the enum constant. */
    public static class Builder {
        private final ErrorResponseEnum errorResponseEnum;
        private int resourceId;
        private int messageTitle;
        private int messageDetails;
        private int actionMessage;
        private int actionType;

        /**
         * With a null enum nothing is copied and all ids stay 0 unless details or resourceId set
         * them.
         */
        public Builder(ErrorResponseEnum errorResponseEnum) {
            this.errorResponseEnum = errorResponseEnum;
            if (errorResponseEnum != null) {
                resourceId = errorResponseEnum.getResourceId();
                messageTitle = errorResponseEnum.getMessageTitle();
                messageDetails = errorResponseEnum.getMessageDetails();
                actionMessage = errorResponseEnum.getActionMessage();
                actionType = errorResponseEnum.getActionType();
            }
        }

        /**
         * Overrides only the details text; the title, action label and action type always come
         * from the enum.
         */
        public Builder details(int messageDetails) {
            this.messageDetails = messageDetails;
            return this;
        }

        /** Replaces the error's own image with this drawable. */
        public Builder resourceId(int resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        /**
         * Each call makes a new instance, so one builder can produce several responses.
         */
        public ErrorResponse build() {
            return new ErrorResponse(this);
        }
    }
}
