// Stand-in for Play services GoogleSignInClient: the context and options a sign-in intent is built from.
package D0;

import android.content.Context;

public final class a_2 {
    public final Context a;
    public final Object d;

    public a_2(Context context, Object options) {
        this.a = context;
        this.d = options;
    }

    /**
     * Which sign-in implementation serves this client: 4 is the sign-in screen itself (the
     * stand-in always has one), 3 the browser fallback, 1 and 2 none.
     */
    public int c() {
        return a == null ? 1 : 4;
    }
}
