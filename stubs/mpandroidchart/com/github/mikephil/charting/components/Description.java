// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here.
package com.github.mikephil.charting.components;

/** The chart's description text, drawn in a corner while enabled. */
public class Description {
    private boolean enabled = true;
    private String text = "";

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
}
