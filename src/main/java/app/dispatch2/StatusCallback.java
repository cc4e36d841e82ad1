/*
 * Binder interface that hands a Status to one of two callbacks, success or failure.
 */
package app.dispatch2;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface {
    void onSuccess(Status status);

    void onFailure(Status status);
}
