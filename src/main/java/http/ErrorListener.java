package http;

/**
 * Receives a request's failure: no connection, a timeout or an HTTP error status (Volley's
 * Response.ErrorListener).
 */
public interface ErrorListener {
    /**
     * Gets each failed request's Volley error wrapped in a RequestError.
     */
    void onNetworkError(RequestError error);
}
