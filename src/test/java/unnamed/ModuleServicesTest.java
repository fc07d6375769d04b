/*
 * Drives the coin, withdrawal and Alipay login services that ServiceLocator hands out, against the
 * stub server, after an agreed start. Each service call takes a success listener and an error
 * listener. answer() passes one AtomicReference's setter as both and waits for whichever fires
 * first. Tests compare balances, records and request counts before and after each call, so they
 * hold whatever state the server starts with. The first coin call logs the device's user in for
 * the calls after it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.king.song.host.Host;
import com.king.song.stub.StubServer;
import com.telmeno.core.base.beans.ali.IAliCallback;
import com.telmeno.core.base.services.IAliLoginService;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.support.commonsdk.aliapi.AliLoginNetController;
import com.telmeno.core.support.functions.coin.bean.OperateCoinInfo;
import com.telmeno.core.support.functions.coin.bean.UserCoinInfo;
import com.telmeno.core.support.functions.common.CommonResp;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class ModuleServicesTest {

    private StubServer server;
    private Activity activity;
    private ICoinService coins;

    @Before
    public void startAgreed() throws Exception {
        server = Host.server(true, true);
        Host.registerMedia();
        activity = Host.startAgreed();
        // The coin service can appear some time after the start, so setup polls for it before
        // taking it.
        assertTrue(Host.runUntil(() -> ServiceLocator.get(ICoinService.class) != null, 5000));
        coins = ServiceLocator.get(ICoinService.class);
    }

    /** Waits for the one answer of a call: what its success listener got, or its error. */
    private static <T> Object answer(Consumer<AtomicReference<Object>> call) {
        AtomicReference<Object> answer = new AtomicReference<>();
        // Both listeners of a call receive the same setter, so the value returned is whichever
        // answer comes first, success or error. A null answer keeps the wait going until it fails
        // after 5000.
        call.accept(answer);
        assertTrue(Host.runUntil(() -> answer.get() != null, 5000));
        return answer.get();
    }

    private double balance(String userId) {
        // Casts the success result, so an error answer here throws ClassCastException and fails
        // the test.
        return ((UserCoinInfo) answer(a -> coins.getUserCoinInfo(userId, a::set, a::set))).getCoin();
    }

    private long requests(String path) {
        // Counts received requests whose path ends with the given suffix, so that callers can
        // compare counts before and after a call.
        return server.received.stream().filter(r -> r[0].endsWith(path)).count();
    }

    @Test
    public void aliLoginReportsAuthTasksAnswerOnceASecondAndABoundUserAtOnce() {
        List<String> answers = new ArrayList<>();
        IAliCallback callback = new IAliCallback() {
            public void onLoginSuccessful(AliLoginResult result) {
                answers.add("ok " + result.getAliUserId());
            }

            public void onLoginFailure(String message) {
                answers.add(message);
            }
        };
        long signs = requests("/aliPay/sign");
        // Two calls in a row must yield a single failure message and a single /aliPay/sign
        // request.
        AppContext.loginAli(activity, callback);
        AppContext.loginAli(activity, callback);
        // without Alipay's app and service, AuthTask answers 4000 (system busy)
        assertTrue(Host.runUntil(() -> !answers.isEmpty(), 10000));
        // Extra time so that a late second answer would still show up in the list.
        Host.run(500);
        assertEquals(List.of("支付宝授权失败 resultStatus = 4000"), answers);
        assertEquals(signs + 1, requests("/aliPay/sign"));

        ServiceLocator.get(IUserService.class).saveAliInfoToAccount("2088000000000001");
        // With an Alipay id saved on the account, authorisation answers success with that id
        // before any run, so no wait comes between the call and the check.
        ServiceLocator.getService(IAliLoginService.class).callAliLoginAuthorize(activity, callback);
        assertEquals("ok 2088000000000001", answers.get(1));
    }

    @Test
    public void coinsRiseAndFallOnTheServerAfterTheLoginFirstStep() {
        long logins = requests("/user/login/adHead");
        assertNull(ServiceLocator.get(IUserService.class).getWxUserInfo());
        // An empty id is accepted for this first call.
        answer(a -> coins.getCoinConfig("", a::set, a::set));
        // the first call logged the device's user in; later calls do not log in again
        String userId = ServiceLocator.get(IUserService.class).getWxUserInfo().getUserId();
        assertEquals(logins + 1, requests("/user/login/adHead"));
        double before = balance(userId);
        int records = ((JSONArray) answer(a -> coins.getCoinList(userId, a::set, a::set))).length();
        double today = ((JSONObject) answer(a -> coins.getTaskInfo(userId, 1, a::set, a::set))).optDouble("todayCoin");

        // Type 1 adds coins: from a balance B, the result is B + 500 and the actual change is 500.
        OperateCoinInfo added = (OperateCoinInfo) answer(a -> coins.operateCoin(userId, 1, 500.0, a::set, a::set));
        assertEquals(before + 500, added.getCoin(), 0);
        assertEquals(500.0, added.getActualCoin(), 0);
        // Type 2 takes 120 away, leaving B + 500 - 120 = B + 380.
        answer(a -> coins.operateCoinWithAd(userId, 2, 120.0, null, a::set, a::set));
        assertEquals(before + 380, balance(userId), 0);
        // a spend over the balance is refused through the error listener, and the balance stays
        assertEquals(400, ((CommonResp) answer(a -> coins.operateCoin(userId, 2, before + 1000, a::set, a::set))).getCode());
        assertEquals(before + 380, balance(userId), 0);
        // Only the two accepted changes add records; the refused spend adds none.
        assertEquals(records + 2, ((JSONArray) answer(a -> coins.getCoinList(userId, a::set, a::set))).length());
        // todayCoin for type 1 rises by the 500 added, not by the 120 spent.
        assertEquals(today + 500, ((JSONObject) answer(a -> coins.getTaskInfo(userId, 1, a::set, a::set))).optDouble("todayCoin"), 0);
        assertEquals(2, ((List<?>) answer(a -> coins.getCoinConfigList(a::set, a::set))).size());
        assertEquals(logins + 1, requests("/user/login/adHead"));
    }

    @Test
    public void aWithdrawalChecksTheBindAndTheBalanceAndShowsInTheHistory() {
        answer(a -> coins.getUserCoinInfo("", a::set, a::set));
        String userId = ServiceLocator.get(IUserService.class).getWxUserInfo().getUserId();
        double balance = balance(userId);
        // Spending the whole balance and then adding 5000 leaves exactly 5000, whatever the
        // account held before.
        answer(a -> coins.operateCoin(userId, 2, balance, a::set, a::set));
        answer(a -> coins.operateCoin(userId, 1, 5000.0, a::set, a::set));
        int withdrawals = ((JSONArray) answer(a -> coins.getWithdrawHistory(userId, a::set, a::set))).length();
        assertEquals(2, ((JSONArray) answer(a -> coins.getWithdrawList(userId, a::set, a::set))).length());

        // bound on the server only: the account still asks Alipay, which is not here
        answer(a -> new AliLoginNetController(RuntimeEnvironment.getApplication())
                .bindAliUser("open-1", "2088000000000002", a::set, a::set));
        ServiceLocator.get(IUserService.class).saveAliInfoToAccount("2088000000000002");

        // Withdrawal option w2 answers 1001 and w1 answers 0. Starting from 5000, w1 leaves 2000,
        // so it cost 3000.
        assertEquals(1001, ((CommonResp) answer(a -> coins.withdraw(2, "w2", "张三", a::set, a::set))).getCode());
        assertEquals(0, ((CommonResp) answer(a -> coins.withdraw(2, "w1", "张三", a::set, a::set))).getCode());
        assertEquals(2000.0, balance(userId), 0);
        JSONArray history = (JSONArray) answer(a -> coins.getWithdrawHistory(userId, a::set, a::set));
        assertEquals(withdrawals + 1, history.length());
        // The new entry is appended at the end of the history, at the index of the old length.
        assertEquals("w1", history.optJSONObject(withdrawals).optString("id"));
        // a WeChat withdrawal needs WeChat's login, and WeChat is not installed
        assertEquals(CommonResp.FAILED, ((CommonResp) answer(a -> coins.withdrawWithWx("w1", "张三", a::set, a::set))).getCode());
        // an unknown user is a server error, which the error listener gets as its HTTP status
        assertEquals(400, ((CommonResp) answer(a -> coins.getWithdrawHistory("nobody", a::set, a::set))).getCode());
    }
}
