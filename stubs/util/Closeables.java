// Stand-in for OkHttp's Util.closeQuietly: only the members this app calls.
package util;

import java.io.IOException;
import java.net.Socket;

public final class Closeables {
    private Closeables() {
    }

    /** Closes the socket, ignoring a failure to close. */
    public static void closeQuietly(Socket socket) {
        if (socket == null) {
            return;
        }
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
