// Stand-in for Play services' ConnectionResult: only the members this app calls.
package result;

/** The outcome of a connection attempt by its code (4 = sign-in required). */
public final class ConnectionStatus {
    public final int code;

    public ConnectionStatus(int code) {
        this.code = code;
    }
}
