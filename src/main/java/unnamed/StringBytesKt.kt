/*
 * Joins strings into one byte array, keeping only each char's low eight bits.
 */
package unnamed

fun toBytes(strings: Array<String>): ByteArray {
    val bytes = ByteArray(strings.sumBy { it.length })
    var pos = 0
    for (string in strings) {
        for (element in string.indices) {
            bytes[pos++] = string[element].toByte()
        }
    }
    return bytes
}
