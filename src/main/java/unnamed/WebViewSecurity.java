package unnamed;

import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewSecurity {

    /**
     * Disable file access for restraining WebView from accessing local files.
     */

    public static void disableFileAccess(WebSettings settings){
        settings.setAllowFileAccess(false);
        if (Build.VERSION.SDK_INT >= 16) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
    }

    /**
     * Disable all contents provider APIs on the system
     *
     */
    public static void disableContentAccess(WebSettings settings){
        if (Build.VERSION.SDK_INT >= 11) {
            settings.setAllowContentAccess(false);
        }
    }

    /**
     * Disable Mixed Content for Android 5.0+
     */
    public static void disableMixedContent(WebSettings settings){
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }

    /**
     * Removing interfaces that developers don't want to be exposed
     *
     */
    public static void removeJsInterfaces(WebView webview){
        if (Build.VERSION.SDK_INT >= 11) {
            webview.removeJavascriptInterface("searchBoxJavaBridge_");
            webview.removeJavascriptInterface("accessibility");
            webview.removeJavascriptInterface("accessibilityTraversal");
        }
    }

    /**
     * Disable password saving for SDK 18 and lower.
     */
    public static  void disableSavePassword(WebSettings settings){
        if (Build.VERSION.SDK_INT <= 18) {
            settings.setSavePassword(false);
        }
    }

    /**
     * Disable geolocation.
     */
    public static void disableGeolocation(WebSettings settings){
        settings.setGeolocationEnabled(false);
    }

    public static void applySecuritySettings(WebView webView) {
        WebSettings settings = webView.getSettings();

        disableFileAccess(settings);
        removeJsInterfaces(webView);
        disableSavePassword(settings);
        disableGeolocation(settings);
        disableMixedContent(settings);
        disableContentAccess(settings);
    }
}
