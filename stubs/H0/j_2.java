// Stand-in for Play services ResolvableApiException: a failure whose status carries a resolution.
package H0;

import com.google.android.gms.common.api.Status;

public final class j_2 extends c {
    public j_2(Status status) {
        super(status);
    }
}
