/*
 * loginByAdHead posts the device id to the account server. When the answer carries a userId, it
 * stores it and hands the listener the account built by getWxUserInfo. getWxUserInfo and the two
 * bind checks read the same stored keys, so an account is returned when any of user id, WeChat
 * open id or Alipay user id is present.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.services.IUserService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user module: the device's user logs in on the program's server, and the account (user id,
 * bound WeChat and Alipay accounts) is kept in the app's store.
 */
public class UserService extends BaseService implements IUserService {
    private static final String LOGIN_PATH = "/callshow-account/api/user/login/adHead";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_OPEN_ID = "wx_open_id";
    private static final String KEY_ALI_USER_ID = "ali_user_id";
    private static final String KEY_RECALL_TIME = "second_attribution_time";

    /**
     * Fetched anew on every call, so each method depends on mApplication being set.
     */
    private KvStore store() {
        return KvStore.Companion.of(mApplication);
    }

    @Override
    public void saveUserSecondAttributionTime(long reCallTime) {
        // Kept as a decimal string, e.g. 1234 is stored as "1234".
        store().putString(KEY_RECALL_TIME, String.valueOf(reCallTime));
    }

    @Override
    public void loginByAdHead(RequestCallbacks.ResponseListener listener, RequestCallbacks.ErrorListener errorListener) {
        JSONObject body;
        try {
            // put throws only for a non-finite number, impossible here, so the checked exception
            // is rethrown unchecked.
            body = new JSONObject().put("deviceId", DeviceUtils.getDeviceId(mApplication));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        RequestBuilder.create(mApplication.getPackageName())
                .url(ApiPaths.INSTANCE.getFallbackBaseUrl() + LOGIN_PATH)
                .params(body)
                .success(response -> {
                    JSONObject data = response.optJSONObject("data");
                    // A missing data object or userId yields an empty string. That is treated as a
                    // failed login carrying the server's message, or "login failed" when there is
                    // none.
                    String userId = data == null ? "" : data.optString("userId");
                    if (userId.isEmpty()) {
                        errorListener.onError(new VolleyError(response.optString("message", "login failed")));
                        return;
                    }
                    // Stored before getWxUserInfo runs, so the returned account carries this id.
                    store().putString(KEY_USER_ID, userId);
                    listener.onResponse(getWxUserInfo());
                })
                .error(errorListener)
                .method(Request.Method.POST).build().send();
    }

    @Override
    public WxUserLoginResult getWxUserInfo() {
        String userId = store().getString(KEY_USER_ID, null);
        // Null only with no user id and neither account bound. Otherwise missing open or Alipay
        // ids come back as empty strings, while a missing user id stays null.
        if (userId == null && !hasBindWxInfo() && !hasBindAliInfo()) {
            return null;
        }
        WxUserLoginResult user = new WxUserLoginResult();
        user.setUserId(userId);
        user.setOpenId(store().getString(KEY_OPEN_ID, ""));
        user.setAliUserId(store().getString(KEY_ALI_USER_ID, ""));
        return user;
    }

    @Override
    public boolean hasBindWxInfo() {
        return !store().getString(KEY_OPEN_ID, "").isEmpty();
    }

    @Override
    public boolean hasBindAliInfo() {
        return !store().getString(KEY_ALI_USER_ID, "").isEmpty();
    }

    @Override
    public void saveAliInfoToAccount(String aliUserId) {
        store().putString(KEY_ALI_USER_ID, aliUserId);
    }
}
