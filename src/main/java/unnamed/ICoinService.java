/*
 * Declares the coin module's asynchronous calls. Each takes a success listener typed to its result
 * and a CallBackErrorListener, so a caller gets either the result or an error through callbacks
 * rather than a return value. Results come as beans (CoinConfig, OperateCoinInfo, UserCoinInfo,
 * CommonResp) or as raw JSONArray and JSONObject.
 */
package unnamed;

import com.telmeno.core.support.functions.coin.bean.CoinConfig;
import com.telmeno.core.support.functions.coin.bean.OperateCoinInfo;
import com.telmeno.core.support.functions.coin.bean.UserCoinInfo;
import com.telmeno.core.support.functions.common.CallBackErrorListener;
import com.telmeno.core.support.functions.common.CallBackListener;
import com.telmeno.core.support.functions.common.CommonResp;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/** The coin module: coin config, the user's coins, adding and subtracting them, and withdrawals. */
public interface ICoinService {
    void getCoinConfig(String userId, CallBackListener<CoinConfig> successListener, CallBackErrorListener errorListener);

    void getCoinConfigList(CallBackListener<List<CoinConfig>> successListener, CallBackErrorListener errorListener);

    /**
     * addCoin is a boxed Double, so a caller may pass null; operateType selects the operation.
     */
    void operateCoin(String userId, int operateType, Double addCoin, CallBackListener<OperateCoinInfo> successListener,
                     CallBackErrorListener errorListener);

    /**
     * Takes the same arguments as operateCoin, plus a token string.
     */
    void operateCoinWithAd(String userId, int operateType, Double addCoin, String token,
                           CallBackListener<OperateCoinInfo> successListener, CallBackErrorListener errorListener);

    void withdrawWithWx(String accountId, String account, CallBackListener<CommonResp> successListener,
                        CallBackErrorListener errorListener);

    void getWithdrawList(String userId, CallBackListener<JSONArray> successListener, CallBackErrorListener errorListener);

    void getUserCoinInfo(String userId, CallBackListener<UserCoinInfo> successListener, CallBackErrorListener errorListener);

    /**
     * Unlike withdrawWithWx, this takes a withdrawType and no user id.
     */
    void withdraw(int withdrawType, String accountId, String account, CallBackListener<CommonResp> successListener,
                  CallBackErrorListener errorListener);

    void getWithdrawHistory(String userId, CallBackListener<JSONArray> successListener, CallBackErrorListener errorListener);

    /**
     * Takes a coinType besides the user id, and its result is raw JSON.
     */
    void getTaskInfo(String userId, int coinType, CallBackListener<JSONObject> successListener,
                     CallBackErrorListener errorListener);

    void getCoinList(String userId, CallBackListener<JSONArray> successListener, CallBackErrorListener errorListener);
}
