// Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login / facebook-core): a plain sign-in the user completes or cancels, with no network.
package com.facebook;

import android.content.Intent;

/** Where login results are delivered; the stand-in's login answers at once, so nothing waits here. */
public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
