// Stand-in for Google Tag Manager (com.google.android.gms:play-services-tagmanager), which no registry serves here.
package com.google.android.gms.tagmanager;

import java.util.Map;

/** A custom tag the container calls with the tag's parameters. */
public interface CustomTagProvider {
    void execute(Map<String, Object> parameters);
}
