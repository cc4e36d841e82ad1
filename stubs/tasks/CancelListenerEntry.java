// Stand-in for Play services' on-canceled completion listener entry: only the members this app calls.
package tasks;

import com.google.android.gms.tasks.OnCanceledListener;

/** A registered cancel listener, read under its lock. */
public class CancelListenerEntry {
    public final Object lock = new Object();
    public Object listener;

    public CancelListenerEntry(OnCanceledListener listener) {
        this.listener = listener;
    }
}
