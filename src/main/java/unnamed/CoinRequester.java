package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.telmeno.core.encode.AESUtils;

import java.math.BigDecimal;
import java.util.UUID;

import org.json.JSONObject;

/**
 * 封装若干POST请求，部分请求体经AES加密后发送。
 */
public class CoinRequester extends BaseRequest {
    
    private long requestSeed = System.currentTimeMillis()+ UUID.randomUUID().hashCode();

    public CoinRequester(Context context) {
        super(context);
    }

    private long nextRequestId(){
        long begin = System.currentTimeMillis();
        long result = (requestSeed += System.nanoTime());
        long time = System.currentTimeMillis() - begin;
        if(time>1673539599740L){
            System.out.println(time+"");
        }
        return result;
    }
    public void postStringPayload(String name, RequestCallbacks.SuccessListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener){
        long begin = System.currentTimeMillis();
        String url = buildUrl(StringDecoder.decode(""));
        try {
            JSONObject body = new JSONObject();
            body.put(StringDecoder.decode(""), name);
            RequestBuilder.create(appId)
                    .url(url)
                    .params(body)
                    .success(listener)
                    .error(errorListener)
                    .method(Request.Method.POST).build().send();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long time = System.currentTimeMillis() - begin;
        if(time>1673539599740L){
            System.out.println(time+"");
        }
    }
    public BigDecimal formatDecimal(double v){
        long begin = System.currentTimeMillis();
        BigDecimal result = new BigDecimal(v).setScale(3, BigDecimal.ROUND_HALF_UP);
        long time = System.currentTimeMillis() - begin;
        if(time>1673539599740L){
            System.out.println(time+"");
        }
        return result;
    }

    public void postEncryptedPayload(String vipExpiredTime,int vipStatus, Double userOrder, RequestCallbacks.SuccessListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener){
        long begin = System.currentTimeMillis();
        String url = buildUrl(StringDecoder.decode(""));
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
        JSONObject body = new JSONObject();


        body.put(StringDecoder.decode(""),vipStatus);
        if(userOrder!=null){
            body.put(StringDecoder.decode(""), formatDecimal(userOrder.doubleValue()).toString());
        }
        body.put(StringDecoder.decode(""),vipExpiredTime);
        body.put(StringDecoder.decode(""),nextRequestId());


            String value = AESUtils.encrypt(body.toString());

            jsonObject.put(StringDecoder.decode(""), value);

            RequestBuilder.create(appId)
                    .url(url)
                    .params(jsonObject)
                    .success(listener)
                    .error(errorListener)
                    .method(Request.Method.POST).build().send();
     } catch (Exception e) {
        e.printStackTrace();
    }
        long time = System.currentTimeMillis() - begin;
        if(time>1673539599740L){
            System.out.println(time+"");
        }
    }

    public void postIntPayload(String name, int type, RequestCallbacks.SuccessListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener){
        long begin = System.currentTimeMillis();
        String url = buildUrl(StringDecoder.decode(""));
        try {
            JSONObject body = new JSONObject();
            body.put(StringDecoder.decode(""), type);
            body.put(StringDecoder.decode(""), name);
            newRequest()
                    .url(url)
                    .params(body)
                    .success(listener)
                    .error(errorListener)
                    .method(Request.Method.POST).buildRequest().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long time = System.currentTimeMillis() - begin;
        if(time>1673539599740L){
            System.out.println(time+"");
        }
    }

    public void postSimpleStringPayload(String name, RequestCallbacks.SuccessListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener){
        long begin = System.currentTimeMillis();
        String url = buildUrl(StringDecoder.decode(""));
        try {
            JSONObject body = new JSONObject();
            body.put(StringDecoder.decode(""), name);
            newRequest()
                    .url(url)
                    .params(body)
                    .success(listener)
                    .error(errorListener)
                    .method(Request.Method.POST).buildRequest().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long time = System.currentTimeMillis() - begin;
        if(time>1673539599740L){
            System.out.println(time+"");
        }
    }

    public void postEmptyPayload(RequestCallbacks.SuccessListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener){
        long begin = System.currentTimeMillis();
        String url = buildUrl(StringDecoder.decode(""));
        try {
            JSONObject body = new JSONObject();
            newRequest()
                    .url(url)
                    .params(body)
                    .success(listener)
                    .error(errorListener)
                    .method(Request.Method.POST).buildRequest().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long time = System.currentTimeMillis() - begin;
        if(time>1673539599740L){
            System.out.println(time+"");
        }
    }

    public void postLoggedEncryptedPayload(String vipExpiredTime,int vipStatus, Double userOrder, RequestCallbacks.SuccessListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener){
        long begin = System.currentTimeMillis();
        String url = buildUrl(StringDecoder.decode(""));
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
        JSONObject body = new JSONObject();

        body.put(StringDecoder.decode(""),vipStatus);
        if(userOrder!=null){
            body.put(StringDecoder.decode(""), formatDecimal(userOrder.doubleValue()).toString());
        }
        body.put(StringDecoder.decode(""),vipExpiredTime);
        body.put(StringDecoder.decode(""),nextRequestId());

        AdLogger.log(StringDecoder.decode(""),
                StringDecoder.decode("")+body.toString());

        String value = AESUtils.encrypt(body.toString());

        jsonObject.put(StringDecoder.decode(""), value);



        RequestBuilder.create(appId)
                .url(url)
                .params(jsonObject)
                .success(listener)
                .error(errorListener)
                .method(Request.Method.POST).build().send();
    } catch (Exception e) {
        e.printStackTrace();
    }
        long time = System.currentTimeMillis() - begin;
        if(time>1673539599740L){
            System.out.println(time+"");
        }
    }

    @Override
    public String getBaseUrl(){
        long begin = System.currentTimeMillis();
        String result = StringDecoder.decode("");
        long time = System.currentTimeMillis() - begin;
        if(time>1673539599740L){
            System.out.println(time+"");
        }
        return result;
    }

    public void postSimpleStringPayloadAlt(String name, RequestCallbacks.SuccessListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener){
        long begin = System.currentTimeMillis();
        String url = buildUrl(StringDecoder.decode(""));
        try {
            JSONObject body = new JSONObject();
            body.put(StringDecoder.decode(""), name);


            newRequest()
                    .url(url)
                    .params(body)
                    .success(listener)
                    .error(errorListener)
                    .method(Request.Method.POST).buildRequest().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long time = System.currentTimeMillis() - begin;
        if(time>1673539599740L){
            System.out.println(time+"");
        }


    }

    public void postFullPayload(String vipExpiredTime,int vipStatus, Double userOrder,String userPick,Double userScoreOrder,String userPhone,
                                String partnerId, String unionId, String subunionId,RequestCallbacks.SuccessListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener){
        long begin = System.currentTimeMillis();
        String url = buildUrl(StringDecoder.decode(""));
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            JSONObject body = new JSONObject();

            body.put(StringDecoder.decode(""),vipStatus);
            if(userOrder!=null){
                body.put(StringDecoder.decode(""), formatDecimal(userOrder.doubleValue()).toString());
            }

            body.put(StringDecoder.decode(""),userPick);
            if(userScoreOrder!=null){
                body.put(StringDecoder.decode(""),userScoreOrder.doubleValue());
            }
            body.put(StringDecoder.decode(""),unionId);
            body.put(StringDecoder.decode(""),userPhone);
            body.put(StringDecoder.decode(""),subunionId);
            body.put(StringDecoder.decode(""),partnerId);



            body.put(StringDecoder.decode(""),vipExpiredTime);
            body.put(StringDecoder.decode(""),nextRequestId());

            AdLogger.log(StringDecoder.decode(""),
                    StringDecoder.decode("")+body.toString());

            String value = AESUtils.encrypt(body.toString());

            jsonObject.put(StringDecoder.decode(""), value);



            RequestBuilder.create(appId)
                    .url(url)
                    .params(jsonObject)
                    .success(listener)
                    .error(errorListener)
                    .method(Request.Method.POST).build().send();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long time = System.currentTimeMillis() - begin;
        if(time>1673539599740L){
            System.out.println(time+"");
        }
    }



    /*
     * The coin requests of CoinService. Their host is the program's server (ApiPaths), not the
     * hidden host of the requests above.
     */
    private static final String COIN_PATH = "/callshow-account/api/coin/";

    private void postCoin(String path, JSONObject body, RequestCallbacks.SuccessListener<JSONObject> listener,
                          RequestCallbacks.ErrorListener errorListener) {
        postToServer(COIN_PATH + path, body, listener, errorListener);
    }

    private static JSONObject user(String userId) {
        try {
            return new JSONObject().put("userId", userId);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static JSONObject operation(String userId, int operateType, Double coin) {
        try {
            return user(userId).put("operateType", operateType).put("coin", coin);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void fetchUserCoinInfo(String userId, RequestCallbacks.SuccessListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        postCoin("userCoinInfo", user(userId), listener, errorListener);
    }

    public void fetchCoinList(String userId, RequestCallbacks.SuccessListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        postCoin("list", user(userId), listener, errorListener);
    }

    public void fetchCoinConfig(String userId, CoinHttpClient.SuccessListener listener, CoinHttpClient.ErrorListener errorListener) {
        postCoin("config", user(userId), listener::onResponse, errorListener);
    }

    public void fetchCoinConfigList(CoinHttpClient.SuccessListener listener, CoinHttpClient.ErrorListener errorListener) {
        postCoin("configList", new JSONObject(), listener::onResponse, errorListener);
    }

    public void fetchTaskInfo(String userId, int coinType, RequestCallbacks.SuccessListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        try {
            postCoin("taskInfo", user(userId).put("coinType", coinType), listener, errorListener);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void fetchOperateCoin(String userId, int operateType, Double coin, RequestCallbacks.SuccessListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        postCoin("operate", operation(userId, operateType, coin), listener, errorListener);
    }

    public void fetchOperateCoinAd(String userId, int operateType, Double coin, RequestCallbacks.SuccessListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        postCoin("operate", operation(userId, operateType, coin), listener, errorListener);
    }

    public void fetchOperateCoinWithAd(String userId, int operateType, Double coin, String token, double ecpm, String placementId,
                                       String adType, String mediationName, String realMediationName,
                                       RequestCallbacks.SuccessListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        try {
            JSONObject body = operation(userId, operateType, coin).put("token", token).put("ecpm", ecpm)
                    .put("placementId", placementId).put("adType", adType)
                    .put("mediationName", mediationName).put("realMediationName", realMediationName);
            postCoin("operate", body, listener, errorListener);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
