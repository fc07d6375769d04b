/*
 * Hosts the web game screen on top of GameWebFragment and adds three things: a DPSdk short-video
 * feed in quiz mode, serving of web requests from local assets, and error and no-network UI that
 * is built on first use. The video widget's quiz callbacks fill mQuestionMap, keyed by group id.
 * On each page change the fragment picks that page's question, keeps it in mCurQuestion and pushes
 * it as JSON to the callback given to setVideoQuestionListener. reportAnswer then sends the chosen
 * index back through that question's quiz handler. The widget exists only after the first
 * showVideoView call; until then the video-control methods do nothing.
 */
package com.obraren.game.web

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPUpdate
import com.bytedance.sdk.dp.DPUserAge
import com.bytedance.sdk.dp.DPUserGender
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPQuizHandler
import com.bytedance.sdk.dp.IDPWidget
import com.branevan.game.business.fragment.GameWebFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import com.obraren.game.base.widget.CommonErrorView
import com.obraren.game.base.widget.NoNetworkDialog
import java.net.URLConnection
import org.json.JSONArray
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
import unnamed.AdLogger as Logger
import unnamed.MessageEvent
import unnamed.QuizQuestion
import unnamed.ResponseCallback

class MainWebFragment : GameWebFragment(R.layout.fragment_main_web) {

    private var mErrorViewStub: ViewStub? = null
    private var mErrorView: CommonErrorView? = null

    private var mFeedAdContainer: ViewGroup? = null
    private var mWebViewContainer: ViewGroup? = null
    private var mLauncherLoading: FrameLayout? = null

    /**
     * This is the widget's fragment. It is added to video_container once and afterwards only shown
     * or hidden.
     */
    private var mVideoFragment: Fragment? = null
    private var mDpWidget: IDPWidget? = null

    private val TAG = MainWebFragment::class.java.simpleName

    /**
     * Holds the last page index reported by onDPPageChange; playLastVideo and playNextVideo step
     * from it.
     */
    private var mPosition: Int = 0
    /**
     * Only the first binding of a group is stored, so a lastAnswer written by reportAnswer
     * survives later rebinds.
     */
    private lateinit var mQuestionMap: MutableMap<Long, QuizQuestion>
    private var mCurQuestion: QuizQuestion? = null
    private var mVideoQuestionCallback: ResponseCallback? = null

    private var mNoNetworkDialog: NoNetworkDialog? = null

    /**
     * Holds the last main-frame URL, which shouldInterceptRequest uses as the base for matching
     * local assets.
     */
    private lateinit var h5Url:String

    init {
        mQuestionMap = mutableMapOf()
        h5Url = ""
    }

    private fun initVideoView() {
        // The widget is built in quiz mode with no close button, no guide and no pull-to-refresh.
        // Page changes and quiz bindings arrive through the listener below.
        mDpWidget = DPSdk.factory().createDraw(
            DPWidgetDrawParams
                .obtain()
                .quizMode(1)
                .hideClose(true, null)
                .showGuide(false)
                .enableRefresh(false)
                .listener(object : IDPDrawListener() {

                    // An empty view leaves the widget's own quiz area blank; question data goes
                    // out through mVideoQuestionCallback instead.
                    override fun onCreateQuizView(container: ViewGroup?): View {
                        return View(context)
                    }

                    override fun onDPPageChange(position: Int, pageParams: MutableMap<String, Any>?) {
                        super.onDPPageChange(position, pageParams)
                        mPosition = position
                        // If a page has no bound question yet, or no group_id, a placeholder is
                        // sent instead: answer 0, lastAnswer -1 and two fixed options. The
                        // placeholder is not stored in mQuestionMap.
                        val groupId = pageParams?.get("group_id") ?: 0L
                        val question =
                            mQuestionMap[groupId] ?: QuizQuestion().apply {
                                setAnswer(0)
                                setLastAnswer(-1)
                                setOptions(listOf("送分选项", "错误选项"))
                            }
                        question.setPosition(mPosition)
                        this@MainWebFragment.mCurQuestion = question
                        Logger.debug(TAG, "onDPPageChange: question=$question")
                        // This JSON uses the same four fields as setVideoQuestionListener, so the
                        // receiver gets one shape from both paths.
                        val dataJson = JSONObject().apply {
                            put("position", question.position)
                            put("answer", question.answer)
                            put("lastAnswer", question.lastAnswer)
                            put("options", JSONArray(question.options))
                        }
                        mVideoQuestionCallback?.callback(dataJson)
                    }

                    override fun onQuizBindData(
                        view: View?,
                        options: List<String?>?,
                        answer: Int,
                        lastAnswer: Int,
                        handler: IDPQuizHandler?,
                        pageParams: MutableMap<String, Any>?
                    ) {
                        super.onQuizBindData(view, options, answer, lastAnswer, handler, pageParams)
                        Logger.debug(
                            TAG,
                            "onQuizBindData: groupId = ${pageParams?.get("group_id")}, options = ${
                                JSONArray(
                                    options
                                )
                            }, answer = $answer, lastAnswer = $lastAnswer"
                        )
                        // group_id is read as a Long, and 0 is used when pageParams lack it.
                        val groupId = (pageParams?.get("group_id") ?: 0L) as Long
                        val quizQuestion = QuizQuestion().apply {
                            setId(groupId)
                            setAnswer(answer)
                            setOptions(options)
                            setQuizHandle(handler)
                        }
                        // An existing entry is kept, so a rebind neither resets lastAnswer nor
                        // replaces the stored handler.
                        if (!mQuestionMap.containsKey(groupId)) {
                            mQuestionMap[groupId] = quizQuestion
                        }
                    }
                })
        )
        mVideoFragment = mDpWidget?.fragment
        mVideoFragment?.let {
            // commitAllowingStateLoss lets the transaction run even after the fragment's state has
            // been saved, where commit would throw. The add may then be lost on restore.
            childFragmentManager.beginTransaction().add(R.id.video_container, it)
                .commitAllowingStateLoss()
        }
    }

    override fun createNotification(jsonObject: JSONObject) {
        // The JSON goes to whatever subscribes to MessageEvent on the default EventBus; the
        // fragment keeps no copy.
        EventBus.getDefault().post(MessageEvent(10001, jsonObject))
    }

    override fun finishGameLaunch() {
        super.finishGameLaunch()
        // Once launch is done, the start overlay is hidden and an event is posted for other
        // subscribers.
        this.mLauncherLoading?.visibility = View.GONE

        EventBus.getDefault().post(MessageEvent(10000))
    }

    override fun getFeedAdContainer(): ViewGroup? {
        // The container is looked up once the fragment view exists and is cached from then on.
        // Before that, null is returned and the lookup is retried on the next call.
        if (mFeedAdContainer == null) {
            mFeedAdContainer = view?.findViewById(R.id.feed_ad_container)
        }
        return mFeedAdContainer
    }

    override fun getRootView(): View? {
        return this.view
    }

    override fun getWebViewContainer(): ViewGroup? {
        if (mWebViewContainer == null) {
            mWebViewContainer = view?.findViewById(R.id.webview_container)
        }
        return mWebViewContainer
    }

    override fun hideErrorView() {
        mErrorView?.hide()
    }

    override fun hideVideoView() {
        mVideoFragment?.let {
            childFragmentManager.beginTransaction().hide(it).commitAllowingStateLoss()
        }
    }

    override fun initView() {
        super.initView()

        mErrorViewStub = view?.findViewById(R.id.view_stub_error)

        mLauncherLoading = view?.findViewById(R.id.launcher_loading)
        mLauncherLoading?.apply {
            try {
                // The start background is found by name. getIdentifier returns 0 if no such
                // drawable exists, and setBackgroundResource(0) then clears the background.
                val resId = this@MainWebFragment.resources.getIdentifier(
                    "bg_start",
                    "drawable",
                    this@MainWebFragment.context?.packageName
                )
                setBackgroundResource(resId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // A transparent WebView lets whatever lies behind it in the layout show through.
        getWebView()?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun pauseVideo() {
        // Exceptions from the widget are printed and not passed to the caller; resumeVideo does
        // the same.
        try {
            mDpWidget?.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun playLastVideo() {
        // Going back stops at page 0. Going forward has no upper check here, which leaves bounds
        // to the widget.
        if (mPosition > 0) {
            mDpWidget?.setCurrentPage(mPosition - 1)
        }
    }

    override fun playNextVideo() {
        mDpWidget?.setCurrentPage(mPosition + 1)
    }

    override fun reload() {
        super.reload()
        // After the base reload the video feed is hidden, and it stays hidden until showVideoView
        // runs again.
        hideVideoView()
    }

    override fun reportAnswer(index: Int) {
        // The answer is matched by the current question's id. lastAnswer is saved first, so a
        // later page change to this group resends it, and reportResult then hands the index to the
        // SDK. Nothing happens if that id has no stored question.
        val groupId = mCurQuestion?.getId() ?: 0L
        mQuestionMap[groupId]?.setLastAnswer(index)
        mQuestionMap[groupId]?.getQuizHandle()?.reportResult(index)
    }

    override fun resumeVideo() {
        try {
            mDpWidget?.resume()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setUserAgeVideoType(userAge: String) {
        // valueOf needs the exact enum constant name and throws IllegalArgumentException
        // otherwise. The other label is passed as null.
        DPUpdate.setUserLabel(DPUserAge.valueOf(userAge), null)
    }

    override fun setUserGenderVideoType(userGender: String) {
        DPUpdate.setUserLabel(null, DPUserGender.valueOf(userGender))
    }

    override fun setVideoQuestionListener(callback: ResponseCallback) {
        this.mVideoQuestionCallback = callback
        // A listener registered after a page change gets the current question at once, without
        // waiting for the next change.
        mCurQuestion?.let {
            val dataJson = JSONObject().apply {
                put("position", it.position)
                put("answer", it.answer)
                put("lastAnswer", it.lastAnswer)
                put("options", JSONArray(it.options))
            }
            mVideoQuestionCallback?.callback(dataJson)
        }
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        /**
         * 储存当前的请求地址，用于截取请求资源路径
         */
        try {
            /**
             * 记录当前主框架的请求链接，用于判断处理请求资源路径
             */
            if (request != null && request.isForMainFrame) {
                h5Url = request.url.toString()

                return super.shouldInterceptRequest(view, request)
            }

            val url = request?.url.toString() // 获取当前资源链接
            // The base path is h5Url up to index.html. If h5Url has no index.html, indexOf returns
            // -1 and substring throws, so the catch below falls back to default handling.
            val h5Path = h5Url.substring(0, h5Url.indexOf("index.html"))
            Logger.info("webview_localres", "H5资源加载链接：$url 请求方式：${request?.method}")
            /** 当前请求地址为本地资源地址 且请求方式为GET请求 才进行拦截处理 */
            if (url.startsWith(h5Path) && !url.contains("index.html") && request?.method.toString() == "GET") {
                // Worked example: with h5Url = P + "index.html" and a request for P + "img/a.png",
                // relativePathUrl is "img/a.png", folderPath is "localres/img" and assetName is
                // "a.png", so the asset localres/img/a.png is served. A file directly under P maps
                // to the folder localres.
                val relativePathUrl = url.removePrefix(h5Path)
                val folderPath: String
                val assetName: String
                // 判断二级
                if (relativePathUrl.indexOf("/") < 0) {
                    // 资源文件夹路径
                    folderPath = "localres"
                    assetName = relativePathUrl
                } else {
                    val secondFolder = relativePathUrl.substring(0, relativePathUrl.indexOf("/"))
                    folderPath = "localres/$secondFolder"
                    // Only one folder level is matched. For "img/sub/a.png" the assetName is
                    // "sub/a.png", and assets.list of localres/img, which lists direct entries
                    // only, does not contain it, so the request goes to default handling.
                    assetName = relativePathUrl.removePrefix(folderPath.removePrefix("localres/")+"/")
                }

                // Listing the folder first avoids calling open on a missing asset, which would
                // throw.
                val assetsList = resources.assets.list(folderPath)
                if(assetsList != null && assetsList.contains(assetName)){
                    val data = resources.assets.open("localres/$relativePathUrl")
                    // The MIME type is guessed from the stream's first bytes, and from the file
                    // name for types with no magic number, such as scripts or stylesheets.
                    val mime = URLConnection.guessContentTypeFromStream(data)
                        ?: URLConnection.guessContentTypeFromName(relativePathUrl)
                    Logger.info("webview_localres", "替换本地链接：localres/$relativePathUrl")
                    // The stream is handed to the WebView as the response body and is not closed
                    // here. UTF-8 is declared whatever the MIME type.
                    return WebResourceResponse(mime, "UTF-8", data)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
            Logger.info("webview_localres", "地址路径异常")
            // Any failure, including a base path without index.html, leaves the request to the
            // default handling.
            return super.shouldInterceptRequest(view, request)
        }
        return super.shouldInterceptRequest(view, request)
    }

    override fun showErrorView() {
        // ViewStub.inflate works only once, since the stub then leaves its parent, so the inflated
        // view is cached and reused on later calls.
        mErrorView = mErrorView ?: (mErrorViewStub?.inflate() as CommonErrorView).apply {
            // Retry reloads the page, lets the error view react, then records the click for
            // analytics.
            setRefrshBtClickListner { view ->
                reload()
                mErrorView?.onRefresh()

                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
        mErrorView?.show()
    }

    override fun showNoNetworkDialog() {
        // No dialog is built or shown unless isActivityRunning() holds; requireActivity below
        // throws if the fragment has no activity.
        if (!isActivityRunning()) {
            return
        }
        // The dialog is built once and reused. Its confirm button reloads the page and records the
        // click.
        mNoNetworkDialog =
            mNoNetworkDialog ?: NoNetworkDialog(requireActivity()).confirmClickCallback {
                reload()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        mNoNetworkDialog?.showDialog()
    }

    override fun showVideoView() {
        // The widget is built on the first show only; later calls just un-hide the same fragment.
        if (mVideoFragment == null) {
            initVideoView()
        }
        mVideoFragment?.let {
            childFragmentManager.beginTransaction().show(it).commitAllowingStateLoss()
        }
    }

}
