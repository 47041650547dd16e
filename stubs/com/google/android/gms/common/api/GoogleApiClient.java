package com.google.android.gms.common.api;

/** Plain stand-in for the Google API client; LoginActivity only declares one. */
public abstract class GoogleApiClient {
}
