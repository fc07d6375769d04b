package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * A handler of one bridge command, named by getName(). It answers the page through the request:
 * {"code": 0} when the target opened, {"code": -1, "msg": ...} when it did not.
 */
public abstract class RouteHandlerBase {

    /** False when the command was not handled. */
    public abstract boolean handle(RouteRequest request) throws JSONException;

    public abstract String getName();

    protected void reportError(String message, RouteRequest request) {
        answer(request, -1, message);
    }

    /** Opens the program's page that the request's schema names. */
    protected void openNative(RouteRequest request) {
        try {
            open(Uri.parse(new JSONObject(request.body).optString("schema")), request);
        } catch (JSONException e) {
            reportError(e.getMessage(), request);
        }
    }

    /** Opens the web address with its parameters. */
    protected void openTarget(String url, Map<String, String> params, RouteRequest request) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        open(builder.build(), request);
    }

    private void open(Uri uri, RouteRequest request) {
        try {
            request.activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            answer(request, 0, "");
        } catch (ActivityNotFoundException e) {
            reportError("无法打开 " + uri, request);
        }
    }

    private static void answer(RouteRequest request, int code, String message) {
        try {
            request.answer.callback(new JSONObject().put("code", code).put("msg", message));
        } catch (JSONException ignored) {
        }
    }
}
