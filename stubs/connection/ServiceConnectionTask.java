// Stand-in for a Play services connection task: only the members this app calls.
package connection;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

public class ServiceConnectionTask {
    /** Told when the connection cannot be made. */
    public final OnConnectionFailedListener failureCallback;

    public ServiceConnectionTask(OnConnectionFailedListener failureCallback) {
        this.failureCallback = failureCallback;
    }
}
