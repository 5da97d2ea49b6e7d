/*
 * Holds the welcome screen payload that Gson fills from JSON: a background image string plus
 * nested intro and welcome message objects, each bound to a snake_case key. Gson reads and writes
 * through the annotated fields, the getters and setters only expose them, and a key absent from
 * the JSON leaves its field null.
 */
package com.talrinia.networking.models.api6;

import com.google.gson.annotations.SerializedName;

public class WelcomeMessageResponseModel {
    @SerializedName("background_image")
    private String backgroundImage;
    @SerializedName("intro_message")
    private IntroMessage introMessage;
    /**
     * The key is matched exactly as spelled here, so changing this value stops the field from
     * being filled.
     */
    @SerializedName("wellcome_message")
    private WellcomeMessage wellcomeMessage;

    @SerializedName("background_image")
    public String getBackgroundImage() {
        return backgroundImage;
    }

    @SerializedName("intro_message")
    public IntroMessage getIntroMessage() {
        return introMessage;
    }

    @SerializedName("wellcome_message")
    public WellcomeMessage getWellcomeMessage() {
        return wellcomeMessage;
    }

    @SerializedName("background_image")
    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    @SerializedName("intro_message")
    public void setIntroMessage(IntroMessage introMessage) {
        this.introMessage = introMessage;
    }

    @SerializedName("wellcome_message")
    public void setWellcomeMessage(WellcomeMessage wellcomeMessage) {
        this.wellcomeMessage = wellcomeMessage;
    }

}
