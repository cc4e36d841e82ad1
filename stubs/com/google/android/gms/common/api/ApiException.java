// Stand-in for Play services ApiException: a failed call and its status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    protected final Status mStatus;

    public ApiException(Status status) {
        // Fixed text; Play services puts the status message here.
        super(status.getStatusCode() + ": sign-in failed");
        this.mStatus = status;
    }

    public int getStatusCode() {
        return mStatus.getStatusCode();
    }
}
