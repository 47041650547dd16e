package com.google.android.gms.common.api;

/** Plain stand-in for a Google sign-in scope. */
public class Scope {
    public Scope(String uri) {
    }
}
