package unnamed;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/** Resolves a route's schema: an http(s) address is a web target, any other scheme a native page. */
public class RouteRouter {
    private String schema = "";

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public RouteResult resolve() {
        Uri uri = Uri.parse(schema);
        RouteResult result = new RouteResult();
        String scheme = uri.getScheme();
        result.isNative = !"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme);
        result.url = uri.buildUpon().clearQuery().build().toString();
        Map<String, String> params = new LinkedHashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        result.params = params;
        return result;
    }
}
