// Stand-in for androidx HandlerCompat.createAsync: a handler whose messages skip sync barriers.
package profile;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
