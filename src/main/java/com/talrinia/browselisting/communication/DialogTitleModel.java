package com.talrinia.browselisting.communication;

/**
 * Titles of the call/SMS picker: the dialog's title and a second line.
 */
public class DialogTitleModel {

    private String defaultTitle;

    private String secondaryTitle;

    public String getDefaultTitle() {
        return defaultTitle;
    }

    public void setDefaultTitle(String defaultTitle) {
        this.defaultTitle = defaultTitle;
    }

    public String getSecondaryTitle() {
        return secondaryTitle;
    }

    public void setSecondaryTitle(String secondaryTitle) {
        this.secondaryTitle = secondaryTitle;
    }
}
