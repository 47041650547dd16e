package com.facebook;

import android.content.Intent;

/**
 * Plain stand-in for the Facebook sign-in service's callback manager. No Facebook sign-in is
 * registered with it, so it takes no result.
 */
public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
