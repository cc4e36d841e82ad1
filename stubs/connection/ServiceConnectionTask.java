// Stand-in for a Play services connection task: only the members this app calls.
package connection;

import com.google.android.gms.common.ConnectionResult;

public class ServiceConnectionTask {
    /** Told when the connection cannot be made. */
    public interface FailureCallback {
        void onConnectionFailed(ConnectionResult result);
    }

    public final FailureCallback failureCallback;

    public ServiceConnectionTask(FailureCallback failureCallback) {
        this.failureCallback = failureCallback;
    }
}
