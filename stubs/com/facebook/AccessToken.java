package com.facebook;

/** Plain stand-in for the Facebook sign-in service's access token; LoginActivity only holds one. */
public class AccessToken {
}
