package http;

import com.android.volley.VolleyError;

/**
 * A failed request as the app's error listeners receive it; the cause is Volley's error.
 */
public class RequestError extends Exception {
    /**
     * The Volley error becomes the cause, so getCause() returns it.
     */
    public RequestError(VolleyError cause) {
        super(cause);
    }
}
