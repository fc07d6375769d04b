package unnamed;

import android.content.Context;

import com.android.volley.Request;

/** The base of the program's request classes: the app's id and the server its paths go to. */
public abstract class BaseRequest {
    protected final Context context;
    protected final String appId;

    protected BaseRequest(Context context) {
        this.context = context;
        this.appId = context.getPackageName();
    }

    /** The server's host; ApiPaths.fallbackBaseUrl unless a subclass names another. */
    public String getBaseUrl() {
        return ApiPaths.INSTANCE.getFallbackBaseUrl();
    }

    public String buildUrl(String path) {
        return getBaseUrl() + path;
    }

    /** The logged-in user's id, or null before a login. */
    protected static String currentUserId() {
        com.telmeno.core.base.services.IUserService users = ServiceLocator.get(com.telmeno.core.base.services.IUserService.class);
        com.telmeno.core.base.beans.wx.WxUserLoginResult user = users == null ? null : users.getWxUserInfo();
        return user == null ? null : user.getUserId();
    }

    public RequestBuilder newRequest() {
        return RequestBuilder.create(appId);
    }

    /** POSTs the body to the path on the program's server (ApiPaths.fallbackBaseUrl). */
    protected void postToServer(String path, org.json.JSONObject body,
                                RequestCallbacks.SuccessListener<org.json.JSONObject> listener,
                                RequestCallbacks.ErrorListener errorListener) {
        newRequest().url(ApiPaths.INSTANCE.getFallbackBaseUrl() + path).params(body)
                .success(listener).error(errorListener).method(Request.Method.POST).buildRequest().execute();
    }
}
