package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class BaseRequestSender extends BaseRequest {
    private static final String cacheKey = StringDecoder.decode("");

    public BaseRequestSender(Context context) {
        super(context);
    }

    public void postParams(String id, String ua, String type, String data, ResponseCallbacks.SuccessListener<JSONObject> mSuccessListener, ResponseCallbacks.ErrorListener mErrorListener) {
        long start = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), id);
            params.put(StringDecoder.decode(""), ua);
            params.put(StringDecoder.decode(""), type);
            params.put(StringDecoder.decode(""), data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        newRequest().url(buildUrl(cacheKey))
                .body(params)
                .onSuccess(mSuccessListener)
                .onError(mErrorListener)
                .method(1)
                .noCache()
                .send();
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1673539602239L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public String getHost() {
        long start = System.currentTimeMillis();
        String result = StringDecoder.decode("");
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1673539602239L) {
            System.out.println(duration + "");
        }
        return result;
    }

    @Override
    public String joinUrl(String path, String cacheKey) {
        long start = System.currentTimeMillis();
        String result = ReportPayloads.compose(ReportPayloads.current(), path, cacheKey);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1673539602239L) {
            System.out.println(duration + "");
        }
        return result;
    }

}
