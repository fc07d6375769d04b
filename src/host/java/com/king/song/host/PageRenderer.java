package com.king.song.host;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the browser engine behind WebView, which Robolectric does not have. When a WebView
 * on screen has been handed a new URL, it loads the page as the engine would through the page's
 * WebViewClient (each request goes to shouldInterceptRequest first, then to the network), reports
 * the progress, the end or the failure of the load, and then runs the page's bridge calls: the
 * lines of its scripts of the form GameBridge.call("command", '{json}'). It runs no other script.
 */
final class PageRenderer {

    private static final Pattern RESOURCE = Pattern.compile("(?:src|href)=\"([^\"]+)\"");
    private static final Pattern BRIDGE_CALL = Pattern.compile("GameBridge\\.call\\(\"(\\w+)\",\\s*'([^']*)'\\)");
    private static final Map<WebView, String> rendered = new WeakHashMap<>();

    private PageRenderer() {
    }

    /** Loads the pages that the WebViews under these windows were handed since the last call. */
    static void renderNewPages(List<View> roots) {
        for (View root : roots) {
            render(root);
        }
    }

    private static void render(View view) {
        if (view instanceof WebView) {
            WebView webView = (WebView) view;
            ShadowWebView shadow = shadowOf(webView);
            String url = shadow.getLastLoadedUrl();
            // each loadUrl hands the WebView a string of its own, so a reload of the same address counts
            if (url != null && url != rendered.get(webView) && shadow.getWebViewClient() != null) {
                rendered.put(webView, url);
                load(webView, shadow, url);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                render(group.getChildAt(i));
            }
        }
    }

    private static void load(WebView webView, ShadowWebView shadow, String url) {
        WebViewClient client = shadow.getWebViewClient();
        client.onPageStarted(webView, url, null);
        String page = fetch(webView, client, url, true);
        if (page == null) {
            return;
        }
        StringBuilder scripts = new StringBuilder(page);
        Matcher resource = RESOURCE.matcher(page);
        while (resource.find()) {
            String text = fetch(webView, client, resolve(url, resource.group(1)), false);
            if (text != null && resource.group(1).endsWith(".js")) {
                scripts.append('\n').append(text);
            }
        }
        if (shadow.getWebChromeClient() != null) {
            shadow.getWebChromeClient().onProgressChanged(webView, 100);
        }
        client.onPageFinished(webView, url);
        Object bridge = shadow.getJavascriptInterface("GameBridge");
        Matcher call = BRIDGE_CALL.matcher(scripts);
        while (bridge != null && call.find()) {
            try {
                bridge.getClass().getMethod("call", String.class, String.class).invoke(bridge, call.group(1), call.group(2));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The resource's text, through the client and then the network; null (and the error reported) when it fails. */
    private static String fetch(WebView webView, WebViewClient client, String url, boolean mainFrame) {
        WebResourceRequest request = request(url, mainFrame);
        try {
            WebResourceResponse response = client.shouldInterceptRequest(webView, request);
            if (response != null && response.getData() != null) {
                return read(response.getData());
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(3000);
            int code = connection.getResponseCode();
            if (code != 200) {
                connection.disconnect();
                throw new IOException("HTTP " + code);
            }
            return read(connection.getInputStream());
        } catch (IOException e) {
            client.onReceivedError(webView, request, new WebResourceError() {
                @Override
                public int getErrorCode() {
                    return WebViewClient.ERROR_CONNECT;
                }

                @Override
                public CharSequence getDescription() {
                    return String.valueOf(e.getMessage());
                }
            });
            return null;
        }
    }

    private static String resolve(String page, String relative) {
        try {
            return new URL(new URL(page), relative).toString();
        } catch (java.net.MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static String read(InputStream in) throws IOException {
        try (in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }

    private static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return mainFrame;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
