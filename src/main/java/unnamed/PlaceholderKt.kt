/*
 * Declares an empty top-level function usable only with Kotlin API level 1.4 or later.
 */
package unnamed

@SinceKotlin("1.4")
fun placeholder() {}
