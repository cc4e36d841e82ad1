// Stand-in for Play services' Api: only its Client, with the members this app calls.
package com.google.android.gms.common.api;

public final class Api {
    /** A client of a Play services API; connected until disconnected. */
    public static class Client {
        public boolean connected = true;
        public String disconnectReason;

        public void disconnect(String reason) {
            this.connected = false;
            this.disconnectReason = reason;
        }
    }
}
