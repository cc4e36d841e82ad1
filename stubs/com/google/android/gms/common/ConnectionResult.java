// Stand-in for Play services' ConnectionResult: only the members this app calls.
package com.google.android.gms.common;

/** The outcome of a connection attempt by its error code (4 = sign-in required). */
public final class ConnectionResult {
    private final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getErrorCode() {
        return statusCode;
    }
}
