// Stand-in for the Mapbox core library for Android (com.mapbox.android.core), a Mapbox Maps SDK dependency no registry serves here.
package com.mapbox.android.core.permissions;

import java.util.List;

public interface PermissionsListener {
    void onExplanationNeeded(List<String> permissionsToExplain);

    void onPermissionResult(boolean granted);
}
