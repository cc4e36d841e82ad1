package http;

/**
 * Receives the body of a request's successful reply (Volley's Response.Listener for a String).
 */
public interface ResponseListener {
    /**
     * Gets the raw reply body; any parsing is up to the listener.
     */
    void onResponse(String response);
}
