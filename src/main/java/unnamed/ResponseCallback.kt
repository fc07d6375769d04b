package unnamed

import org.json.JSONObject

/**
 * Receives a server response as {"body": "<response text>"}.
 */
interface ResponseCallback {
    fun callback(jsonObject: JSONObject)
}
