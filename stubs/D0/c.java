// Stand-in for Play services GoogleSignInResult: the account (null on failure) and its status.
package D0;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class c {
    public final Status c;
    public final GoogleSignInAccount d;

    public c(GoogleSignInAccount account, Status status) {
        this.d = account;
        this.c = status;
    }
}
