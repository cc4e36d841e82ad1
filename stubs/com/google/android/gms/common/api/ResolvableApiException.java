// Stand-in for Play services ResolvableApiException: a failure whose status carries a resolution.
package com.google.android.gms.common.api;

public final class ResolvableApiException extends ApiException {
    public ResolvableApiException(Status status) {
        super(status);
    }
}
