// Stand-in for Volley's RequestQueue under the name the files give it: a(request) adds a request.
package m0;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

public class h_2 extends RequestQueue {
    public h_2(Cache cache, Network network) {
        super(cache, network);
    }

    public <T> Request<T> a(Request<T> request) {
        return add(request);
    }
}
