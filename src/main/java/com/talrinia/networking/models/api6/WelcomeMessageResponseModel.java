package com.talrinia.networking.models.api6;

import gj.c_2;

/**
 * Each value carries the same key string on its field, getter and setter; changing the key in only
 * one of those places leaves the three out of step.
 */
public class WelcomeMessageResponseModel {
    @c_2("background_image")
    private String backgroundImage;
    @c_2("intro_message")
    private IntroMessage introMessage;
    @c_2("wellcome_message")
    private WellcomeMessage wellcomeMessage;

    @c_2("background_image")
    public String getBackgroundImage() {
        return backgroundImage;
    }

    @c_2("intro_message")
    public IntroMessage getIntroMessage() {
        return introMessage;
    }

    @c_2("wellcome_message")
    public WellcomeMessage getWellcomeMessage() {
        return wellcomeMessage;
    }

    @c_2("background_image")
    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    @c_2("intro_message")
    public void setIntroMessage(IntroMessage introMessage) {
        this.introMessage = introMessage;
    }

    @c_2("wellcome_message")
    public void setWellcomeMessage(WellcomeMessage wellcomeMessage) {
        this.wellcomeMessage = wellcomeMessage;
    }

}
