/*
 * A functional interface, so a lambda can supply a Location, or null when none is available.
 */
package unnamed

import android.location.Location

fun interface LocationProvider {
    fun getLocation(): Location?
}
