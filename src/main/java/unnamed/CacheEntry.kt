package unnamed

import org.json.JSONObject

/** A value that CacheStore keeps as JSON; each kind has a constructor that takes that JSON back. */
abstract class CacheEntry {
    abstract fun toJson(): JSONObject

    companion object {
        fun <T : CacheEntry> fromJson(json: JSONObject, type: Class<T>): T =
            type.getConstructor(JSONObject::class.java).newInstance(json)
    }
}
