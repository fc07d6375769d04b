package unnamed;

import android.app.Activity;
import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.telmeno.core.base.services.IAliSdkService;
import com.telmeno.core.base.services.IWeChatService;
import com.telmeno.core.base.services.function.FunctionInnerBuy;
import com.telmeno.core.base.services.function.common.CallBackErrorListener;
import com.telmeno.core.base.services.function.common.CallBackListener;
import com.telmeno.core.base.services.function.common.CommonResp;
import com.telmeno.core.encode.AESUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class InnerBuyImpl implements FunctionInnerBuy {

    private Application application;

    private OrderApi orderApi;

    private String userId;

    public InnerBuyImpl(Application application) {
        this.application = application;
        this.orderApi = new OrderApi(application);
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public void queryCommodityList(String channelId, final CallBackListener<JSONArray> listener, final CallBackErrorListener errorListener) {
        orderApi.queryCommodities(channelId, new RequestCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                JSONArray jsonArray = response.optJSONArray(ResourceStrings.get(""));
                if (jsonArray != null) {
                    listener.onSuccess(jsonArray);
                } else {
                    errorListener.onError(new CommonResp(-1, ResourceStrings.get("")));
                }

            }
        }, new RequestCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                errorListener.onError(CommonResp.dealByVolleyError(volleyError));
            }
        });
    }

    @Override
    public void queryOrderHistoryList(final CallBackListener<JSONArray> listener, final CallBackErrorListener errorListener) {
        orderApi.queryOrderHistory(userId, new RequestCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                JSONArray jsonArray = response.optJSONArray(ResourceStrings.get(""));
                if (jsonArray != null) {
                    listener.onSuccess(jsonArray);
                } else {
                    errorListener.onError(new CommonResp(-1, ResourceStrings.get("")));
                }
            }

        }, new RequestCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                errorListener.onError(CommonResp.dealByVolleyError(volleyError));
            }
        });

    }

    @Override
    public void subscribeCommodityByAlipay(final OrderConfig config, final CallBackListener<OrderResult> listener, final CallBackErrorListener errorListener) {
        if (!AppInfoHelper.hasPermission(application, ResourceStrings.get(""))) {
            errorListener.onError(new CommonResp(-1, ResourceStrings.get("")));
            return;
        }
        // pay type 2 = Alipay
        orderApi.subscribeCommodity(userId, config.getCommodityID(), 2, new RequestCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response == null) {
                    errorListener.onError(new CommonResp(-1, ResourceStrings.get("")));
                    return;
                }
                String payInfo = response.optString(ResourceStrings.get(""));
                String subscribeId = response.optString(ResourceStrings.get(""));
                try {
                    String info = AESUtils.decrypt(payInfo);
                    ServiceLocator.get(IAliSdkService.class).subscribe(SdkContext.current(), info);
                    OrderResult result = new OrderResult();
                    result.setOrderId(subscribeId);
                    listener.onSuccess(result);

                } catch (Exception e) {
                    e.printStackTrace();
                    errorListener.onError(new CommonResp(-1, ResourceStrings.get("")));
                }
            }

        }, new RequestCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                errorListener.onError(CommonResp.dealByVolleyError(volleyError));
            }
        });
    }

    @Override
    public void orderWithCommodity(OrderConfig config, CallBackListener<OrderResult> listener, CallBackErrorListener errorCallBackErrorListener) {
        orderWithCommodity(ActivityUtils.getTopActivity(), 1, config, listener, errorCallBackErrorListener);
    }

    @Override
    public void orderWithCommodity(final Activity activity, final int payType, final OrderConfig config,
            final CallBackListener<OrderResult> listener, final CallBackErrorListener errorListener) {
        // pay type: 0 = default (WeChat), 1 = WeChat, 2 = Alipay
        if (payType != 0 && payType != 1 && payType != 2) {
            errorListener.onError(new CommonResp(-1, ResourceStrings.get("")));
            return;
        }
        int realPayType = payType == 0 ? 1 : payType;
        orderApi.orderCommodity(userId, config.getCommodityID(), config.getCommodityNum(), realPayType, new RequestCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response == null) {
                    errorListener.onError(new CommonResp(-1, ResourceStrings.get("")));
                    return;
                }
                final String orderId = response.optString(ResourceStrings.get(""));
                String payInfo = response.optString(ResourceStrings.get(""));
                try {
                    String info = AESUtils.decrypt(payInfo);
                    if (realPayType == 1) {
                        ServiceLocator.get(IWeChatService.class).pay(application, info, new WeChatPayCallback() {
                            @Override
                            public void onError(int error, String msg) {
                                errorListener.onError(new CommonResp(error, msg));
                            }

                            @Override
                            public void onSuccess() {
                                OrderResult result = new OrderResult();
                                result.setOrderId(orderId);
                                listener.onSuccess(result);
                            }
                        });
                    } else if (realPayType == 2) {
                        ServiceLocator.get(IAliSdkService.class).pay(activity, info, new AliPayCallback() {
                            @Override
                            public void onError(int error, String msg) {
                                errorListener.onError(new CommonResp(error, msg));
                            }

                            @Override
                            public void onSuccess() {
                                OrderResult result = new OrderResult();
                                result.setOrderId(orderId);
                                listener.onSuccess(result);
                            }
                        });
                    }

                } catch (Exception e) {
                    // decryption or payment call failed
                    errorListener.onError(new CommonResp(-1, ResourceStrings.get("")));
                }
            }
        }, new RequestCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                errorListener.onError(CommonResp.dealByVolleyError(volleyError));
            }
        });
    }

    @Override
    public void queryOrderStatus(String orderId, final CallBackListener<OrderStatus> listener, final CallBackErrorListener errorListener) {
        orderApi.queryOrderStatus(orderId, new RequestCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                OrderStatus status = JSON.parseObject(response.toString(), OrderStatus.class);
                if (status != null) {
                    listener.onSuccess(status);
                } else {
                    errorListener.onError(new CommonResp(-1, ResourceStrings.get("")));
                }

            }
        }, new RequestCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                errorListener.onError(CommonResp.dealByVolleyError(volleyError));
            }
        });
    }

    @Override
    public void queryCommodityList(CallBackListener<JSONArray> listener, CallBackErrorListener errorListener) {
        queryCommodityList(null, listener, errorListener);
    }

}
