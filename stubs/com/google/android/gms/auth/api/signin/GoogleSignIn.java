package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

/**
 * Plain stand-in for the Google sign-in service, which is not rebuilt here. The sign-in screen's
 * result Intent carries the account as the extras "id", "displayName", "email" and "photoUrl";
 * without an "email" it carries no account and sign-in fails with the status code in the extra
 * "statusCode" (12501, cancelled, when there is none).
 */
public final class GoogleSignIn {

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra("email") == null) {
            int status = data == null ? 12501 : data.getIntExtra("statusCode", 12501);
            return new Task<>(null, new ApiException(status));
        }
        String photo = data.getStringExtra("photoUrl");
        return new Task<>(new GoogleSignInAccount(data.getStringExtra("id"), data.getStringExtra("displayName"),
                data.getStringExtra("email"), photo == null ? null : Uri.parse(photo)), null);
    }
}
