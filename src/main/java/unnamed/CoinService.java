package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.base.beans.ali.IAliCallback;
import com.telmeno.core.base.beans.wx.IWxCallback;
import com.telmeno.core.base.beans.wx.WxLoginResult;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.support.functions.coin.bean.CoinConfig;
import com.telmeno.core.support.functions.coin.bean.OperateCoinInfo;
import com.telmeno.core.support.functions.coin.bean.UserCoinInfo;
import com.telmeno.core.support.functions.common.CallBackErrorListener;
import com.telmeno.core.support.functions.common.CallBackListener;
import com.telmeno.core.support.functions.common.CommonResp;
import com.telmeno.core.support.functions.withdraw.controller.WithdrawNetController;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CoinService implements ICoinService {

    private final CoinRequester coinRequester;
    private final WithdrawNetController withdrawNet;

    public static class Holder {

        private final static CoinService instance = new CoinService();

        private Holder() {

        }

        public static CoinService get() {
            return instance;
        }
    }

    public CoinService() {
        coinRequester = new CoinRequester(AppContext.getContext());
        withdrawNet = new WithdrawNetController(AppContext.getContext());
    }

    public static CoinService getInstance() {
        return CoinService.Holder.get();
    }

    @Override
    public void getCoinConfig(String userId, CallBackListener<CoinConfig> successListener, CallBackErrorListener errorListener) {
        ensureLoggedIn(() -> requestCoinConfig(this, userId, successListener, errorListener));
    }

    @Override
    public void getCoinConfigList(CallBackListener<List<CoinConfig>> successListener, CallBackErrorListener errorListener) {
        ensureLoggedIn(() -> requestCoinConfigList(this, successListener, errorListener));
    }

    @Override
    public void operateCoin(String userId, int operateType, Double addCoin, CallBackListener<OperateCoinInfo> successListener, CallBackErrorListener errorListener) {
        ensureLoggedIn(() -> requestOperateCoinAd(this, userId, operateType, addCoin, successListener, errorListener));
    }

    @Override
    public void operateCoinWithAd(String userId, int operateType, Double addCoin, String token, CallBackListener<OperateCoinInfo> successListener,
                                  CallBackErrorListener errorListener) {
        StatisticsAdBean bean = AdStatisticsManager.getInstance().getAdBean(token);

        if (token == null || bean == null) {
            ensureLoggedIn(() -> requestOperateCoin(this, userId, operateType, addCoin, successListener, errorListener));
            return;
        }
        String placementId = bean.getPlacementId();
        String adType = String.valueOf(bean.getAdPositionType());
        double ecpm = bean.getTrueEcpm();
        String mediationName = bean.getSourceId();
        String realMediationName = bean.getAdPosId();
        ensureLoggedIn(new OperateAdTask(this, userId, operateType, addCoin, token, ecpm, placementId, adType,
                mediationName, realMediationName, errorListener, successListener));
    }

    @Override
    public void withdrawWithWx(String accountId, String account, CallBackListener<CommonResp> wxSuccessListener, CallBackErrorListener errorListener) {
        ensureLoggedIn(() -> withdrawWithWxLogin(this, accountId, account, wxSuccessListener, errorListener));
    }

    @Override
    public void getWithdrawList(String userId, CallBackListener<JSONArray> successListener, CallBackErrorListener errorListener) {
        ensureLoggedIn(() -> requestWithdrawList(this, userId, successListener, errorListener));
    }

    @Override
    public void getUserCoinInfo(String userId, CallBackListener<UserCoinInfo> successListener, CallBackErrorListener errorListener) {
        ensureLoggedIn(() -> requestUserCoinInfo(this, userId, successListener, errorListener));
    }

    @Override
    public void withdraw(int withdrawType, String accountId, String account, CallBackListener<CommonResp> successListener, CallBackErrorListener errorListener) {
        ensureLoggedIn(() -> withdrawCash(this, withdrawType, accountId, account, successListener, errorListener));

    }

    @Override
    public void getWithdrawHistory(String userId, CallBackListener<JSONArray> successListener, CallBackErrorListener errorListener) {
        ensureLoggedIn(() -> requestWithdrawHistory(this, userId, successListener, errorListener));
    }

    @Override
    public void getTaskInfo(String userId, int coinType, CallBackListener<JSONObject> successListener, CallBackErrorListener errorListener) {
        ensureLoggedIn(() -> requestTaskInfo(this, userId, coinType, successListener, errorListener));
    }

    @Override
    public void getCoinList(String userId, CallBackListener<JSONArray> successListener, CallBackErrorListener errorListener) {
        ensureLoggedIn(() -> requestCoinList(this, userId, successListener, errorListener));
    }

    private static void requestUserCoinInfo(CoinService service, String userId, CallBackListener<UserCoinInfo> successListener,
                                            CallBackErrorListener errorListener) {
        service.coinRequester.fetchUserCoinInfo(userId,
                res -> service.handleUserCoinInfoResponse(errorListener, successListener, res),
                err -> service.handleUserCoinInfoError(errorListener, err));
    }

    private static void requestCoinList(CoinService service, String userId, CallBackListener<JSONArray>
            successListener, CallBackErrorListener errorListener) {
        service.coinRequester.fetchCoinList(userId,
                res -> service.handleCoinListResponse(errorListener, successListener, res),
                err -> service.handleCoinListError(errorListener, err));
    }

    public void getOperateCoinWithAdDetails(String userId,
                                            int type,
                                            Double addCoin,
                                            String requestId,
                                            double ecpm,
                                            String placementId,
                                            String adType,
                                            String mediationName,
                                            String realMediationName,
                                            CallBackErrorListener errorListener,
                                            CallBackListener successListener) {
        sendOperateCoinWithAdRequest(this, userId, type, addCoin, requestId, ecpm, placementId, adType,
                mediationName, realMediationName, errorListener, successListener);
    }

    public static void deliverResult(CoinService service, Object data, CallBackErrorListener errorListener, CallBackListener successListener) {
        service.notifySuccess(data, errorListener, successListener);
    }

    private void requestCoinConfig(CoinService service, String userId, CallBackListener<CoinConfig>
            successListener, CallBackErrorListener errorListener) {
        service.coinRequester.fetchCoinConfig(userId,
                new CoinHttpClient.SuccessListener() {
                    public void onResult(JSONObject response) {
                        JSONObject data = response.optJSONObject(StringDecoder.decode(""));
                        if (data == null) {
                            notifyError(service, new VolleyError(), errorListener);
                            return;
                        }
                        CoinConfig coinConfig = JSON.parseObject(data.toString(), CoinConfig.class);
                        deliverResult(service, coinConfig, errorListener, successListener);
                    }

                    @Override
                    public void onResponse(Object response) {
                        onResult((JSONObject) response);
                    }
                },
                new CoinHttpClient.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        notifyError(service, error, errorListener);
                    }
                });
    }

    public static void doWithdraw(CoinService service, int withdrawType, String accountId, String account,
                                  CallBackListener successListener, CallBackErrorListener errorListener) {
        service.requestWithdraw(withdrawType, accountId, account, successListener, errorListener);
    }

    public static void doWithdrawByWx(CoinService service, String accountId, String accountName,
                                      CallBackListener successListener, CallBackErrorListener errorListener) {
        service.requestWithdrawByWx(accountId, accountName, successListener, errorListener);
    }

    private void requestCoinConfigList(CoinService service, CallBackListener<List<CoinConfig>>
            successListener, CallBackErrorListener errorListener) {

        service.coinRequester.fetchCoinConfigList(
                new CoinHttpClient.SuccessListener() {
                    public void onResult(JSONObject response) {
                        List<CoinConfig> list = JSON.parseArray(response.optString(StringDecoder.decode("")), CoinConfig.class);
                        deliverResult(service, list, errorListener, successListener);
                    }

                    @Override
                    public void onResponse(Object response) {
                        onResult((JSONObject) response);
                    }
                },
                new CoinHttpClient.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        notifyError(service, error, errorListener);
                    }
                });
    }

    private static void requestTaskInfo(CoinService service, String userId, int coinType, CallBackListener<JSONObject> successListener, CallBackErrorListener errorListener) {
        service.coinRequester.fetchTaskInfo(userId, coinType,
                res -> service.handleTaskResponse(errorListener, successListener, res),
                err -> service.handleTaskError(errorListener, err));
    }

    private static void requestOperateCoin(CoinService service, String userId, int operateType,
                                           Double addCoin, CallBackListener<OperateCoinInfo> successListener,
                                           CallBackErrorListener errorListener) {
        service.coinRequester.fetchOperateCoin(userId, operateType, addCoin,
                res -> service.handleOperateCoinSuccess(errorListener, successListener, res),
                err -> service.handleOperateCoinError(errorListener, err));
    }

    private static void requestOperateCoinAd(CoinService service, String userId, int operateType, Double addCoin,
                                             CallBackListener<OperateCoinInfo> successListener, CallBackErrorListener errorListener) {
        service.coinRequester.fetchOperateCoinAd(userId, operateType, addCoin,
                res -> service.handleOperateCoinAdResponse(errorListener, successListener, res),
                err -> service.handleOperateCoinAdError(errorListener, err));
    }

    private static void sendOperateCoinWithAdRequest(CoinService service, String userId,
                                                     int operateType,
                                                     Double addCoin,
                                                     String token,
                                                     double ecpm,
                                                     String placementId,
                                                     String adType,
                                                     String mediationName,
                                                     String realMediationName,
                                                     CallBackErrorListener errorListener,
                                                     CallBackListener<OperateCoinInfo> successListener) {
        service.coinRequester.fetchOperateCoinWithAd(userId, operateType, addCoin,
                token, ecpm, placementId, adType, mediationName, realMediationName,
                res -> service.handleOperateCoinResponse(errorListener, successListener, res),
                err -> service.handleOperateCoinWithAdError(errorListener, err));
    }

    private static void requestWithdrawList(CoinService service, String userId, CallBackListener<JSONArray> successListener, CallBackErrorListener errorListener) {
        service.withdrawNet.xiaoniu(userId,
                res -> service.handleWithdrawListResponse(errorListener, successListener, res),
                err -> service.handleWithdrawListError(errorListener, err));
    }

    private static void withdrawWithWxLogin(CoinService service, String accountId, String account,
                                            CallBackListener<CommonResp> successListener, CallBackErrorListener errorListener) {
        if (ServiceLocator.get(IUserService.class).hasBindWxInfo()) {
            service.requestWithdrawByWx(accountId, account, successListener, errorListener);
        } else {
            AppContext.registerWxCallback(AppContext.getContext(), new IWxCallback() {
                @Override
                public void loginCallback(WxUserLoginResult result) {

                }

                @Override
                public void onResp(BaseResp resp) {

                }

                @Override
                public void onWxLoginAuthorizeResult(WxLoginResult result) {
                    if (result != null && result.getResultCode() == 0) {
                        doWithdrawByWx(service, accountId, account, successListener, errorListener);
                    } else {
                        notifyError(service, new VolleyError(StringDecoder.decode("")), errorListener);
                    }
                }
            });
        }
    }

    private static void withdrawCash(CoinService service, int withdrawType, String accountId,
                                     String account, CallBackListener<CommonResp> successListener,
                                     CallBackErrorListener errorListener) {

        IUserService userService = ServiceLocator.get(IUserService.class);
        if (withdrawType == 1) {
            if (userService.hasBindWxInfo()) {
                service.requestWithdraw(withdrawType, accountId, account, successListener, errorListener);
            } else {
                AppContext.registerWxCallback(AppContext.getContext(), new IWxCallback() {
                    @Override
                    public void loginCallback(WxUserLoginResult result) {

                    }

                    @Override
                    public void onResp(BaseResp resp) {

                    }

                    @Override
                    public void onWxLoginAuthorizeResult(WxLoginResult result) {
                        if (result != null && result.getResultCode() == 0) {
                            doWithdraw(service, withdrawType, accountId, account, successListener, errorListener);

                        } else {
                            notifyError(service, new VolleyError(StringDecoder.decode("")), errorListener);
                        }
                    }
                });
            }

        } else if (withdrawType == 2) {
            if (userService.hasBindAliInfo()) {
                service.requestWithdraw(withdrawType, accountId, account, successListener, errorListener);
            } else {
                if (ActivityUtils.getTopActivity() != null) {
                    AppContext.loginAli(ActivityUtils.getTopActivity(), new IAliCallback() {

                        @Override
                        public void onLoginSuccessful(AliLoginResult aliLoginResult) {
                            doWithdraw(service, withdrawType, accountId, account, successListener, errorListener);
                        }

                        @Override
                        public void onLoginFailure(String message) {
                            notifyError(service, new VolleyError(StringDecoder.decode("") + message), errorListener);
                        }
                    });
                } else {
                    service.reportError(new VolleyError(StringDecoder.decode("")), errorListener);
                }
            }
        }
    }

    private void ensureLoggedIn(Runnable mRunnable) {
        IUserService userService = ServiceLocator.get(IUserService.class);
        if (userService != null) {
            WxUserLoginResult wxUserInfo = userService.getWxUserInfo();
            if (wxUserInfo != null && wxUserInfo.getUserId() != null) {
                mRunnable.run();
            } else {
                userService.loginByAdHead(wxUserLoginResult -> mRunnable.run(),
                        error -> mRunnable.run());
            }
        }
    }

    private static void requestWithdrawHistory(CoinService service, String userId,
                                               CallBackListener<JSONArray> successListener,
                                               CallBackErrorListener errorListener) {
        service.withdrawNet.lanwang(userId,
                res -> service.handleWithdrawListSuccess(errorListener, successListener, res),
                err -> service.handleWithdrawHistoryError(errorListener, err));
    }

    private void handleWithdrawListError(CallBackErrorListener errorListener, VolleyError err) {
        reportError(err, errorListener);
    }

    private <T> void notifySuccess(T data, CallBackErrorListener errorListener, CallBackListener<T> successListener) {
        AdExecutor.execute(() -> {
            if (successListener != null) {
                successListener.onSuccess(data);
            }
        });
    }

    private void handleCoinListResponse(CallBackErrorListener errorListener, CallBackListener<JSONArray> successListener, JSONObject response) {
        notifySuccess(response.optJSONArray(StringDecoder.decode("")), errorListener, successListener);
    }

    private void handleUserCoinInfoResponse(CallBackErrorListener errorListener, CallBackListener<UserCoinInfo> successListener, JSONObject response) {
        UserCoinInfo info = JSON.parseObject(response.optString(StringDecoder.decode("")), UserCoinInfo.class);
        notifySuccess(info, errorListener, successListener);
    }

    private void handleWithdrawListResponse(CallBackErrorListener errorListener, CallBackListener<JSONArray> successListener, JSONObject response) {
        notifySuccess(response.optJSONArray(StringDecoder.decode("")), errorListener, successListener);
    }

    private void handleTaskResponse(CallBackErrorListener errorListener, CallBackListener<JSONObject> successListener, JSONObject response) {
        notifySuccess(response, errorListener, successListener);
    }

    private void handleOperateCoinResponse(CallBackErrorListener errorListener, CallBackListener<OperateCoinInfo> successListener, JSONObject response) {
        OperateCoinInfo operateCoinInfo = JSON.parseObject(response.optString(StringDecoder.decode("")), OperateCoinInfo.class);
        JSONObject info = response.optJSONObject(StringDecoder.decode(""));
        if (info != null) {
            operateCoinInfo.setActualCoin(info.optDouble(StringDecoder.decode(""), -1));
        }
        notifySuccess(operateCoinInfo, errorListener, successListener);
    }

    private void handleOperateCoinAdResponse(CallBackErrorListener errorListener, CallBackListener<OperateCoinInfo> successListener, JSONObject response) {
        OperateCoinInfo operateCoinInfo = JSON.parseObject(response.optString(StringDecoder.decode("")), OperateCoinInfo.class);
        JSONObject info = response.optJSONObject(StringDecoder.decode(""));
        if (info != null) {
            operateCoinInfo.setActualCoin(info.optDouble(StringDecoder.decode(""), -1));
        }
        notifySuccess(operateCoinInfo, errorListener, successListener);
    }

    private void handleOperateCoinSuccess(CallBackErrorListener errorListener, CallBackListener<OperateCoinInfo> successListener, JSONObject response) {
        OperateCoinInfo operateCoinInfo = JSON.parseObject(response.optString(StringDecoder.decode("")), OperateCoinInfo.class);
        JSONObject info = response.optJSONObject(StringDecoder.decode(""));
        if (info != null) {
            operateCoinInfo.setActualCoin(info.optDouble(StringDecoder.decode(""), -1));
        }
        notifySuccess(operateCoinInfo, errorListener, successListener);
    }

    private void handleWithdrawListSuccess(CallBackErrorListener errorListener, CallBackListener<JSONArray> successListener, JSONObject response) {
        notifySuccess(response.optJSONArray(StringDecoder.decode("")), errorListener, successListener);
    }

    private void handleWithdrawHistoryError(CallBackErrorListener errorListener, VolleyError err) {
        reportError(err, errorListener);
    }

    private void requestWithdraw(int withdrawType, String accountId, String account,
                                 CallBackListener<CommonResp> successListener,
                                 CallBackErrorListener errorListener) {

        withdrawNet.qishiliuren(withdrawType, accountId, account,
                res -> handleWithdrawPayResponse(errorListener, successListener, res),
                err -> handleWithdrawPayError(errorListener, err));
    }

    private void handleWithdrawPayResponse(CallBackErrorListener errorListener, CallBackListener<CommonResp> successListener, JSONObject response) {
        int code = response.optInt(StringDecoder.decode(""), -2);
        notifySuccess(new CommonResp(code, ""), errorListener, successListener);
    }

    private void handleWithdrawPayError(CallBackErrorListener errorListener, VolleyError err) {
        reportError(err, errorListener);
    }

    private void requestWithdrawByWx(String openId, String account,
                                     CallBackListener<CommonResp> successListener,
                                     CallBackErrorListener errorListener) {
        withdrawNet.kaierteren(openId, account,
                res -> handleWithdrawResultResponse(errorListener, successListener, res),
                err -> handleWithdrawResultError(errorListener, err));
    }

    private void handleWithdrawResultResponse(CallBackErrorListener errorListener, CallBackListener<CommonResp> successListener, JSONObject response) {
        int code = response.optInt(StringDecoder.decode(""), -2);
        notifySuccess(new CommonResp(code, ""), errorListener, successListener);
    }

    private void handleWithdrawResultError(CallBackErrorListener errorListener, VolleyError err) {
        reportError(err, errorListener);
    }

    private void handleTaskError(CallBackErrorListener errorListener, VolleyError err) {
        reportError(err, errorListener);
    }

    private void reportError(VolleyError err, CallBackErrorListener errorListener) {
        AdExecutor.execute(() -> {
            if (errorListener != null) {
                errorListener.onError(CommonResp.dealByVolleyError(err));
            }
        });
    }

    private void handleCoinListError(CallBackErrorListener errorListener, VolleyError err) {
        reportError(err, errorListener);
    }

    private void handleUserCoinInfoError(CallBackErrorListener errorListener, VolleyError err) {
        reportError(err, errorListener);
    }

    private void handleOperateCoinError(CallBackErrorListener errorListener, VolleyError err) {
        reportError(err, errorListener);
    }

    private void handleOperateCoinAdError(CallBackErrorListener errorListener, VolleyError err) {
        reportError(err, errorListener);
    }

    private void handleOperateCoinWithAdError(CallBackErrorListener errorListener, VolleyError err) {
        reportError(err, errorListener);
    }

    public static void notifyError(CoinService service, VolleyError error, CallBackErrorListener errorListener) {
        service.reportError(error, errorListener);
    }
}
