// Stand-in for the Play services Logger: debug messages under one tag.
package B;

import android.util.Log;

public final class d_2 {
    public final String tag;

    public d_2(String tag) {
        this.tag = tag;
    }

    public void d(String message, Object... args) {
        Log.d(tag, args.length == 0 ? message : String.format(message, args));
    }
}
