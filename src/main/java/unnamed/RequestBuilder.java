/*
 * Collects a URL, JSON body, listeners and Volley method through chained setters that each return
 * the same instance. send turns them into one JsonObjectRequest on the queue of RequestNetData.
 * build and buildRequest return the builder unchanged, so a chain still needs send or execute to
 * issue anything. The appId given to create travels as a header.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.branevan.game.data.net.RequestNetData;

import org.json.JSONObject;

/**
 * One JSON request to a server: its URL, body, method and listeners. The success listener gets
 * the server's JSON answer; the error listener gets the failure.
 */
public class RequestBuilder {
    private final String appId;
    private String url;
    private JSONObject params;
    private RequestCallbacks.SuccessListener<JSONObject> success;
    private RequestCallbacks.ErrorListener error;
    /**
     * Defaults to POST, so method is needed only for other verbs.
     */
    private int method = Request.Method.POST;

    private RequestBuilder(String appId) {
        this.appId = appId;
    }

    public static RequestBuilder create(String appId) {
        return new RequestBuilder(appId);
    }

    public RequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder params(JSONObject params) {
        this.params = params;
        return this;
    }

    public RequestBuilder success(RequestCallbacks.SuccessListener<JSONObject> success) {
        this.success = success;
        return this;
    }

    public RequestBuilder error(RequestCallbacks.ErrorListener error) {
        this.error = error;
        return this;
    }

    /** A Volley method (1: POST). */
    public RequestBuilder method(int method) {
        this.method = method;
        return this;
    }

    public RequestBuilder build() {
        return this;
    }

    public RequestBuilder buildRequest() {
        return this;
    }

    public void send() {
        JsonObjectRequest request = new JsonObjectRequest(method, url, params,
                response -> {
                    // Both listeners may be null, which makes that outcome silent.
                    if (success != null) success.onSuccess(response);
                },
                volleyError -> {
                    if (error != null) error.onError(volleyError);
                }) {
            @Override
            public java.util.Map<String, String> getHeaders() {
                // A new map on each call that holds only the appId header.
                java.util.Map<String, String> headers = new java.util.HashMap<>();
                headers.put("appId", appId);
                return headers;
            }
        };
        // Turns off Volley's response cache, so each send reaches the server.
        request.setShouldCache(false);
        RequestNetData.INSTANCE.getQueue().add(request);
    }

    public void execute() {
        send();
    }
}
