package com.google.android.gms.auth.api.signin;

import android.content.Intent;

/** Plain stand-in for the Google sign-in client: it hands out the sign-in screen's Intent. */
public class GoogleSignInClient {

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.api.signin.SIGN_IN");
    }
}
