// Stand-in for Play services' GoogleApiManager client connection: only the members this app calls.
package connection;

import java.util.ArrayDeque;

import api.ApiClient;

/** Holds the API calls queued for a client until it can run them. */
public class ClientConnection {
    public final ApiClient client;
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    public ClientConnection(ApiClient client) {
        this.client = client;
    }

    /** Runs the queued calls in order while the client stays connected. */
    public void handlePending() {
        while (client.connected && !pending.isEmpty()) {
            pending.poll().run();
        }
    }
}
