// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here.
package com.github.mikephil.charting.components;

/** The chart's description label; this stand-in only keeps whether it is shown. */
public class Description {
    private boolean enabled = true;

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
