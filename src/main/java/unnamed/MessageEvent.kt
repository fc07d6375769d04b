/*
 * An event code with an optional payload, read back through payload().
 */
package unnamed

data class MessageEvent(val what: Int, private val data: Any? = null) {

    fun payload(): Any? = data
}
