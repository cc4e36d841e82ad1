// Stand-in for Play services ApiException: a failed call and its status.
package H0;

import com.google.android.gms.common.api.Status;

public class c extends Exception {
    public final Status c;

    public c(Status status) {
        super(status.c + ": sign-in failed");
        this.c = status;
    }
}
