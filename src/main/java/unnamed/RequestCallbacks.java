package unnamed;

import com.android.volley.VolleyError;

/**
 * The callbacks of a request to the program's server.
 */
public final class RequestCallbacks {
    private RequestCallbacks() {
    }

    public interface ResponseListener {
        void onResponse(Object response);
    }

    public interface SuccessListener<T> {
        void onSuccess(T response);
    }

    public interface ErrorListener {
        void onError(VolleyError error);
    }
}
