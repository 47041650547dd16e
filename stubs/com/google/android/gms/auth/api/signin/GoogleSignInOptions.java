package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

/** Plain stand-in for the Google sign-in options; the stand-in service asks for nothing. */
public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    /**
     * Every request call is ignored and build returns empty options, unlike Play services, which
     * records what was requested.
     */
    public static class Builder {
        public Builder(GoogleSignInOptions options) {
        }

        public Builder requestEmail() {
            return this;
        }

        public Builder requestProfile() {
            return this;
        }

        public Builder requestIdToken(String clientId) {
            return this;
        }

        public Builder requestServerAuthCode(String clientId) {
            return this;
        }

        public Builder requestScopes(Scope scope) {
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
