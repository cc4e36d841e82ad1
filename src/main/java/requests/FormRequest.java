package requests;

import com.android.volley.toolbox.StringRequest;

import http.ErrorListener;
import http.RequestError;
import http.ResponseListener;

/**
 * The app's request: a Volley StringRequest (method 0 = GET, 1 = POST) whose reply goes to a
 * ResponseListener and whose failure goes to an ErrorListener. A POST sends getParams(), which
 * subclasses override, as a url-encoded form.
 */
public class FormRequest extends StringRequest {
    public FormRequest(int method, String url, ResponseListener listener, ErrorListener errorListener) {
        // listener::onResponse throws NullPointerException here for a null listener. A null
        // errorListener only fails when an error arrives.
        super(method, url, listener::onResponse, error -> errorListener.onNetworkError(new RequestError(error)));
    }
}
