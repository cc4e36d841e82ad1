// Stand-in for Play services' GoogleApiManager client connection: only the members this app calls.
package connection;

import java.util.ArrayDeque;

import com.google.android.gms.common.api.Api;

/** Holds the API calls queued for a client until it can run them. */
public class ClientConnection {
    public final Api.Client client;
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    public ClientConnection(Api.Client client) {
        this.client = client;
    }

    /** Runs the queued calls in order while the client stays connected. */
    public void handlePending() {
        while (client.connected && !pending.isEmpty()) {
            pending.poll().run();
        }
    }
}
