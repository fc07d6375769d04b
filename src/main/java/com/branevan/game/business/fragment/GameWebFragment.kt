/*
 * Hosts a web game in an X5 WebView and connects it to the app through a JavaScript bridge.
 * initView builds the WebView, installs the clients and the bridge, and starts loadGame. loadGame
 * asks the server for the page version and then loads the page. The page calls GameBridge.call,
 * which posts each command to the main thread; dispatch then sends it to an open hook or to a
 * route handler. Answers go back to the page as JavaScript calls made by pageCallback. Subclasses
 * fill in the hooks, which do nothing by default, and must supply the container that the WebView
 * is added to.
 */
package com.branevan.game.business.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import com.branevan.game.business.R
import com.branevan.game.data.net.RequestNetData
import com.obraren.game.commongamenew.compont.LoadingProgressBar
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import org.json.JSONObject
import unnamed.AdLogger
import unnamed.ApiPaths
import unnamed.AppPrefs
import unnamed.DeviceUtils
import unnamed.ResponseCallback
import unnamed.RouteHandlerBase
import unnamed.RouteRequest
import unnamed.RouteRouter
import unnamed.SchemeRouteHandler

/**
 * Hosts the game's web page in X5's WebView and offers the page its bridge, window.GameBridge:
 * GameBridge.call(command, json) reaches the member of the same name (json's "index", "age",
 * "gender" or "callback" as its argument), or the handler named by the command ("route").
 * The program answers the page by calling the function that the page named in "callback".
 *
 * The page is <server>/h5/<h5Version>/index.html, with the version from the server's config
 * (AppPrefs.h5Version keeps the last one).
 */
open class GameWebFragment(layoutId: Int) : Fragment(layoutId) {

    private var webView: WebView? = null
    /**
     * Bridge calls come in off the main thread, and this handler moves them back onto it, along
     * with the script calls that answer the page.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Commands that no hook matches are tried against these handlers by name.
     */
    private val handlers: List<RouteHandlerBase> =
        listOf(SchemeRouteHandler().apply { router = RouteRouter() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    open fun initView() {
        val webView = WebView(requireContext())
        // Kept so the bridge, the reload and the lifecycle methods can reach the WebView; it is
        // cleared again in onDestroyView.
        this.webView = webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? =
                this@GameWebFragment.shouldInterceptRequest(view, request)

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Failures of scripts, images and other sub-resources are ignored, and only a
                // failed main page shows the error view.
                if (request?.isForMainFrame == true) showErrorView()
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, progress: Int) {
                // The progress bar is looked up again on each update, so nothing changes when the
                // root view or the bar is missing.
                getRootView()?.findViewById<LoadingProgressBar>(R.id.loading_progress)?.process = progress
            }
        }
        webView.addJavascriptInterface(GameBridge(), "GameBridge")
        // The default container is null, so the WebView is never attached unless a subclass
        // returns one, yet loadGame still runs.
        getWebViewContainer()?.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        loadGame()
    }

    /** Asks the server for the page's version, then loads the page; without a network, says so. */
    private fun loadGame() {
        if (!DeviceUtils.isNetworkConnected(requireContext())) {
            showNoNetworkDialog()
            return
        }
        RequestNetData.request(JSONObject().put("url", ApiPaths.confListPath), object : ResponseCallback {
            override fun callback(jsonObject: JSONObject) {
                if (!isActivityRunning()) return
                // The body is a JSON string nested inside the response, and runCatching turns a
                // malformed body into null instead of an exception.
                val version = runCatching {
                    JSONObject(jsonObject.optString("body")).optJSONObject("data")?.optString("h5Version")
                }.getOrNull()
                // A missing or blank version keeps the one saved from an earlier start, so the
                // page can still load when the config answer is incomplete.
                if (!version.isNullOrBlank()) AppPrefs.h5Version = version
                if (AppPrefs.h5Version.isBlank()) {
                    showErrorView()
                } else {
                    // With h5Version "1.2", this loads <fallbackBaseUrl>/h5/1.2/index.html.
                    webView?.loadUrl("${ApiPaths.fallbackBaseUrl}/h5/${AppPrefs.h5Version}/index.html")
                }
            }
        })
    }

    open fun reload() {
        // Hides the error view before loading, so it shows again only if the new attempt also
        // fails.
        hideErrorView()
        loadGame()
    }

    /** The page has launched the game. */
    open fun finishGameLaunch() {}

    /** Null loads the request from the network. */
    open fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? = null

    open fun createNotification(jsonObject: JSONObject) {}

    open fun getFeedAdContainer(): ViewGroup? = null

    open fun getRootView(): View? = view

    open fun getWebViewContainer(): ViewGroup? = null

    open fun showErrorView() {}

    open fun hideErrorView() {}

    open fun showVideoView() {}

    open fun hideVideoView() {}

    open fun pauseVideo() {}

    open fun resumeVideo() {}

    open fun playLastVideo() {}

    open fun playNextVideo() {}

    open fun reportAnswer(index: Int) {}

    open fun setUserAgeVideoType(userAge: String) {}

    open fun setUserGenderVideoType(userGender: String) {}

    open fun setVideoQuestionListener(callback: ResponseCallback) {}

    open fun showNoNetworkDialog() {}

    fun getWebView(): WebView? = webView

    fun isActivityRunning(): Boolean {
        // Returns false when the fragment is detached, not added, or its activity is finishing or
        // destroyed, so late network and bridge callbacks do nothing.
        val activity = activity ?: return false
        return isAdded && !activity.isFinishing && !activity.isDestroyed
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    override fun onPause() {
        webView?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The WebView is destroyed and the field cleared, so answers posted later find null and
        // are skipped.
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    /** Calls the page's function with the program's answer. */
    private fun pageCallback(function: String): ResponseCallback = object : ResponseCallback {
        override fun callback(jsonObject: JSONObject) {
            // optString gives an empty name when the page passed no "callback", so the answer is
            // dropped.
            if (function.isEmpty()) return
            // The JSON object prints as a JavaScript literal; with function "onAnswer" and
            // {"ok":1}, the page runs onAnswer({"ok":1}).
            mainHandler.post { webView?.evaluateJavascript("$function($jsonObject)", null) }
        }
    }

    /** Runs a command of the page on the main thread. */
    private fun dispatch(command: String, params: String) {
        if (!isActivityRunning()) return
        try {
            // Blank params become an empty object, while malformed JSON throws and is logged by
            // the catch below.
            val json = if (params.isBlank()) JSONObject() else JSONObject(params)
            when (command) {
                "finishGameLaunch" -> finishGameLaunch()
                "createNotification" -> createNotification(json)
                "showVideoView" -> showVideoView()
                "hideVideoView" -> hideVideoView()
                "pauseVideo" -> pauseVideo()
                "resumeVideo" -> resumeVideo()
                "playLastVideo" -> playLastVideo()
                "playNextVideo" -> playNextVideo()
                "reportAnswer" -> reportAnswer(json.getInt("index"))
                "setUserAgeVideoType" -> setUserAgeVideoType(json.getString("age"))
                "setUserGenderVideoType" -> setUserGenderVideoType(json.getString("gender"))
                "setVideoQuestionListener" -> setVideoQuestionListener(pageCallback(json.optString("callback")))
                else -> {
                    val request = RouteRequest(params, requireActivity(), pageCallback(json.optString("callback")))
                    // A handler's handle is only called when its name matches the command, and the
                    // command is logged when no handler accepts it.
                    if (handlers.none { it.name == command && it.handle(request) }) {
                        AdLogger.info(TAG, "no handler for $command")
                    }
                }
            }
        } catch (e: Exception) {
            AdLogger.info(TAG, "$command failed: $e")
        }
    }

    /** The page's window.GameBridge; the WebView calls it off the main thread. */
    inner class GameBridge {
        @JavascriptInterface
        fun call(command: String, params: String?) {
            // Null params are passed on as an empty string, which dispatch then reads as an empty
            // JSON object.
            mainHandler.post { dispatch(command, params ?: "") }
        }
    }

    private companion object {
        const val TAG = "GameWebFragment"
    }
}
