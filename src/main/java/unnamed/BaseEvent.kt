package unnamed

data class BaseEvent(val what: Int, private val data: Any? = null) {

    fun payload(): Any? = data
}
