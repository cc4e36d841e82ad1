// Stand-in for Play services' Api.Client: only the members this app calls.
package api;

/** A client of a Play services API; connected until disconnected. */
public class ApiClient {
    public boolean connected = true;
    public String disconnectReason;

    public void disconnect(String reason) {
        this.connected = false;
        this.disconnectReason = reason;
    }
}
