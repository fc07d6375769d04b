/*
 * Forwards API calls to the LogService found through ServiceLocator2 and returns only the response
 * body text. The service is looked up again on every call.
 */
package unnamed;

import org.json.JSONObject;

public class LuckyCatApiImpl implements LuckyCatApi {
    @Override
    public String get(int cmd, String method) throws Exception {
        NetLog netLog = ServiceLocator2.getInstance().getService(LogService.class).get(cmd,method,null);
        return netLog.getBody();
    }

    @Override
    public String getBaseUrl() {
        // The base URL is the service host followed by a fixed path that ends in a slash.
        return ServiceLocator2.getInstance().getService(LogService.class).getHost() + "/luckycat/open/v1/";
    }

    @Override
    public String post(int cmd, String method, JSONObject body) throws Exception {
        NetLog response = ServiceLocator2.getInstance().getService(LogService.class).post(cmd,method,body);
        return response.getBody();
    }
}
