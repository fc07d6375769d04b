package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 路由类命令。命令名 route。通过schema进行路由
 */

public class SchemeRouteHandler extends RouteHandlerBase{
    public RouteRouter router = null;

    @Override
    public boolean handle(RouteRequest routeRequest) throws JSONException {
        JSONObject jo = new JSONObject(routeRequest.body);
        String schema =  jo.optString("schema");
        if(TextUtils.isEmpty(schema)){
            reportError("路由scheme为空", routeRequest);
            return true;
        }
        if(router != null){
            router.setSchema(schema);
            RouteResult result  = router.resolve();
            if(result.isNative){
                openNative(routeRequest);
            }else{
                openTarget(result.url,result.params,routeRequest);
            }
            return true;
        }else{
            return false;
        }

    }


    @Override
    public String getName() {
        return "route";
    }
}
