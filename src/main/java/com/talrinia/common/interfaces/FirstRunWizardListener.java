package com.talrinia.common.interfaces;

/** Told when the user taps the highlighted view of a first-run guide. */
public interface FirstRunWizardListener {
    void onFocusPressed(String from);
}
