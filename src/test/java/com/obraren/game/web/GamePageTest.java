/*
 * Checks the web game page that an unshielded start shows: the URL it loads, the files it serves
 * from the assets, the GameBridge commands, and the error and offline paths. Each test starts the
 * program agreed and waits for MainWebFragment with its WebView. The WebView is then read through
 * Robolectric's ShadowWebView. Bridge calls go straight to the registered interface object, and
 * their answers are read from the last evaluated script.
 */
package com.obraren.game.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;

import com.branevan.game.business.fragment.GameWebFragment;
import com.king.song.host.Host;
import com.king.song.stub.StubServer;
import com.obraren.game.commongamenew.activity.TransferActivity;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import unnamed.AppPrefs;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class GamePageTest {

    private StubServer server;
    private TransferActivity activity;

    @Before
    public void unshieldedServer() throws Exception {
        // Here the first flag is false, which these tests expect to lead to the game page.
        server = Host.server(false, true);
        Host.registerMedia();
    }

    /** Starts the program agreed and returns the game page once the unshielded start shows it. */
    private MainWebFragment startToGamePage() {
        activity = Host.startAgreed();
        // page() is null until the container holds the game page, so this polls until both the
        // fragment and its WebView exist.
        assertTrue(Host.runUntil(() -> page() != null && page().getWebView() != null, 8000));
        return page();
    }

    private MainWebFragment page() {
        Object page = activity.getSupportFragmentManager().findFragmentById(com.king.song.R.id.page_container);
        // Returns null for any other fragment, so callers can poll while the start is still
        // choosing its page.
        return page instanceof MainWebFragment ? (MainWebFragment) page : null;
    }

    private static ShadowWebView engine(MainWebFragment page) {
        // The wrapper's view is cast to the platform WebView so that ShadowWebView can be used;
        // the cast throws if that view has another type.
        return shadowOf((android.webkit.WebView) page.getWebView().getView());
    }

    /** A call of the page on window.GameBridge, as the WebView makes it. */
    private static void bridge(MainWebFragment page, String command, String json) {
        ((GameWebFragment.GameBridge) engine(page).getJavascriptInterface("GameBridge")).call(command, json);
        // The short run lets any work the command posts finish before the caller checks.
        Host.run(100);
    }

    private static WebResourceRequest get(String url, boolean mainFrame) {
        // A fixed GET request with no headers, no redirect and no gesture; only the URL and the
        // main-frame flag vary.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void theUnshieldedStartLoadsTheGamePageOfTheServersVersion() {
        MainWebFragment page = startToGamePage();
        // The page URL is the server base, then /h5/, then the version the server gave, then
        // index.html; the same version is stored in AppPrefs.
        String url = server.baseUrl() + "/h5/1.0.0/index.html";
        assertTrue(Host.runUntil(() -> url.equals(engine(page).getLastLoadedUrl()), 5000));
        assertEquals("1.0.0", AppPrefs.INSTANCE.getH5Version());
        // the page's bridge calls end the launch and show the videos
        assertTrue(Host.runUntil(() -> Host.texts().contains("视频 1"), 5000));
        // The loading cover is hidden once the bridge calls have ended the launch.
        assertEquals(View.GONE, page.requireView().findViewById(R.id.launcher_loading).getVisibility());
    }

    @Test
    public void offlineFilesOfThePageComeFromTheAssets() throws Exception {
        MainWebFragment page = startToGamePage();
        String dir = server.baseUrl() + "/h5/1.0.0/";
        // A null result leaves the request to the WebView itself, which is the case for the
        // main-frame index.html.
        assertNull(page.shouldInterceptRequest(page.getWebView(), get(dir + "index.html", true)));
        WebResourceResponse script = page.shouldInterceptRequest(page.getWebView(), get(dir + "game.js", false));
        byte[] asset;
        try (InputStream in = activity.getAssets().open("localres/game.js")) {
            asset = in.readAllBytes();
        }
        // The intercepted game.js must carry exactly the bytes of localres/game.js in the assets,
        // compared as UTF-8 text.
        assertEquals(new String(asset, "UTF-8"), new String(script.getData().readAllBytes(), "UTF-8"));
        // a file that the assets lack, or one outside the page's folder, loads from the network
        assertNull(page.shouldInterceptRequest(page.getWebView(), get(dir + "missing.js", false)));
        assertNull(page.shouldInterceptRequest(page.getWebView(), get(server.baseUrl() + "/game.js", false)));
    }

    @Test
    public void bridgeCallsReachTheVideosAndTheirQuizzes() {
        MainWebFragment page = startToGamePage();
        assertTrue(Host.runUntil(() -> Host.texts().contains("视频 1"), 5000));
        // The answer is reported before any listener exists.
        bridge(page, "reportAnswer", "{\"index\":1}");
        // a listener that the page registers later hears the current quiz with its answer
        bridge(page, "setVideoQuestionListener", "{\"callback\":\"onVideoQuestion\"}");
        // Registering the listener answers at once with the current quiz, which holds lastAnswer
        // 1.
        assertTrue(engine(page).getLastEvaluatedJavascript().contains("\"lastAnswer\":1"));
        bridge(page, "playNextVideo", "{}");
        assertTrue(Host.texts().contains("视频 2"));
        // Positions count from 0, so the second video's quiz goes out as position 1.
        assertTrue(engine(page).getLastEvaluatedJavascript().startsWith("onVideoQuestion({\"position\":1,"));
        bridge(page, "playLastVideo", "{}");
        // the first video's quiz comes back with the answer that the page reported
        assertTrue(engine(page).getLastEvaluatedJavascript(),
                engine(page).getLastEvaluatedJavascript().contains("\"position\":0,\"answer\":0,\"lastAnswer\":1"));
        bridge(page, "playLastVideo", "{}");
        bridge(page, "pauseVideo", "{}");
        // A second step back still leaves the first video, and pausing adds its mark to that
        // label.
        assertTrue(Host.texts().contains("视频 1 · 已暂停"));
    }

    @Test
    public void theRouteCommandOpensWebAndNativeTargetsAndAnswersErrors() {
        MainWebFragment page = startToGamePage();
        assertTrue(Host.runUntil(() -> Host.texts().contains("视频 1"), 5000));
        bridge(page, "route", "{\"schema\":\"https://example.org/help?from=game\",\"callback\":\"onRoute\"}");
        // A web URL starts an activity with that URL as its data.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://example.org/help?from=game", web.getDataString());
        bridge(page, "route", "{\"schema\":\"kingsong://mine\",\"callback\":\"onRoute\"}");
        // getNextStartedActivity takes intents off the queue in order, so this one is the
        // custom-scheme target.
        assertEquals("kingsong://mine", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // A successful route answers the callback with code 0 and an empty msg.
        assertEquals("onRoute({\"code\":0,\"msg\":\"\"})", engine(page).getLastEvaluatedJavascript());
        bridge(page, "route", "{\"callback\":\"onRoute\"}");
        // A route without a schema answers with code -1.
        assertTrue(engine(page).getLastEvaluatedJavascript().startsWith("onRoute({\"code\":-1,"));
    }

    @Test
    public void aFailedFirstLoadShowsTheErrorViewOverTheCoverAndItsRefreshLoadsThePage() {
        // One page load is set to fail, so only the first attempt errors.
        server.failingPageLoads.set(1);
        MainWebFragment page = startToGamePage();
        assertTrue(Host.runUntil(() -> Host.texts().contains("游戏加载失败"), 5000));
        // The loading cover stays visible under the error view.
        assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.launcher_loading).getVisibility());
        // Counts the /sys/confList requests so far, because the refresh must add exactly one.
        int asked = (int) server.received.stream().filter(r -> r[0].endsWith("/sys/confList")).count();
        assertTrue(Host.tap("刷新"));
        assertTrue(Host.runUntil(() -> Host.texts().contains("视频 1"), 5000));
        assertFalse(Host.texts().contains("游戏加载失败"));
        assertEquals(asked + 1, server.received.stream().filter(r -> r[0].endsWith("/sys/confList")).count());
    }

    @Test
    public void withoutANetworkTheDialogAsksAndItsRetryLoadsThePage() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored before the retry.
        android.net.NetworkInfo connected = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainWebFragment page = startToGamePage();
        Host.run(300);
        assertTrue(Host.texts().contains("网络未连接，请检查网络后重试"));
        // No URL is loaded while the network is missing.
        assertNull(engine(page).getLastLoadedUrl());
        shadowOf(connectivity).setActiveNetworkInfo(connected);
        assertTrue(Host.tap("重试"));
        assertTrue(Host.runUntil(() -> Host.texts().contains("视频 1"), 5000));
        assertFalse(Host.texts().contains("网络未连接，请检查网络后重试"));
    }
}
