package com.branevan.game.data.net

import com.android.volley.RequestQueue
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.branevan.game.business.api.GameBusinessSdk
import com.branevan.game.data.bean.ShieldConfigResponse
import com.google.gson.Gson
import org.json.JSONObject
import unnamed.ApiPaths
import unnamed.AppPrefs
import unnamed.ResponseCallback
import unnamed.ShieldConfigCallback

/**
 * Requests to the program's server (ApiPaths.fallbackBaseUrl). Each request POSTs JSON; the
 * callbacks run on the main thread.
 */
object RequestNetData {

    /** The program's one request queue, on HttpURLConnection. */
    val queue: RequestQueue by lazy { Volley.newRequestQueue(GameBusinessSdk.appContext(), HurlStack()) }

    /**
     * Posts json's "param" to the path in json's "url". The callback gets {"body": "<text>"}, with
     * an empty body when the request fails.
     */
    fun request(json: JSONObject, callback: ResponseCallback) {
        post(json.optString("url"), json.optJSONObject("param") ?: JSONObject()) { body ->
            callback.callback(JSONObject().put("body", body ?: ""))
        }
    }

    /** Tells the server the channel that attribution found. */
    fun uploadAttribution() {
        val param = JSONObject()
            .put("channel", AppPrefs.originChannel)
            .put("natureChannel", AppPrefs.isNatureUser)
        post(ApiPaths.activePath, param) {}
    }

    /** The callback gets the shield config, or null when the request or its body fails. */
    fun requestShieldConfig(callback: ShieldConfigCallback) {
        post(ApiPaths.shieldConfigPath, JSONObject()) { body ->
            val response = body?.let {
                runCatching { Gson().fromJson(it, ShieldConfigResponse::class.java) }.getOrNull()
            }
            callback.callback(response)
        }
    }

    private fun post(path: String, param: JSONObject, onBody: (String?) -> Unit) {
        val request = object : StringRequest(
            Method.POST, ApiPaths.fallbackBaseUrl + path, { onBody(it) }, { onBody(null) }) {
            override fun getBodyContentType() = "application/json; charset=utf-8"
            override fun getBody() = param.toString().toByteArray(Charsets.UTF_8)
        }
        request.setShouldCache(false)
        queue.add(request)
    }
}
